/*
 * Integer device-type codes; INUSE aliases PHONE, so it equals 4.
 */
package cn.ralrara.best.sdk.android.adpps;

/**
 * Description: 设备类型识别
 */

public interface DeviceType {
    int PHONE = 4;
    int TABLET = 5;
    int INUSE = PHONE;
    int BOX = 7;
}
