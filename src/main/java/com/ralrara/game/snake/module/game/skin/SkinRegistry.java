/*
 * Builds a fixed table of 18 skins once, at class load, from parallel per-skin arrays, and hands
 * skins out by number or at random. Index i in every array describes the same skin, and the static
 * block reads each array at that index. Callers and ConfigManager number skins from 1, so
 * pickRandomSkin and getSkin convert between that numbering and the 0-based list index.
 */
package com.ralrara.game.snake.module.game.skin;

import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.release.huawei.R;

import java.util.ArrayList;
import java.util.Random;

public class SkinRegistry {
    /**
     * Filled only by the static block. The list index equals SkinInfo.skin_id, which is one less
     * than the skin number that ConfigManager and getSkin use.
     */
    public static ArrayList<SkinInfo> skins = new ArrayList<SkinInfo>();
    /**
     * A single generator shared by every pickRandomSkin call.
     */
    private static Random random = new Random();

    private static int[] headIds = new int[]{
            R.drawable.skin_1_head,
            R.drawable.skin_2_head,
            R.drawable.skin_3_head,

            R.drawable.skin_4_head,
            R.drawable.skin_5_head,
            R.drawable.skin_6_head,

            R.drawable.skin_7_head,
            R.drawable.skin_8_head,
            R.drawable.skin_9_head,

            R.drawable.skin_10_head,
            R.drawable.skin_11_head,
            R.drawable.skin_12_head,

            R.drawable.skin_13_head,
            R.drawable.skin_14_head,
            R.drawable.skin_15_head,

            R.drawable.skin_16_head,
            R.drawable.skin_17_head,
            R.drawable.skin_18_head

    };
    /**
     * Row length varies: three layers for skins 1–5, two for 6–15 and one for 16–18. It becomes
     * each skin's bodyTypeCount, which sizes its texture arrays.
     */
    private static int[][] bodyIds = new int[][]{
            {R.drawable.skin_1_body1,
                    R.drawable.skin_1_body2,
                    R.drawable.skin_1_body3},

            {R.drawable.skin_2_body1,
                    R.drawable.skin_2_body2,
                    R.drawable.skin_2_body3},

            {R.drawable.skin_3_body1,
                    R.drawable.skin_3_body2,
                    R.drawable.skin_3_body3},

            {R.drawable.skin_4_body1,
                    R.drawable.skin_4_body2,
                    R.drawable.skin_4_body3},

            {R.drawable.skin_5_body1,
                    R.drawable.skin_5_body2,
                    R.drawable.skin_5_body3},

            {R.drawable.skin_6_body1,
                    R.drawable.skin_6_body2},

            {R.drawable.skin_7_body1,
                    R.drawable.skin_7_body2},

            {R.drawable.skin_8_body1,
                    R.drawable.skin_8_body2},

            {R.drawable.skin_9_body1,
                    R.drawable.skin_9_body2},

            {R.drawable.skin_10_body1,
                    R.drawable.skin_10_body2},

            {R.drawable.skin_11_body1,
                    R.drawable.skin_11_body2},

            {R.drawable.skin_12_body1,
                    R.drawable.skin_12_body2},

            {R.drawable.skin_13_body1,
                    R.drawable.skin_13_body2},

            {R.drawable.skin_14_body1,
                    R.drawable.skin_14_body2},

            {R.drawable.skin_15_body1,
                    R.drawable.skin_15_body1},

            {R.drawable.skin_16_body},
            {R.drawable.skin_17_body},
            {R.drawable.skin_18_body}
    };
    /**
     * Every skin is given the same tail drawable.
     */
    private static int[] tailIds = new int[]{
            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,

            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,

            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,

            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,

            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,

            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail,
            R.drawable.skin_1_tail

    };
    /**
     * Rows match bodyIds entry for entry, so each skin's wreck textures are its body layer
     * drawables.
     */
    private static int[][] wreckIds = new int[][]{
            {R.drawable.skin_1_body1,
                    R.drawable.skin_1_body2,
                    R.drawable.skin_1_body3},

            {R.drawable.skin_2_body1,
                    R.drawable.skin_2_body2,
                    R.drawable.skin_2_body3},

            {R.drawable.skin_3_body1,
                    R.drawable.skin_3_body2,
                    R.drawable.skin_3_body3},

            {R.drawable.skin_4_body1,
                    R.drawable.skin_4_body2,
                    R.drawable.skin_4_body3},

            {R.drawable.skin_5_body1,
                    R.drawable.skin_5_body2,
                    R.drawable.skin_5_body3},

            {R.drawable.skin_6_body1,
                    R.drawable.skin_6_body2},

            {R.drawable.skin_7_body1,
                    R.drawable.skin_7_body2},

            {R.drawable.skin_8_body1,
                    R.drawable.skin_8_body2},

            {R.drawable.skin_9_body1,
                    R.drawable.skin_9_body2},

            {R.drawable.skin_10_body1,
                    R.drawable.skin_10_body2},

            {R.drawable.skin_11_body1,
                    R.drawable.skin_11_body2},

            {R.drawable.skin_12_body1,
                    R.drawable.skin_12_body2},

            {R.drawable.skin_13_body1,
                    R.drawable.skin_13_body2},

            {R.drawable.skin_14_body1,
                    R.drawable.skin_14_body2},

            {R.drawable.skin_15_body1,
                    R.drawable.skin_15_body1},

            {R.drawable.skin_16_body},
            {R.drawable.skin_17_body},
            {R.drawable.skin_18_body}

    };


