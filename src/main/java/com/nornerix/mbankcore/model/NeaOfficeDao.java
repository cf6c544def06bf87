/*
 * Maps NeaOffice objects to the single-column NEA_OFFICE table for greenDAO's AbstractDao. The
 * static createTable and dropTable methods build and remove the schema. The bindValues pair writes
 * an entity's id into an insert or update statement, and readKey and readEntity turn a cursor row
 * back into a key or an object. After an insert, the database's row id is copied back into the
 * entity, so a NeaOffice created with a null id gets its key at that point.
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
 * DAO for table "NEA_OFFICE".
*/
public class NeaOfficeDao extends AbstractDao<NeaOffice, Long> {

    public static final String TABLENAME = "NEA_OFFICE";

    /**
     * Properties of entity NeaOffice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 matches statement slot 1 and cursor column offset + 0 below; the true flag
         * marks this property as the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public NeaOfficeDao(DaoConfig config) {
        super(config);
    }
    
    public NeaOfficeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on an existing table does nothing instead of failing
        // with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEA_OFFICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEA_OFFICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NeaOffice entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so it goes in as SQL NULL and the INTEGER PRIMARY KEY
        // column receives a new rowid from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NeaOffice entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row; a NULL _id yields a
        // null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NeaOffice readEntity(Cursor cursor, int offset) {
        NeaOffice entity = new NeaOffice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NeaOffice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NeaOffice entity, long rowId) {
        // Receives the rowid SQLite assigned to the new row; writing it into the entity makes
        // hasKey true from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NeaOffice entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NeaOffice entity) {
        // A key exists exactly when id is non-null, which after an insert is always the case
        // because updateKeyAfterInsert sets it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity as writable by the DAO, the condition under which
        // greenDAO passes the new rowid to updateKeyAfterInsert.
        return true;
    }
    
}
