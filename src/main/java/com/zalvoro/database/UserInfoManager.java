/*
 * Reads and writes the logged-in user row through the shared UserInfo DAO, where the current user
 * is the row marked with isCurrentUser = 1.
 */
package com.zalvoro.database;

import com.j256.ormlite.stmt.PreparedQuery;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.util.Logger;

import java.sql.SQLException;
import java.util.List;

public class UserInfoManager {
    public UserInfo getCurrentUser() {
        UserInfo info = null;
        try {
            // Takes the first row with the flag set; an empty result or any failure yields null.
            PreparedQuery<UserInfo> query = MyDatabase.getUserInfoDao().queryBuilder().where().eq("isCurrentUser", 1).prepare();
            List<UserInfo> userInfos = MyDatabase.getUserInfoDao().query(query);
            if(userInfos != null) {
                if(userInfos.size() > 0) {
                    info = userInfos.get(0);
                }
            }
        } catch(Exception exception) {
            info = null;
        }
        return info;
    }

    public void saveUser(UserInfo info) {
        try {
            Logger.logError(info.getNickName() + "" + info.getId());
            // Inserts or replaces the row by id; a failure, including a null info, is ignored.
            MyDatabase.getUserInfoDao().createOrUpdate(info);
        } catch(Exception exception) {
        }
    }

    public void clearCurrentUser() {
        try {
            // Clears the flag on every row, which leaves no current user.
            MyDatabase.getUserInfoDao().executeRaw("update UserInfo set isCurrentUser=0");
        } catch(SQLException exception) {
            exception.printStackTrace();
        }
    }
}
