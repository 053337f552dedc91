/*
 * Reads the running application's manifest meta-data and package version through the package
 * manager, querying afresh on each call. Missing meta-data reads as an empty Bundle, so the string
 * getters give "" and isAdEnabled gives false. A missing package gives an empty PackageInfo, whose
 * versionName is null and versionCode 0.
 */
package com.ralrara.game.snake.module.audio;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ralrara.game.snake.base.SkApplication;

/**
 * The build's channel settings, read from the manifest's meta-data and package version.
 */
public class AppConfig {

    private static Bundle metaData() {
        SkApplication app = SkApplication.getInstance();
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; an empty Bundle keeps later get
            // calls from failing.
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    private static String meta(String key) {
        Object value = metaData().get(key);
        // toString lets numeric or boolean meta-data come back as text, e.g. an integer 12 gives
        // "12".
        return value == null ? "" : value.toString();
    }

    private static PackageInfo packageInfo() {
        SkApplication app = SkApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String getChannel() {
        return meta("CHANNEL");
    }

    public static String getChannelId() {
        return meta("CHANNEL_ID");
    }

    public static String getPushChannel() {
        return meta("PUSH_CHANNEL");
    }

    public static String getNc() {
        return meta("NC");
    }

    public static String getPrimaryId() {
        return meta("PRIMARY_ID");
    }

    public static String getSecondaryId() {
        return meta("SECONDARY_ID");
    }

    public static boolean isAdEnabled() {
        // getBoolean gives false for an absent key or a value that is not a boolean.
        return metaData().getBoolean("AD_ENABLED", false);
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }
}
