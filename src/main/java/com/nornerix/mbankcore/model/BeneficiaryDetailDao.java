/*
 * Maps BeneficiaryDetail objects to rows of the BENEFICIARY_DETAIL SQLite table through hooks that
 * greenDAO's AbstractDao calls on every read and write. Column order is set once in Properties and
 * must match createTable, the bind indexes in bindValues and the cursor offsets in readEntity:
 * column n binds as parameter n+1 and reads at offset+n. After an insert the new row id is written
 * back into the entity so later updates find the same row.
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
 * DAO for table "BENEFICIARY_DETAIL".
*/
public class BeneficiaryDetailDao extends AbstractDao<BeneficiaryDetail, Long> {

    public static final String TABLENAME = "BENEFICIARY_DETAIL";

    /**
     * Properties of entity BeneficiaryDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each entry gives ordinal, primary-key flag and column name; the ordinal is the column's
         * position in createTable and its cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property AccountNumber = new Property(2, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property BranchCode = new Property(3, String.class, "branchCode", false, "BRANCH_CODE");
        public final static Property BankBranchId = new Property(4, Long.class, "bankBranchId", false, "BANK_BRANCH_ID");
    }


    public BeneficiaryDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BeneficiaryDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BENEFICIARY_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ACCOUNT_NUMBER\" TEXT," + // 2: accountNumber
                "\"BRANCH_CODE\" TEXT," + // 3: branchCode
                "\"BANK_BRANCH_ID\" INTEGER);"); // 4: bankBranchId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BENEFICIARY_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeneficiaryDetail entity) {
        // The statement is reused across entities, so old values are cleared first; a null field
        // then stays unbound and is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so on insert SQLite assigns a fresh row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(4, branchCode);
        }
 
        Long bankBranchId = entity.getBankBranchId();
        if (bankBranchId != null) {
            stmt.bindLong(5, bankBranchId);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; both overloads must keep identical indexes or
     * the two paths would disagree.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BeneficiaryDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(4, branchCode);
        }
 
        Long bankBranchId = entity.getBankBranchId();
        if (bankBranchId != null) {
            stmt.bindLong(5, bankBranchId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BeneficiaryDetail readEntity(Cursor cursor, int offset) {
        // Reads five consecutive columns from offset, so the entity can sit inside a wider joined
        // row; with offset 2, name comes from column 3 and bankBranchId from column 6.
        BeneficiaryDetail entity = new BeneficiaryDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // branchCode
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // bankBranchId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeneficiaryDetail entity, int offset) {
        // Refreshes an existing object in place, overwriting every field, with null where a column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBranchCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBankBranchId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BeneficiaryDetail entity, long rowId) {
        // For an INTEGER PRIMARY KEY table rowId equals _id; inserting with id null and getting
        // row 12 leaves getId() returning 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BeneficiaryDetail entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeneficiaryDetail entity) {
        // Unlike getKey, entity must not be null here; false means no row id was ever assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
