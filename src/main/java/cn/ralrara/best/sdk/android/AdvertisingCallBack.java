package cn.ralrara.best.sdk.android;

/**
 * What the game hears from an ad it asked for through RalraRaHelper.ShowAD: shown, closed,
 * clicked (with a coin amount) and rewarded.
 */
public interface AdvertisingCallBack {
    void showAD(String info);

    void closeAD(String info);

    void clickAD(String info);

    void award(String info);
}
