/*
 * Draws outlined text by painting each frame twice: first a thick stroked pass in strokeColor,
 * then a normal fill pass in fillColor on top. Colors come from constructor arguments or from the
 * outerColor and innnerColor XML attributes.
 */
package com.ralrara.game.snake.module.home.shop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralrara.game.snake.release.huawei.R;

import java.lang.reflect.Field;

public class StrokeTextView extends TextView {
    private boolean strokeEnabled = true;
    /**
     * Holds the TextView's own paint, so changes made here affect what super.onDraw draws.
     */
    TextPaint paint = this.getPaint();
    int fillColor;
    int strokeColor;

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle, int strokeColor, int fillColor) {
        super(context, attrs, defStyle);
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    public StrokeTextView(Context context, int strokeColor, int fillColor) {
        super(context);
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int[] attrsArray = new int[]{
                R.attr.outerColor, R.attr.innnerColor
        };
        final TypedArray ta = context.obtainStyledAttributes(attrs, attrsArray);
        // Index 1 is innnerColor and index 0 is outerColor, matching attrsArray order; a missing
        // attribute gives the 0xFFFFFF fallback.
        fillColor = ta.getColor(1, 0xFFFFFF);
        strokeColor = ta.getColor(0, 0xFFFFFF);
        ta.recycle();
    }

    // Writes TextView's private current text color so super.onDraw uses it
    private void setTextColorUseReflection(int color) {
        Field textColor = null;
        try {
            textColor = TextView.class.getDeclaredField("mCurTextColor");
            textColor.setAccessible(true);
            textColor.set(this, color);
            textColor.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The paint color is set whether or not the reflective write succeeded.
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeEnabled) {

            setTextColorUseReflection(strokeColor);
            // Width 5 centers the stroke on each glyph edge, widening the outline about 2.5 pixels
            // on each side.
            paint.setStrokeWidth(5); // 描边宽度
            paint.setStyle(Paint.Style.FILL_AND_STROKE); // 描边种类
            paint.setFakeBoldText(true); // 外层text采用粗体
            paint.setShadowLayer(1, 0, 0, 0);//字体的阴影效果，可以忽略

            // The stroked pass must run first so the fill pass below covers its inner half.
            super.onDraw(canvas);

            setTextColorUseReflection(fillColor);
            // Width 0 with no fake bold restores plain glyphs for the fill pass.
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setFakeBoldText(false);
            paint.setShadowLayer(0, 0, 0, 0);
        }
        super.onDraw(canvas);
    }
}