    /**
     * A per-skin value passed to setDropId. The trailing comments name the skin each entry belongs
     * to.
     */
    private static int[] dropIds = new int[]{
            6,//skin_1
            7,//skin_2
            3,//skin_3

            0,//skin_4

            12,//skin_5
            10,//skin_6
            10,//skin_7

            2,//skin_8

            0,//skin_9

            7,//skin_10

            0,//skin_11
            3,//skin_12
            5,//skin_13

            0,//skin_14
            0,//skin_15
            0,//skin_16

            4,//skin_17
            0//skin_18

    };
    /**
     * Every entry equals RENDER_TAG_DEFAULT, so no skin is built with RENDER_TAG_FILTER.
     */
    private static float[] renderTags = new float[]{
            0f, 0f, 0f,
            0f, 0f, 0f,
            0f, 0f, 0f,
            0f, 0f, 0f,
            0f, 0f, 0f,
            0f, 0f, 0f
    };

    /**
     * Width and height pairs, in that order, passed to setHeadRate.
     */
    private static float[][] headRates = new float[][]{
            {1.2f, 1.32f},
            {1.39f, 1.3f},
            {1.29f, 1.25f},

            {1.5f, 1.13f},
            {1.61f, 1.02f},
            {1.26f, 1.42f},

            {1.14f, 1.2f},
            {1.38f, 0.9f},
            {1.0f, 1.13f},

            {1.0f, 1.14f},
            {1.14f, 1.0f},
            {1.32f, 1.0f},

            {1.5f, 1.0f},
            {1.16f, 1.41f},
            {1.47f, 1.0f},

            {1.56f, 0.89f},
            {1.1f, 1.05f},
            {1.326f, 1.16f},
    };

    /**
     * All zero, so every skin gets a headOffset of 0.
     */
    private static float[] headOffsets = new float[]{
            0, 0, 0,
            0, 0, 0,
            0, 0, 0,
            0, 0, 0,
            0, 0, 0,
            0, 0, 0
    };

    /**
     * All zero, so every skin keeps tailRateW and tailRateH at 0.
     */
    private static float[][] tailRates = new float[][]{
            {0f, 0f},
            {0f, 0f},
            {0f, 0f},

            {0f, 0f},
            {0f, 0f},
            {0f, 0f},

            {0f, 0f},
            {0f, 0f},
            {0f, 0f},

            {0f, 0f},
            {0f, 0f},
            {0f, 0f},

            {0f, 0f},
            {0f, 0f},
            {0f, 0f},

            {0f, 0f},
            {0f, 0f},
            {0f, 0f}
    };


    static {
        // The loop length comes from headIds alone. A companion array shorter than 18 entries
        // would throw ArrayIndexOutOfBoundsException during class initialisation.
        int l = headIds.length;
        for (int i = 0; i < l; ++i) {
            // skin_id is set to the 0-based index i, not the 1-based skin number.
            SkinInfo skinInfo = new SkinInfo(i, headIds[i], bodyIds[i], tailIds[i], wreckIds[i]);
            skinInfo.setHeadRate(headRates[i][0], headRates[i][1]);
            skinInfo.setHeadOffset(headOffsets[i]);
            skinInfo.setTailRate(tailRates[i][0], tailRates[i][1]);
            skinInfo.setRenderTag(renderTags[i]);
            skinInfo.setDropId(dropIds[i]);
            skins.add(skinInfo);
        }
    }

    /**
     * Draws indexes uniformly until ConfigManager reports skin number i + 1 as unlocked. The loop
     * has no attempt limit, so it returns only once it draws an unlocked skin, and repeated draws
     * of locked skins just retry.
     */
    public static SkinInfo pickRandomSkin() {
        int i = random.nextInt(skins.size());
        while (!ConfigManager.getInstance().isUnlocked(i + 1)) {
            i = random.nextInt(skins.size());
        }
        return skins.get(i);
    }

    /**
     * skinId is 1-based, so an unlocked, in-range number maps straight to index skinId - 1 (3
     * gives skins.get(2)). A locked or out-of-range number falls back to NetApi's first owned
     * skin. If that is also out of range, it falls back to the last skin, index 17. For example,
     * skinId 0 gives id -1, which triggers the first fallback.
     */
    public static SkinInfo getSkin(int skinId) {
        int id = skinId - 1;
        // isUnlocked is queried with the raw skinId before the range test, so it also receives
        // numbers outside 1–18.
        if (!ConfigManager.getInstance().isUnlocked(skinId) || id < 0 || id >= skins.size()) {
            id = NetApi.getFirstOwnedSkinId() - 1;
        }
        if (id < 0 || id >= skins.size()) {
            id = skins.size() - 1;
        }
        return skins.get(id);
    }
}
