/*
 * Wraps a circular avatar image and a mask image inflated from head_icon_view. setAvatarUrl hands
 * the URL to AvatarImageLoader, which fills the image with a default fallback. setSmallMask swaps
 * the mask background for a smaller shape.
 */
package com.ralrara.game.snake.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrara.game.snake.helper.image.AvatarImageLoader;
import com.ralrara.game.snake.release.huawei.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeadIconView extends LinearLayout {

    public HeadIconView(Context contedxt) {
        super(contedxt);
        // The context must be stored before initView, which inflates through it.
        this.context = contedxt;
        initView();
    }

    public HeadIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.head_icon_view, this);

        avatarImage = findViewById(R.id.head_icon_image);
        maskImage = findViewById(R.id.head_icon_mask_image);
    }


    /**
     * Logs the URL, then delegates loading and the default image to AvatarImageLoader.
     */
    public void setAvatarUrl(String avatarUrl) {
        Log.i("999", "------>HeadIconView update url=" + avatarUrl);
        AvatarImageLoader.displayImageWithDefault(avatarUrl, avatarImage);
    }


    public void setSmallMask() {
        maskImage.setBackgroundResource(R.drawable.shape_head_mask_small);
    }

    private CircleImageView avatarImage;
    private ImageView maskImage;
    private Context context;
}
