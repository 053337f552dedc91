package com.ralrara.game.snake.helper.storage;

import java.io.File;

import com.ralrara.game.snake.base.SkApplication;

/**
 * Folders the game writes its own files to; each path ends with a separator.
 */
public class StoragePaths {
    public static final String rootDir = SkApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator;
    public static final String imageDir = makeDir(rootDir + "image" + File.separator);

    private static String makeDir(String path) {
        new File(path).mkdirs();
        return path;
    }
}
