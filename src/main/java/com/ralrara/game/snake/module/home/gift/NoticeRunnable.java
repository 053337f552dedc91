/*
 * Main-thread task posted by setNotice that replaces the sign-in title text with the given notice.
 */
package com.ralrara.game.snake.module.home.gift;

class NoticeRunnable implements Runnable {
    final InSignView inSignView;
    private final String notice;
NoticeRunnable(InSignView view, String notice) {
    this.inSignView = view;
        this.notice = notice;
    }
@Override
    public void run() {
        inSignView.titleView.setText(notice);
	}
}
