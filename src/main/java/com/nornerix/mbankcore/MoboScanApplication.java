/*
 * The process-wide Application object: it records itself in a static field and opens the local
 * database session once, at startup. The rest of the app reaches both through get() and
 * getDaoSession().
 */
package com.nornerix.mbankcore;

import android.app.Application;

import com.nornerix.mbankcore.model.DaoMaster;
import com.nornerix.mbankcore.model.DaoSession;

/**
 * The app's Application: it opens the local database once and hands out its session.
 */
public class MoboScanApplication extends Application {
    private static final String DATABASE_NAME = "mbank-db";
    /**
     * This field is null until onCreate runs.
     */
    private static MoboScanApplication instance;

    private DaoSession daoSession;

    public static MoboScanApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The session is created once per process and then shared by every caller.
        daoSession = DaoMaster.newDevSession(this, DATABASE_NAME);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
