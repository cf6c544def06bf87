/*
 * Stores FooterBannerDetail objects for greenDAO in a table with a single TEXT column, IMAGE, and
 * no primary key, so the DAO's key type is Void. bindValues writes the image into insert
 * statements, and the readEntity pair rebuilds or refills entities from a cursor. The key methods
 * all return null or false, so rows can only be reached by queries or whole-table operations,
 * never by a key.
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
 * DAO for table "FOOTER_BANNER_DETAIL".
*/
public class FooterBannerDetailDao extends AbstractDao<FooterBannerDetail, Void> {

    public static final String TABLENAME = "FOOTER_BANNER_DETAIL";

    /**
     * Properties of entity FooterBannerDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Image = new Property(0, String.class, "image", false, "IMAGE");
    }


    public FooterBannerDetailDao(DaoConfig config) {
        super(config);
    }
    
    public FooterBannerDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No key column is declared, so the same image can be stored any number of times.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOTER_BANNER_DETAIL\" (" + //
                "\"IMAGE\" TEXT);"); // 0: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOTER_BANNER_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FooterBannerDetail entity) {
        stmt.clearBindings();
 
        String image = entity.getImage();
        if (image != null) {
            // After clearBindings, a null image is stored as NULL rather than as an empty string.
            stmt.bindString(1, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FooterBannerDetail entity) {
        stmt.clearBindings();
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(1, image);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row yields a null key.
        return null;
    }

    @Override
    public FooterBannerDetail readEntity(Cursor cursor, int offset) {
        FooterBannerDetail entity = new FooterBannerDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FooterBannerDetail entity, int offset) {
        entity.setImage(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(FooterBannerDetail entity, long rowId) {
        // The entity has no primary key
        return null;
    }

    @Override
    public Void getKey(FooterBannerDetail entity) {
        return null;
    }

    @Override
    public boolean hasKey(FooterBannerDetail entity) {
        // Always false, so greenDAO's save always inserts a new row and never updates an existing
        // one.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
