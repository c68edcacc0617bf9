/*
 * An event carrying a UserInfo to EventBus subscribers, along with the UserEventBus that posted
 * it. The info stays null until setUserInfo is called.
 */
package com.zalvoro.social;

import com.zalvoro.data.model.UserInfo;

public class UserInfoEvent {
    private UserInfo userInfo;

    final UserEventBus hub;

    public UserInfoEvent(UserEventBus hub) {
        this.hub = hub;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
