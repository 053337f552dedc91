// Stand-in for the Huawei ads SDK's app info of an app ad.
package com.huawei.openalliance.ad.inter.data;

public class AppInfo {
    private final String appName;
    private final String packageName;

    public AppInfo(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
