// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster), which no registry here serves: a view
// that reads the vector drawable named by app:vector_src, draws its filled paths scaled to the
// view, and hands each named path out so that its colour can be changed.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class VectorMasterView extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<PathModel> mPaths = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mViewportWidth = 1;
    private float mViewportHeight = 1;

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("vector_src".equals(attrs.getAttributeName(i))) {
                readVector(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    public PathModel getPathModelByName(String name) {
        for (PathModel path : mPaths) {
            if (name.equals(path.getName())) {
                return path;
            }
        }
        return null;
    }

    /**
     * Reads only the viewport size and each path's name, data and fill colour; groups and their
     * transforms, strokes and alpha are skipped, though the real library models them.
     */
    private void readVector(int resId) {
        if (resId == 0) {
            return;
        }
        try (XmlResourceParser parser = getResources().getXml(resId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    mViewportWidth = parser.getAttributeFloatValue(ANDROID_NS, "viewportWidth", 1);
                    mViewportHeight = parser.getAttributeFloatValue(ANDROID_NS, "viewportHeight", 1);
                } else if ("path".equals(parser.getName())) {
                    mPaths.add(new PathModel(parser.getAttributeValue(ANDROID_NS, "name"),
                            PathParser.createPathFromPathData(parser.getAttributeValue(ANDROID_NS, "pathData")),
                            readColor(parser), this));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the vector drawable " + resId, e);
        }
    }

    private int readColor(XmlResourceParser parser) {
        int colorRes = parser.getAttributeResourceValue(ANDROID_NS, "fillColor", 0);
        if (colorRes != 0) {
            return ContextCompat.getColor(getContext(), colorRes);
        }
        String color = parser.getAttributeValue(ANDROID_NS, "fillColor");
        return color == null ? Color.BLACK : Color.parseColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.scale(getWidth() / mViewportWidth, getHeight() / mViewportHeight);
        for (PathModel path : mPaths) {
            mPaint.setColor(path.getFillColor());
            canvas.drawPath(path.getPath(), mPaint);
        }
        canvas.restore();
    }
}
