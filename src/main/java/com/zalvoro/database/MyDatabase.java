/*
 * Wraps an ORMLite SQLite helper as a process-wide singleton that stores UserInfo and ThemeDown
 * rows. init must run first. It obtains the helper through OpenHelperManager into the static
 * database field and opens the database, which makes the platform call onCreate or onUpgrade.
 * Those callbacks create both tables inside one savepoint; where creation fails, they add each
 * declared column to the existing table instead. The static DAO getters and clearTable all go
 * through the same static helper, and close releases it again.
 */
package com.zalvoro.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalvoro.data.model.ThemeDown;
import com.zalvoro.data.model.UserInfo;

import java.sql.Savepoint;

public class MyDatabase extends OrmLiteSqliteOpenHelper {
    /**
     * Set once by init. Every static method dereferences it, so calling any of them before init
     * ends in a caught exception and a null or no-op result.
     */
    private static MyDatabase database;
    private static Dao<ThemeDown, Integer> themeDownDao;
    private static Dao<UserInfo, Integer> userDao;

    public MyDatabase(Context context) {
        // Version 3; a device holding a lower stored version goes through onUpgrade.
        super(context, "ZalvoRo", null, 3);
    }

    public static synchronized <T> void clearTable(Class<T> clazz) {
        try {
            TableUtils.clearTable(database.connectionSource, clazz);
        } catch(Exception exception) {
        }
    }

    /**
     * Caches the DAO after the first successful lookup. If the lookup fails, the field stays null,
     * null is returned, and the next call tries again.
     */
    public static synchronized Dao<ThemeDown, Integer> getThemeDownDao() {
        if(themeDownDao == null) {
            try {
                themeDownDao = database.getDao(ThemeDown.class);
            } catch(Exception exception) {
            }
        }
        return themeDownDao;
    }

    public static synchronized Dao<UserInfo, Integer> getUserInfoDao() {
        if(userDao == null) {
            try {
                userDao = database.getDao(UserInfo.class);
            } catch(Exception exception) {
            }
        }
        return userDao;
    }

    /**
     * Opening the readable database here makes the platform create or upgrade the schema at once.
     * database is already assigned by then, which onCreate relies on.
     */
    public static synchronized void init(Context context) {
        if(database == null) {
            database = OpenHelperManager.getHelper(context, MyDatabase.class);
            database.getReadableDatabase();
        }
    }

    /**
     * Returns the comma-separated text between the first "(" and the first ")". For "CREATE TABLE
     * t (a INTEGER, b TEXT)" it yields "a INTEGER" and " b TEXT".
     */
    private String[] parseCreateTableStatements(String createTableStatement) {
        StringBuilder sb = new StringBuilder(createTableStatement);
        int index = sb.indexOf("(");
        sb.delete(sb.indexOf(")"), sb.length());
        sb.delete(0, index + 1);
        return sb.toString().split(",");
    }

    private static synchronized void unInit() {
        if(database != null) {
            OpenHelperManager.releaseHelper();
        }
    }

    // Tries to add every column of the create statement; columns that already exist fail and are skipped.
    private void updateTable(ConnectionSource connectionSource, Class<?> clazz, Dao<?, ?> dao) {
        try {
            String createTableStatement = TableUtils.getCreateTableStatements(connectionSource, clazz).get(0);
            String[] sqls = parseCreateTableStatements(createTableStatement);
            // The ALTER statements assume the table is named after the class's simple name.
            String tableName = clazz.getSimpleName();
            for(String sql : sqls) {
                try {
                    // Each column is tried on its own, so one that already exists does not stop
                    // the rest.
                    dao.executeRaw("ALTER TABLE '" + tableName + "' ADD COLUMN " + sql + ";");
                } catch(Exception exception) {
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        super.close();
        unInit();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        Savepoint savePoint = null;
        Exception failure;
        try {
            // The savepoint is taken on the static helper's connection, not on the
            // connectionSource argument, so database must be set before this runs.
            savePoint = database.connectionSource.getReadWriteConnection().setSavePoint("savePoint");
            try {
                TableUtils.createTable(connectionSource, UserInfo.class);
            } catch(Exception exception) {
                // createTable failed: add the missing columns to the existing table instead
                updateTable(connectionSource, UserInfo.class, getUserInfoDao());
            }
            try {
                TableUtils.createTable(connectionSource, ThemeDown.class);
            } catch(Exception exception) {
                updateTable(connectionSource, ThemeDown.class, getThemeDownDao());
            }
            // On success the method returns here; only an exception reaches the rollback below.
            database.connectionSource.getReadWriteConnection().commit(savePoint);
            return;
        } catch(Exception exception) {
            failure = exception;
        }
        try {
            // The original failure is printed only when the rollback itself also throws.
            database.connectionSource.getReadWriteConnection().rollback(savePoint);
        } catch(Exception exception) {
            failure.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Any version change reruns onCreate, which adds whatever columns the tables lack and
        // keeps existing rows.
        onCreate(sqLiteDatabase, connectionSource);
    }
}
