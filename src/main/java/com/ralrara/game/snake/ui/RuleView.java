/*
 * Shows the rules panel: a horizontal RecyclerView filled by PageAdapter from the PAGES drawables.
 * A PagerSnapHelper makes each swipe stop on one page, and a back button returns to the lobby
 * through HomeActivity.
 */
package com.ralrara.game.snake.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.release.huawei.R;

/**
 * The rules panel: the guide pages, swiped one page at a time, and a back button to the lobby.
 */
public class RuleView extends FrameLayout implements View.OnClickListener {

    /**
     * Array order is page order; adding a drawable adds a page, because getItemCount reads this
     * length.
     */
    static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2};

    public RuleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rule_view, this);
        findViewById(R.id.rule_view_back).setOnClickListener(this);
        RecyclerView pager = findViewById(R.id.rule_view_viewpager);
        pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Makes a fling settle on a single page instead of scrolling freely between pages.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
    }

    /**
     * Only the back button is registered, so every click here goes home. The cast requires the
     * view to live in a HomeActivity.
     */
    @Override
    public void onClick(View v) {
        ((HomeActivity) getContext()).showHomeView();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView view) {
            super(view);
        }
    }

    /**
     * One full-size image per guide page.
     */
    static class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Filling the RecyclerView in both directions makes each page take the whole viewport,
            // so the snap helper shows exactly one at a time.
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(image);
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(PAGES[position]);
        }

        @Override
        public int getItemCount() {
            return PAGES.length;
        }
    }
}
