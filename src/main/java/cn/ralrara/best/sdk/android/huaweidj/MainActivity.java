/*
 * Connects the game-side Call* hooks inherited from BaseMainActivity to the RalraRaAPI singleton,
 * and gates payment for this channel. onCreate opens ProtocolActivity when the launch intent has
 * an action and either a required permission is missing or the protocol is not yet agreed. Most
 * Call* methods pass _in_context and the game's string data straight to RalraRaAPI; CallLogin
 * passes the activity itself. CallPayItem checks a remote switch on a worker thread, then either
 * starts payment or reports pay_result "0" through RalraRaNotify_HWDJ and shows a dialog.
 * CallAnyFunction reaches public RalraRaAPI methods by name through reflection.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.ralrara.best.sdk.android.BaseMainActivity;
import cn.ralrara.best.sdk.android.LppLog;
import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaLogger;
import cn.ralrara.best.sdk.android.RalraRaTool;
import cn.ralrara.best.sdk.android.adpps.protocol.ProtocolActivity;
import cn.ralrara.best.sdk.android.adpps.util.PermissionUtil;
import cn.ralrara.best.sdk.android.adpps.util.SharedInfoService;
import cn.ralrara.best.sdk.utils.HttpUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Game-facing entry points. Each Call* method forwards to the RalraRaAPI singleton, mostly with
 * _in_context.
 */
