/*
 * Supplies the skin grid's cells from SkinView.allSkins, marking each as owned by checking
 * SkinView.ownedSkins.
 */
package com.ralrara.game.snake.module.home.skin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.release.huawei.R;

class SkinAdapter extends BaseAdapter {
    final SkinView skinView;

    SkinAdapter(SkinView skinView) {
        this.skinView = skinView;
    }

    public int getCount() {
        return this.skinView.allSkins.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, so the cast below assumes every convertView came from this
        // adapter as a SkinCell.
        if (convertView == null) {
            convertView = new SkinCell(this.skinView.context, R.layout.skin_cell_view);
        }

        SkinCell skinCell = (SkinCell) convertView;
        SkinConfig skinConfig = this.skinView.allSkins.get(position);
        // isOwned scans ownedSkins linearly for each cell shown.
        skinCell.bind(skinConfig, this.skinView.isOwned(skinConfig.skin_id));
        // A fresh listener per bind keeps a recycled cell from acting on the skin it showed
        // before.
        skinCell.setOnClickListener(new SkinItemClickListener(this, skinConfig));
        return convertView;
    }
}
