/*
 * Holds one compile-time flag; IS_TEST is false here.
 */
package cn.ralrara.best.sdk.android.adpps;

public interface Constants {
    //上线时改为false
    boolean IS_TEST = false;
}
