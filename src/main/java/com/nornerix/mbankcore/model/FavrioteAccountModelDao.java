/*
 * Maps FavrioteAccountModel objects to rows of a table with five nullable TEXT columns and no
 * primary key, for use by greenDAO. createTable and dropTable manage the table itself. bindValues
 * writes the entity's fields into statement parameters 1 to 5, and both readEntity methods read
 * them back from cursor positions offset to offset+4. The column order in Properties, the CREATE
 * statement, the bind indexes and the cursor offsets must all match. The key methods return null
 * or false, so rows can never be addressed by key.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FAVRIOTE_ACCOUNT_MODEL".
*/
public class FavrioteAccountModelDao extends AbstractDao<FavrioteAccountModel, Void> {

    /**
     * createTable and dropTable spell this name out literally, so a rename has to be made in all
     * three places.
     */
    public static final String TABLENAME = "FAVRIOTE_ACCOUNT_MODEL";

    /**
     * Properties of entity FavrioteAccountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 means cursor position offset+0 and bind index 1; no property is marked as
         * primary key.
         */
        public final static Property BankName = new Property(0, String.class, "bankName", false, "BANK_NAME");
        public final static Property BankId = new Property(1, String.class, "bankId", false, "BANK_ID");
        public final static Property AccountNumber = new Property(2, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property AcccountHolderName = new Property(3, String.class, "acccountHolderName", false, "ACCCOUNT_HOLDER_NAME");
        public final static Property Amount = new Property(4, String.class, "amount", false, "AMOUNT");
    }


    /**
     * Builds the DAO without a session, for use on its own.
     */
    public FavrioteAccountModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The form DaoSession uses, giving the DAO the session it belongs to.
     */
    public FavrioteAccountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "FAVRIOTE_ACCOUNT_MODEL" (...), so running it on an existing table does nothing; with
        // false it fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY and no constraints, so identical rows can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVRIOTE_ACCOUNT_MODEL\" (" + //
                "\"BANK_NAME\" TEXT," + // 0: bankName
                "\"BANK_ID\" TEXT," + // 1: bankId
                "\"ACCOUNT_NUMBER\" TEXT," + // 2: accountNumber
                "\"ACCCOUNT_HOLDER_NAME\" TEXT," + // 3: acccountHolderName
                "\"AMOUNT\" TEXT);"); // 4: amount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this gives DROP TABLE IF EXISTS "FAVRIOTE_ACCOUNT_MODEL", which does
        // not fail when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVRIOTE_ACCOUNT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavrioteAccountModel entity) {
        // The statement is reused from one entity to the next. Clearing first makes each null
        // field, which is skipped below, bind as NULL rather than keep the previous entity's
        // value.
        stmt.clearBindings();
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            // Bind indexes start at 1, so property 0 (bankName) goes to parameter 1, up to amount
            // at 5.
            stmt.bindString(1, bankName);
        }
 
        String bankId = entity.getBankId();
        if (bankId != null) {
            stmt.bindString(2, bankId);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String acccountHolderName = entity.getAcccountHolderName();
        if (acccountHolderName != null) {
            stmt.bindString(4, acccountHolderName);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }
    }

    /**
     * The same binding for Android's SQLiteStatement; it must stay in step with the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FavrioteAccountModel entity) {
        stmt.clearBindings();
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(1, bankName);
        }
 
        String bankId = entity.getBankId();
        if (bankId != null) {
            stmt.bindString(2, bankId);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String acccountHolderName = entity.getAcccountHolderName();
        if (acccountHolderName != null) {
            stmt.bindString(4, acccountHolderName);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public FavrioteAccountModel readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start anywhere in a wider cursor row. With offset
        // 5, bankName is read from position 5 and amount from 9. A NULL column becomes a null
        // field.
        FavrioteAccountModel entity = new FavrioteAccountModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bankName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bankId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // acccountHolderName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // amount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FavrioteAccountModel entity, int offset) {
        // Refills an existing instance in place through its setters, using the same positions as
        // the constructor call above.
        entity.setBankName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBankId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAcccountHolderName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(FavrioteAccountModel entity, long rowId) {
        // The entity has no primary key
        return null;
    }
    
    @Override
    public Void getKey(FavrioteAccountModel entity) {
        return null;
    }

    @Override
    public boolean hasKey(FavrioteAccountModel entity) {
        // No column identifies a row, so there is never a key to report.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities of this type are mutable, which the in-place readEntity above relies on.
        return true;
    }
    
}
