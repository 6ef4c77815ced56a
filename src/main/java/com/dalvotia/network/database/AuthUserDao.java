/*
 * Converts AuthUser objects to and from AUTH_USER rows for greenDAO. Properties gives each column
 * an ordinal from 0 to 13. The statements bind value n at index n+1, and reads take column n at
 * cursor position offset+n, so these three orders must stay aligned with the table definition.
 * greenDAO calls bindValues to fill its statements, readKey and readEntity to turn cursor rows
 * into objects, and updateKeyAfterInsert after an insert.
 */
package com.dalvotia.network.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps AuthUser entities to the AUTH_USER table for greenDAO, with a Long primary key in the ID
 * column.
 */
public class AuthUserDao extends AbstractDao<AuthUser, Long> {

    /**
     * The SQL in createTable and dropTable spells the name out rather than using this constant, so
     * a rename has to change all three places.
     */
    public static final String TABLENAME = "AUTH_USER";

    /**
     * Properties of entity AuthUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key and the last is the column name used in
         * queries. The first must equal the column's position in createTable and in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property ExpireIn = new Property(2, Integer.class, "expireIn", false, "EXPIRE_IN");
        /**
         * A Date property backed by an INTEGER column that holds epoch milliseconds.
         */
        public final static Property AuthTime = new Property(3, java.util.Date.class, "authTime", false, "AUTH_TIME");
        public final static Property ExpiredDate = new Property(4, String.class, "expiredDate", false, "EXPIRED_DATE");
        public final static Property SubUrl = new Property(5, String.class, "subUrl", false, "SUB_URL");
        public final static Property Username = new Property(6, String.class, "username", false, "USERNAME");
        public final static Property Status = new Property(7, Integer.class, "status", false, "STATUS");
        public final static Property Vip = new Property(8, Integer.class, "vip", false, "VIP");
        /**
         * Declared Boolean but stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsTrial = new Property(9, Boolean.class, "isTrial", false, "IS_TRIAL");
        public final static Property Email = new Property(10, String.class, "email", false, "EMAIL");
        public final static Property InviteBy = new Property(11, String.class, "inviteBy", false, "INVITE_BY");
        public final static Property InviteCode = new Property(12, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property InviteUrl = new Property(13, String.class, "inviteUrl", false, "INVITE_URL");
    }


    /**
     * Builds the DAO without a session; the two-argument form attaches it to a DaoSession, as
     * DaoSession does.
     */
    public AuthUserDao(DaoConfig config) {
        super(config);
    }

    public AuthUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a second call does nothing; with false it fails if AUTH_USER
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is INTEGER PRIMARY KEY, so in SQLite it is the row id itself: an explicit id becomes
        // the row id, and a null id lets SQLite choose one. No NOT NULL or UNIQUE constraints are
        // set beyond the key.
        db.execSQL("CREATE TABLE " + constraint + "\"AUTH_USER\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOKEN\" TEXT," + // 1: token
                "\"EXPIRE_IN\" INTEGER," + // 2: expireIn
                "\"AUTH_TIME\" INTEGER," + // 3: authTime
                "\"EXPIRED_DATE\" TEXT," + // 4: expiredDate
                "\"SUB_URL\" TEXT," + // 5: subUrl
                "\"USERNAME\" TEXT," + // 6: username
                "\"STATUS\" INTEGER," + // 7: status
                "\"VIP\" INTEGER," + // 8: vip
                "\"IS_TRIAL\" INTEGER," + // 9: isTrial
                "\"EMAIL\" TEXT," + // 10: email
                "\"INVITE_BY\" TEXT," + // 11: inviteBy
                "\"INVITE_CODE\" TEXT," + // 12: inviteCode
                "\"INVITE_URL\" TEXT);"); // 13: inviteUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this fails when the table is missing; DBOpenHelper and DevOpenHelper
        // reach it with true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTH_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthUser entity) {
        // A null field is skipped rather than bound, so clearing first matters: without it, a
        // reused statement would keep the previous entity's value at that index. After the clear,
        // a skipped index binds as SQL NULL.
        stmt.clearBindings();

