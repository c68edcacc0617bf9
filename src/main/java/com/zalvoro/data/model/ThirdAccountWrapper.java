/*
 * Wraps a list of ThirdAccount entries on top of BaseWrapper; each entry pairs a login type with a
 * user name, logo and sid string.
 */
package com.zalvoro.data.model;

import java.io.Serializable;
import java.util.List;

public class ThirdAccountWrapper extends BaseWrapper implements Serializable {
    /**
     * Has no initializer, so it stays null, not an empty list, until populated.
     */
    private List<ThirdAccount> data;

    public List<ThirdAccount> getData() {
        return data;
    }

    public static class ThirdAccount implements Serializable {

        private String loginType;
        private String userName;
        private String userLogo;
        private String userSid;

        public String getLoginType() {
            return loginType;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserSid() {
            return userSid;
        }
    }
}
