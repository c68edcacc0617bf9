/*
 * Locally stored user record mapped to a database table through ORMLite annotations. It holds the
 * account id, phone, nick name, picture URL, token and user id, a current-user marker, a login
 * type, and a name, open id and picture URL for each of three third-party logins. Most columns
 * have both getter and setter, though some have only one of the two here.
 */
package com.zalvoro.data.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * id = true makes this the primary key, so ORMLite looks up, updates and deletes rows by it;
     * with no setter, its value arrives with the object.
     */
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String phone;
    @DatabaseField
    private String nickName;
    @DatabaseField
    private String userPicUrl;

    /**
     * An int column rather than a boolean; this class does not fix which values mark the current
     * user.
     */
    @DatabaseField
    private int isCurrentUser;

    @DatabaseField
    private String token;
    /**
     * Separate from the primary key id; both are ints, but only id is the key.
     */
    @DatabaseField
    private int userId;

    // 第三方
    @DatabaseField
    private String loginType;

    /**
     * Each provider has its own name, open id and picture URL columns, so one row can hold several
     * providers at once.
     */
    @DatabaseField
    private String weixinName;
    @DatabaseField
    private String weixinOpenId;
    @DatabaseField
    private String weixinPicUrl;

    @DatabaseField
    private String qqPicUrl;
    @DatabaseField
    private String qqName;
    @DatabaseField
    private String qqOpenId;

    @DatabaseField
    private String weiboPicUrl;
    @DatabaseField
    private String weiboName;
    @DatabaseField
    private String weiboOpenId;

    public int getId() {
        return id;
    }

    public void setIsCurrentUser(int isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getQqName() {
        return qqName;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public String getQqPicUrl() {
        return qqPicUrl;
    }

    public String getToken() {
        return token;
    }

    public String getUserPicUrl() {
        return userPicUrl;
    }

    public String getWeiboName() {
        return weiboName;
    }

    public String getWeiboOpenId() {
        return weiboOpenId;
    }

    public String getWeiboPicUrl() {
        return weiboPicUrl;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }


    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public void setQqPicUrl(String qqPicUrl) {
        this.qqPicUrl = qqPicUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPicUrl(String userPicUrl) {
        this.userPicUrl = userPicUrl;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    public void setWeiboOpenId(String weiboOpenId) {
        this.weiboOpenId = weiboOpenId;
    }

    public void setWeiboPicUrl(String weiboPicUrl) {
        this.weiboPicUrl = weiboPicUrl;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    public void setWeixinPicUrl(String weixinPicUrl) {
        this.weixinPicUrl = weixinPicUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWeixinPicUrl() {
        return weixinPicUrl;
    }
}
