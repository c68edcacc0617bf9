/*
 * A process-wide singleton for the account flows; init must run first, since it sets the context
 * every UserApi uses and creates the UserInfoManager. Phone login, register and reset continue in
 * UserLoginCallback, and third-party login and bind go through ShareManager and
 * AccountAuthCallback first. Bind and unbind continue in AccountChangeCallback. Both paths call
 * refreshBounds, whose BoundsCallback comes back into applyBounds.
 */
package com.zalvoro.social;

import android.app.Activity;
import android.content.Context;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.api.UserApi;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.data.model.ThirdAccountWrapper;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.data.model.UsetNetWrapper;
import com.zalvoro.database.MyDatabase;
import com.zalvoro.database.UserInfoManager;

import java.util.List;

/**
 * The logged-in user: kept in the database as the row marked current, changed only through the
 * server. Every login ends by reading the bound third accounts, saving the user and posting a
 * UserInfoEvent.
 */
public class AccountManager {
    /**
     * Created eagerly, so getInstance never returns null, but context and userInfoManager stay
     * null until init.
     */
    static AccountManager instance = new AccountManager();
    Context context;
    UserInfoManager userInfoManager;

    public static AccountManager getInstance() {
        return instance;
    }

    /**
     * The database is initialised before the UserInfoManager that every later read and save goes
     * through.
     */
    public void init(Context context) {
        this.context = context;
        MyDatabase.init(context);
        userInfoManager = new UserInfoManager();
    }

    public UserInfo getCurrentUser() {
        return userInfoManager.getCurrentUser();
    }

    /**
     * Reads the database on every call rather than caching the user.
     */
    public boolean isLoggedIn() {
        return getCurrentUser() != null;
    }

    public void loginByPhone(String phone, String password, ValueCallback<UserInfo> callback) {
        new UserApi(context).loginSms(phone, password, new UserLoginCallback(callback));
    }

    public void register(String phone, String code, String password, ValueCallback<UserInfo> callback) {
        new UserApi(context).registerSms(phone, code, password, new UserLoginCallback(callback));
    }

    public void resetPassword(String phone, String code, String password, ValueCallback<UserInfo> callback) {
        // forgetPassword takes the password before the code, the reverse of registerSms.
        new UserApi(context).forgetPassword(phone, password, code, new UserLoginCallback(callback));
    }

    /**
     * loginType is ShareManager's platform code: 3 WeChat, 5 QQ, 2 Weibo.
     */
    public void login(Activity activity, int loginType, ValueCallback<UserInfo> callback) {
        ShareManager.getInstance().authorize(new AccountAuthCallback(loginType, callback, null), activity, loginType);
    }

    public void bind(Activity activity, int loginType, ValueCallback<BaseWrapper> callback) {
        ShareManager.getInstance().authorize(new AccountAuthCallback(loginType, null, callback), activity, loginType);
    }

    /**
     * openId picks which bound account of that platform to drop. On success AccountChangeCallback
     * re-reads all bound accounts.
     */
    public void unbind(int loginType, String openId, ValueCallback<BaseWrapper> callback) {
        new UserApi(context).cancelAccount(String.valueOf(loginType), openId, new AccountChangeCallback(callback));
    }

    public void updateNickName(String nickName, ValueCallback<UserInfo> callback) {
        // The new name is set on the loaded object before the request. UserUpdateCallback writes
        // it to the database only once the server accepts, and with postEvent false.
        UserInfo user = getCurrentUser();
        user.setNickName(nickName);
        new UserApi(context).updateUserName(nickName, new UserUpdateCallback(user, callback, false));
    }

    /**
     * Posts a UserInfoEvent once saved, so the screens showing the avatar redraw it.
     */
    public void updateAvatar(String url, ValueCallback<UserInfo> callback) {
        UserInfo user = getCurrentUser();
        user.setUserPicUrl(url);
        new UserApi(context).updateUserLogo(url, new UserUpdateCallback(user, callback, true));
    }

    public void checkPassword(String password, ValueCallback<BaseWrapper> callback) {
        new UserApi(context).checkPasswd(password, callback);
    }

    public void modifyPassword(String oldPassword, String newPassword, ValueCallback<BaseWrapper> callback) {
        new UserApi(context).updatePasswd(oldPassword, newPassword, callback);
    }

    /**
     * Only local state changes here: the current user is cleared before the logout event is
     * posted.
     */
    public void logout() {
        userInfoManager.clearCurrentUser();
        UserEventBus.getInstance().postLogout();
    }

    /**
     * Stores the user the server answered as the only current one, so that the following
     * requests carry its token.
     */
    final UserInfo saveLogin(UsetNetWrapper.UserNetModel model) {
        UserInfo user = new UserInfo();
        user.setUserId(model.getUid());
        user.setToken(model.getUserToken());
        user.setLoginType(model.getLoginType());
        user.setNickName(model.getUserName());
        user.setPhone(model.getUserPhone());
        user.setUserPicUrl(model.getUserLogo());
        user.setIsCurrentUser(1);
        // The clear runs before the save, so the row just written is the one left marked current.
        userInfoManager.clearCurrentUser();
        userInfoManager.saveUser(user);
        return user;
    }

    /**
     * Reads the bound third accounts into user, saves it, then hands result to callback.
     */
    final <T> void refreshBounds(UserInfo user, T result, ValueCallback<T> callback) {
        // T lets one path serve logins, where result is the user itself, and bind changes, where
        // it is the server's BaseWrapper.
        new UserApi(context).getBounds(new BoundsCallback<T>(user, result, callback));
    }

    /**
     * Every platform field is wiped first, so a platform absent from accounts ends up null, as
     * after an unbind. Codes "3", "5" and "2" each fill one platform's name, open id and picture,
     * and other codes are skipped. If a code repeats, the last entry wins. A null list leaves all
     * nine fields null, and the user is saved and announced either way.
     */
    final void applyBounds(UserInfo user, List<ThirdAccountWrapper.ThirdAccount> accounts) {
        user.setWeixinName(null);
        user.setWeixinOpenId(null);
        user.setWeixinPicUrl(null);
        user.setQqName(null);
        user.setQqOpenId(null);
        user.setQqPicUrl(null);
        user.setWeiboName(null);
        user.setWeiboOpenId(null);
        user.setWeiboPicUrl(null);
        if (accounts != null) {
            for (ThirdAccountWrapper.ThirdAccount account : accounts) {
                if ("3".equals(account.getLoginType())) {
                    user.setWeixinName(account.getUserName());
                    user.setWeixinOpenId(account.getUserSid());
                    user.setWeixinPicUrl(account.getUserLogo());
                } else if ("5".equals(account.getLoginType())) {
                    user.setQqName(account.getUserName());
                    user.setQqOpenId(account.getUserSid());
                    user.setQqPicUrl(account.getUserLogo());
                } else if ("2".equals(account.getLoginType())) {
                    user.setWeiboName(account.getUserName());
                    user.setWeiboOpenId(account.getUserSid());
                    user.setWeiboPicUrl(account.getUserLogo());
                }
            }
        }
        userInfoManager.saveUser(user);
        UserEventBus.getInstance().postUserInfo(user);
    }
}
