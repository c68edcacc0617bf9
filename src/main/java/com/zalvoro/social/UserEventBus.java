/*
 * A singleton front for the default EventBus that posts logout and user-info events and registers
 * or unregisters subscribers. Each event holds a reference to this bus. UserInfoEvent also carries
 * the user info, which is set before posting.
 */
package com.zalvoro.social;

import android.content.Context;

import com.android.pc.ioc.event.EventBus;
import com.zalvoro.data.model.UserInfo;

public class UserEventBus {
    static UserEventBus instance = new UserEventBus();


    public static UserEventBus getInstance() {
        return instance;
    }

    public void postLogout() {
        LogoutEvent event = new LogoutEvent(this);
        EventBus.getDefault().post(event);
    }

    public void postUserInfo(UserInfo userInfo) {
        UserInfoEvent event = new UserInfoEvent(this);
        // The user info is set before posting so subscribers receive a filled event.
        event.setUserInfo(userInfo);
        EventBus.getDefault().post(event);
    }


    /**
     * The context itself becomes the subscriber, so pair each call with unregister.
     */
    public void register(Context context) {
        EventBus.getDefault().register(context);
    }

    public void unregister(Context context) {
        EventBus.getDefault().unregister(context);
    }


}
