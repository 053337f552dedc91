/*
 * Wraps the shared Universal Image Loader instance with three fixed option sets. One is for plain
 * display, one shows a default head icon, and one is cache-only for synchronous loads. All three
 * cache in memory and on disc. The shared loader must be initialized with a configuration before
 * any method here runs.
 */
package com.ralrara.game.snake.helper.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrara.game.snake.release.huawei.R;

/**
 * Description: 用于加载各种图片
 */
public class AvatarImageLoader {
    private static ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * The builders are kept, and a new options object is built from them on each display call.
     */
    private static DisplayImageOptions.Builder plainOptionsBuilder = new DisplayImageOptions.Builder()
        .showImageForEmptyUri(null)
        .showImageOnFail(null)
        .cacheOnDisc()
        .cacheInMemory();
    /**
     * When the URI is empty or the load fails, default_head_icon is shown instead of a blank view.
     */
    private static DisplayImageOptions.Builder iconOptionsBuilder = new DisplayImageOptions.Builder()
        .showImageForEmptyUri(R.drawable.default_head_icon)
        .showImageOnFail(R.drawable.default_head_icon)
        .cacheOnDisc()
        .cacheInMemory();
    private static DisplayImageOptions cacheOptions = new DisplayImageOptions.Builder()
        .cacheOnDisc()
        .cacheInMemory()
        .build();

    /**
     * 加载资源图片
     *
     * @param resourceId 资源id
     * @return 图片bitmap
     */
    public static Bitmap loadResourceBitmap(int resourceId) {
        // Blocks the calling thread until the drawable resource is decoded.
        return imageLoader.loadImageSync("drawable://" + resourceId, cacheOptions);
    }

    /**
     * 显示图片
     *
     * @param url       图片地址
     * @param imageView 显示imageview
     */
    public static void displayImage(String url, ImageView imageView) {
        imageLoader.displayImage(url, imageView, plainOptionsBuilder.build());
    }

    /**
     * 显示默认图标(默认头像等)
     *
     * @param url       图标地址
     * @param imageView 显示imageview
     */
    public static void displayImageWithDefault(String url, ImageView imageView) {
        imageLoader.displayImage(url, imageView, iconOptionsBuilder.build());
    }
}
