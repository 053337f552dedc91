package cn.ralrara.best.sdk.android.adpps.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Resource look-up by name (the SDK layer ships without its own R) and ad image loading.
 */
public class UiHelper {

    /** The id of the app resource of that name and type ("layout", "id", "drawable", …), 0 if none. */
    public static int getSourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void loadImg(ImageInfo imageInfo, ImageView view) {
        Picasso.with(view.getContext()).load(imageInfo.getUrl()).into(view);
    }

    public static void loadImg(ImageInfo imageInfo, ImageView view, Transformation transformation) {
        Picasso.with(view.getContext()).load(imageInfo.getUrl()).transform(transformation).into(view);
    }

    /** Scales an image down to at most maxPx wide, keeping its ratio; the view keeps that ratio too. */
    public static Transformation createTransformation(final int maxPx, ImageView view) {
        view.setAdjustViewBounds(true);
        view.setMaxWidth(maxPx);
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                if (maxPx <= 0 || source.getWidth() <= maxPx) {
                    return source;
                }
                int height = Math.max(1, source.getHeight() * maxPx / source.getWidth());
                Bitmap scaled = Bitmap.createScaledBitmap(source, maxPx, height, true);
                if (scaled != source) {
                    source.recycle();
                }
                return scaled;
            }

            @Override
            public String key() {
                return "max-width-" + maxPx;
            }
        };
    }
}
