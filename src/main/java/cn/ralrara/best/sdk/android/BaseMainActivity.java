package cn.ralrara.best.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The SDK's activity: it reads the channel settings and keeps itself as the context the Call*
 * entries hand to the channel API. A channel's MainActivity implements the Call* entries.
 */
public abstract class BaseMainActivity extends Activity {
    protected Context _in_context;
    /** The local pay switch (settings key open_pay = 1), used when the server has no switch answer. */
    protected boolean openPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _in_context = this;
        RalraRaBaseAPI.LoadPlatform(this);
        openPay = "1".equals(RalraRaBaseAPI.platform.GetData("open_pay"));
    }

    public abstract void CallInitSDK();

    public abstract void CallLogin(String _in_data);

    public abstract void CallLogout();

    public abstract String CallPayItem(String _in_data);

    public abstract String CallExchangeItem(String _in_data);

    public abstract void CallToolBar();

    public abstract void CallHideToolBar();

    public abstract void CallPersonCenter();

    public abstract void CallHidePersonCenter();

    public abstract void CallShare(String _in_data);

    public abstract void CallSetPlayerInfo(String _in_data);

    public abstract void CallExitGame();

    public abstract void CallDestory();

    public abstract int CallLoginState();

    public abstract String CallUserData();

    public abstract String CallPlatformData();

    public abstract boolean CallIsHasRequest(String _in_data);

    public abstract String CallAnyFunction(String FuncName, String _in_data);

    public abstract void AddLocalPush(String _in_data);

    public abstract void RemoveLocalPush(String _in_data);

    public abstract void RemoveAllLocalPush();
}
