/*
 * Caches the child views of one inflated slot item, so onBindViewHolder can set images, text
 * colour and visibility without searching again.
 */
package com.ralrara.game.snake.module.home.gift;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.game.snake.release.huawei.R;

class SignItemViewHolder extends RecyclerView.ViewHolder {

    final InSignAdapter adapter;
    public LinearLayout itemLayout;
    public ImageView coinImage;
    public ImageView gotImage;
    public TextView coinText;

    public SignItemViewHolder(InSignAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each id must exist in insign_item_view; otherwise findViewById returns null and binding
        // would throw.
        this.itemLayout = itemView.findViewById(R.id.insign_item_view);
        this.coinText = itemView.findViewById(R.id.insign_item_coin_num);
        this.coinImage = itemView.findViewById(R.id.insign_item_coin);
        this.gotImage = itemView.findViewById(R.id.insign_item_got);
    }
}
