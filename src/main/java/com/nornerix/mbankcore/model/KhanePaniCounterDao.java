/*
 * Gives greenDAO's AbstractDao a table for KhanePaniCounter objects keyed only by the integer _id.
 * createTable and dropTable set up the schema. bindValues puts the id into insert statements, the
 * readEntity pair and readKey rebuild it from a cursor, and updateKeyAfterInsert writes the
 * generated rowid back. The id's position is fixed at ordinal 0, which is cursor column offset+0
 * and bind index 1.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "KHANE_PANI_COUNTER".
*/
public class KhanePaniCounterDao extends AbstractDao<KhanePaniCounter, Long> {

    public static final String TABLENAME = "KHANE_PANI_COUNTER";

    /**
     * Properties of entity KhanePaniCounter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Flagged as primary key with column "_id", which matches the INTEGER PRIMARY KEY in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public KhanePaniCounterDao(DaoConfig config) {
        super(config);
    }
    
    public KhanePaniCounterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the rowid, so an insert that leaves it NULL gets the next
        // free number.
        db.execSQL("CREATE TABLE " + constraint + "\"KHANE_PANI_COUNTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KHANE_PANI_COUNTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KhanePaniCounter entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is skipped, so the parameter stays NULL after clearBindings and the
            // database assigns the key.
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KhanePaniCounter entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KhanePaniCounter readEntity(Cursor cursor, int offset) {
        KhanePaniCounter entity = new KhanePaniCounter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KhanePaniCounter entity, int offset) {
        // Refills an existing object instead of creating one. A NULL column sets the id back to
        // null rather than leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(KhanePaniCounter entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KhanePaniCounter entity) {
        // Accepts a null entity and returns null, whereas hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KhanePaniCounter entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
