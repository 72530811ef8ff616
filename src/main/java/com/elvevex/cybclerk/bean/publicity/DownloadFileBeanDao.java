/*
 * Maps DownloadFileBean to its SQLite table. The Property ordinals fix the column order that
 * createTable, the bind methods and the cursor readers all follow. On insert the key SQLite
 * assigns is copied back into the entity. DaoMaster calls createTable and dropTable, and
 * DaoSession builds the DAO from its config.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_FILE_BEAN": one row per file in the download manager, keyed by the
 * file id. Written in the shape of greenDAO's generated code.
 */
public class DownloadFileBeanDao extends AbstractDao<DownloadFileBean, Long> {

    public static final String TABLENAME = "DOWNLOAD_FILE_BEAN";

    /**
     * Properties of entity DownloadFileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the column positions that readKey and readEntity add to the cursor
         * offset; the true flag marks FileId as the primary key.
         */
        public final static Property FileId = new Property(0, Long.class, "fileId", true, "FILE_ID");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property DownloadUrl = new Property(2, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property FileSize = new Property(3, long.class, "fileSize", false, "FILE_SIZE");
    }

    public DownloadFileBeanDao(DaoConfig config) {
        super(config);
    }

    public DownloadFileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement reads CREATE TABLE IF NOT EXISTS, so it does nothing on
        // an existing table; DaoMaster.OpenHelper passes false on first creation.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As an INTEGER PRIMARY KEY, FILE_ID serves as SQLite's row id and is assigned when the
        // insert binds none; FILE_SIZE is NOT NULL because the field is a primitive long.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_FILE_BEAN\" (" + //
                "\"FILE_ID\" INTEGER PRIMARY KEY ," + // 0: fileId
                "\"FILE_NAME\" TEXT," + // 1: fileName
                "\"DOWNLOAD_URL\" TEXT," + // 2: downloadUrl
                "\"FILE_SIZE\" INTEGER NOT NULL );"); // 3: fileSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadFileBean entity) {
        // Bindings are cleared first so that when the statement is used again, a field skipped for
        // being null is bound as NULL and does not keep the previous entity's value.
        stmt.clearBindings();

        Long fileId = entity.getFileId();
        if (fileId != null) {
            // Parameter indices start at 1, one above the Property ordinals; a null fileId leaves
            // parameter 1 NULL, so the insert gets a new row id.
            stmt.bindLong(1, fileId);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(3, downloadUrl);
        }
        stmt.bindLong(4, entity.getFileSize());
    }

    /**
     * Same binding as the DatabaseStatement version, but for a plain Android SQLiteStatement; any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadFileBean entity) {
        stmt.clearBindings();

        Long fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindLong(1, fileId);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(3, downloadUrl);
        }
        stmt.bindLong(4, entity.getFileSize());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadFileBean readEntity(Cursor cursor, int offset) {
        DownloadFileBean entity = new DownloadFileBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadFileBean entity, int offset) {
        entity.setFileId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDownloadUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // FILE_SIZE is read without a null check because the column is NOT NULL.
        entity.setFileSize(cursor.getLong(offset + 3));
    }

    /**
     * After an insert the new row id is written back into the entity so that later updates and
     * deletes find the same row; for example, a bean with fileId null that is stored as row 7 ends
     * up with fileId 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(DownloadFileBean entity, long rowId) {
        entity.setFileId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadFileBean entity) {
        if (entity != null) {
            return entity.getFileId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadFileBean entity) {
        // A fileId of 0 still counts as a key; only null means the entity has none.
        return entity.getFileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the DAO write changed fields of existing rows back through update calls.
        return true;
    }
}
