// Stand-in for the Huawei ads SDK's app info of an app ad (the stand-in serves no app ads).
package com.huawei.openalliance.ad.inter.data;

public class AppInfo {
    private String appName;

    public String getAppName() {
        return appName;
    }
}
