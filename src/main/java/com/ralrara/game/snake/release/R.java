package com.ralrara.game.snake.release;

public final class R {

}
