/*
 * Describes one snake skin by its drawable resource ids and drawing parameters, and turns them
 * into the texture arrays the renderer reads. The registry fills the setters after construction.
 * Each get...Textures method then lays out an Object array: slot 0 is the name tag bitmap, slot 1
 * the head, slot 2 the tail id, and slots 3 onward hold one entry per body layer. In the shield
 * variant the head and body slots hold new Bitmaps instead of resource ids, so readers must handle
 * both Integer and Bitmap values.
 */
package com.ralrara.game.snake.module.game.skin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.ralrara.game.snake.module.game.nametag.NickTagFactory;
import com.ralrara.game.snake.module.game.bitmap.BitmapLoader;
import com.ralrara.game.snake.release.huawei.R;

public class SkinInfo {
    public static final float RENDER_TAG_DEFAULT = 0f;
    public static final float RENDER_TAG_FILTER = 1f;
    public static final int Z_ORDER_NAME = 1;
    public static final int Z_ORDER_HEAD = 2;
    public static final int Z_ORDER_TAIL = 3;
    public static final int Z_ORDER_BODY0 = 4;
    public static final int Z_ORDER_BODY1 = Z_ORDER_BODY0 + 1;
    public static final int Z_ORDER_BODY2 = Z_ORDER_BODY1 + 1;
    public static final int Z_ORDER_BODY3 = Z_ORDER_BODY2 + 1;
    public static final int Z_ORDER_BODY4 = Z_ORDER_BODY3 + 1;
    public static final int Z_ORDER_BODY5 = Z_ORDER_BODY4 + 1;
    public static final int Z_ORDER_BODY6 = Z_ORDER_BODY5 + 1;

    /**
     * Seven consecutive z-orders, Z_ORDER_BODY0 (4) through Z_ORDER_BODY6 (10), indexed by body
     * layer position.
     */
    public static int[] bodyZIndexArray = new int[]{Z_ORDER_BODY0, Z_ORDER_BODY1, Z_ORDER_BODY2, Z_ORDER_BODY3, Z_ORDER_BODY4, Z_ORDER_BODY5, Z_ORDER_BODY6};
    public static final int CREAT_HEAD = 1;
    public static final int CREAT_BODY = 2;
    public static final int CREAT_TAIL = 3;

    public float headRateW;
    public float headRateH;
    public float tailRateW;
    public float tailRateH;
    public float headOffset;
    public float render_tag = RENDER_TAG_DEFAULT;
    public int skin_id;
    public int head_id;
    public int tail_id;
    public int[] body_ids;
    public int[] wreck_ids;
    public int drop_id;
    /**
     * 身体图层类型，该数值等于图层数量
     */
    public int bodyTypeCount;

    public SkinInfo(int skinId, int headId, int[] bodyIds, int tailId, int[] wreckIds) {
        skin_id = skinId;
        head_id = headId;
        body_ids = bodyIds;
        tail_id = tailId;
        wreck_ids = wreckIds;

        // The array length is read immediately, so bodyIds must not be null. This count sizes
        // every texture array built below.
        bodyTypeCount = body_ids.length;
    }

    public void setHeadRate(float rateW, float rateH) {
        headRateW = rateW;
        headRateH = rateH;
    }

    public void setHeadOffset(float headOffset) {
        this.headOffset = headOffset;
    }

    public void setTailRate(float rateW, float rateH) {
        tailRateW = rateW;
        tailRateH = rateH;
    }

    public void setRenderTag(float rt) {
        render_tag = rt;
    }

    /**
     * Loads the source drawable and a border overlay: the head border for CREAT_HEAD, the body
     * border for any other type. It draws the source, then stretches the border over the same w by
     * h area on top. With alpha and beta at 0, dw and dh are 0, so the canvas matches the source
     * size and the source sits at (0,0). For example, a 64x48 source yields a new 64x48 ARGB_8888
     * bitmap on every call.
     */
    public Bitmap creatShieldBitmap(int creat_type, int id) {
        Bitmap canvasBitmap = null, shieldBitmap = null;
        int w = 0, h = 0;
        int refer_id = creat_type == CREAT_HEAD ? R.drawable.shield_head_border : R.drawable.shield_body_border;

        // no extra margin around the source bitmap
        float alpha = 0f;
        float beta = 0f;

        Bitmap source = BitmapLoader.loadBitmap(id);
        shieldBitmap = BitmapLoader.loadBitmap(refer_id);
        w = source.getWidth();
        h = source.getHeight();

        int dw = (int) (alpha * w), dh = (int) (beta * h);

        canvasBitmap = Bitmap.createBitmap(w + dw, h + dh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        int ls = dw;
        int ts = dh;

        // Halving splits the extra margin evenly, so the source would sit centred if alpha or beta
        // were non-zero.
        ls = ls / 2;
        ts = ts / 2;

        canvas.drawBitmap(source, null, new Rect(ls, ts, ls + w, ts + h), new Paint());
        canvas.drawBitmap(shieldBitmap, null, new Rect(0, 0, (int) (w * 1.0f), (int) (h * 1.0f)), new Paint());

        return canvasBitmap;
    }

    /**
     * 防御状态皮肤数据
     */
    public Object[] getShieldSkinTextures(String name) {
        // Sized 3 + bodyTypeCount, so a skin with three body layers yields six slots. Slot 2 stays
        // a boxed int tail id even in this shield layout.
        Object[] objs = new Object[3 + bodyTypeCount];
        objs[0] = NickTagFactory.createNickBitmap(name);
        objs[1] = creatShieldBitmap(CREAT_HEAD, head_id);
        objs[2] = tail_id;
        for (int i = 0; i < bodyTypeCount; ++i) {
            objs[i + 3] = creatShieldBitmap(CREAT_BODY, body_ids[i]);
        }
        return objs;
    }

    /**
     * 常规状态皮肤数据
     */
    public Object[] getSkinTextures(String name) {
        // Same layout as the shield version, but head and body are boxed resource ids and the tag
        // comes from createRankBitmap rather than createNickBitmap.
        Object[] objs = new Object[3 + bodyTypeCount];
        objs[0] = NickTagFactory.createRankBitmap(name);
        objs[1] = head_id;
        objs[2] = tail_id;
        for (int i = 0; i < bodyTypeCount; ++i) {
            objs[i + 3] = body_ids[i];
        }
        return objs;
    }

    /**
     * 残骸皮肤数据
     */
    public Object[] getWreckTextures() {
        // Boxes each wreck id into an Integer. The length follows wreck_ids, not bodyTypeCount.
        Object[] objs = new Object[wreck_ids.length];
        for (int i = 0; i < wreck_ids.length; ++i) {
            objs[i] = wreck_ids[i];
        }
        return objs;
    }

    public void setDropId(int did) {
        drop_id = did;
    }

}
