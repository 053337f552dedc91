/*
 * Seeds the server with four scores from two players, then reads the rank panel's rows as
 * "name:score" for each of its four tab combinations and checks their order. It then builds a game
 * board view and checks that each mode shows today's best score with its player. The orders follow
 * from the seeds: mode 1 has kills 9 and 4 and lengths 30 and 120, and mode 2 has kills 1 and 6
 * and lengths 200 and 50.
 */
package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;
import com.ralrara.game.snake.ui.GameRankView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: the rank panel shows the server's four top lists (endless/timed × kills/length), picked
 * by its tabs; today's best of each mode (BEST_TODAY_URL) is the top info the game's board shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RankJobTest {

    /** "name:score" of each row the list shows. */
    private static String rows(ListView list) {
        StringBuilder b = new StringBuilder();
        // Rows are read from the laid-out children, not the adapter, so the text is what the list
        // draws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            b.append(i > 0 ? " " : "").append(((TextView) row.findViewById(R.id.rank_list_item_name)).getText())
                    .append(':').append(((TextView) row.findViewById(R.id.rank_list_item_kill)).getText());
        }
        return b.toString();
    }

    /**
     * The 100 ms idle lets the list refill after the tab click before its rows are read.
     */
    private static String show(Activity lobby, int tab) {
        lobby.findViewById(tab).performClick();
        AppHost.idle(100);
        return rows((ListView) lobby.findViewById(R.id.rank_view_listview));
    }

    @Test
    public void theFourListsAndTodaysBest() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        // Scores uploaded as game over does (UPDATE_SCORE_URL): two of this player's, two of another's.
        String other = Lobby.post("admin/user!visitorLogin.action", "device_id=other-phone");
        // The second player's login JSON becomes a session by pulling out the numeric uid and the
        // word-character sid, in the same uid=…&sid=… form that Lobby.session() gives.
        other = "uid=" + other.replaceAll(".*\"uid\":\"(\\d+)\".*", "$1") + "&sid=" + other.replaceAll(".*\"sid\":\"(\\w+)\".*", "$1");
        Lobby.post("admin/user!updateScore.action", other + "&name=老蛇&kill=9&length=30&game_mode=1");
        Lobby.post("admin/user!updateScore.action", other + "&name=老蛇&kill=1&length=200&game_mode=2");
        Lobby.post("admin/user!updateScore.action", Lobby.session() + "&name=小蛇&kill=4&length=120&game_mode=1");
        Lobby.post("admin/user!updateScore.action", Lobby.session() + "&name=小蛇&kill=6&length=50&game_mode=2");

        lobby.findViewById(R.id.home_rank_bt).performClick();
        final ListView list = (ListView) lobby.findViewById(R.id.rank_view_listview);
        // The panel opens on mode 1 kills, highest first: 9 above 4.
        assertTrue(AppHost.until(() -> list.getChildCount() == 2));
        assertEquals("老蛇:9 小蛇:4", rows(list));
        assertEquals("击杀", ((TextView) lobby.findViewById(R.id.rank_view_title_kill)).getText().toString());
        assertEquals("小蛇:120 老蛇:30", show(lobby, R.id.rank_view_length_rank));
        assertEquals("长度", ((TextView) lobby.findViewById(R.id.rank_view_title_kill)).getText().toString());
        // The limit tab switches to mode 2 and keeps the length column, giving 200 above 50; the
        // kill tab then gives 6 above 1.
        assertEquals("老蛇:200 小蛇:50", show(lobby, R.id.rank_type_limit_lay));
        assertEquals("小蛇:6 老蛇:1", show(lobby, R.id.rank_view_kill_rank));
        lobby.findViewById(R.id.rank_view_back).performClick();
        assertFalse(lobby.findViewById(R.id.activity_home_container_lay).isShown());

        final GameRankView board = new GameRankView(lobby);
        final TextView nick = (TextView) board.findViewById(R.id.game_rank_today_nick_tx);
        final TextView score = (TextView) board.findViewById(R.id.game_rank_today_score_tx);
        board.setGameMode(1);
        // Mode 1's best is the length 120 by 小蛇, not the top kill 9 by 老蛇, so the board ranks by
        // length.
        assertTrue(AppHost.until(() -> "120".equals(score.getText().toString())));
        assertEquals("小蛇", nick.getText().toString());
        board.setGameMode(2);
        assertTrue(AppHost.until(() -> "200".equals(score.getText().toString())));
        assertEquals("老蛇", nick.getText().toString());
    }
}