        // A null id leaves index 1 as NULL, which the INTEGER PRIMARY KEY column turns into a
        // fresh row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        Integer expireIn = entity.getExpireIn();
        if (expireIn != null) {
            stmt.bindLong(3, expireIn);
        }

        // Saved as getTime(), so a Date one second past the epoch is bound as 1000.
        java.util.Date authTime = entity.getAuthTime();
        if (authTime != null) {
            stmt.bindLong(4, authTime.getTime());
        }

        String expiredDate = entity.getExpiredDate();
        if (expiredDate != null) {
            stmt.bindString(5, expiredDate);
        }

        String subUrl = entity.getSubUrl();
        if (subUrl != null) {
            stmt.bindString(6, subUrl);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(7, username);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(8, status);
        }

        Integer vip = entity.getVip();
        if (vip != null) {
            stmt.bindLong(9, vip);
        }

        // true binds 1 and false binds 0; null binds nothing and stays NULL.
        Boolean isTrial = entity.getIsTrial();
        if (isTrial != null) {
            stmt.bindLong(10, isTrial ? 1L : 0L);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }

        String inviteBy = entity.getInviteBy();
        if (inviteBy != null) {
            stmt.bindString(12, inviteBy);
        }

        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(13, inviteCode);
        }

        String inviteUrl = entity.getInviteUrl();
        if (inviteUrl != null) {
            stmt.bindString(14, inviteUrl);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a plain Android SQLiteStatement; the two
     * must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthUser entity) {
        // Cleared for the same reason as in the other overload: skipped nulls must not inherit
        // earlier bindings.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        Integer expireIn = entity.getExpireIn();
        if (expireIn != null) {
            stmt.bindLong(3, expireIn);
        }

        java.util.Date authTime = entity.getAuthTime();
        if (authTime != null) {
            stmt.bindLong(4, authTime.getTime());
        }

        String expiredDate = entity.getExpiredDate();
        if (expiredDate != null) {
            stmt.bindString(5, expiredDate);
        }

        String subUrl = entity.getSubUrl();
        if (subUrl != null) {
            stmt.bindString(6, subUrl);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(7, username);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(8, status);
        }

        Integer vip = entity.getVip();
        if (vip != null) {
            stmt.bindLong(9, vip);
        }

        Boolean isTrial = entity.getIsTrial();
        if (isTrial != null) {
            stmt.bindLong(10, isTrial ? 1L : 0L);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }

        String inviteBy = entity.getInviteBy();
        if (inviteBy != null) {
            stmt.bindString(12, inviteBy);
        }

        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(13, inviteCode);
        }

        String inviteUrl = entity.getInviteUrl();
        if (inviteUrl != null) {
            stmt.bindString(14, inviteUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's columns, at position offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AuthUser readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code can read a
        // row whose AUTH_USER columns follow other columns. Each column is checked with isNull
        // first because the primitive getters cannot return null.
        AuthUser entity = new AuthUser( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // expireIn
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // authTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // expiredDate
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // username
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // status
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // vip
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isTrial
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // email
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // inviteBy
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // inviteCode
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // inviteUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AuthUser entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExpireIn(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAuthTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setExpiredDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUsername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setVip(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        // Any nonzero stored value reads back as true, so a stored 2 would also load as true.
        entity.setIsTrial(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setEmail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInviteBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInviteCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInviteUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    /**
     * greenDAO passes the row id of the inserted row. Because ID is the row id, an explicit id
     * comes back unchanged and a null one is filled in; for example, inserting with a null id into
     * an empty table sets id to 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(AuthUser entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AuthUser entity) {
        // Tolerates a null entity, unlike hasKey, which throws a NullPointerException for one.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AuthUser entity) {
        // A null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
