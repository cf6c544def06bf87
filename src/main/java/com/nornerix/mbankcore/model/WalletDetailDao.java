/*
 * Stores WalletDetail in a seven-column table that has no primary key, so the key type is Void and
 * every key hook returns null or false. bindValues writes the fields into slots 1 to 7, and
 * readEntity reads columns offset to offset+6 in the same order. With no key, rows can be found
 * only by querying their columns, and nothing here stops the same wallet from being inserted
 * twice.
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
 * DAO for table "WALLET_DETAIL".
*/
public class WalletDetailDao extends AbstractDao<WalletDetail, Void> {

    public static final String TABLENAME = "WALLET_DETAIL";

    /**
     * Properties of entity WalletDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Every property has its primary-key flag set to false, including Id, whose column is the
         * plain "ID" instead of "_id".
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property DescOneFieldName = new Property(2, String.class, "descOneFieldName", false, "DESC_ONE_FIELD_NAME");
        public final static Property DescTwoFieldName = new Property(3, String.class, "descTwoFieldName", false, "DESC_TWO_FIELD_NAME");
        public final static Property MinAmount = new Property(4, String.class, "minAmount", false, "MIN_AMOUNT");
        public final static Property MaxAmount = new Property(5, String.class, "maxAmount", false, "MAX_AMOUNT");
        public final static Property Icon = new Property(6, String.class, "icon", false, "ICON");
    }


    public WalletDetailDao(DaoConfig config) {
        super(config);
    }
    
    public WalletDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is an INTEGER column but not a PRIMARY KEY, so SQLite keeps its own hidden rowid, and
        // ID may repeat or be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_DETAIL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESC_ONE_FIELD_NAME\" TEXT," + // 2: descOneFieldName
                "\"DESC_TWO_FIELD_NAME\" TEXT," + // 3: descTwoFieldName
                "\"MIN_AMOUNT\" TEXT," + // 4: minAmount
                "\"MAX_AMOUNT\" TEXT," + // 5: maxAmount
                "\"ICON\" TEXT);"); // 6: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WalletDetail entity) {
        // Clearing first means any null field stays unbound and is stored as NULL, not as the
        // value bound for the previous wallet.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            // The Integer id is unboxed and widened to long, because binding uses bindLong.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String descOneFieldName = entity.getDescOneFieldName();
        if (descOneFieldName != null) {
            stmt.bindString(3, descOneFieldName);
        }
 
        String descTwoFieldName = entity.getDescTwoFieldName();
        if (descTwoFieldName != null) {
            stmt.bindString(4, descTwoFieldName);
        }
 
        // The amounts are bound as text, so "100" is stored as a string and SQLite compares such
        // values as text, where "100" sorts before "20".
        String minAmount = entity.getMinAmount();
        if (minAmount != null) {
            stmt.bindString(5, minAmount);
        }
 
        String maxAmount = entity.getMaxAmount();
        if (maxAmount != null) {
            stmt.bindString(6, maxAmount);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(7, icon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WalletDetail entity) {
        // Mirrors the overload above slot for slot, since greenDAO may call either, so an edit to
        // one must go into both.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String descOneFieldName = entity.getDescOneFieldName();
        if (descOneFieldName != null) {
            stmt.bindString(3, descOneFieldName);
        }
 
        String descTwoFieldName = entity.getDescTwoFieldName();
        if (descTwoFieldName != null) {
            stmt.bindString(4, descTwoFieldName);
        }
 
        String minAmount = entity.getMinAmount();
        if (minAmount != null) {
            stmt.bindString(5, minAmount);
        }
 
        String maxAmount = entity.getMaxAmount();
        if (maxAmount != null) {
            stmt.bindString(6, maxAmount);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(7, icon);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so the key read from any row is always null.
        return null;
    }

    @Override
    public WalletDetail readEntity(Cursor cursor, int offset) {
        // Arguments are read in column order; with offset 0, id comes from column 0 and icon from
        // column 6.
        WalletDetail entity = new WalletDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // descOneFieldName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // descTwoFieldName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // minAmount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // maxAmount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // icon
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WalletDetail entity, int offset) {
        // Overwrites all seven fields of the given instance, setting null wherever a column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescOneFieldName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescTwoFieldName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMinAmount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMaxAmount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * The rowId SQLite assigned is discarded, so an insert gives the entity no identity.
     */
    @Override
    protected final Void updateKeyAfterInsert(WalletDetail entity, long rowId) {
        // The entity has no primary key
        return null;
    }

    @Override
    public Void getKey(WalletDetail entity) {
        return null;
    }

    @Override
    public boolean hasKey(WalletDetail entity) {
        // Always false, whatever id the entity holds, because ID is not a key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
