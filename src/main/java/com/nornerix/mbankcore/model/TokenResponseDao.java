/*
 * Persists TokenResponse in a four-column table through greenDAO hooks. bindValues copies id,
 * accessToken, tokenType and client into statement slots 1 to 4, and readEntity rebuilds an object
 * from cursor columns offset to offset+3. updateKeyAfterInsert writes the new rowid back into the
 * entity. There are two bindValues overloads, one for greenDAO's Database wrapper and one for the
 * raw Android SQLiteStatement. Adding a field means changing Properties, createTable and every
 * bind and read, all in the same order.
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
 * DAO for table "TOKEN_RESPONSE".
*/
public class TokenResponseDao extends AbstractDao<TokenResponse, Long> {

    public static final String TABLENAME = "TOKEN_RESPONSE";

    /**
     * Properties of entity TokenResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the field's column position: its bind index is ordinal plus one and its
         * cursor position is offset plus ordinal. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccessToken = new Property(1, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property TokenType = new Property(2, String.class, "tokenType", false, "TOKEN_TYPE");
        public final static Property Client = new Property(3, String.class, "client", false, "CLIENT");
    }


    public TokenResponseDao(DaoConfig config) {
        super(config);
    }
    
    public TokenResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, and the TEXT columns carry no NOT
        // NULL, so any of them can hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"TOKEN_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ACCESS_TOKEN\" TEXT," + // 1: accessToken
                "\"TOKEN_TYPE\" TEXT," + // 2: tokenType
                "\"CLIENT\" TEXT);"); // 3: client
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOKEN_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TokenResponse entity) {
        // Clearing first matters because each null field is skipped, and its slot then binds as
        // NULL instead of keeping a value from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(2, accessToken);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(3, tokenType);
        }
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(4, client);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TokenResponse entity) {
        // Binds exactly as the DatabaseStatement overload does, so an edit to one must go into
        // both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(2, accessToken);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(3, tokenType);
        }
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(4, client);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, and a NULL column gives null because getLong would return a
        // number instead.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TokenResponse readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: id, accessToken, tokenType, client. With
        // offset 2, for instance, client comes from cursor column 5.
        TokenResponse entity = new TokenResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accessToken
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tokenType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // client
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TokenResponse entity, int offset) {
        // Refills an existing instance in place, overwriting every field, and writes null wherever
        // the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccessToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTokenType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClient(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TokenResponse entity, long rowId) {
        // rowId is what SQLite assigned on insert. If the entity's id was null, this is the new
        // value, for example 1 for the first row of an empty table.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TokenResponse entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TokenResponse entity) {
        // The entity must be non-null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
