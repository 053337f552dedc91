/*
 * Opens the activity panel from a signed-in lobby, claims its 200-coin reward, and checks the coin
 * total kept on the server. The panel is then reopened and claimed again. The second claim is
 * refused with a toast and leaves the coins unchanged.
 */
package com.ralrara.game.snake.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.release.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 22: the latest activity shows; its reward is claimed once, a second claim is refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobTest {

    /**
     * Waits until the action button shows the claim text, so every click lands after the panel has
     * loaded its activity.
     */
    private static Dialog open(Activity lobby) throws Exception {
        lobby.findViewById(R.id.home_activity_planning_bt).performClick();
        final Dialog panel = AppHost.dialog();
        final TextView button = (TextView) panel.findViewById(R.id.home_activity_planning_action_bt);
        assertTrue(AppHost.until(() -> "领取200金币".equals(button.getText().toString())));
        return panel;
    }

    @Test
    public void latestActivityShowsAndItsRewardIsClaimedOnce() throws Exception {
        Activity lobby = AppHost.signedInLobby();
        Dialog panel = open(lobby);
        assertEquals("每日福利", ((TextView) panel.findViewById(R.id.home_activity_planning_title)).getText().toString());
        // getCreatedFromResId shows that the button's background came from
        // inner_dialog_sel_sure_bt.
        assertEquals("a reward's button", R.drawable.inner_dialog_sel_sure_bt,
                shadowOf(panel.findViewById(R.id.home_activity_planning_action_bt).getBackground()).getCreatedFromResId());
        panel.findViewById(R.id.home_activity_planning_action_bt).performClick();
        // Waits for a dialog that has a single button, the one that carries the claim result.
        assertTrue(AppHost.until(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.dialog_common_single_bt) != null));
        assertEquals("领取成功，获得200金币",
                ((TextView) AppHost.dialog().findViewById(R.id.dialog_common_content)).getText().toString());
        // Reads the coin total from the server's user record, not from the client.
        assertEquals(1200, ServerAsk.user().get("coin").getAsInt());
        AppHost.dialog().findViewById(R.id.dialog_common_single_bt).performClick();

        open(lobby).findViewById(R.id.home_activity_planning_action_bt).performClick();
        // The repeat claim shows a toast, and the total stays at 1200.
        assertTrue(AppHost.until(() -> "已经领取过了".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1200, ServerAsk.user().get("coin").getAsInt());
    }
}
