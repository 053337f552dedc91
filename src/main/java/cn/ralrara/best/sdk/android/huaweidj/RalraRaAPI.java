/*
 * Adapts the shared base SDK API to the HMS agent for game login, player info, payment and ads,
 * and exposes it as a lazily created singleton. Most SDK calls post a Runnable to the main looper,
 * invoke HMSAgent there, and turn its callback results into RalraRaNotify_HWDJ notifications for
 * init, login token, logout, pay and exit. initSDK must run first with an Activity context,
 * because appContext and appActivity are captured there and reused by the login, logout and
 * float-window calls. The connect callback sets isInit, after which initSDK only re-sends the init
 * notification. Banner state (parentView, bannerView) is shared between displayBinnerAD and the
 * onResume/onPause hooks that remove the banner, while interstitial and reward ads run in separate
 * activities started by class name.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.ralrara.best.sdk.android.RalraRaBaseAPI;
import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaLogger;
import cn.ralrara.best.sdk.android.adpps.AdIds;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.huawei.openalliance.ad.views.PPSNativeView;

import java.net.URLDecoder;

public class RalraRaAPI extends RalraRaBaseAPI {

    /**
     * Holder-class idiom: the JVM initializes this nested class only on the first Instance() call,
     * so the singleton is built lazily and exactly once without explicit locking.
     */
    private static class SingletonHandler {
        static final RalraRaAPI instance = new RalraRaAPI();
    }

    public static RalraRaAPI Instance() {
        return SingletonHandler.instance;
    }

    /**
     * The activity's content view, set by displayBinnerAD and cast to FrameLayout wherever banners
     * are added or removed.
     */
    private View parentView;
    private PPSNativeView intersititialView;
    private INativeAd nativeAd;
    /**
     * Both are set together in initSDK; appActivity is the same object cast to Activity, so a
     * non-Activity context fails there with ClassCastException.
     */
    public Context appContext;
    public Activity appActivity;
    private long nowTime = 0;
    /**
     * Time of the last verified login in milliseconds; 0 means none yet, which turns the login
     * throttle in HWSdkLogin off.
     */
    private long loginTime = 0;
    private PPSBannerView bannerView;

    //初始化SDK
    @Override
    public void initSDK(Context context, String argsInfo) {
        // On a repeat call after the connect callback has set isInit, this only sends the init
        // notification again instead of connecting; before that callback fires, isInit is still
        // false and a new connect is started.
        RalraRaLogger.e("initSDK");
        appContext = context;
        appActivity = (Activity) appContext;
        if(isInit == true)
        {
            RalraRaLogger.i("error init do again");
            RalraRaNotify_HWDJ _notify = new RalraRaNotify_HWDJ();
            _notify.Init();
        }else{
            HWSdkinit(context);
        }
    }

    @Override
    public void ShowLogin(Context context, String argsInfo) {
        // Base-class login handling runs before the HMS login request is posted.
        RalraRaLogger.e("ShowLogin");
        super.ShowLogin(context, argsInfo);
        HWSdkLogin(context);
    }

    @Override
    public void ShowLogout(Context context) {
        // Hides the float window and sends a logout notification; the actual work is posted to the
        // main thread in HWSdkLogout.
        RalraRaLogger.e("ShowLog");
        HWSdkLogout(context);
    }

    @Override
    protected void SdkPay(Context context, RalraRaData.PayInfoData payInfo){
        // Base-class pay handling runs first; the HMS pay request is then built and sent on the
        // main thread.
        super.SdkPay(context,payInfo);
        HWSDKPay(context, payInfo);
    }

    @Override
    public void ExitGame(final Context context) {
        // Exit only proceeds when exitGameListenser() returns true; the notification then reports
        // exit_confirm as "false".
        if(exitGameListenser()){
            RalraRaLogger.e("执行ExitGame方法");
            JYSdkExit(context);
        }
    }

    @Override
    public void ShowPersonCenter(Context context)
    {

    }

    @Override
    public void HidePersonCenter(Context context)
    {

    }
    @Override
    public void ShowToolBar(Context context) {
    }

    @Override
    public void HideToolBar(Context context) {

    }

    @Override
    public String PayItem(Context context,String argsInfo){
        return "";
    }

    @Override
    public String ExchangeItem(Context context,String argsInfo){
        // Exchanging an item goes through the base ShowPay path with the same arguments, unlike
        // PayItem, which returns an empty string.
        return ShowPay(context,argsInfo);
    }

    @Override
    public int LoginState(Context context) {
        // Returns 0 for every call; no login state is tracked here.
        return 0;
    }

    @Override
    public void SetPlayerInfo(Context context,String argsInfo) {
        try{
            // argsInfo is parsed twice: once into the shared userInfo field and once into a local
            // copy from which four keys are mapped to the HMS GamePlayerInfo fields.
            userInfo.StringToData(argsInfo);

            RalraRaData.UserInfoData userData = new RalraRaData.UserInfoData();
            userData.StringToData(argsInfo);

            GamePlayerInfo gpi = new GamePlayerInfo();
            gpi.area = userData.GetData("server_name");
            gpi.rank = userData.GetData("role_level");
            gpi.role = userData.GetData("role_name");
            gpi.sociaty = userData.GetData("party_name");

            HMSAgent.Game.savePlayerInfo(gpi, new SaveInfoHandler() {
                @Override
                public void onResult(int retCode) {
                    RalraRaLogger.d("game savePlayerInfo: onResult=" + retCode);
                }
            });

        }catch (Exception e){
            // Any exception during parsing or the save call is logged and swallowed, so callers
            // never see a failure; the save result code is only logged.
            RalraRaLogger.e("上传用户信息异常:" + e.getMessage());
        }
    }

    private void HWSdkinit(final Context context) {
        RalraRaLogger.e("initSDK_begin");
        // HMSAgent.connect is run on the main looper and needs appActivity, so initSDK must have
        // stored an Activity before this point.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                HMSAgent.connect(appActivity, new ConnectHandler() {
                    @Override
                    public void onConnect(int rst) {
                        RalraRaLogger.e("initSDK_result:" + rst);
                        // The init notification is sent and isInit set whatever rst is, so a
                        // failed connect still counts as initialized.
                        RalraRaNotify_HWDJ _notify = new RalraRaNotify_HWDJ();
                        _notify.Init();
                        isInit = true;
                        // The update check's result is ignored.
                        HMSAgent.checkUpdate((Activity) context, new CheckUpdateHandler() {
                            @Override
                            public void onResult(int rst) {
                            }
                        });
                    }
                });
            }
        };
        mainHandler.post(myRunnable);
        RalraRaLogger.e("initSDK_end");
    }

    private void HWSdkLogin(final Context context) {
        RalraRaLogger.e("showlogin");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                // Login is allowed by default and is only blocked when a previous verified login
                // set loginTime.
                int maLoginFlag=1;
                nowTime = System.currentTimeMillis();
                // 距上次登录成功不足4秒时不再发起登录
                if ( loginTime!=0){
                    // Integer division truncates: with loginTime 10000 ms and nowTime 14999 ms,
                    // diffTime is 4, so login is blocked and the wait toast shows; at 15000 ms
                    // diffTime is 5 and login starts.
                    long diffTime = (nowTime-loginTime)/1000;
                    if (diffTime>4){
                        maLoginFlag=1;
                    }else {
                        maLoginFlag=0;
                    }
                }
                if(maLoginFlag==1){
                    HMSAgent.Game.login(new LoginHandler() {
                        // 登录结果回调，如果登录成功，可以根据玩家信息(gameuserdata),获取玩家Id等等
                        @Override
                        public void onResult(int retCode, GameUserData gameUserData) {
                            // 0 is success, 7012 is ignored silently, and every other code may
                            // show a toast built from getNotice.
                            switch (retCode) {
                                case 0:
                                    if (gameUserData != null) {
                                        String playId = gameUserData.getPlayerId();
                                        String displayName = gameUserData.getDisplayName();
                                        int playLevel = 0;
                                        try {
                                            // playLevel stays 0 if getPlayerLevel throws.
                                            playLevel = gameUserData.getPlayerLevel();
                                        }catch(Exception e){
                                            e.printStackTrace();
                                        }
                                        String ts = gameUserData.getTs();

                                        String gameAuthSing = gameUserData.getGameAuthSign();
                                        // 判断是否验证成功
                                        if (gameUserData.getIsAuth() == 1) {
                                            RalraRaNotify_HWDJ _notify = new RalraRaNotify_HWDJ();
                                            // The token joins ts, level and sign with "|"; for
                                            // example, ts "123", level 5 and sign "S" give
                                            // "123|5|S", with the player id sent as the second
                                            // argument. Only this branch sets loginTime, so the
                                            // throttle counts from verified logins alone.
                                            _notify.sendToken(ts+"|"+playLevel+"|"+gameAuthSing,playId);
                                            loginTime=System.currentTimeMillis();
                                        } else {
                                            // 校验失败
                                            RalraRaLogger.e("2playId" + playId + "&&displayName" + displayName + "&&ts" + ts+"&&gameAuthSing"
                                                    + gameAuthSing+"&&playLevel" + playLevel);
                                        }
                                    }
                                    // 显示悬浮窗
                                    HMSAgent.Game.showFloatWindow(appActivity);
                                    break;
                                case 7012:
                                    break;
                                default:
                                    // 其他错误码，提示玩家
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Codes missing from getNotice map to an empty string,
                                            // so no toast is shown for them.
                                            if(!"".equals(getNotice(retCode))) {
                                                Toast toast = Toast.makeText(appContext, getNotice(retCode), Toast.LENGTH_SHORT);
                                                toast.show();
                                            }
                                        }
                                    });
                                    break;
                            }
                        }

                        // 用户切换时触发callback，用户进行重新登录
                        @Override
                        public void onChange() {
                            // An account switch is reported to the game as a logout so that it can
                            // start a new login.
                            RalraRaNotify_HWDJ _notify = new RalraRaNotify_HWDJ();
                            _notify.Logout();
                        }
                    },1);
                }else{
                    Toast toast=Toast.makeText(appContext, "正在登陆，请稍后。。。", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * Maps login result codes to user-facing messages; any unmapped code returns an empty string,
     * which the login callback treats as showing nothing. Codes 7005 and 7011 share the same
     * message.
     */
    public String getNotice(int code){
        String notice = "";
        switch (code) {
            case -1:
                notice = "操作失败";
                break;
            case 7001:
                notice = "登录异常，请重试";
                break;
            case 7002:
                notice = "网络错误，请检查网络";
                break;
            case 7003:
                notice = "取消操作";
                break;
            case 7004:
                notice = "取消登录";
                break;
            case 7005:
                notice = "请求数据有误，请重试";
                break;
            case 7006:
                notice = "当前区域不提供游戏服务或网络有误，请检查网络";
                break;
            case 7011:
                notice = "请求数据有误，请重试";
                break;
            case 7013:
                notice ="未登录华为帐号";
                break;
            default:
        }
        return notice;
    }

    private void HWSdkLogout(Context context) {
        RalraRaLogger.e("showlogout");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, as the float-window call in onResume does.
                HMSAgent.Game.hideFloatWindow(appActivity);
                RalraRaNotify_HWDJ _notify = new RalraRaNotify_HWDJ();
                _notify.Logout();
            }
        };
        mainHandler.post(myRunnable);
    }

    private void JYSdkExit(Context context){
        RalraRaLogger.e("exit_start");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                RalraRaLogger.e("exit_success");
                // No HMS call is made on exit; the game only receives an exit notification whose
                // exit_confirm value is "false".
                RalraRaNotify_HWDJ notify = new RalraRaNotify_HWDJ();
                RalraRaData.PayResultData payResultData = new RalraRaData.PayResultData();
                payResultData.SetData("exit_confirm", "false");
                notify.exitGame(payResultData.DataToString());
            }
        };
        mainHandler.post(myRunnable);
    }

    private void HWSDKPay(Context context, RalraRaData.PayInfoData payInfo) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                // The request is built inside the posted Runnable, so it reads platform and
                // payInfo when it runs on the main thread, not at call time.
                PayReq payReq = createPayReq(payInfo);
                HMSAgent.Pay.pay(payReq, new PayHandler() {
                    // One result object and one notifier are created per pay request and reused by
                    // the single onResult callback.
                    final RalraRaData.PayResultData payResult = new RalraRaData.PayResultData();
                    final RalraRaNotify_HWDJ notify = new RalraRaNotify_HWDJ();
                    @Override
                    public void onResult(int rtnCode, PayResultInfo payResultInfo) {
                        // rtnCode 0 maps to pay_result "1" (success); 30005, 30002 and -1005 map
                        // to "-1" (unknown); any other code maps to "0" (error). Each branch sends
                        // exactly one notify.Pay.
                        switch (rtnCode) {
                            case 0:
                                // 支付请求提交成功
                                payResult.SetData("pay_result", "1");
                                payResult.SetData("pay_result_reason", "success");
                                notify.Pay(payResult.DataToString());
                                break;
                            case 30005:
                            case 30002:
                            case -1005:
                                payResult.SetData("pay_result", "-1");
                                payResult.SetData("pay_result_reason", "unknow");
                                notify.Pay(payResult.DataToString());
                                break;
                            default:
                                payResult.SetData("pay_result", "0");
                                payResult.SetData("pay_result_reason", "error");
                                notify.Pay(payResult.DataToString());
                                break;

                        }
                    }
                });
            }
        };
        mainHandler.post(myRunnable);
    }

    // 构造支付请求对象PayReq
    private PayReq createPayReq(RalraRaData.PayInfoData payInfo) {
        PayReq payReq = new PayReq();
        String amount = "";
        try {
            // real_price is in cents: for example, 600 / 100.0F gives 6.0, formatted as "6.00".
            amount = String.format("%.2f", payInfo.GetFloat("real_price") / 100.0F);
            payReq.productName = payInfo.GetData("item_name");
            payReq.productDesc = payInfo.GetData("item_desc");
            payReq.merchantId = platform.GetData("pay_id");
            payReq.applicationID = platform.GetData("app_id");
            payReq.amount = amount; // 商品的总金额
            payReq.requestId = payInfo.GetData("bill_number");
        } catch (Exception e) {
            e.printStackTrace();
        }
        payReq.country = "CN"; // 国家码
        payReq.currency = "CNY"; // 币种
        payReq.sdkChannel = 3; // 渠道
        payReq.urlVer = "2"; // 支付校验规则版本
        payReq.merchantName = platform.GetData("company_name"); // 商户名称
        System.out.println("payReq.merchantName:" + payReq.merchantName);
        payReq.serviceCatalog = "X6"; // 类别
        payReq.extReserved = "这是支付的功能"; // 商户保留信息
        payReq.url = platform.GetData("pay_call_back_url"); // 支付回调的url
        System.out.println("payReq.url:" + payReq.url);
        // The signature covers every field set above, so any field must be changed before this
        // line; the secret key is URL-decoded from platform data before signing.
        payReq.sign = PaySignUtil.calculateSignString(payReq, URLDecoder.decode(platform.GetData("secret_key")));
        return payReq;
    }


    @Override
    public void SendInfo(Context context,String argsInfo){
        // Reporting info to the platform is the same as saving player info.
        SetPlayerInfo(context,argsInfo);
    }

    @Override
    public String getUserFriends(Context context,String argsInfo){
        return "";
    }

    @Override
    public void ShowInvite(Context context,String argsInfo){

    }

    public void onResume(Activity activity){
        RalraRaLogger.e("onResume");
        // Shows the float window again on every resume, matching the hide in onPause.
        HMSAgent.Game.showFloatWindow(activity);

        // An interstitial view is removed once its native ad has been clicked.
        if(nativeAd != null && nativeAd.isClicked() && parentView != null){
            ((FrameLayout) parentView).removeView(intersititialView);
        }
        // The banner is dropped and nulled on resume and on pause, so a later displayBinnerAD call
        // creates a fresh one.
        if(parentView != null && bannerView != null){
            ((FrameLayout) parentView).removeView(bannerView);
            bannerView = null;
        }
    }

    public void onDestroy(Activity activity){
        RalraRaLogger.e("onDestroy");
    }

    public void onStop(Activity activity){
    }

    public void onPause(Activity activity){
        System.out.println("onStart");
        // Hides the float window while the activity is not in the foreground.
        HMSAgent.Game.hideFloatWindow(activity);

        if(parentView != null && bannerView != null){
            ((FrameLayout) parentView).removeView(bannerView);
            bannerView = null;
        }

    }
    public void onStart(Activity activity){
        System.out.println("onStart");
    }
    public void onRestart(Activity activity){

    }
    public void onNewIntent(Activity activity, Intent intent){

    }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){

    }
    public void onCreate(Activity activity){

    }

    public void displayBinnerAD(Activity activity) {
        // Uses the activity's content view as the banner host, which must be a FrameLayout for the
        // casts below.
        this.parentView = getContentView(activity);
        float density = activity.getResources().getDisplayMetrics().density;

        ((FrameLayout) parentView).setClipChildren(false);
        // If the factory returns null, the method returns before any ad id, size or load is set.
        bannerView = SortViewFactory.createBannerAdView(activity);
        if (bannerView != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP;
            ((FrameLayout) this.parentView).addView(bannerView, lp);
        } else {
            return;
        }
        HiAd.getInstance(activity).enableUserInfo(true);
        // Only the first configured banner id is used.
        AdIds.AdId curNativeAdId = AdIds.bannerAdIds[0];
        // Sizes are divided by density: at density 3.0 the default is 360 by 56; for the
        // "1080*432" id both sides are scaled by 1.4, giving 504 by 201.
        BannerSize bannerSize = new BannerSize((int)(1080/density), (int)(170/density));
        if(curNativeAdId.adIdDesc.equals("1080*432")){
            bannerSize = new BannerSize((int)((1080/density) * 1.4F), (int)((432/density) * 1.4F));
        }
        bannerView.setAdId(curNativeAdId.adId);
        bannerView.setBannerSize(bannerSize);
        // Banner refresh is set to 60, and loading starts only after the id and size are in place.
        bannerView.setBannerRefresh(60);
        bannerView.loadAd();
    }

    public void displayNativeAD(Activity activity) {

    }

    public void displayNativeInterstitialAD(Activity activity) {
        // Both interstitial entry points start the same activity.
        this.loadAd(activity, "cn.ralrara.best.sdk.android.huaweidj.NativeInterstitialActivity");
    }

    public void displayRoleDieInterAD(Activity activity) {
        this.loadAd(activity, "cn.ralrara.best.sdk.android.huaweidj.NativeInterstitialActivity");
    }

    public void displayRewardAD(Activity activity) {
        loadAd(activity, "cn.ralrara.best.sdk.android.huaweidj.RewardActivity");
    }

    private View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Starts the ad activity by explicit class name within this package; the class must be
     * declared in the app manifest or startActivity throws.
     */
    private void loadAd(Activity activity, String className) {
        Intent intent = new Intent();
        intent.setClassName(activity, className);
        activity.startActivity(intent);
    }
}
