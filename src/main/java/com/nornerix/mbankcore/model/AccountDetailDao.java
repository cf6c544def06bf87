/*
 * Maps AccountDetail objects to rows of the ACCOUNT_DETAIL SQLite table for greenDAO's
 * AbstractDao, keyed by a Long id. Each field has a fixed position: Properties ordinal n is column
 * n in createTable, bind index n+1 in bindValues and cursor column offset+n in readEntity, so all
 * three must change together. AbstractDao calls bindValues when writing, readEntity and readKey
 * when loading, and updateKeyAfterInsert after an insert to copy SQLite's row id into the entity.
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
 * DAO for table "ACCOUNT_DETAIL".
*/
public class AccountDetailDao extends AbstractDao<AccountDetail, Long> {

    public static final String TABLENAME = "ACCOUNT_DETAIL";

    /**
     * Properties of entity AccountDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is the primary key, stored in _id. The first number of each property is the
         * position used throughout this class.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountNumber = new Property(1, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property AccountMode = new Property(2, String.class, "accountMode", false, "ACCOUNT_MODE");
        public final static Property Bank = new Property(3, String.class, "bank", false, "BANK");
        public final static Property Branch = new Property(4, String.class, "branch", false, "BRANCH");
        public final static Property Balance = new Property(5, String.class, "balance", false, "BALANCE");
        public final static Property AccruedInterest = new Property(6, String.class, "accruedInterest", false, "ACCRUED_INTEREST");
    }


    public AccountDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AccountDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ACCOUNT_NUMBER\" TEXT," + // 1: accountNumber
                "\"ACCOUNT_MODE\" TEXT," + // 2: accountMode
                "\"BANK\" TEXT," + // 3: bank
                "\"BRANCH\" TEXT," + // 4: branch
                "\"BALANCE\" TEXT," + // 5: balance
                "\"ACCRUED_INTEREST\" TEXT);"); // 6: accruedInterest
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountDetail entity) {
        // A null field is simply left unbound. Without this clear, a statement used again for
        // another entity would keep that entity's value instead of writing NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next row id for the INTEGER
        // PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String accountMode = entity.getAccountMode();
        if (accountMode != null) {
            stmt.bindString(3, accountMode);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(4, bank);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(5, branch);
        }
 
        String balance = entity.getBalance();
        if (balance != null) {
            // Example: balance is property 5, so it binds at index 6 and is read back from cursor
            // column offset + 5.
            stmt.bindString(6, balance);
        }
 
        String accruedInterest = entity.getAccruedInterest();
        if (accruedInterest != null) {
            stmt.bindString(7, accruedInterest);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String accountMode = entity.getAccountMode();
        if (accountMode != null) {
            stmt.bindString(3, accountMode);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(4, bank);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(5, branch);
        }
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(6, balance);
        }
 
        String accruedInterest = entity.getAccruedInterest();
        if (accruedInterest != null) {
            stmt.bindString(7, accruedInterest);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. offset is where this entity's columns begin, so the same code
        // works when they do not start at cursor column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AccountDetail readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field, so a missing account number stays null rather
        // than becoming an empty string.
        AccountDetail entity = new AccountDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountMode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bank
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // branch
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // balance
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // accruedInterest
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountMode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBank(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBranch(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBalance(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccruedInterest(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AccountDetail entity, long rowId) {
        // rowId is what SQLite returned for the insert; it becomes both the entity's id and the
        // returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountDetail entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountDetail entity) {
        // False for an entity with no id yet, such as a new AccountDetail() before its first
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
