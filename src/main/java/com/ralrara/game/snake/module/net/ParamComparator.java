/*
 * Orders "key=value" strings by the text before their first "=", so "age=3" sorts before
 * "avatar=x"; a string with no "=" makes substring throw.
 */
package com.ralrara.game.snake.module.net;

import java.util.Comparator;

class ParamComparator implements Comparator {

	public int compareKeys(String str1, String str2) {
		String str1_key, str2_key;
		str1_key = str1.substring(0, str1.indexOf("="));
		str2_key = str2.substring(0, str2.indexOf("="));

		return str1_key.compareTo(str2_key);
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareKeys((String) lhs, (String) rhs);
	}
}
