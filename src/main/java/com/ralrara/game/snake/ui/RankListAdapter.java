/*
 * Binds a list of ScoreInfo rows to the rank list. RankView hands in a list and a flag through
 * setScores, which refreshes the list. getView then fills each recycled or newly inflated row from
 * the entry at its position.
 */
package com.ralrara.game.snake.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.game.snake.helper.image.AvatarImageLoader;
import com.ralrara.game.snake.module.net.entity.ScoreInfo;
import com.ralrara.game.snake.release.huawei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a top list: place (a medal for the first three), avatar, name and the kills or length
 * the list is ranked by.
 */
class RankListAdapter extends BaseAdapter {

    /**
     * Indexed by position: rows 0, 1 and 2 get these images instead of a number, and the array
     * length is the cutoff getView tests.
     */
    static final int[] MEDALS = {R.drawable.winner_icon, R.drawable.secend_icon, R.drawable.third_icon};

    /**
     * Starts empty so getCount is 0 before the first setScores. setScores keeps the caller's list
     * reference, so a null list would fail in getCount.
     */
    private List<ScoreInfo> scores = new ArrayList<ScoreInfo>();
    /**
     * Picks the ScoreInfo field the last column shows: kill when true, length when false.
     */
    private boolean byKill = true;

    void setScores(List<ScoreInfo> scores, boolean byKill) {
        this.scores = scores;
        this.byKill = byKill;
        // Makes the ListView call getView again; without it the rows keep showing the old list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int position) {
        return scores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since entries carry no id of their own here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row may come from another position, so both branches below set both
        // visibilities explicitly; otherwise a reused row could keep a medal or a hidden number.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_list_item, parent, false);
        ScoreInfo info = scores.get(position);
        TextView number = row.findViewById(R.id.rank_list_item_numb);
        ImageView medal = row.findViewById(R.id.rank_list_num_icon);
        if (position < MEDALS.length) {
            medal.setImageResource(MEDALS[position]);
            medal.setVisibility(View.VISIBLE);
            number.setVisibility(View.GONE);
        } else {
            medal.setVisibility(View.GONE);
            number.setVisibility(View.VISIBLE);
            // Places are 1-based: position 3 shows "4", the first row without a medal.
            number.setText(String.valueOf(position + 1));
        }
        AvatarImageLoader.displayImageWithDefault(info.avatar, (ImageView) row.findViewById(R.id.rank_list_head_icon));
        ((TextView) row.findViewById(R.id.rank_list_item_name)).setText(info.nickname);
        ((TextView) row.findViewById(R.id.rank_list_item_kill)).setText(String.valueOf(byKill ? info.kill : info.length));
        return row;
    }
}
