/*
 * Carries one node's settings, state and display data as a greenDAO entity, with every field boxed
 * so that a column can be read back as null. Field initializers give a profile built with the
 * no-arg constructor usable values. The all-args constructor assigns each argument as given, nulls
 * included, and so replaces those defaults. The accessors do nothing beyond reading or writing
 * their field.
 */
package com.dalvotia.network.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * One VPN node, stored in the PROFILE table by ProfileDao. Fields, their order and the accessor
 * names follow ProfileDao column for column; the all-args constructor takes them in column order.
 * Flags, counters, vip and bandUsed start at false / 0, localPort at 1080 (the local SOCKS port,
 * which the server's node data does not carry) and date at creation time, so callers that unbox
 * them without a null check work on a profile that was not read from the table. id stays null until
 * the row is inserted.
 */
@Entity
public class Profile {
    @Id(autoincrement = true)
    @Property(nameInDb = "ID")
    private Long id;

    private String name;

    private String host;

    /**
     * Applies only through the no-arg constructor or a later set; a null passed to the all-args
     * constructor leaves it null.
     */
    private Integer localPort = 1080;

    private Integer remotePort;

    private String password;

    private String protocol;

    /**
     * Fields named with underscores keep the underscore in their accessors, for example
     * getProtocol_param, so callers must use that spelling.
     */
    private String protocol_param;

    private String obfs;

    private String obfs_param;

    private String method;

    private String route;

    /**
     * This flag and the other Boolean flags start false, so a caller can unbox them directly. For
     * example, if (p.getBypass()) works on a new Profile but throws a NullPointerException once
     * null has been set.
     */
    private Boolean proxyApps = false;

    private Boolean bypass = false;

    private Boolean udpdns = false;

    private String url_group;

    private String url;

    private String dns;

    private String china_dns;

    private Boolean ipv6 = false;

    private String individual;

    /**
     * The Long counters start at 0L, so an update such as setTx(getTx() + n) works on a new
     * profile but throws when the value is null.
     */
    private Long tx = 0L;

    private Long rx = 0L;

    private Long elapsed = 0L;

    /**
     * Each instance gets its own Date, taken when the object is constructed. The all-args
     * constructor then overwrites it with the date argument.
     */
    private java.util.Date date = new java.util.Date();

    private Long userOrder = 0L;

    private Boolean isMethodUnsafe = false;

    private String flag;

    /**
     * Starts at 0f; it is the only floating-point field.
     */
    private Float bandUsed = 0f;

    private Long nodeId;

    /**
     * Starts false; the four gost fields after it have no default and stay null until set.
     */
    private Boolean useGost = false;

    private Integer gostLocalPort;

    private Integer gostServerPort;

    private String gostProtocol;

    private String gostServerIp;

    private String loadNodes;

    private String country;

    /**
     * Starts at 0; like the other defaults, it holds only for the no-arg constructor.
     */
    private Integer vip = 0;

    private String label;

    @Property(nameInDb = "ISCHINANODE")
    private Boolean isChinaNode = false;

    private String region;

    private Long keyId;

    private String flag_image;

    /**
     * Arguments follow the field order, id first and flag_image last. With 43 parameters of
     * repeating types, a swapped pair of Strings or Longs compiles without error, so callers must
     * match positions exactly.
     */
    public Profile(Long id,
            String name,
            String host,
            Integer localPort,
            Integer remotePort,
            String password,
            String protocol,
            String protocol_param,
            String obfs,
            String obfs_param,
            String method,
            String route,
            Boolean proxyApps,
            Boolean bypass,
            Boolean udpdns,
            String url_group,
            String url,
            String dns,
            String china_dns,
            Boolean ipv6,
            String individual,
            Long tx,
            Long rx,
            Long elapsed,
            java.util.Date date,
            Long userOrder,
            Boolean isMethodUnsafe,
            String flag,
            Float bandUsed,
            Long nodeId,
            Boolean useGost,
            Integer gostLocalPort,
            Integer gostServerPort,
            String gostProtocol,
            String gostServerIp,
            String loadNodes,
            String country,
            Integer vip,
            String label,
            Boolean isChinaNode,
            String region,
            Long keyId,
            String flag_image) {
        // Field initializers have already run at this point, so each assignment below replaces a
        // default with the argument, null included. For example, passing null for localPort makes
        // getLocalPort() return null rather than 1080.
        this.id = id;
        this.name = name;
        this.host = host;
        this.localPort = localPort;
        this.remotePort = remotePort;
        this.password = password;
        this.protocol = protocol;
        this.protocol_param = protocol_param;
        this.obfs = obfs;
        this.obfs_param = obfs_param;
        this.method = method;
        this.route = route;
        this.proxyApps = proxyApps;
        this.bypass = bypass;
        this.udpdns = udpdns;
        this.url_group = url_group;
        this.url = url;
        this.dns = dns;
        this.china_dns = china_dns;
        this.ipv6 = ipv6;
        this.individual = individual;
        this.tx = tx;
        this.rx = rx;
        this.elapsed = elapsed;
        this.date = date;
        this.userOrder = userOrder;
        this.isMethodUnsafe = isMethodUnsafe;
        this.flag = flag;
        this.bandUsed = bandUsed;
        this.nodeId = nodeId;
        this.useGost = useGost;
        this.gostLocalPort = gostLocalPort;
        this.gostServerPort = gostServerPort;
        this.gostProtocol = gostProtocol;
        this.gostServerIp = gostServerIp;
        this.loadNodes = loadNodes;
        this.country = country;
        this.vip = vip;
        this.label = label;
        this.isChinaNode = isChinaNode;
        this.region = region;
        this.keyId = keyId;
        this.flag_image = flag_image;
    }

    /**
     * Every field without an initializer starts null: id, the strings, remotePort, nodeId, keyId
     * and the two gost ports.
     */
    public Profile() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Returns 1080 on a no-arg profile that was never changed, and null if null was passed in or
     * set.
     */
    public Integer getLocalPort() {
        return this.localPort;
    }

    public void setLocalPort(Integer localPort) {
        this.localPort = localPort;
    }

    public Integer getRemotePort() {
        return this.remotePort;
    }

    public void setRemotePort(Integer remotePort) {
        this.remotePort = remotePort;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol_param() {
        return this.protocol_param;
    }

    public void setProtocol_param(String protocol_param) {
        this.protocol_param = protocol_param;
    }

    public String getObfs() {
        return this.obfs;
    }

    public void setObfs(String obfs) {
        this.obfs = obfs;
    }

    public String getObfs_param() {
        return this.obfs_param;
    }

    public void setObfs_param(String obfs_param) {
        this.obfs_param = obfs_param;
    }

    public String getMethod() {
        return this.method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getRoute() {
        return this.route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public Boolean getProxyApps() {
        return this.proxyApps;
    }

    public void setProxyApps(Boolean proxyApps) {
        this.proxyApps = proxyApps;
    }

    public Boolean getBypass() {
        return this.bypass;
    }

    public void setBypass(Boolean bypass) {
        this.bypass = bypass;
    }

    public Boolean getUdpdns() {
        return this.udpdns;
    }

    public void setUdpdns(Boolean udpdns) {
        this.udpdns = udpdns;
    }

    public String getUrl_group() {
        return this.url_group;
    }

    public void setUrl_group(String url_group) {
        this.url_group = url_group;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDns() {
        return this.dns;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    public String getChina_dns() {
        return this.china_dns;
    }

    public void setChina_dns(String china_dns) {
        this.china_dns = china_dns;
    }

    public Boolean getIpv6() {
        return this.ipv6;
    }

    public void setIpv6(Boolean ipv6) {
        this.ipv6 = ipv6;
    }

    public String getIndividual() {
        return this.individual;
    }

    public void setIndividual(String individual) {
        this.individual = individual;
    }

    public Long getTx() {
        return this.tx;
    }

    public void setTx(Long tx) {
        this.tx = tx;
    }

    public Long getRx() {
        return this.rx;
    }

    public void setRx(Long rx) {
        this.rx = rx;
    }

    public Long getElapsed() {
        return this.elapsed;
    }

    public void setElapsed(Long elapsed) {
        this.elapsed = elapsed;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it changes this profile; setDate
     * likewise keeps the caller's instance.
     */
    public java.util.Date getDate() {
        return this.date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public Long getUserOrder() {
        return this.userOrder;
    }

    public void setUserOrder(Long userOrder) {
        this.userOrder = userOrder;
    }

    public Boolean getIsMethodUnsafe() {
        return this.isMethodUnsafe;
    }

    public void setIsMethodUnsafe(Boolean isMethodUnsafe) {
        this.isMethodUnsafe = isMethodUnsafe;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Float getBandUsed() {
        return this.bandUsed;
    }

    public void setBandUsed(Float bandUsed) {
        this.bandUsed = bandUsed;
    }

    public Long getNodeId() {
        return this.nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public Boolean getUseGost() {
        return this.useGost;
    }

    public void setUseGost(Boolean useGost) {
        this.useGost = useGost;
    }

    public Integer getGostLocalPort() {
        return this.gostLocalPort;
    }

    public void setGostLocalPort(Integer gostLocalPort) {
        this.gostLocalPort = gostLocalPort;
    }

    public Integer getGostServerPort() {
        return this.gostServerPort;
    }

    public void setGostServerPort(Integer gostServerPort) {
        this.gostServerPort = gostServerPort;
    }

    public String getGostProtocol() {
        return this.gostProtocol;
    }

    public void setGostProtocol(String gostProtocol) {
        this.gostProtocol = gostProtocol;
    }

    public String getGostServerIp() {
        return this.gostServerIp;
    }

    public void setGostServerIp(String gostServerIp) {
        this.gostServerIp = gostServerIp;
    }

    public String getLoadNodes() {
        return this.loadNodes;
    }

    public void setLoadNodes(String loadNodes) {
        this.loadNodes = loadNodes;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getVip() {
        return this.vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Reads isChinaNode, which can be null after the all-args constructor or setChinaNode(null),
     * despite the false default.
     */
    public Boolean getChinaNode() {
        return this.isChinaNode;
    }

    public void setChinaNode(Boolean isChinaNode) {
        this.isChinaNode = isChinaNode;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Long getKeyId() {
        return this.keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public String getFlag_image() {
        return this.flag_image;
    }

    public void setFlag_image(String flag_image) {
        this.flag_image = flag_image;
    }

}
