// Stand-in for an obfuscated outside library (its real name is unknown): a rounded rectangle
// drawable with centred text, made through a builder. Only the chain the game calls:
// a_2.a() builder -> a() config -> a(width) b(height) c(fontSize) -> b() end -> a(text, colour, radius).
package com.a.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

public class a_2 extends ShapeDrawable {

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;
    private final int fontSize;

    private a_2(Builder builder, String text, int color, int radius) {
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
    public static Builder a() {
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
        public Builder a() {
            return this;
        }

        /** Width in px. */
        public Builder a(int width) {
            this.width = width;
            return this;
        }

        /** Ends the size settings. */
        public Builder b() {
            return this;
        }

        /** Height in px. */
        public Builder b(int height) {
            this.height = height;
            return this;
        }

        /** Text size in px. */
        public Builder c(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        /** The drawable: text in white on a rounded rectangle of the colour. */
        public a_2 a(String text, int color, int radius) {
            return new a_2(this, text, color, radius);
        }
    }
}
