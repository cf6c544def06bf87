/*
 * Maps NoticeDetail objects from the notice package to the NOTICE_DETAIL table through greenDAO's
 * AbstractDao. The table has no primary key: ID is an ordinary NOT NULL integer column. For that
 * reason the key type is Void, readKey, getKey and updateKeyAfterInsert all return null, and
 * hasKey is always false. Rows are written by binding the six fields into statement slots 1 to 6
 * and read back from cursor columns offset to offset + 5. That order must stay the same as the
 * Properties ordinals and the CREATE TABLE column list.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.notice.NoticeDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOTICE_DETAIL".
*/
public class NoticeDetailDao extends AbstractDao<NoticeDetail, Void> {

    public static final String TABLENAME = "NOTICE_DETAIL";

    /**
     * Properties of entity NoticeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The false flag marks ID as a plain column, not the primary key, and the primitive
         * long.class matches the NOT NULL column, so this property has no null state.
         */
        public final static Property Id = new Property(0, long.class, "id", false, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Created = new Property(3, String.class, "created", false, "CREATED");
        public final static Property ClienCode = new Property(4, String.class, "clienCode", false, "CLIEN_CODE");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
    }


    public NoticeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call repeatable on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so SQLite keeps only its hidden rowid, and rows with
        // the same ID value are all accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_DETAIL\" (" + //
                "\"ID\" INTEGER NOT NULL," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"CREATED\" TEXT," + // 3: created
                "\"CLIEN_CODE\" TEXT," + // 4: clienCode
                "\"IMAGE\" TEXT);"); // 5: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeDetail entity) {
        // The statement object is reused, and a null field below is skipped rather than bound, so
        // the previous entity's values must be dropped first.
        stmt.clearBindings();
        // ID is bound unconditionally because its column is NOT NULL.
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        // A null title leaves slot 2 unbound, so it is stored as SQL NULL; the other text fields
        // follow the same pattern with slots 3 to 6.
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
 
        String clienCode = entity.getClienCode();
        if (clienCode != null) {
            stmt.bindString(5, clienCode);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeDetail entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; a
        // change to one must be made to the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
 
        String clienCode = entity.getClienCode();
        if (clienCode != null) {
            stmt.bindString(5, clienCode);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the key is always null.
        return null;
    }

    @Override
    public NoticeDetail readEntity(Cursor cursor, int offset) {
        // ID is read with getLong and no NULL check, relying on the NOT NULL constraint, while
        // each text column maps NULL to null.
        NoticeDetail entity = new NoticeDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // created
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clienCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoticeDetail entity, int offset) {
        // Fills an existing object in the same column order as the constructor call above,
        // overwriting every field, including with null where a column is NULL.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClienCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(NoticeDetail entity, long rowId) {
        // The entity has no primary key
        return null;
    }

    @Override
    public Void getKey(NoticeDetail entity) {
        return null;
    }

    @Override
    public boolean hasKey(NoticeDetail entity) {
        // Always false, since no column of this table identifies a row.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // updateKeyAfterInsert ignores the rowid for this entity, so even with this flag set no
        // key is written back after an insert.
        return true;
    }
    
}
