// Stand-in for the Huawei ads SDK's app download button: a plain Button that offers to open the
// ad's app when it is installed, to download it otherwise.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.Button;

import com.huawei.openalliance.ad.inter.data.AppInfo;

public class AppDownloadButton extends Button {
    private AppInfo appInfo;

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setAppInfo(AppInfo info) {
        appInfo = info;
    }

    public void refreshStatus() {
        boolean installed = false;
        if (appInfo != null) {
            try {
                getContext().getPackageManager().getPackageInfo(appInfo.getPackageName(), 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        setText(installed ? "打开" : "下载");
    }
}
