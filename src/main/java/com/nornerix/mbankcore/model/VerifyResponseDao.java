/*
 * Stores VerifyResponse rows (an id plus a username) with greenDAO. bindValues fills statement
 * slots 1 and 2, and readEntity reads columns offset and offset+1. updateKeyAfterInsert copies the
 * new rowid into the entity. The column order in createTable, the Property ordinals, the bind
 * indexes and the cursor offsets all have to agree.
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
 * DAO for table "VERIFY_RESPONSE".
*/
public class VerifyResponseDao extends AbstractDao<VerifyResponse, Long> {

    public static final String TABLENAME = "VERIFY_RESPONSE";

    /**
     * Properties of entity VerifyResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is ordinal 0 and the primary key, mapped to "_id". Username is ordinal 1 and a plain
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
    }


    public VerifyResponseDao(DaoConfig config) {
        super(config);
    }
    
    public VerifyResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the rowid. USERNAME is nullable TEXT with no uniqueness
        // rule, so the same name can be stored twice.
        db.execSQL("CREATE TABLE " + constraint + "\"VERIFY_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USERNAME\" TEXT);"); // 1: username
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERIFY_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VerifyResponse entity) {
        // Clear before binding so that a null id or username binds as NULL instead of carrying
        // over from the last entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VerifyResponse entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Index 2 here is ordinal 1 plus one.
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VerifyResponse readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields: a row with no username gives a VerifyResponse whose
        // getUsername returns null.
        VerifyResponse entity = new VerifyResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // username
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VerifyResponse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VerifyResponse entity, long rowId) {
        // The new rowid replaces whatever id the entity held; for example, a first insert into an
        // empty table yields 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VerifyResponse entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VerifyResponse entity) {
        // Unlike getKey, this reads from the entity directly, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
