package com.ralrara.game.snake.module.game;

/**
 * The mode chosen in the lobby and the running game's record, which the game-over dialog shows
 * and uploads.
 */
public class GameHelper {
    public static final int MODE_ENDLESS = 1;
    public static final int MODE_TIMED = 2;
    private static int gameMode = MODE_ENDLESS;
    /** Seconds of the timed mode. */
    public static int timeLimit;
    /** The player's length and rank as the HUD last showed them. */
    public static int length;
    public static int rank;

    public static void setGameMode(int mode) {
        gameMode = mode;
    }

    public static int getGameMode() {
        return gameMode;
    }

    /** A new game: the time limit for the timed mode, and an empty record. */
    public static void startGame(int seconds) {
        timeLimit = seconds;
        length = 0;
        rank = 0;
    }

    /** 125 gives "02:05". */
    public static String formatTime(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The inverse of formatTime; 0 for text that is not a time. */
    public static int parseTime(String time) {
        String[] parts = time.split(":");
        try {
            return parts.length == 2 ? Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
