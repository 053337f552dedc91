package com.ralrara.game.snake.module.game.nametag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.ralrara.game.snake.module.game.bitmap.BitmapLoader;
import com.ralrara.game.snake.release.huawei.R;

/**
 * Name tags drawn above a snake's head: plain, or led by the shield mark while a shield is on.
 */
public class NickTagFactory {
    private static final int TEXT_SIZE = 32;

    private static Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        paint.setColor(color);
        return paint;
    }

    /** The name with an outline; lead px are left free in front of it. */
    private static Bitmap tag(String name, int lead) {
        Paint fill = paint(Color.WHITE);
        Paint stroke = paint(Color.BLACK);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(3);
        int h = TEXT_SIZE + 8;
        int w = lead + (int) fill.measureText(name) + 8;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float baseline = h - 4 - fill.descent();
        canvas.drawText(name, lead + 4, baseline, stroke);
        canvas.drawText(name, lead + 4, baseline, fill);
        return bitmap;
    }

    /** Plain name tag, for the normal skin set. */
    public static Bitmap createRankBitmap(String name) {
        return tag(name, 0);
    }

    /** Name tag with the shield mark in front, for the shielded skin set. */
    public static Bitmap createNickBitmap(String name) {
        int h = TEXT_SIZE + 8;
        Bitmap bitmap = tag(name, h);
        Bitmap mark = BitmapLoader.loadBitmap(R.drawable.nick_name_shield);
        if (mark != null) {
            new Canvas(bitmap).drawBitmap(mark, null, new Rect(0, 0, h, h), null);
        }
        return bitmap;
    }
}
