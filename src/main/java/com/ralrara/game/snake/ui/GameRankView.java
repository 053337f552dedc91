/*
 * Shows two things: today's leader of the current mode, fetched on each setGameMode, and the
 * in-game ranking, rebuilt on every setRank. setRank clears the list and adds a row for each of
 * the first ten snakes plus any non-robot snake further down, so the player stays visible outside
 * the top ten. Rows show the place, name and length, with robot names in one colour and other
 * names in another.
 */
package com.ralrara.game.snake.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.game.snake.module.game.GameHelper;
import com.ralrara.game.snake.module.game.model.Snake;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.callback.RankListCallback;
import com.ralrara.game.snake.release.huawei.R;

import java.util.ArrayList;

/**
 * The HUD's rank board: today's best score of this mode from the server, then the longest
 * snakes of this game, the player's row marked (and added at the end when outside the top).
 */
public class GameRankView extends LinearLayout {
    /**
     * The size of the top block; rows beyond it appear only for non-robot snakes.
     */
    private static final int ROWS = 10;
    private TextView todayNick;
    private TextView todayScore;
    private ViewGroup list;
    int gameMode;

    public GameRankView(Context context) {
        super(context);
        init();
    }

    public GameRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.game_rank, this);
        todayNick = findViewById(R.id.game_rank_today_nick_tx);
        todayScore = findViewById(R.id.game_rank_today_score_tx);
        list = findViewById(R.id.game_rank_listview);
    }

    /** Mode 2 is the timed ("challenge") mode, any other the endless one. */
    public void setGameMode(int mode) {
        gameMode = mode;
        // The callback picks the challenge fields for the timed mode and the endless fields
        // otherwise, reading gameMode when the answer arrives rather than when the request was
        // sent. On error both texts are cleared.
        NetApi.fetchRankList(new RankListCallback() {
            @Override
            public void onTopInfo(String endlessNick, int endlessScore, String challengeNick, int challengeScore) {
                todayNick.setText(gameMode == GameHelper.MODE_TIMED ? challengeNick : endlessNick);
                todayScore.setText(String.valueOf(gameMode == GameHelper.MODE_TIMED ? challengeScore : endlessScore));
            }

            @Override
            public void onError(String message) {
                todayNick.setText("");
                todayScore.setText("");
            }
        });
    }

    /** ranked: longest first, as Snake.rank gives. */
    public void setRank(ArrayList<Snake> ranked) {
        list.removeAllViews();
        for (int i = 0; i < ranked.size(); i++) {
            Snake s = ranked.get(i);
            // Place is the index plus one. For example, with the player at index 14 and every
            // other snake a robot, rows 1 to 10 appear and then row 15.
            if (i < ROWS || !s.robot) {
                addRow(i + 1, s);
            }
        }
    }

    private void addRow(int place, Snake snake) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.game_rank_item, list, false);
        TextView numb = row.findViewById(R.id.game_rank_item_numb);
        TextView name = row.findViewById(R.id.game_rank_item_name);
        TextView score = row.findViewById(R.id.game_rank_item_score);
        numb.setText(String.valueOf(place));
        name.setText(snake.name);
        score.setText(String.valueOf(snake.getLength()));
        numb.setTextColor(getResources().getColor(R.color.game_rank_numb));
        name.setTextColor(getResources().getColor(snake.robot ? R.color.game_rank_name : R.color.game_rank_color));
        list.addView(row);
    }
}
