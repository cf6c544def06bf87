/*
 * Maps SavedPaymentModel objects from the transaction model package to SAVED_PAYMENT_MODEL, a
 * table whose only column is the _id primary key, using greenDAO's AbstractDao. On write, the id
 * is bound to slot 1, or left NULL so that SQLite picks a rowid. On read, the id comes from cursor
 * column offset, and after an insert updateKeyAfterInsert copies the assigned rowid into the
 * entity. Only the id is persisted by this DAO.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SAVED_PAYMENT_MODEL".
*/
public class SavedPaymentModelDao extends AbstractDao<SavedPaymentModel, Long> {

    public static final String TABLENAME = "SAVED_PAYMENT_MODEL";

    /**
     * Properties of entity SavedPaymentModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and column _id tie this property to slot 1 in bindValues and to cursor column
         * offset + 0 in readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public SavedPaymentModelDao(DaoConfig config) {
        super(config);
    }
    
    public SavedPaymentModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A single INTEGER PRIMARY KEY column, which SQLite uses as the row's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVED_PAYMENT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVED_PAYMENT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SavedPaymentModel entity) {
        // When id is null nothing is bound, so without this reset slot 1 would keep the previous
        // entity's id and the insert would collide with that existing row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SavedPaymentModel entity) {
        // Mirror of the DatabaseStatement overload for the platform SQLiteStatement.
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
    public SavedPaymentModel readEntity(Cursor cursor, int offset) {
        // Builds the entity through its one-argument constructor; a row with _id 9 yields an
        // object whose getId returns 9.
        SavedPaymentModel entity = new SavedPaymentModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SavedPaymentModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SavedPaymentModel entity, long rowId) {
        // Stores the new rowid in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SavedPaymentModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SavedPaymentModel entity) {
        // Only a non-null id counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
