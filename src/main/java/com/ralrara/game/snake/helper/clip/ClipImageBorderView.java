/*
 * Paints the clip screen's overlay on every draw. It works out the frame from its own size and
 * paddings with ClipZoomImageView.frame, shades the area around the frame and then outlines it.
 * The paddings are only stored here, so this view and the picture view agree only when both get
 * the same setter calls.
 */
package com.ralrara.game.snake.helper.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Drawn over the picture: darkens all but the clip frame and outlines the frame. Its paddings
 * must match the picture view's, so the outline is what clip() returns.
 */
public class ClipImageBorderView extends View {

    private int horizontalPadding;
    /**
     * -1 makes frame() give a centred square, as in ClipZoomImageView.
     */
    private int verticalPadding = -1;
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipImageBorderView(Context context) {
        super(context);
        shade.setColor(0xAA000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, e.g. 4 px at density 2.
        border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        // With one argument the frame stays a centred square.
        setHorizontalPadding(horizontalPadding, -1);
    }

    public void setHorizontalPadding(int horizontalPadding, int verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        // Redraws the view with the new frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        RectF f = ClipZoomImageView.frame(w, h, horizontalPadding, verticalPadding);
        // Shades four strips: top and bottom span the full width, and the sides fill only between
        // them, so no area is darkened twice. E.g. a 1080x1920 view with padding 40 gives a frame
        // from 40 to 1040 across and from 460 to 1460 down.
        canvas.drawRect(0, 0, w, f.top, shade);
        canvas.drawRect(0, f.bottom, w, h, shade);
        canvas.drawRect(0, f.top, f.left, f.bottom, shade);
        canvas.drawRect(f.right, f.top, w, f.bottom, shade);
        canvas.drawRect(f, border);
    }
}
