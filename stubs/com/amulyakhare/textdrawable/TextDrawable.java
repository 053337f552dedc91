// Stand-in for the TextDrawable library (no registry serves it): a rounded rectangle drawable
// with centred text, made through a builder. Only the chain the game calls:
// builder() -> beginConfig() -> width, height, fontSize -> endConfig() -> buildRoundRect(text, colour, radius).
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

public class TextDrawable extends ShapeDrawable {

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;
    private final int fontSize;

    private TextDrawable(Builder builder, String text, int color, int radius) {
        super(new RoundRectShape(radii(radius), null, null));
        this.text = text;
        this.width = builder.width;
        this.height = builder.height;
        this.fontSize = builder.fontSize;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private static float[] radii(int radius) {
        float[] r = new float[8];
        Arrays.fill(r, radius);
        return r;
    }

    /** Starts a builder. */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(r.width(), r.height()) / 2f);
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.centerX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public static class Builder {
        int width = -1;
        int height = -1;
        int fontSize = -1;

        /** Begins the size settings. */
        public Builder beginConfig() {
            return this;
        }

        /** Width in px. */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /** Ends the size settings. */
        public Builder endConfig() {
            return this;
        }

        /** Height in px. */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /** Text size in px. */
        public Builder fontSize(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        /** The drawable: text in white on a rounded rectangle of the colour. */
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            return new TextDrawable(this, text, color, radius);
        }
    }
}
