/*
 * Keeps AirlinesSector entities in the AIRLINES_SECTOR table for greenDAO's AbstractDao. The only
 * column is the _id INTEGER PRIMARY KEY, so binding, reading and key handling all deal with one
 * Long. It is bind index 1 on writes and cursor column offset + 0 on reads. When an entity is
 * inserted without an id, SQLite chooses one and updateKeyAfterInsert stores it in the entity.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.airlines.AirlinesSector;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AIRLINES_SECTOR".
*/
public class AirlinesSectorDao extends AbstractDao<AirlinesSector, Long> {

    public static final String TABLENAME = "AIRLINES_SECTOR";

    /**
     * Properties of entity AirlinesSector.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Position 0 is used both for the cursor column and, plus one, for the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public AirlinesSectorDao(DaoConfig config) {
        super(config);
    }
    
    public AirlinesSectorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is added only when ifNotExists is true, so a second call then does nothing
        // instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"AIRLINES_SECTOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether a missing table is ignored or makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIRLINES_SECTOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirlinesSector entity) {
        // Without the clear, a null id would leave the previous binding in place instead of
        // sending NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AirlinesSector entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id value gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AirlinesSector readEntity(Cursor cursor, int offset) {
        // The entity is built straight from the key column; a NULL column gives a null id.
        AirlinesSector entity = new AirlinesSector( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AirlinesSector entity, int offset) {
        // Rewrites the id on an existing instance instead of making a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AirlinesSector entity, long rowId) {
        // Stores SQLite's row id in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AirlinesSector entity) {
        // Returns null for a null entity and otherwise the entity's own id, which may itself be
        // null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AirlinesSector entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
