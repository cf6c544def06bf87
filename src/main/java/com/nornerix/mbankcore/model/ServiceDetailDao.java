/*
 * Maps ServiceDetail objects to the SERVICE_DETAIL table through greenDAO's AbstractDao. _id is
 * the primary key, NAME and SERVICE_CATEGORY_NAME are nullable text, and FAVOURITE is a NOT NULL
 * integer. The boolean favourite is written as 1 or 0 and read back as true for any non-zero
 * value. A null id on insert lets SQLite assign the rowid, which updateKeyAfterInsert then stores
 * in the entity. Column positions in Properties, createTable, bindValues and readEntity must stay
 * aligned, with statement slot n matching cursor column offset + n - 1.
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
 * DAO for table "SERVICE_DETAIL".
*/
public class ServiceDetailDao extends AbstractDao<ServiceDetail, Long> {

    public static final String TABLENAME = "SERVICE_DETAIL";

    /**
     * Properties of entity ServiceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ServiceCategoryName = new Property(2, String.class, "serviceCategoryName", false, "SERVICE_CATEGORY_NAME");
        /**
         * SQLite has no boolean type, so this property is kept as an INTEGER holding 0 or 1.
         */
        public final static Property Favourite = new Property(3, boolean.class, "favourite", false, "FAVOURITE");
    }


    public ServiceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FAVOURITE is NOT NULL, which is why bindValues always binds it while the text columns
        // may be left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SERVICE_CATEGORY_NAME\" TEXT," + // 2: serviceCategoryName
                "\"FAVOURITE\" INTEGER NOT NULL);"); // 3: favourite
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceDetail entity) {
        // Cleared first so that a field which is null on this entity does not inherit the previous
        // entity's bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String serviceCategoryName = entity.getServiceCategoryName();
        if (serviceCategoryName != null) {
            stmt.bindString(3, serviceCategoryName);
        }
        // Booleans become 1L for true and 0L for false; for example, a favourite service stores
        // FAVOURITE = 1.
        stmt.bindLong(4, entity.isFavourite() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceDetail entity) {
        // Identical slot mapping to the DatabaseStatement overload; keep both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String serviceCategoryName = entity.getServiceCategoryName();
        if (serviceCategoryName != null) {
            stmt.bindString(3, serviceCategoryName);
        }
        stmt.bindLong(4, entity.isFavourite() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ServiceDetail readEntity(Cursor cursor, int offset) {
        // The constructor receives columns in table order; FAVOURITE is read as a short and
        // compared with 0, so a stored 1 becomes true and 0 becomes false.
        ServiceDetail entity = new ServiceDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serviceCategoryName
            cursor.getShort(offset + 3) != 0 // favourite
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ServiceDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServiceCategoryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any non-zero value, not only 1, reads back as true.
        entity.setFavourite(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ServiceDetail entity, long rowId) {
        // Assigns the rowid of the new row, so hasKey becomes true after an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ServiceDetail entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServiceDetail entity) {
        // Keyed exactly when id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
