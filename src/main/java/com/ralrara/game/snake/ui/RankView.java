/*
 * Shows the rank panel. The constructor inflates the layout, wires the five clickable views to
 * onClick, draws the empty state and asks NetApi for the top lists. The answer arrives through
 * ScoreListHandler as onScoreList, which stores the ScoreBoard. From then on, currentList picks
 * one of its four lists from mode and byKill. Every change of state ends in showList, which
 * restyles the tabs and hands the picked list to the adapter.
 */
package com.ralrara.game.snake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.game.GameHelper;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.callback.ScoreBoard;
import com.ralrara.game.snake.module.net.callback.ScoreListHandler;
import com.ralrara.game.snake.module.net.callback.ScoreListListener;
import com.ralrara.game.snake.module.net.entity.ScoreInfo;
import com.ralrara.game.snake.release.huawei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rank panel: the server's top lists (TOP_LIST_URL) for the endless and the timed mode, each
 * by kills or by length, picked with two pairs of tabs.
 */
public class RankView extends FrameLayout implements View.OnClickListener, ScoreListListener {

    private View endlessTab, limitTab;
    private TextView killTab, lengthTab, scoreTitle;
    /**
     * Created with the field so the ListView can be given it in the constructor, before any data
     * arrives.
     */
    final RankListAdapter adapter = new RankListAdapter();
    /**
     * Null until onScoreList runs; currentList turns null into an empty list.
     */
    private ScoreBoard board;
    /**
     * The panel opens on the endless mode ranked by kills, and showList marks those tabs first.
     */
    int mode = GameHelper.MODE_ENDLESS;
    boolean byKill = true;

    public RankView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rank_view, this);
        endlessTab = findViewById(R.id.rank_type_endless_lay);
        limitTab = findViewById(R.id.rank_type_limit_lay);
        killTab = findViewById(R.id.rank_view_kill_rank);
        lengthTab = findViewById(R.id.rank_view_length_rank);
        scoreTitle = findViewById(R.id.rank_view_title_kill);
        ((ListView) findViewById(R.id.rank_view_listview)).setAdapter(adapter);
        findViewById(R.id.rank_view_back).setOnClickListener(this);
        endlessTab.setOnClickListener(this);
        limitTab.setOnClickListener(this);
        killTab.setOnClickListener(this);
        lengthTab.setOnClickListener(this);
        // Runs before the request, so the tabs show their starting state and the list is empty
        // while the answer is pending.
        showList();
        // The answer comes back through this view's onScoreList or onError.
        NetApi.fetchTopList(new ScoreListHandler(this));
    }

    /**
     * The list the tabs pick, or an empty one before the server answered.
     */
    List<ScoreInfo> currentList() {
        if (board == null) {
            // A new empty list on each call, so the adapter never shares one across calls.
            return new ArrayList<ScoreInfo>();
        }
        if (mode == GameHelper.MODE_ENDLESS) {
            return byKill ? board.killTopList : board.lengthTopList;
        }
        // Any mode other than endless, MODE_TIMED included, reads the challenge lists.
        return byKill ? board.challengeKillList : board.challengeLengthList;
    }

    private void showList() {
        endlessTab.setAlpha(mode == GameHelper.MODE_ENDLESS ? 1f : 0.5f);
        limitTab.setAlpha(mode == GameHelper.MODE_TIMED ? 1f : 0.5f);
        killTab.setBackgroundResource(byKill ? R.drawable.rank_view_kill_rank_bg_choose : R.drawable.rank_view_kill_rank_bg_unchoose);
        // The two tabs take opposite drawables for the same flag, so exactly one of them looks
        // chosen.
        lengthTab.setBackgroundResource(byKill ? R.drawable.rank_view_length_rank_bg_unchoose : R.drawable.rank_view_length_rank_bg_choose);
        scoreTitle.setText(byKill ? "击杀" : "长度");
        // byKill goes along with the list, so the adapter's column matches the title set just
        // above.
        adapter.setScores(currentList(), byKill);
    }

    @Override
    public void onScoreList(ScoreBoard board, String jsonStr) {
        this.board = board;
        showList();
    }

    @Override
    public void onError(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rank_view_back) {
            ((HomeActivity) getContext()).showHomeView();
            return;
        }
        // Mode tabs change only mode, and the other two tabs change only byKill, so each pair
        // keeps the other's choice. For example, picking timed while length is chosen shows
        // challengeLengthList.
        if (v == endlessTab || v == limitTab) {
            mode = v == endlessTab ? GameHelper.MODE_ENDLESS : GameHelper.MODE_TIMED;
        } else {
            byKill = v == killTab;
        }
        showList();
    }
}
