/*
 * Holds one login result as a greenDAO entity. AuthUserDao copies each field to and from its
 * AUTH_USER column, binding values in field order and reading them back through the all-args
 * constructor. Every field is a boxed type, so any column may be null, and a read returns null
 * rather than a default.
 */
package com.dalvotia.network.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * The logged-in user and its token, stored in the AUTH_USER table by AuthUserDao. The key is the
 * user's id from the server; saveAuthUser clears the table first, so at most one row exists.
 */
@Entity
public class AuthUser {
    @Id
    @Property(nameInDb = "ID")
    private Long id;

    private String token;

    private Integer expireIn;

    /**
     * AuthUserDao stores this as epoch milliseconds in an INTEGER column and rebuilds it as a new
     * Date on read, so only the millisecond value survives and no time zone is kept.
     */
    private java.util.Date authTime;

    /**
     * Kept as text exactly as given; unlike authTime, it is never converted to or from a date.
     */
    private String expiredDate;

    private String subUrl;

    private String username;

    private Integer status;

    private Integer vip;

    /**
     * Written as 1 or 0 and read back as true for any nonzero value; null stays null.
     */
    private Boolean isTrial;

    private String email;

    private String inviteBy;

    private String inviteCode;

    private String inviteUrl;

    /**
     * Parameters come in AuthUserDao column order, ID first and INVITE_URL last.
     * AuthUserDao.readEntity relies on that order, so adding a field means changing both.
     */
    public AuthUser(Long id,
            String token,
            Integer expireIn,
            java.util.Date authTime,
            String expiredDate,
            String subUrl,
            String username,
            Integer status,
            Integer vip,
            Boolean isTrial,
            String email,
            String inviteBy,
            String inviteCode,
            String inviteUrl) {
        this.id = id;
        this.token = token;
        this.expireIn = expireIn;
        this.authTime = authTime;
        this.expiredDate = expiredDate;
        this.subUrl = subUrl;
        this.username = username;
        this.status = status;
        this.vip = vip;
        this.isTrial = isTrial;
        this.email = email;
        this.inviteBy = inviteBy;
        this.inviteCode = inviteCode;
        this.inviteUrl = inviteUrl;
    }

    /**
     * Used when a row is filled through the setters instead; every field starts null.
     */
    public AuthUser() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getExpireIn() {
        return this.expireIn;
    }

    public void setExpireIn(Integer expireIn) {
        this.expireIn = expireIn;
    }

    public java.util.Date getAuthTime() {
        return this.authTime;
    }

    public void setAuthTime(java.util.Date authTime) {
        this.authTime = authTime;
    }

    public String getExpiredDate() {
        return this.expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getSubUrl() {
        return this.subUrl;
    }

    public void setSubUrl(String subUrl) {
        this.subUrl = subUrl;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getVip() {
        return this.vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public Boolean getIsTrial() {
        return this.isTrial;
    }

    public void setIsTrial(Boolean isTrial) {
        this.isTrial = isTrial;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInviteBy() {
        return this.inviteBy;
    }

    public void setInviteBy(String inviteBy) {
        this.inviteBy = inviteBy;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteUrl() {
        return this.inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

}
