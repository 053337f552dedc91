package com.ralrara.game.snake.helper.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The picture under the clip frame. It starts scaled to just cover the frame, centred; pinch or
 * double tap zooms (up to 4 times that), a drag moves it, and it never leaves part of the frame
 * empty. clip() returns what the frame shows.
 */
public class ClipZoomImageView extends ImageView {

    static final float MAX_ZOOM = 4f;

    private int horizontalPadding;
    /** -1: a square frame, centred. */
    private int verticalPadding = -1;
    private float initScale = 1f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ClipZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                matrix.postTranslate(-dx, -dy);
                keepFrameCovered();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Doubles up to the limit, then goes back to the starting size.
                float scale = currentScale();
                zoom(scale * 2 <= initScale * MAX_ZOOM ? 2f : initScale / scale, e.getX(), e.getY());
                return true;
            }
        });
    }

    /**
     * The frame: horizontalPadding in from the sides, verticalPadding from top and bottom, or a
     * centred square when verticalPadding is -1.
     */
    static RectF frame(int width, int height, int horizontalPadding, int verticalPadding) {
        int top = verticalPadding >= 0 ? verticalPadding : (height - (width - 2 * horizontalPadding)) / 2;
        return new RectF(horizontalPadding, top, width - horizontalPadding, height - top);
    }

    RectF frame() {
        return frame(getWidth(), getHeight(), horizontalPadding, verticalPadding);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        setHorizontalPadding(horizontalPadding, -1);
    }

    public void setHorizontalPadding(int horizontalPadding, int verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        fitImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Scales the picture to just cover the frame and centres it on the frame.
     */
    private void fitImage() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF frame = frame();
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        initScale = Math.max(frame.width() / dw, frame.height() / dh);
        matrix.reset();
        matrix.postScale(initScale, initScale);
        matrix.postTranslate(frame.centerX() - dw * initScale / 2, frame.centerY() - dh * initScale / 2);
        setImageMatrix(matrix);
    }

    float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    void zoom(float factor, float focusX, float focusY) {
        if (getDrawable() == null) {
            return;
        }
        float scale = currentScale();
        float target = Math.max(initScale, Math.min(scale * factor, initScale * MAX_ZOOM));
        matrix.postScale(target / scale, target / scale, focusX, focusY);
        keepFrameCovered();
    }

    /**
     * Moves the picture back so that it covers the whole frame.
     */
    void keepFrameCovered() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF image = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(image);
        RectF frame = frame();
        float dx = image.left > frame.left ? frame.left - image.left : image.right < frame.right ? frame.right - image.right : 0;
        float dy = image.top > frame.top ? frame.top - image.top : image.bottom < frame.bottom ? frame.bottom - image.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * The part of the picture inside the frame, at the size the frame has on screen.
     */
    public Bitmap clip() {
        RectF frame = frame();
        Bitmap out = Bitmap.createBitmap(Math.round(frame.width()), Math.round(frame.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        if (getDrawable() != null) {
            getDrawable().draw(canvas);
        }
        return out;
    }
}
