/*
 * Maps ShortCodeResponse objects to the two-column SHORT_CODE_RESPONSE table through greenDAO's
 * AbstractDao, with _id as the primary key and SHORT_CODE as nullable text. bindValues puts id in
 * slot 1 and shortCode in slot 2, leaving either unbound when null. readEntity reads them back
 * from cursor columns offset and offset + 1. An insert with a null id receives SQLite's next
 * rowid, which updateKeyAfterInsert writes into the entity so the row can later be addressed by
 * key.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SHORT_CODE_RESPONSE".
*/
public class ShortCodeResponseDao extends AbstractDao<ShortCodeResponse, Long> {

    public static final String TABLENAME = "SHORT_CODE_RESPONSE";

    /**
     * Properties of entity ShortCodeResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 ties SHORT_CODE to statement slot 2 and cursor column offset + 1.
         */
        public final static Property ShortCode = new Property(1, String.class, "shortCode", false, "SHORT_CODE");
    }


    public ShortCodeResponseDao(DaoConfig config) {
        super(config);
    }
    
    public ShortCodeResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so a NULL inserted there gets a new
        // number.
        db.execSQL("CREATE TABLE " + constraint + "\"SHORT_CODE_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"SHORT_CODE\" TEXT);"); // 1: shortCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHORT_CODE_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShortCodeResponse entity) {
        // Both fields are optional, and an unbound slot must read as NULL rather than as the last
        // entity's value, so bindings are reset first.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String shortCode = entity.getShortCode();
        if (shortCode != null) {
            // An entity with a null id and a set shortCode inserts a row whose _id SQLite chooses,
            // with only SHORT_CODE bound.
            stmt.bindString(2, shortCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShortCodeResponse entity) {
        // Same mapping for the platform SQLiteStatement; keep it identical to the overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String shortCode = entity.getShortCode();
        if (shortCode != null) {
            stmt.bindString(2, shortCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShortCodeResponse readEntity(Cursor cursor, int offset) {
        // For example, a row (_id 1, SHORT_CODE NULL) yields an object with id 1 and shortCode
        // null.
        ShortCodeResponse entity = new ShortCodeResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // shortCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShortCodeResponse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShortCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ShortCodeResponse entity, long rowId) {
        // The assigned rowid becomes both the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShortCodeResponse entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShortCodeResponse entity) {
        // A key exists only when id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
