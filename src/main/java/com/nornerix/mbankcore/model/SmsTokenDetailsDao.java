/*
 * Reads and writes SmsTokenDetails objects in the SMS_TOKEN_DETAILS table for greenDAO's
 * AbstractDao: _id is the primary key and CLIENT holds the client string as nullable text. On
 * write, bindValues fills slot 1 with id and slot 2 with client, skipping nulls so they are stored
 * as SQL NULL. On read, readEntity takes the same values from cursor columns offset and offset +
 * 1. updateKeyAfterInsert copies the rowid SQLite assigned into an entity inserted without an id,
 * after which hasKey reports true.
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
 * DAO for table "SMS_TOKEN_DETAILS".
*/
public class SmsTokenDetailsDao extends AbstractDao<SmsTokenDetails, Long> {

    public static final String TABLENAME = "SMS_TOKEN_DETAILS";

    /**
     * Properties of entity SmsTokenDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 means CLIENT is bound at slot 2 and read at cursor column offset + 1.
         */
        public final static Property Client = new Property(1, String.class, "client", false, "CLIENT");
    }


    public SmsTokenDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public SmsTokenDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are nullable; _id is constrained only as the INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"SMS_TOKEN_DETAILS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"CLIENT\" TEXT);"); // 1: client
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMS_TOKEN_DETAILS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmsTokenDetails entity) {
        // Without this reset, an entity with a null client would be written with the previous
        // entity's client, since that slot is then not rebound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(2, client);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SmsTokenDetails entity) {
        // Same slot layout as the DatabaseStatement overload; keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(2, client);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in _id maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SmsTokenDetails readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: id from offset, client from offset + 1.
        SmsTokenDetails entity = new SmsTokenDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // client
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SmsTokenDetails entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClient(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SmsTokenDetails entity, long rowId) {
        // For example, inserting an entity with a null id that SQLite gives rowid 3 sets its id to
        // 3 and returns 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SmsTokenDetails entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SmsTokenDetails entity) {
        // A key exists only when id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
