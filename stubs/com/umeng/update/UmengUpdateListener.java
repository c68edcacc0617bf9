// Stand-in for the Umeng update SDK: receives the result of an update check. Status: 0 newer
// version, 1 up to date, 2 not on wifi (wifi-only check), 3 request failed or timed out.
package com.umeng.update;

public interface UmengUpdateListener {

    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
