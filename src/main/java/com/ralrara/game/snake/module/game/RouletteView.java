package com.ralrara.game.snake.module.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralrara.game.snake.module.game.util.DimenUtil;

/**
 * The joystick: a base circle and a handle. The base's centre is given in screen pixels, x from
 * the left (set by GameActivity for the chosen side) and y up from the bottom, the view sitting
 * on the screen's bottom edge.
 */
public class RouletteView extends View {
    public static int radius = DimenUtil.dp2px(70);
    public static int viewWidth = radius * 2;
    public static int viewHeight = radius * 2;
    public float centerX = radius;
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float handleX;
    private float handleY;

    public RouletteView(Context context) {
        this(context, null);
    }

    public RouletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaint.setColor(Color.argb(80, 255, 255, 255));
        handlePaint.setColor(Color.argb(170, 255, 255, 255));
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return radius;
    }

    /** Puts the handle length px from the centre at angle radians (y up), kept inside the base. */
    public void moveHandle(float length, float angle) {
        float reach = Math.min(length, radius / 2f);
        handleX = (float) (reach * Math.cos(angle));
        handleY = (float) (reach * Math.sin(angle));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(radius, radius, radius, basePaint);
        canvas.drawCircle(radius + handleX, radius - handleY, radius / 2f, handlePaint);
    }
}
