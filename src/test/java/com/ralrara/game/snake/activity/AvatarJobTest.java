/*
 * Drives the avatar dialog in a signed-in lobby through two routes: an owned skin's head tapped in
 * the dialog's list, then files handed back to the host's ACTION_PICK request and cropped in the
 * activity that follows. Each route is checked against LoginStore's avatar, the server's user JSON
 * for the app's session, and the centre pixel of the lobby header's image. The helpers are used in
 * one order: openAvatar shows the dialog, pick answers the picker from inside it, and header
 * leaves the profile panel before waiting on the header.
 */
package com.ralrara.game.snake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.release.huawei.R;
import com.ralrara.game.snake.ui.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17: the avatar, chosen from an owned skin's head or from a picked photo (cropped in
 * ClipActivity, uploaded through UPLOAD_TOKEN_URL), is saved on the server and drawn in the lobby
 * header. A picture that can't be read is refused with a toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarJobTest {

    /** Back to the lobby: whether its header's avatar comes to show this colour in the middle. */
    private static boolean header(Activity lobby, final java.util.function.IntPredicate colour) throws Exception {
        lobby.findViewById(R.id.user_main_back_bt).performClick();
        final ImageView image = (ImageView) lobby.findViewById(R.id.home_user_icon).findViewById(R.id.head_icon_image);
        // The instanceof test comes first, so the cast never runs on null or on another drawable
        // type; until is handed the whole condition, and its result is returned.
        return AppHost.until(() -> image.getDrawable() instanceof BitmapDrawable
                && colour.test(center(((BitmapDrawable) image.getDrawable()).getBitmap())));
    }

    private static int center(Bitmap b) {
        // Integer division picks the middle pixel: a 200×300 bitmap is read at (100, 150), and odd
        // sizes round down.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static Dialog openAvatar(Activity lobby) {
        // Two clicks are needed: the header icon opens the profile panel, and the head icon inside
        // it opens the dialog that AppHost.dialog() returns.
        lobby.findViewById(R.id.home_user_icon).performClick();
        lobby.findViewById(R.id.login_head_icon_view).performClick();
        return AppHost.dialog();
    }

    /** The add button → "相册" → the host's picker answers with this picture. */
    private static ShadowActivity pick(Activity lobby, Dialog avatar, Uri picture) {
        // The add button opens a second dialog of choices, found by its visible text, while the
        // avatar dialog stays open so later picks can reuse it.
        avatar.findViewById(R.id.avatar_add_bt).performClick();
        Lobby.view(AppHost.dialog(), "相册").performClick();
        ShadowActivity host = shadowOf(lobby);
        ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        host.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        AppHost.idle(100);
        return host;
    }

    @Test
    public void aSkinHeadOrACroppedPhoto() throws Exception {
        final Activity lobby = AppHost.signedInLobby();
        final SkinConfig red = ConfigManager.getInstance().getSkinConfigs().get(1);
        SkinManager.getInstance().buySkin(red, null);
        // Buying finishes asynchronously, and the head list is only built from owned skins once
        // ownership shows.
        assertTrue(AppHost.until(() -> !SkinManager.getInstance().getOwnedSkinConfigs().isEmpty()));

        // An owned skin's head, tapped in the dialog's list.
        final HorizontalListView heads = (HorizontalListView) openAvatar(lobby).findViewById(R.id.avatar_system_recycler);
        // One owned skin means exactly one child, so a touch at (10, 10) lands on it.
        assertTrue(AppHost.until(() -> heads.getChildCount() == 1));
        long t = SystemClock.uptimeMillis();
        // A raw down and up pair 20 ms apart, at the same point, reaches the list as a tap.
        heads.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        heads.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(AppHost.until(() -> red.headimgurl.equals(LoginStore.getAvatar())));
        assertTrue(Lobby.serverUser().contains("\"avatar\":\"" + red.headimgurl + "\""));
        Bitmap served;
        // The expected centre colour is taken from the served picture itself rather than from a
        // fixed value.
        try (InputStream in = new URL(red.headimgurl).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        final int head = center(served);
        assertTrue(header(lobby, c -> c == head));

        // A photo: an unreadable pick is refused, a readable one is cropped and uploaded.
        Dialog avatar = openAvatar(lobby);
        // A Uri to a file that was never written cannot be decoded, so the pick ends in the toast
        // instead of a crop.
        pick(lobby, avatar, Uri.fromFile(new File(lobby.getCacheDir(), "missing.png")));
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
        File photo = new File(lobby.getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity host = pick(lobby, avatar, Uri.fromFile(photo));
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        // The crop intent runs as its own activity; its title-right button sets a result that is
        // passed back to the lobby unchanged.
        Activity clip = AppHost.start(crop.intent);
        clip.findViewById(R.id.clip_title_right_text).performClick();
        host.receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        // The uploaded file's URL replaces the skin head's URL, so waiting for that path waits for
        // the upload.
        assertTrue(AppHost.until(() -> LoginStore.getAvatar().contains("/files/avatar/")));
        assertTrue(Lobby.serverUser().contains("\"avatar\":\"" + LoginStore.getAvatar() + "\""));
        avatar.findViewById(R.id.avatar_cancel).performClick();
        AppHost.idle(100);
        // The bounds allow for colour drift through crop, upload and scaling: pure green is (0,
        // 255, 0), and green above 200 with red and blue under 60 passes.
        assertTrue(header(lobby, c -> Color.green(c) > 200 && Color.red(c) < 60 && Color.blue(c) < 60));
    }
}
