// Stand-in for the Huawei ads SDK's served ads: one plain big-image ad whose image is a
// placeholder the stand-in draws; as a reward ad it plays for PLAY_SECONDS, then rewards.
package com.huawei.openalliance.ad.inter.data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlainAd implements INativeAd, IRewardAd {
    public static final int NO_AD = 204;
    public static final int PLAY_SECONDS = 15;
    private static final int W = 360, H = 202;

    private final String adId;
    private final ImageInfo image;
    private final boolean personalised;
    private volatile boolean clicked;
    private boolean shown;

    PlainAd(String adId, ImageInfo image, boolean personalised) {
        this.adId = adId;
        this.image = image;
        this.personalised = personalised;
    }

    /** One ad for each non-empty id; none when the placeholder cannot be written. */
    @SuppressWarnings("unchecked")
    public static <T> Map<String, List<T>> load(Context context, String[] adIds) {
        Map<String, List<T>> ads = new HashMap<>();
        ImageInfo image = placeholder(context);
        for (String id : adIds) {
            if (image != null && id != null && !id.isEmpty()) {
                // The SDK fetches ads from its servers; this makes no request and gives every
                // non-empty id the same placeholder ad, or no ads at all when the placeholder file
                // cannot be written.
                ads.put(id, Collections.singletonList((T) new PlainAd(id, image, HiAd.getInstance(context).isUserInfoEnabled())));
            }
        }
        return ads;
    }

    /** The placeholder ad image, as a file (the ad's image info points at it). */
    public static ImageInfo placeholder(Context context) {
        File file = new File(context.getCacheDir(), "hiad_placeholder.png");
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                drawPlaceholder().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return null;
            }
        }
        return new ImageInfo(Uri.fromFile(file).toString(), W);
    }

    /** A blue card reading "AD". */
    public static Bitmap drawPlaceholder() {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFF3F51B5);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(H / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("AD", W / 2f, H * 0.62f, paint);
        return bitmap;
    }

    @Override
    public int getCreativeType() {
        // Every ad here reports type 3, a big image, whatever is asked for; ads the SDK serves
        // report the creative type of their own material.
        return 3;
    }

    @Override
    public List<ImageInfo> getImageInfos() {
        return Collections.singletonList(image);
    }

    @Override
    public String getTitle() {
        return "广告 " + adId;
    }

    @Override
    public String getLabel() {
        return personalised ? "个性化广告" : "广告";
    }

    @Override
    public String getCta() {
        return "查看详情";
    }

    @Override
    public AppInfo getAppInfo() {
        return null;
    }

    @Override
    public boolean isClicked() {
        return clicked;
    }

    /** The user tapped the ad. */
    public void onClick() {
        clicked = true;
    }

    @Override
    public boolean isValid() {
        return !shown && image != null;
    }

    /** The placeholder ad has no sound. */
    @Override
    public void setMute(boolean mute) {
    }

    /** Covers the activity with the ad and a close mark; tapping the ad clicks it. */
    @Override
    public void show(Activity activity, final IRewardAdStatusListener listener) {
        if (!isValid()) {
            listener.onAdError(NO_AD, 0);
            return;
        }
        shown = true;
        final FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.BLACK);
        ImageView img = new ImageView(activity);
        img.setImageBitmap(drawPlaceholder());
        img.setOnClickListener(v -> {
            onClick();
            listener.onAdClicked();
        });
        layer.addView(img, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(28);
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 8, 24, 8);
        layer.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable completed = () -> {
            listener.onAdCompleted();
            listener.onRewarded();
        };
        close.setOnClickListener(v -> {
            handler.removeCallbacks(completed);
            ((ViewGroup) layer.getParent()).removeView(layer);
            listener.onAdClosed();
        });
        activity.addContentView(layer, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShown();
        handler.postDelayed(completed, PLAY_SECONDS * 1000L);
    }
}
