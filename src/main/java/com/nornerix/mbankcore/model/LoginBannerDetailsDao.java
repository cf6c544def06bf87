/*
 * Stores LoginBannerDetails objects through greenDAO in a keyless table with one TEXT column,
 * IMAGE, so the key type is Void. createTable and dropTable manage the schema. bindValues writes
 * an entity into an insert statement, and readEntity reads it back from the cursor column at
 * offset+0. With no key, every save adds a row, and existing rows are found only by query.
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
 * DAO for table "LOGIN_BANNER_DETAILS".
*/
public class LoginBannerDetailsDao extends AbstractDao<LoginBannerDetails, Void> {

    public static final String TABLENAME = "LOGIN_BANNER_DETAILS";

    /**
     * Properties of entity LoginBannerDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Image = new Property(0, String.class, "image", false, "IMAGE");
    }


    public LoginBannerDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public LoginBannerDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without a primary key, repeated inserts of the same image make separate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_BANNER_DETAILS\" (" + //
                "\"IMAGE\" TEXT);"); // 0: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_BANNER_DETAILS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginBannerDetails entity) {
        stmt.clearBindings();
 
        String image = entity.getImage();
        if (image != null) {
            // A null image is not bound, so the cleared parameter is stored as NULL.
            stmt.bindString(1, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginBannerDetails entity) {
        stmt.clearBindings();
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(1, image);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public LoginBannerDetails readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null image instead of an empty string.
        LoginBannerDetails entity = new LoginBannerDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginBannerDetails entity, int offset) {
        entity.setImage(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /**
     * The row id SQLite returns is discarded because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(LoginBannerDetails entity, long rowId) {
        // The entity has no primary key
        return null;
    }

    @Override
    public Void getKey(LoginBannerDetails entity) {
        return null;
    }

    @Override
    public boolean hasKey(LoginBannerDetails entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
