// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster), which no registry here serves: one
// named path of a VectorMasterView, whose fill colour can be changed.
package com.sdsmdg.harjot.vectormaster.models;

import android.graphics.Path;
import android.view.View;

public class PathModel {
    private final String mName;
    private final Path mPath;
    private final View mOwner;
    private int mFillColor;

    public PathModel(String name, Path path, int fillColor, View owner) {
        mName = name;
        mPath = path;
        mFillColor = fillColor;
        mOwner = owner;
    }

    public String getName() {
        return mName;
    }

    public Path getPath() {
        return mPath;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        mOwner.invalidate();
    }
}
