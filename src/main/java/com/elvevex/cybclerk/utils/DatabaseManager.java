/*
 * Keeps one process-wide database in static fields: an open helper for the database file, a
 * DaoMaster over its writable database, and a DaoSession from that master. Any static getter can
 * be called first. getWritableDb builds the singleton when the helper is missing, and the
 * constructor creates the helper before anything reads it.
 */
package com.elvevex.cybclerk.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elvevex.cybclerk.bean.publicity.DaoMaster;
import com.elvevex.cybclerk.bean.publicity.DaoSession;

public class DatabaseManager {
    /**
     * 数据库名称
     */
    private static final String DB_NAME = "CYBClerkDataBase.db";
    private static DaoSession daoSession;
    private static DaoMaster daoMaster;
    private static DaoMaster.DevOpenHelper devOpenHelper;
    private static DatabaseManager instance;


    /**
     * 单例模式
     */
    private DatabaseManager(Context context) {
        //创建db文件
        devOpenHelper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        //创建DaoMaster 管理数据库
        getDaoMaster(context);
        getDaoSession(context);
    }

    /**
     * 拿到DaoMaster单例对象
     */
    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            synchronized (DatabaseManager.class) {
                // Checked again inside the lock so two threads that both pass the first check
                // create only one master.
                if (daoMaster == null) {
                    SQLiteDatabase sqLiteDatabase = getWritableDb(context);
                    daoMaster = new DaoMaster(sqLiteDatabase);
                }
            }
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            synchronized (DatabaseManager.class) {
                daoSession = getDaoMaster(context).newSession();
            }
        }
        return daoSession;
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public static SQLiteDatabase getWritableDb(Context context) {
        if (devOpenHelper == null) {
            getInstance(context);
        }
        return devOpenHelper.getWritableDatabase();
    }
}
