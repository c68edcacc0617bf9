// Stand-in for the Umeng update SDK: the version the server replacement offers.
package com.umeng.update;

public class UpdateResponse {

    public boolean hasUpdate;
    public int versionCode;
    public String versionName;
    public String updateLog;
}
