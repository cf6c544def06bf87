/*
 * Maps CustomerDetail2 objects to rows of the nine-column CUSTOMER_DETAIL2 SQLite table for
 * greenDAO's AbstractDao, which calls these hooks on every insert, update, load and refresh. A
 * single column order, from _id through ADDRESS_TWO, is repeated in Properties, createTable, both
 * bindValues overloads and both readEntity methods. Column n is bound as parameter n+1 and read
 * from cursor index offset+n, so a field added or moved in one place must be changed in all of
 * them. The _id key is copied into the entity after insert.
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
 * DAO for table "CUSTOMER_DETAIL2".
*/
public class CustomerDetail2Dao extends AbstractDao<CustomerDetail2, Long> {

    /**
     * Table name; must stay equal to the literal in createTable and dropTable.
     */
    public static final String TABLENAME = "CUSTOMER_DETAIL2";

    /**
     * Properties of entity CustomerDetail2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal, Java type, field name, key flag and column name; ordinals 0 to 8 match the
         * createTable order, and only Id, in _id, is the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FullName = new Property(1, String.class, "fullName", false, "FULL_NAME");
        public final static Property FirstName = new Property(2, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(3, String.class, "lastName", false, "LAST_NAME");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property MobileNumber = new Property(5, String.class, "mobileNumber", false, "MOBILE_NUMBER");
        public final static Property Landline = new Property(6, String.class, "landline", false, "LANDLINE");
        public final static Property AddressOne = new Property(7, String.class, "addressOne", false, "ADDRESS_ONE");
        public final static Property AddressTwo = new Property(8, String.class, "addressTwo", false, "ADDRESS_TWO");
    }


    public CustomerDetail2Dao(DaoConfig config) {
        super(config);
    }
    
    public CustomerDetail2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing rather
        // than failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_DETAIL2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"FULL_NAME\" TEXT," + // 1: fullName
                "\"FIRST_NAME\" TEXT," + // 2: firstName
                "\"LAST_NAME\" TEXT," + // 3: lastName
                "\"EMAIL\" TEXT," + // 4: email
                "\"MOBILE_NUMBER\" TEXT," + // 5: mobileNumber
                "\"LANDLINE\" TEXT," + // 6: landline
                "\"ADDRESS_ONE\" TEXT," + // 7: addressOne
                "\"ADDRESS_TWO\" TEXT);"); // 8: addressTwo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and every stored profile; with ifExists false, SQLite raises an error
        // if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_DETAIL2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerDetail2 entity) {
        // The statement is reused between entities, so bindings are cleared first; any null field
        // below is skipped and therefore stored as NULL rather than a previous value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the row id on insert.
            stmt.bindLong(1, id);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(2, fullName);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(3, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(4, lastName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(6, mobileNumber);
        }
 
        String landline = entity.getLandline();
        if (landline != null) {
            stmt.bindString(7, landline);
        }
 
        String addressOne = entity.getAddressOne();
        if (addressOne != null) {
            stmt.bindString(8, addressOne);
        }
 
        // addressTwo, ordinal 8, binds as parameter 9, the last placeholder.
        String addressTwo = entity.getAddressTwo();
        if (addressTwo != null) {
            stmt.bindString(9, addressTwo);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; the two overloads must use identical indexes or
     * the two write paths would store fields in different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerDetail2 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(2, fullName);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(3, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(4, lastName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(6, mobileNumber);
        }
 
        String landline = entity.getLandline();
        if (landline != null) {
            stmt.bindString(7, landline);
        }
 
        String addressOne = entity.getAddressOne();
        if (addressOne != null) {
            stmt.bindString(8, addressOne);
        }
 
        String addressTwo = entity.getAddressTwo();
        if (addressTwo != null) {
            stmt.bindString(9, addressTwo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset + 0; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CustomerDetail2 readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from nine columns starting at offset; with offset 4, as when these
        // columns follow four others in a joined row, fullName is column 5 and addressTwo column
        // 12.
        CustomerDetail2 entity = new CustomerDetail2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fullName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // firstName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobileNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // landline
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // addressOne
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // addressTwo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomerDetail2 entity, int offset) {
        // Same layout written into an existing object, so every field is replaced, with null where
        // the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFullName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFirstName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobileNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLandline(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddressOne(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddressTwo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CustomerDetail2 entity, long rowId) {
        // _id is INTEGER PRIMARY KEY and so equals SQLite's rowid; a profile inserted with id null
        // that becomes row 1 then returns 1 from getId().
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CustomerDetail2 entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerDetail2 entity) {
        // entity must not be null; true only once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
