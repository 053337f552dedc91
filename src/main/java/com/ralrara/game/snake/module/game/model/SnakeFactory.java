package com.ralrara.game.snake.module.game.model;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.module.game.skin.SkinRegistry;

/**
 * Builds the player in the skin in use, at the centre heading right, and robots in random
 * unlocked skins at random spots.
 */
public class SnakeFactory {
    private static final String[] ROBOT_NAMES = {"小青", "阿蛇", "贪吃王", "蛇皇", "疾风", "闪电", "吃货", "长长长",
            "小火龙", "无敌小蛇", "夜行者", "独孤求败"};

    public static Snake create(String name, int length) {
        return new Snake(name, SkinRegistry.getSkin(SkinConfig.getInUserSkinId()), false, 0, 0, 0, length);
    }

    /** A robot of 5 to 19 segments somewhere inside the world. */
    public static Snake createRobot(int index) {
        float[] p = GameWorld.randomPoint(1.0f);
        float angle = (float) (GameWorld.random.nextFloat() * 2 * Math.PI);
        return new Snake(ROBOT_NAMES[index % ROBOT_NAMES.length], SkinRegistry.pickRandomSkin(), true,
                p[0], p[1], angle, 5 + GameWorld.random.nextInt(15));
    }
}
