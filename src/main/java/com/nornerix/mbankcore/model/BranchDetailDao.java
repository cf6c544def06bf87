/*
 * Maps BranchDetail objects to rows of the eight-column BRANCH_DETAIL SQLite table for greenDAO's
 * AbstractDao, which calls these hooks to insert, update, load and refresh. One column order ties
 * everything together: the ordinals in Properties, the column list in createTable, the 1-based
 * bind indexes in both bindValues overloads and the 0-based cursor offsets in readEntity. Column n
 * is bound as parameter n+1 and read at offset+n, so adding or moving a field means changing all
 * four places together. The _id column is the Long key, written back into the entity after each
 * insert.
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
 * DAO for table "BRANCH_DETAIL".
*/
public class BranchDetailDao extends AbstractDao<BranchDetail, Long> {

    /**
     * Table name; must match the quoted literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "BRANCH_DETAIL";

    /**
     * Properties of entity BranchDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * only Id is the key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BranchCode = new Property(1, String.class, "branchCode", false, "BRANCH_CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property MobileNumber = new Property(5, String.class, "mobileNumber", false, "MOBILE_NUMBER");
        public final static Property TelephoneNumber = new Property(6, String.class, "telephoneNumber", false, "TELEPHONE_NUMBER");
        public final static Property BranchManager = new Property(7, String.class, "branchManager", false, "BRANCH_MANAGER");
    }


    public BranchDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BranchDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Prefix that turns creation into a no-op when the table already exists, so repeating the
        // call on each open does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BRANCH_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"BRANCH_CODE\" TEXT," + // 1: branchCode
                "\"NAME\" TEXT," + // 2: name
                "\"ADDRESS\" TEXT," + // 3: address
                "\"EMAIL\" TEXT," + // 4: email
                "\"MOBILE_NUMBER\" TEXT," + // 5: mobileNumber
                "\"TELEPHONE_NUMBER\" TEXT," + // 6: telephoneNumber
                "\"BRANCH_MANAGER\" TEXT);"); // 7: branchManager
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table and all branch rows; without IF EXISTS, SQLite raises an error when
        // the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRANCH_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BranchDetail entity) {
        // Clearing first matters because the statement is reused: a null field is skipped below,
        // so without the clear it would keep the previous branch's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, letting SQLite choose the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(2, branchCode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(6, mobileNumber);
        }
 
        String telephoneNumber = entity.getTelephoneNumber();
        if (telephoneNumber != null) {
            stmt.bindString(7, telephoneNumber);
        }
 
        String branchManager = entity.getBranchManager();
        if (branchManager != null) {
            stmt.bindString(8, branchManager);
        }
    }

    /**
     * Twin of the method above for Android's SQLiteStatement; keep both in step, since a changed
     * index in one only affects that path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BranchDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(2, branchCode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(6, mobileNumber);
        }
 
        String telephoneNumber = entity.getTelephoneNumber();
        if (telephoneNumber != null) {
            stmt.bindString(7, telephoneNumber);
        }
 
        String branchManager = entity.getBranchManager();
        if (branchManager != null) {
            stmt.bindString(8, branchManager);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key only, from the first of this entity's columns; NULL in the cursor becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BranchDetail readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from eight columns starting at offset. With offset 0 the columns
        // are 0 to 7; with offset 3, as when these columns follow three others in a joined row,
        // branchCode is column 4 and branchManager column 10.
        BranchDetail entity = new BranchDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // branchCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobileNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // telephoneNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // branchManager
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BranchDetail entity, int offset) {
        // Same layout as above but writes into a given object, so every field is replaced,
        // including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBranchCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobileNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTelephoneNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBranchManager(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BranchDetail entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY it aliases SQLite's rowid, so rowId is the new key;
        // an entity inserted with null id and given row 5 then reports getId() 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BranchDetail entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BranchDetail entity) {
        // Needs a non-null entity; true only when an id is already set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
