/*
 * Groups the four ranking lists from one score-list reply. Each list starts empty, and
 * ScoreListHandler.parseScoreList replaces all four.
 */
package com.ralrara.game.snake.module.net.callback;

import com.ralrara.game.snake.module.net.entity.ScoreInfo;

import java.util.ArrayList;

public class ScoreBoard {
	public ArrayList<ScoreInfo> killTopList = new ArrayList<ScoreInfo>();
	public ArrayList<ScoreInfo> lengthTopList = new ArrayList<ScoreInfo>();

	public ArrayList<ScoreInfo> challengeKillList = new ArrayList<ScoreInfo>();
	public ArrayList<ScoreInfo> challengeLengthList = new ArrayList<ScoreInfo>();
}
