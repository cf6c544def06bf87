/*
 * Maps DataPackPackage objects to a one-column SQLite table for greenDAO's AbstractDao, whose only
 * column, _id, is the integer primary key. createTable and dropTable build and remove the table.
 * The two bindValues methods write an entity's id into an insert statement. The readKey and
 * readEntity methods read it back from a cursor, and updateKeyAfterInsert copies the row id SQLite
 * chose back onto the entity. Property ordinal 0, cursor column offset+0 and bind index 1 all name
 * the same column, so they must change together.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DATA_PACK_PACKAGE".
*/
public class DataPackPackageDao extends AbstractDao<DataPackPackage, Long> {

    public static final String TABLENAME = "DATA_PACK_PACKAGE";

    /**
     * Properties of entity DataPackPackage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, the true primary-key flag and the column name "_id" must match createTable
         * and the bind and read code below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public DataPackPackageDao(DaoConfig config) {
        super(config);
    }
    
    public DataPackPackageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true this runs CREATE TABLE IF NOT EXISTS and succeeds when the table
        // already exists; with false a second call fails. Declaring _id INTEGER PRIMARY KEY makes
        // it SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_PACK_PACKAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_PACK_PACKAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataPackPackage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // clearBindings leaves a null id unbound, so _id is written as NULL and SQLite picks the
        // next row id, for example 7. An id of 42 is written as 42, and inserting 42 twice breaks
        // the primary key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataPackPackage entity) {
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
    public DataPackPackage readEntity(Cursor cursor, int offset) {
        DataPackPackage entity = new DataPackPackage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataPackPackage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataPackPackage entity, long rowId) {
        // Stores the row id from the insert on the entity, so a later save or update of the same
        // object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataPackPackage entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataPackPackage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
