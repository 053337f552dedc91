/*
 * Exercises the crop view's geometry and the sample-size helpers on real bitmaps, with native
 * graphics so pixel colours can be read back. Each view test lays out a 400x800 view holding a
 * 100x200 picture, red on top and blue below. The colour at a clipped pixel therefore tells which
 * half of the picture the frame covers.
 */
package com.ralrara.game.snake.helper.clip;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipMathTest {

    /** 100x200: top half red, bottom half blue. */
    private static Bitmap redOverBlue() {
        // ARGB_8888 keeps Color.RED and Color.BLUE exact, so getPixel results can be compared with
        // assertEquals.
        Bitmap b = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        for (int y = 100; y < 200; y++) {
            for (int x = 0; x < 100; x++) {
                b.setPixel(x, y, Color.BLUE);
            }
        }
        return b;
    }

    private static ClipZoomImageView laidOut(int hPadding) {
        ClipZoomImageView view = new ClipZoomImageView(RuntimeEnvironment.getApplication());
        // With padding 50 on a 400-wide view the square frame is 400 - 2 * 50 = 300 px wide.
        view.setHorizontalPadding(hPadding);
        view.setImageBitmap(redOverBlue());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // clip() is called only after measure and layout, so the view has its final 400x800 size.
        view.layout(0, 0, 400, 800);
        return view;
    }

    @Test
    public void squareFrameIsCoveredAndCentredOnThePicture() {
        // Frame 300x300 at y 250..550; the picture is scaled 3x (to cover 300 wide) and centred,
        // so the frame shows its rows 50..150: red above blue.
        Bitmap clip = laidOut(50).clip();
        assertEquals(300, clip.getWidth());
        assertEquals(300, clip.getHeight());
        assertEquals(Color.RED, clip.getPixel(150, 10));
        assertEquals(Color.BLUE, clip.getPixel(150, 290));
    }

    @Test
    public void zoomIsBoundedAndDraggingNeverUncoversTheFrame() {
        ClipZoomImageView view = laidOut(50);
        // A zoom of 0.1 would leave the 100-px-wide picture narrower than the 300-px frame, so the
        // scale stays at the covering minimum of 3.
        view.zoom(0.1f, 200, 400);
        assertEquals(3f, view.currentScale(), 0.001f);
        view.zoom(100f, 200, 400);
        // Zooming in is capped at MAX_ZOOM times the covering scale.
        assertEquals(3f * ClipZoomImageView.MAX_ZOOM, view.currentScale(), 0.001f);
        // Zooms back to the 3x minimum, which makes the picture 300x600 as in the first test.
        view.zoom(1f / ClipZoomImageView.MAX_ZOOM, 200, 400);

        // Dragged 1000 px down: the picture's top stops at the frame's top, so only its red top
        // rows fill the frame.
        long t = SystemClock.uptimeMillis();
        // Two moves take the finger from y 100 to y 1100, a 1000 px drag down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 200, 1100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 200, 1100, 0));
        Bitmap clip = view.clip();
        // At 3x the red half is 300 px tall, exactly the frame's height. Red at both the frame's
        // top and bottom rows is therefore only possible when the picture's top sits at the
        // frame's top.
        assertEquals(Color.RED, clip.getPixel(150, 5));
        assertEquals(Color.RED, clip.getPixel(150, 295));
    }

    @Test
    public void sampleSizeKeepsThePictureAtLeastTheRequestedSize() throws Exception {
        // Equal sizes need no sampling.
        assertEquals(1, BitmapUtil.calculateInSampleSize(600, 800, 600, 800));
        // 4000x3000 halves to 2000x1500, which still covers 600x800; halving again to 1000x750
        // would drop below 800, so the result is 2. For 4000x6000 the steps go 2000x3000,
        // 1000x1500, then 500x750 would drop below 600, so the result is 4.
        assertEquals(2, BitmapUtil.calculateInSampleSize(4000, 3000, 600, 800));
        assertEquals(4, BitmapUtil.calculateInSampleSize(4000, 6000, 600, 800));

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.jpg");
        BitmapUtil.saveBitmap(Bitmap.createBitmap(1300, 1700, Bitmap.Config.ARGB_8888), file);
        Bitmap decoded = BitmapUtil.decodeSampledBitmap(file.getPath(), 600, 800);
        // 1300x1700 decoded at sample size 2 gives 650x850, both still at least 600x800; a sample
        // size of 4 would give 325x425.
        assertEquals(650, decoded.getWidth());
        assertEquals(850, decoded.getHeight());
    }
}
