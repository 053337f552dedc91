/*
 * Single-method callback that the native ad views call when an ad is closed.
 */
package cn.ralrara.best.sdk.android.adpps;

public interface AdClose {

    void adClose();
}
