/*
 * Wraps a user payload on top of BaseWrapper: a numeric uid, a user token, a login type, and name,
 * phone and logo strings, all exposed through getters only.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class UsetNetWrapper extends BaseWrapper implements Serializable {
    private UserNetModel data;

    public UserNetModel getData() {
        return data;
    }

    public static class UserNetModel implements Serializable {

        /**
         * uid is an int while the other fields are strings, so it reads 0 until populated.
         */
        private int uid;
        private String userToken;
        private String loginType;
        private String userName;
        private String userPhone;
        private String userLogo;

        public String getLoginType() {
            return loginType;
        }

        public int getUid() {
            return uid;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserToken() {
            return userToken;
        }
    }
}