public class MainActivity extends BaseMainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RalraRaLogger.i("android on create begin");

        // The protocol check runs after super.onCreate, so base setup is already done when
        // ProtocolActivity is started on top.
        super.onCreate(savedInstanceState);
        RalraRaLogger.i("android on create finish");

        SharedInfoService shareInfoService = SharedInfoService.getInstance(this);
        // Only launches that carry an intent action are checked. An intent with a null action
        // skips the prompt entirely.
        if (getIntent().getAction() != null) {
            // A missing permission from PermissionUtil.PERMISSIONS or an unagreed protocol is each
            // enough on its own to show ProtocolActivity.
            if (!PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS) || !shareInfoService.getIsAgreeProtocol()) {
                Intent intent = new Intent(this, ProtocolActivity.class);
                startActivity(intent);
            }
        }


    }

    @Override
    protected void onStart() {
         RalraRaLogger.e("sdk do onstart");

        super.onStart();
    }


    @Override
    protected void onStop() {
        RalraRaLogger.e("sdk do stop");

        super.onStop();
    }

    @Override
    protected void onDestroy() {
         RalraRaLogger.e("sdk do destory");

        super.onDestroy();
    }


    @Override
    public void CallInitSDK() {
         RalraRaLogger.w("CallInitSDK: begin");

        String _in_data =  ""; //自定义HW数据
        RalraRaAPI.Instance().initSDK(_in_context, _in_data);
        RalraRaLogger.d("CallInitSDK: end");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    //調起登錄
    @Override
    public void CallLogin(String _in_data) {
        RalraRaLogger.i("call login:" + _in_data);

        // Unlike the other forwards, login receives this activity rather than _in_context.
        RalraRaAPI.Instance().ShowLogin(this, _in_data);
    }

    @Override
    public void CallLogout() {
        RalraRaAPI.Instance().ShowLogout(_in_context);
    }

    @Override
    public String CallPayItem(final String _in_data) {

        RalraRaLogger.i("Call pay:" +_in_data);
        LppLog.i("CallPayItem111111");



        // The switch check makes a blocking HTTP GET, so it runs off the main thread. The method
        // returns before the pay decision is made, and the game learns the outcome only through
        // PayItem or the notify callback.
        new Thread() {
            public void run() {

                try {

                    // The URL comes from the platform's switchconfig_url entry. In the condition
                    // below, && binds tighter than ||. An empty reply with openPay true pays at
                    // once; otherwise RalraRaTool.openPay judges the reply for this sdk_name. For
                    // example, an empty reply with openPay false still reaches that check.
                    String payMessage = HttpUtil.http_get(RalraRaAPI.Instance().platform.GetData("switchconfig_url"));
                    Log.e("lpp", "payMessage: " + payMessage + "---URL---switchconfig_url");
                    //返回数据为空且本地开关打开，或服务器配置开放充值时走充值，否则回调充值失败
                    if ((payMessage.equals("") || payMessage.isEmpty()) && openPay || RalraRaTool.openPay(RalraRaAPI.Instance().platform.GetData("sdk_name"), payMessage)) {

                        Log.e("lpp", "excute ralrara pay");

                        // Runs on the worker thread, not the main thread.
                        RalraRaAPI.Instance().PayItem(_in_context,_in_data);

                    } else {

                        //发送回调不让充值
                        RalraRaNotify_HWDJ notify = new RalraRaNotify_HWDJ();
                        // The refusal reaches the game as a PayInfoData that carries only
                        // pay_result "0".
                        RalraRaData.PayInfoData payResult = new RalraRaData.PayInfoData();
                        payResult.SetData("pay_result", "0");
                        notify.Pay(payResult.DataToString());

                        //提示用户不开放充值
                        // 在主线程中弹出提示框
                        Handler dialogHandler = new Handler(Looper.getMainLooper());
                        // The dialog is posted to the main looper because this code is running on
                        // the worker thread.
                        dialogHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                RalraRaTool.showDialog("暂未开放充值！",_in_context);
                            }
                        });
                    }


                } catch (Exception e) {

                    // A failed fetch refuses the pay with pay_result "0", as the closed switch does.
                    e.printStackTrace();
                    RalraRaData.PayInfoData payResult = new RalraRaData.PayInfoData();
                    payResult.SetData("pay_result", "0");
                    new RalraRaNotify_HWDJ().Pay(payResult.DataToString());
                }


            }
        }.start();

        // This fixed string only acknowledges the request. It does not say whether payment will go
        // ahead.
        return "client pay function finished";
    }

    @Override
    public String CallExchangeItem(String _in_data) {
        return RalraRaAPI.Instance().ExchangeItem(_in_context, _in_data);
    }

    //調起賬號中心
    @Override
    public void CallToolBar() {
        RalraRaAPI.Instance().ShowToolBar(_in_context);
    }

    //隐藏账号中心
    @Override
    public void CallHideToolBar() {
        RalraRaAPI.Instance().HideToolBar(_in_context);
    }

    //個人中心（sdk内部一个小入口）
    @Override
    public void CallPersonCenter() {
        RalraRaAPI.Instance().ShowPersonCenter(_in_context);
    }

    //隐藏个人中心按钮
    @Override
    public void CallHidePersonCenter() {
        RalraRaAPI.Instance().HidePersonCenter(_in_context);
    }

    //SNS分享
    @Override
    public void CallShare(String _in_data) {
        RalraRaAPI.Instance().ShowShare(_in_context, _in_data);
    }

    //设置玩家信息
    @Override
    public void CallSetPlayerInfo(String _in_data) {
        RalraRaAPI.Instance().SetPlayerInfo(_in_context, _in_data);
    }

    //退出游戏
    @Override
    public void CallExitGame() {
        RalraRaAPI.Instance().ExitGame(_in_context);
    }

    /**
     * Does nothing; no teardown is forwarded to RalraRaAPI.
     */
    @Override
    public void CallDestory() {

    }

    @Override
    public int CallLoginState() {
        return RalraRaAPI.Instance().LoginState(_in_context);
    }

    //獲取渠道用戶數據
    @Override
    public String CallUserData() {
        return RalraRaAPI.Instance().GetUserData();
    }

    //獲取渠道平台數據
    @Override
    public String CallPlatformData() {
        return RalraRaAPI.Instance().GetPlatformData();
    }

    @Override
    public boolean CallIsHasRequest(String _in_data) {
        return RalraRaAPI.Instance().isHasRequest(_in_data);
    }

    @Override
    public String CallAnyFunction(String FuncName, String _in_data) {
        // Methods are matched by name alone. Every public RalraRaAPI method with that name is
        // tried in turn with (context, data), and the first call that does not throw returns its
        // result cast to String.
        Method mlist[] = RalraRaAPI.Instance().getClass().getMethods();
        for (int i = 0; i < mlist.length; i++) {
            if (mlist[i].getName().equals(FuncName)) {
                try {
                    // Each candidate gets exactly two arguments. A same-named method with another
                    // signature throws IllegalArgumentException and the loop tries the next one. A
                    // result that is not a String raises ClassCastException out of this method.
                    return (String) mlist[i].invoke(RalraRaAPI.Instance(),
                            _in_context, _in_data);

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

        // Returned when no public method has this name, or when every same-named call threw one of
        // the caught exceptions.
        return "error";
    }

    @Override
    public void AddLocalPush(String _in_data) {
         RalraRaLogger.i(_in_data);

        RalraRaAPI.Instance().AddLocalPush(_in_context, _in_data);
    }

    @Override
    public void RemoveLocalPush(String _in_data) {
         RalraRaLogger.i(_in_data);
        RalraRaAPI.Instance().RemoveLocalPush(_in_context, _in_data);
    }

    @Override
    public void RemoveAllLocalPush() {
        RalraRaAPI.Instance().RemoveAllLocalPush(_in_context);
    }

}
