/*
 * Grid cell for one skin, inflated from a layout passed by the caller and filled by bind with
 * name, price, image, ownership and in-use state.
 */
package com.ralrara.game.snake.module.home.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.image.AvatarImageLoader;
import com.ralrara.game.snake.release.huawei.R;

public class SkinCell extends LinearLayout {
    private Context context;
    /**
     * The layout must contain the six view ids looked up in initViews, or those fields stay null
     * and bind fails.
     */
    private int layoutRes;
    private TextView nameText;
    private ImageView icon;
    private TextView priceText;
    private ImageView inUseIcon;
    private TextView ownText;
    private LinearLayout priceLayout;

    public SkinCell(Context context, AttributeSet attrs, int layoutRes) {
        super(context, attrs);
        this.context = context;
        this.layoutRes = layoutRes;
        initViews();
    }

    public SkinCell(Context context, int layoutRes) {
        super(context);
        this.context = context;
        this.layoutRes = layoutRes;
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's views under the cell.
        LayoutInflater.from(this.context).inflate(this.layoutRes, this);
        this.nameText = this.findViewById(R.id.skin_name_tx);
        this.icon = this.findViewById(R.id.skin_icon_image);
        this.priceText = this.findViewById(R.id.skin_price_tx);
        this.inUseIcon = this.findViewById(R.id.skin_in_use_image);
        this.ownText = this.findViewById(R.id.skin_own_tx);
        this.priceLayout = this.findViewById(R.id.skin_price_lay);
    }


    public void bind(SkinConfig skinConfig, boolean isOwned) {
        this.nameText.setText(skinConfig.name);
        // Cost is converted to text so setText shows the number, e.g. 200 as "200", rather than
        // treating it as a resource id.
        this.priceText.setText(skinConfig.cost + "");
        AvatarImageLoader.displayImage(skinConfig.imgurl, this.icon);
        // Owned skins show the owned label and hide the price; INVISIBLE keeps the hidden view's
        // space, so cells keep one size.
        if(isOwned) {
            this.ownText.setVisibility(View.VISIBLE);
            this.priceLayout.setVisibility(View.INVISIBLE);
        } else {
            this.ownText.setVisibility(View.INVISIBLE);
            this.priceLayout.setVisibility(View.VISIBLE);
        }
        // In-use marking is independent of ownership and comes from the config itself.
        if(!skinConfig.isSkinInUse()) {
            this.inUseIcon.setVisibility(View.INVISIBLE);
        } else {
            this.inUseIcon.setVisibility(View.VISIBLE);
        }
    }
}
