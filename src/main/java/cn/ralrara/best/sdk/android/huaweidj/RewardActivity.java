/*
 * Full-screen activity that requests a reward ad for the single id AdIds.rewardAdId as soon as it
 * is created, and shows it when it arrives. The loader listener first checks that the activity is
 * still alive and that the result map is non-empty, then takes the first ad for that id and shows
 * it muted if it is valid. Only onRewarded passes a reward to the game, through the helper's ad
 * callback; load failures and closes just show toasts.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.ralrara.best.sdk.android.AdvertisingCallBack;
import cn.ralrara.best.sdk.android.RalraRaHelper;
import cn.ralrara.best.sdk.android.adpps.AdIds;
import cn.ralrara.best.sdk.android.adpps.DeviceType;
import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.List;
import java.util.Map;

public class RewardActivity extends Activity {

    private static final String TAG = "RewardActivity";

    private RewardAdLoader rewardAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is looked up by name and type at runtime through UiHelper rather than through
        // a generated resource id.
        setContentView(UiHelper.getSourceId(this, "pps_ad_reward", "layout"));

        loadAd();
    }

    private void loadAd() {
        HiAd.getInstance(this).enableUserInfo(true);

        // Only one ad id is requested, so onAdsLoaded reads the result map with that same key.
        rewardAdLoader = new RewardAdLoader(this, new String[] {AdIds.rewardAdId});
        rewardAdLoader.setListener(new RewardAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<IRewardAd>> ad) {
                // A destroyed or finishing activity, or a null or empty map, falls into the
                // failure toast instead of showing an ad.
                if(!checkAdMap(ad)) {
                    Log.e(TAG, "RewardAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                    Toast.makeText(RewardActivity.this, "获取广告失败", Toast.LENGTH_SHORT).show();
                } else {
                    List<IRewardAd> rewardAdList = ad.get(AdIds.rewardAdId);
                    addRewardAdView(rewardAdList);
                }
            }
            @Override
            public void onAdFailed(int errorCode) {
                Toast.makeText(RewardActivity.this, "获取激励广告失败，错误码:"+errorCode, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "RewardAdListener.onAdFailed, errorCode:" + errorCode);
            }
        });

        rewardAdLoader.loadAds(DeviceType.INUSE, false);
        // The "start loading" toast appears right after the asynchronous request is issued, before
        // any result arrives.
        Toast.makeText(this, "开始获取广告", Toast.LENGTH_SHORT).show();
    }

    private boolean checkAdMap(Map ad) {
        // Stops results that arrive after the activity has closed from being shown on a dead
        // window.
        if(isDestroyed() || isFinishing()) {
            Log.e(TAG, "checkAdMap failed, activity.isDestoryed:"+isDestroyed()+", activity.isFinishing:"+isFinishing());
            return false;
        }
        if(ad == null || ad.isEmpty()) {
            Log.e(TAG, "checkAdMap failed, ad.size:" + (ad == null ? null : ad.size()));
            return false;
        }
        return true;
    }

    private void addRewardAdView(List<IRewardAd> rewardAdList){
        if (rewardAdList == null || rewardAdList.isEmpty()) {
            Log.d(TAG, "addRewardAdView, rewardAdList is empty");
            return;
        }
        Log.d(TAG, "addRewardAdView, ad.id:" + AdIds.rewardAdId + ", ad.size:" + (rewardAdList == null ? 0 : rewardAdList.size()));
        // Only the first ad in the list is used; if it is null or not valid, nothing is shown and
        // no message is given.
        final IRewardAd rewardAd = rewardAdList.get(0);
        if (null != rewardAd && rewardAd.isValid()) {

            rewardAd.setMute(true);
            rewardAd.show(this, new IRewardAdStatusListener() {
                @Override
                public void onRewarded() {
                    Toast.makeText(RewardActivity.this, "激励广告任务完成，发放奖励", Toast.LENGTH_SHORT).show();
                    AdvertisingCallBack acb = RalraRaHelper.getAdCallBack();
                    // The reward is granted only when a callback has been registered with the
                    // helper; otherwise the toast is the only effect.
                    if (acb != null) {
                        acb.award("reward");
                    }
                }

                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdCompleted() {

                }

                @Override
                public void onAdClosed() {
                    // This toast only tells the player that no reward was given; the reward itself
                    // depends solely on onRewarded.
                    Toast.makeText(RewardActivity.this, "激励广告任务未完成，不发放奖励", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdError(int errorCode, int reason) {

                }
            });
        }
    }
}
