/*
 * Maps RemimderModel objects from the mobile top-up package to the four-column REMIMDER_MODEL
 * table via greenDAO's AbstractDao. _id is the primary key and may be null before insertion; in
 * that case SQLite assigns it and updateKeyAfterInsert stores it back into the entity. SERVICE and
 * UNIQUE_IDENTIFIER are nullable text, while SERVICE_ID is a NOT NULL integer that is bound and
 * read without null handling. Column order must match across Properties, createTable, both
 * bindValues methods and both readEntity methods: statement slot n is cursor column offset + n -
 * 1.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REMIMDER_MODEL".
*/
public class RemimderModelDao extends AbstractDao<RemimderModel, Long> {

    public static final String TABLENAME = "REMIMDER_MODEL";

    /**
     * Properties of entity RemimderModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Service = new Property(1, String.class, "service", false, "SERVICE");
        /**
         * The primitive long.class matches the NOT NULL SERVICE_ID column, so this property has no
         * null state.
         */
        public final static Property Service_id = new Property(2, long.class, "service_id", false, "SERVICE_ID");
        public final static Property UniqueIdentifier = new Property(3, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
    }


    public RemimderModelDao(DaoConfig config) {
        super(config);
    }
    
    public RemimderModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is INTEGER PRIMARY KEY, which makes it SQLite's rowid alias and lets a NULL
        // insert receive a fresh value.
        db.execSQL("CREATE TABLE " + constraint + "\"REMIMDER_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"SERVICE\" TEXT," + // 1: service
                "\"SERVICE_ID\" INTEGER NOT NULL," + // 2: service_id
                "\"UNIQUE_IDENTIFIER\" TEXT);"); // 3: uniqueIdentifier
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMIMDER_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RemimderModel entity) {
        // Reset first because the statement is reused across entities and nullable fields below
        // are simply not bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(2, service);
        }
        // Bound without a null check, since SERVICE_ID is NOT NULL; for example, an entity with
        // service_id 7 always writes 7 into slot 3, even when service and uniqueIdentifier are
        // null.
        stmt.bindLong(3, entity.getService_id());
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(4, uniqueIdentifier);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RemimderModel entity) {
        // Same slots as the DatabaseStatement overload: 1 id, 2 service, 3 service_id, 4
        // uniqueIdentifier; both methods must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(2, service);
        }
        stmt.bindLong(3, entity.getService_id());
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(4, uniqueIdentifier);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id; NULL maps to null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RemimderModel readEntity(Cursor cursor, int offset) {
        // Arguments follow table column order; for example, a row (12, NULL, 3, 'x') becomes id
        // 12, service null, service_id 3 and uniqueIdentifier 'x'.
        RemimderModel entity = new RemimderModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // service
            cursor.getLong(offset + 2), // service_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // uniqueIdentifier
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RemimderModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setService(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // SERVICE_ID is read with getLong directly, without the isNull check used for the other
        // columns.
        entity.setService_id(cursor.getLong(offset + 2));
        entity.setUniqueIdentifier(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RemimderModel entity, long rowId) {
        // Writes the assigned rowid into the entity, so an entity inserted with a null id that
        // became row 5 comes back with id 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RemimderModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RemimderModel entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
