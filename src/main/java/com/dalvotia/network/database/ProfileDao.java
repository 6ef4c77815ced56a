/*
 * Stores Profile objects in a single SQLite table through greenDAO, converting each of the 43
 * fields between the entity's boxed getters and setters and one column. createTable and dropTable
 * manage the table itself. The two bindValues overloads write an entity's fields into statement
 * parameters, and readKey and the readEntity methods rebuild fields from a query cursor. One
 * shared position order ties all of this together: the column list in createTable, the 1-based
 * parameter indexes in bindValues, the 0-based cursor offsets in the readers and the ordinals in
 * Properties. Adding, removing or reordering a field must therefore change all four in step. Null
 * fields are stored as SQL NULL and read back as null, never as a default value.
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
 * The key type is Long, matching the ID column. The base AbstractDao calls the overridden methods
 * below to insert, load, update and look up rows by key.
 */
public class ProfileDao extends AbstractDao<Profile, Long> {

    /**
     * Holds the same name as the literal quoted in createTable and dropTable. Those strings do not
     * use this constant, so renaming the table means editing both places.
     */
    public static final String TABLENAME = "PROFILE";

    /**
     * Builds the DAO from a DaoConfig alone, without a session. The config supplies the database
     * and table details used by the base class.
     */
    public ProfileDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant used when the DAO belongs to a DaoSession; it passes the session on to the base
     * class.
     */
    public ProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the PROFILE table with one column per Profile field. With ifNotExists true an
     * existing table is left untouched; with false, SQLite reports an error if the table is
     * already there. No column is declared NOT NULL, so any field may be stored as NULL, matching
     * the boxed types used for every entity field.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The trailing numbers are cursor offsets, and bindValues uses each number plus one as its
        // parameter index. ID is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a null id
        // lets SQLite assign a new key that is not reused from deleted rows. Booleans go into
        // INTEGER columns as 1 or 0, DATE holds epoch milliseconds, and BAND_USED is the only REAL
        // column.
        db.execSQL(
                "CREATE TABLE " + constraint + "\"PROFILE\" (" + //
                        "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                        "\"NAME\" TEXT," + // 1: name
                        "\"HOST\" TEXT," + // 2: host
                        "\"LOCAL_PORT\" INTEGER," + // 3: localPort
                        "\"REMOTE_PORT\" INTEGER," + // 4: remotePort
                        "\"PASSWORD\" TEXT," + // 5: password
                        "\"PROTOCOL\" TEXT," + // 6: protocol
                        "\"PROTOCOL_PARAM\" TEXT," + // 7: protocol_param
                        "\"OBFS\" TEXT," + // 8: obfs
                        "\"OBFS_PARAM\" TEXT," + // 9: obfs_param
                        "\"METHOD\" TEXT," + // 10: method
                        "\"ROUTE\" TEXT," + // 11: route
                        "\"PROXY_APPS\" INTEGER," + // 12: proxyApps
                        "\"BYPASS\" INTEGER," + // 13: bypass
                        "\"UDPDNS\" INTEGER," + // 14: udpdns
                        "\"URL_GROUP\" TEXT," + // 15: url_group
                        "\"URL\" TEXT," + // 16: url
                        "\"DNS\" TEXT," + // 17: dns
                        "\"CHINA_DNS\" TEXT," + // 18: china_dns
                        "\"IPV6\" INTEGER," + // 19: ipv6
                        "\"INDIVIDUAL\" TEXT," + // 20: individual
                        "\"TX\" INTEGER," + // 21: tx
                        "\"RX\" INTEGER," + // 22: rx
                        "\"ELAPSED\" INTEGER," + // 23: elapsed
                        "\"DATE\" INTEGER," + // 24: date
                        "\"USER_ORDER\" INTEGER," + // 25: userOrder
                        "\"IS_METHOD_UNSAFE\" INTEGER," + // 26: isMethodUnsafe
                        "\"FLAG\" TEXT," + // 27: flag
                        "\"BAND_USED\" REAL," + // 28: bandUsed
                        "\"NODE_ID\" INTEGER," + // 29: nodeId
                        "\"USE_GOST\" INTEGER," + // 30: useGost
                        "\"GOST_LOCAL_PORT\" INTEGER," + // 31: gostLocalPort
                        "\"GOST_SERVER_PORT\" INTEGER," + // 32: gostServerPort
                        "\"GOST_PROTOCOL\" TEXT," + // 33: gostProtocol
                        "\"GOST_SERVER_IP\" TEXT," + // 34: gostServerIp
                        "\"LOAD_NODES\" TEXT," + // 35: loadNodes
                        "\"COUNTRY\" TEXT," + // 36: country
                        "\"VIP\" INTEGER," + // 37: vip
                        "\"LABEL\" TEXT," + // 38: label
                        "\"ISCHINANODE\" INTEGER," + // 39: isChinaNode
                        "\"REGION\" TEXT," + // 40: region
                        "\"KEY_ID\" INTEGER," + // 41: keyId
                        "\"FLAG_IMAGE\" TEXT);"); // 42: flag_image
    }

    /**
     * Deletes the table together with all stored profiles. ifExists true makes the call harmless
     * when the table is absent; otherwise a missing table is an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROFILE\"";
        db.execSQL(sql);
    }

    /**
     * Copies each field of the entity into the statement's parameters, with the field at offset k
     * going to index k+1 (id at 1, flag_image at 43), following the column order in createTable. A
     * null field is skipped, which leaves its parameter NULL. This overload takes greenDAO's
     * DatabaseStatement wrapper; the SQLiteStatement overload below does the same work, and both
     * must change together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Profile entity) {
        // Resets every parameter to NULL first. Without this, a field skipped for being null could
        // keep a value bound for an earlier entity if the statement is reused.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, and with the AUTOINCREMENT key SQLite then picks the next id on
        // insert. updateKeyAfterInsert writes that id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(3, host);
        }

        // Integer ports are widened to long for binding, and readEntity reads them back with
        // getInt.
        Integer localPort = entity.getLocalPort();
        if (localPort != null) {
            stmt.bindLong(4, localPort);
        }

        Integer remotePort = entity.getRemotePort();
        if (remotePort != null) {
            stmt.bindLong(5, remotePort);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }

        String protocol = entity.getProtocol();
        if (protocol != null) {
            stmt.bindString(7, protocol);
        }

        String protocol_param = entity.getProtocol_param();
        if (protocol_param != null) {
            stmt.bindString(8, protocol_param);
        }

        String obfs = entity.getObfs();
        if (obfs != null) {
            stmt.bindString(9, obfs);
        }

        String obfs_param = entity.getObfs_param();
        if (obfs_param != null) {
            stmt.bindString(10, obfs_param);
        }

        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(11, method);
        }

        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(12, route);
        }

        // Booleans are stored as 1 for true and 0 for false. The readers treat any nonzero value
        // as true, so true is written as 1 and read back as true.
        Boolean proxyApps = entity.getProxyApps();
        if (proxyApps != null) {
            stmt.bindLong(13, proxyApps ? 1L : 0L);
        }

        Boolean bypass = entity.getBypass();
        if (bypass != null) {
            stmt.bindLong(14, bypass ? 1L : 0L);
        }

        Boolean udpdns = entity.getUdpdns();
        if (udpdns != null) {
            stmt.bindLong(15, udpdns ? 1L : 0L);
        }

        String url_group = entity.getUrl_group();
        if (url_group != null) {
            stmt.bindString(16, url_group);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(17, url);
        }

        String dns = entity.getDns();
        if (dns != null) {
            stmt.bindString(18, dns);
        }

        String china_dns = entity.getChina_dns();
        if (china_dns != null) {
            stmt.bindString(19, china_dns);
        }

        Boolean ipv6 = entity.getIpv6();
        if (ipv6 != null) {
            stmt.bindLong(20, ipv6 ? 1L : 0L);
        }

        String individual = entity.getIndividual();
        if (individual != null) {
            stmt.bindString(21, individual);
        }

        // Long fields are bound directly and read back with getLong, so their full 64-bit range is
        // kept.
        Long tx = entity.getTx();
        if (tx != null) {
            stmt.bindLong(22, tx);
        }

        Long rx = entity.getRx();
        if (rx != null) {
            stmt.bindLong(23, rx);
        }

        Long elapsed = entity.getElapsed();
        if (elapsed != null) {
            stmt.bindLong(24, elapsed);
        }

        // The date is stored as its getTime() value in milliseconds since the epoch. For example,
        // a Date of 1000 ms is stored as 1000, and readEntity rebuilds it with new Date(1000).
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(25, date.getTime());
        }

        Long userOrder = entity.getUserOrder();
        if (userOrder != null) {
            stmt.bindLong(26, userOrder);
        }

        Boolean isMethodUnsafe = entity.getIsMethodUnsafe();
        if (isMethodUnsafe != null) {
            stmt.bindLong(27, isMethodUnsafe ? 1L : 0L);
        }

        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(28, flag);
        }

        // The Float is widened to double for bindDouble, and readEntity narrows it back with
        // getFloat. Because the widening is exact, the stored value returns as the same float.
        Float bandUsed = entity.getBandUsed();
        if (bandUsed != null) {
            stmt.bindDouble(29, bandUsed);
        }

        Long nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindLong(30, nodeId);
        }

        Boolean useGost = entity.getUseGost();
        if (useGost != null) {
            stmt.bindLong(31, useGost ? 1L : 0L);
        }

        Integer gostLocalPort = entity.getGostLocalPort();
        if (gostLocalPort != null) {
            stmt.bindLong(32, gostLocalPort);
        }

        Integer gostServerPort = entity.getGostServerPort();
        if (gostServerPort != null) {
            stmt.bindLong(33, gostServerPort);
        }

        String gostProtocol = entity.getGostProtocol();
        if (gostProtocol != null) {
            stmt.bindString(34, gostProtocol);
        }

        String gostServerIp = entity.getGostServerIp();
        if (gostServerIp != null) {
            stmt.bindString(35, gostServerIp);
        }

        String loadNodes = entity.getLoadNodes();
        if (loadNodes != null) {
            stmt.bindString(36, loadNodes);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(37, country);
        }

        Integer vip = entity.getVip();
        if (vip != null) {
            stmt.bindLong(38, vip);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(39, label);
        }

        // The value comes from getChinaNode and goes to parameter 40, the ISCHINANODE column.
        Boolean isChinaNode = entity.getChinaNode();
        if (isChinaNode != null) {
            stmt.bindLong(40, isChinaNode ? 1L : 0L);
        }

        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(41, region);
        }

        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(42, keyId);
        }

        // This last parameter, 43, matches the 43rd column in createTable. A new field would take
        // index 44 here and offset 43 in the readers.
        String flag_image = entity.getFlag_image();
        if (flag_image != null) {
            stmt.bindString(43, flag_image);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but against Android's
     * SQLiteStatement directly. Indexes and null handling must stay identical to that overload, or
     * rows written through one path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Profile entity) {
        // As in the other overload, clears stale parameters so that null fields are written as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(3, host);
        }

        Integer localPort = entity.getLocalPort();
        if (localPort != null) {
            stmt.bindLong(4, localPort);
        }

        Integer remotePort = entity.getRemotePort();
        if (remotePort != null) {
            stmt.bindLong(5, remotePort);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }

        String protocol = entity.getProtocol();
        if (protocol != null) {
            stmt.bindString(7, protocol);
        }

        String protocol_param = entity.getProtocol_param();
        if (protocol_param != null) {
            stmt.bindString(8, protocol_param);
        }

        String obfs = entity.getObfs();
        if (obfs != null) {
            stmt.bindString(9, obfs);
        }

        String obfs_param = entity.getObfs_param();
        if (obfs_param != null) {
            stmt.bindString(10, obfs_param);
        }

        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(11, method);
        }

        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(12, route);
        }

        Boolean proxyApps = entity.getProxyApps();
        if (proxyApps != null) {
            stmt.bindLong(13, proxyApps ? 1L : 0L);
        }

        Boolean bypass = entity.getBypass();
        if (bypass != null) {
            stmt.bindLong(14, bypass ? 1L : 0L);
        }

        Boolean udpdns = entity.getUdpdns();
        if (udpdns != null) {
            stmt.bindLong(15, udpdns ? 1L : 0L);
        }

        String url_group = entity.getUrl_group();
        if (url_group != null) {
            stmt.bindString(16, url_group);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(17, url);
        }

        String dns = entity.getDns();
        if (dns != null) {
            stmt.bindString(18, dns);
        }

        String china_dns = entity.getChina_dns();
        if (china_dns != null) {
            stmt.bindString(19, china_dns);
        }

        Boolean ipv6 = entity.getIpv6();
        if (ipv6 != null) {
            stmt.bindLong(20, ipv6 ? 1L : 0L);
        }

        String individual = entity.getIndividual();
        if (individual != null) {
            stmt.bindString(21, individual);
        }

        Long tx = entity.getTx();
        if (tx != null) {
            stmt.bindLong(22, tx);
        }

        Long rx = entity.getRx();
        if (rx != null) {
            stmt.bindLong(23, rx);
        }

        Long elapsed = entity.getElapsed();
        if (elapsed != null) {
            stmt.bindLong(24, elapsed);
        }

        // Uses the same epoch-millisecond encoding as the other overload, which readEntity depends
        // on.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(25, date.getTime());
        }

        Long userOrder = entity.getUserOrder();
        if (userOrder != null) {
            stmt.bindLong(26, userOrder);
        }

        Boolean isMethodUnsafe = entity.getIsMethodUnsafe();
        if (isMethodUnsafe != null) {
            stmt.bindLong(27, isMethodUnsafe ? 1L : 0L);
        }

        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(28, flag);
        }

        Float bandUsed = entity.getBandUsed();
        if (bandUsed != null) {
            stmt.bindDouble(29, bandUsed);
        }

        Long nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindLong(30, nodeId);
        }

        Boolean useGost = entity.getUseGost();
        if (useGost != null) {
            stmt.bindLong(31, useGost ? 1L : 0L);
        }

        Integer gostLocalPort = entity.getGostLocalPort();
        if (gostLocalPort != null) {
            stmt.bindLong(32, gostLocalPort);
        }

        Integer gostServerPort = entity.getGostServerPort();
        if (gostServerPort != null) {
            stmt.bindLong(33, gostServerPort);
        }

        String gostProtocol = entity.getGostProtocol();
        if (gostProtocol != null) {
            stmt.bindString(34, gostProtocol);
        }

        String gostServerIp = entity.getGostServerIp();
        if (gostServerIp != null) {
            stmt.bindString(35, gostServerIp);
        }

        String loadNodes = entity.getLoadNodes();
        if (loadNodes != null) {
            stmt.bindString(36, loadNodes);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(37, country);
        }

        Integer vip = entity.getVip();
        if (vip != null) {
            stmt.bindLong(38, vip);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(39, label);
        }

        Boolean isChinaNode = entity.getChinaNode();
        if (isChinaNode != null) {
            stmt.bindLong(40, isChinaNode ? 1L : 0L);
        }

        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(41, region);
        }

        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(42, keyId);
        }

        String flag_image = entity.getFlag_image();
        if (flag_image != null) {
            stmt.bindString(43, flag_image);
        }
    }

    /**
     * Reads only the primary key from the first column of this table's block in the row. It
     * returns null when the ID column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new Profile from the cursor's current row, passing all 43 column values to the
     * constructor in column order. The offset marks where this table's columns begin in the row:
     * for offset 5, the id is at cursor column 5, name at 6 and flag_image at 47. Each NULL column
     * becomes a null argument; other INTEGER columns become Integer, Long or Boolean as the field
     * needs.
     */
    @Override
    public Profile readEntity(Cursor cursor, int offset) {
        // The argument order must match the Profile constructor's parameter order exactly. If the
        // order slipped, neighbouring fields of the same type, such as two adjacent strings, would
        // be swapped without any error.
        Profile entity = new Profile( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // host
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // localPort
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // remotePort
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // password
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // protocol
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // protocol_param
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // obfs
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // obfs_param
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // method
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // route
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // proxyApps
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // bypass
                cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // udpdns
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // url_group
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // url
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // dns
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // china_dns
                cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // ipv6
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // individual
                cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // tx
                cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // rx
                cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // elapsed
                cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)), // date
                cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // userOrder
                cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // isMethodUnsafe
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // flag
                cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28), // bandUsed
                cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // nodeId
                cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // useGost
                cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // gostLocalPort
                cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // gostServerPort
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // gostProtocol
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // gostServerIp
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // loadNodes
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // country
                cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // vip
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // label
                cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0, // isChinaNode
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // region
                cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41), // keyId
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42) // flag_image
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing Profile in place from the current row, including the
     * id. Fields whose columns are NULL are set to null rather than kept. Offsets follow the same
     * scheme as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, Profile entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHost(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocalPort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRemotePort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProtocol(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProtocol_param(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setObfs(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setObfs_param(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMethod(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRoute(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // getShort(...) != 0 turns a stored 0 into false, and a 1 or any other nonzero value into
        // true.
        entity.setProxyApps(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setBypass(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setUdpdns(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setUrl_group(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDns(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChina_dns(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIpv6(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setIndividual(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTx(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setRx(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setElapsed(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        // Rebuilds the Date from the stored milliseconds. A NULL column yields a null date, not
        // the epoch.
        entity.setDate(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
        entity.setUserOrder(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setIsMethodUnsafe(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setFlag(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Reads back the REAL value written by bindDouble as a float.
        entity.setBandUsed(cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28));
        entity.setNodeId(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setUseGost(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setGostLocalPort(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setGostServerPort(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setGostProtocol(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setGostServerIp(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setLoadNodes(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCountry(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setVip(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setLabel(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // The ISCHINANODE column at offset 39 goes to setChinaNode, the setter paired with the
        // getter used when binding.
        entity.setChinaNode(cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0);
        entity.setRegion(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setKeyId(cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41));
        entity.setFlag_image(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
    }

    /**
     * Called after an insert with the row id SQLite assigned. Because ID is the INTEGER PRIMARY
     * KEY, that row id is the key itself, so it is stored in the entity and returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Profile entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity and otherwise the id. The id is also null before the entity
     * has been inserted.
     */
    @Override
    public Long getKey(Profile entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A Profile counts as keyed once its id is non-null, as after an insert or a load. Unlike
     * getKey, this reads the id without a null check, so the entity itself must not be null.
     */
    @Override
    public boolean hasKey(Profile entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that Profile rows may be updated in place through this
     * DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

  /** Properties of entity Profile.<br/>
   * Can be used for QueryBuilder and for referencing column names.*/public static class Properties {
        /**
         * Each Property records its ordinal, Java type, field name, whether it is the primary key,
         * and the column name. The ordinal equals the field's cursor offset, and Id is the only
         * property flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Host = new Property(2, String.class, "host", false, "HOST");
        public final static Property LocalPort = new Property(3, Integer.class, "localPort", false, "LOCAL_PORT");
        public final static Property RemotePort = new Property(4, Integer.class, "remotePort", false, "REMOTE_PORT");
        public final static Property Password = new Property(5, String.class, "password", false, "PASSWORD");
        public final static Property Protocol = new Property(6, String.class, "protocol", false, "PROTOCOL");
        public final static Property Protocol_param = new Property(7, String.class, "protocol_param", false, "PROTOCOL_PARAM");
        public final static Property Obfs = new Property(8, String.class, "obfs", false, "OBFS");
        public final static Property Obfs_param = new Property(9, String.class, "obfs_param", false, "OBFS_PARAM");
        public final static Property Method = new Property(10, String.class, "method", false, "METHOD");
        public final static Property Route = new Property(11, String.class, "route", false, "ROUTE");
        /**
         * The column stores 1 or 0, so raw SQL conditions on it must compare against those
         * numbers.
         */
        public final static Property ProxyApps = new Property(12, Boolean.class, "proxyApps", false, "PROXY_APPS");
        public final static Property Bypass = new Property(13, Boolean.class, "bypass", false, "BYPASS");
        public final static Property Udpdns = new Property(14, Boolean.class, "udpdns", false, "UDPDNS");
        public final static Property Url_group = new Property(15, String.class, "url_group", false, "URL_GROUP");
        public final static Property Url = new Property(16, String.class, "url", false, "URL");
        public final static Property Dns = new Property(17, String.class, "dns", false, "DNS");
        public final static Property China_dns = new Property(18, String.class, "china_dns", false, "CHINA_DNS");
        public final static Property Ipv6 = new Property(19, Boolean.class, "ipv6", false, "IPV6");
        public final static Property Individual = new Property(20, String.class, "individual", false, "INDIVIDUAL");
        public final static Property Tx = new Property(21, Long.class, "tx", false, "TX");
        public final static Property Rx = new Property(22, Long.class, "rx", false, "RX");
        public final static Property Elapsed = new Property(23, Long.class, "elapsed", false, "ELAPSED");
        /**
         * The DATE column stores epoch milliseconds, so raw SQL comparisons on it must use
         * millisecond numbers.
         */
        public final static Property Date = new Property(24, java.util.Date.class, "date", false, "DATE");
        public final static Property UserOrder = new Property(25, Long.class, "userOrder", false, "USER_ORDER");
        public final static Property IsMethodUnsafe = new Property(26, Boolean.class, "isMethodUnsafe", false, "IS_METHOD_UNSAFE");
        public final static Property Flag = new Property(27, String.class, "flag", false, "FLAG");
        public final static Property BandUsed = new Property(28, Float.class, "bandUsed", false, "BAND_USED");
        public final static Property NodeId = new Property(29, Long.class, "nodeId", false, "NODE_ID");
        public final static Property UseGost = new Property(30, Boolean.class, "useGost", false, "USE_GOST");
        public final static Property GostLocalPort = new Property(31, Integer.class, "gostLocalPort", false, "GOST_LOCAL_PORT");
        public final static Property GostServerPort = new Property(32, Integer.class, "gostServerPort", false, "GOST_SERVER_PORT");
        public final static Property GostProtocol = new Property(33, String.class, "gostProtocol", false, "GOST_PROTOCOL");
        public final static Property GostServerIp = new Property(34, String.class, "gostServerIp", false, "GOST_SERVER_IP");
        public final static Property LoadNodes = new Property(35, String.class, "loadNodes", false, "LOAD_NODES");
        public final static Property Country = new Property(36, String.class, "country", false, "COUNTRY");
        public final static Property Vip = new Property(37, Integer.class, "vip", false, "VIP");
        public final static Property Label = new Property(38, String.class, "label", false, "LABEL");
        /**
         * This constant's name starts in lower case, unlike its neighbours, so queries refer to it
         * as Properties.isChinaNode. It maps to the ISCHINANODE column at ordinal 39.
         */
        public final static Property isChinaNode = new Property(39, Boolean.class, "isChinaNode", false, "ISCHINANODE");
        public final static Property Region = new Property(40, String.class, "region", false, "REGION");
        public final static Property KeyId = new Property(41, Long.class, "keyId", false, "KEY_ID");
        /**
         * Ordinal 42 is the last one. The next field added would take ordinal 43, matching bind
         * index 44.
         */
        public final static Property Flag_image = new Property(42, String.class, "flag_image", false, "FLAG_IMAGE");
    }

}
