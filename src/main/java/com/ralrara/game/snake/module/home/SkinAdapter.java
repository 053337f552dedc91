/*
 * Feeds the home view's skins to a list widget. Each cell is a SkinCell bound to one entry of
 * homeView.allSkins together with its owned flag. It gets a click listener for use or purchase and
 * is sized to a fixed item width and the parent's height.
 */
package com.ralrara.game.snake.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.home.skin.SkinCell;
import com.ralrara.game.snake.release.huawei.R;

/**
 * 皮肤列表适配器（持有 homeView 引用）
 */
class SkinAdapter extends BaseAdapter {
    final HomeView homeView;

    SkinAdapter(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public int getCount() {
        // The count comes from allSkins, not skinList; both live on the home view.
        return this.homeView.allSkins.size();
    }

    @Override
    public Object getItem(int position) {
        // Cells read their data from allSkins directly, so no item object is returned.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SkinCell cell;
        if (convertView == null) {
            cell = new SkinCell(this.homeView.context, R.layout.skin_mini_cell_view);
        } else {
            // Recycled views are SkinCells created by this method.
            cell = (SkinCell) convertView;
        }
        SkinConfig skinConfig = this.homeView.allSkins.get(position);
        cell.bind(skinConfig, this.homeView.isSkinOwned(skinConfig.skin_id));
        // A fresh listener is attached on each bind, so a recycled cell acts on its current skin
        // and not a previous one.
        cell.setOnClickListener(new SkinClickListener(this, skinConfig));
        // Height follows the parent's current height; before layout that may be 0.
        cell.setLayoutParams(new AbsListView.LayoutParams(
                this.homeView.getResources().getDimensionPixelSize(R.dimen.cell_item_width),
                parent.getHeight()));
        return cell;
    }
}
