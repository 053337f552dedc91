package com.ralrara.game.snake.base;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The game's Application: the one context the stores, prefs and sounds reach through
 * getInstance(), and the image loader that AvatarImageLoader needs initialised.
 */
public class SkApplication extends Application {
    private static SkApplication instance;

    public static SkApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    /**
     * Turns ApiClient's sorted query ("a=1&b=2") into the request body. The body is that query
     * as it is: the server splits it on '&' and the first '='.
     */
    public String decodeString(String query) {
        return query;
    }
}
