/*
 * Runs on the main thread once the login time is known, and restarts the sign-in countdown. It
 * measures the span from the login time to InSignView.serverTime and picks the next milestone
 * after that span. It then starts a SignCountDownTimer that ticks each second for the seconds left
 * until that milestone.
 */
package com.ralrara.game.snake.module.home.gift;

class CountdownRunnable implements Runnable {
    final TimeCallback callback;
    private final long loginTime;

    CountdownRunnable(TimeCallback callback, long loginTime) {
        this.callback = callback;
        this.loginTime = loginTime;
    }

    @Override
    public void run() {
        long startTime = this.loginTime;
        // Both spans come from the same millisecond difference by truncating integer division; for
        // example, 430,000 ms gives 430 s and 7 min.
        long elapsedSeconds = (this.callback.signTimeSyncTask.inSignView.serverTime - startTime) / 1000L;
        long elapsedMinutes = (this.callback.signTimeSyncTask.inSignView.serverTime - startTime) / 1000L / 60L;
        long remainingSeconds;
        // Milestones are 5, 10 and 30 minutes, then every hour up to 8 hours. With 7 min elapsed,
        // the 10-minute mark applies, leaving 600 − 430 = 170 s.
        if (elapsedMinutes < 5L) {
            remainingSeconds = 300L - elapsedSeconds;
        } else if (elapsedMinutes < 10L) {
            remainingSeconds = 600L - elapsedSeconds;
        } else if (elapsedMinutes < 30L) {
            remainingSeconds = 1800L - elapsedSeconds;
        } else if (elapsedMinutes < 60L) {
            remainingSeconds = 3600L - elapsedSeconds;
        } else if (elapsedMinutes < 120L) {
            remainingSeconds = 7200L - elapsedSeconds;
        } else if (elapsedMinutes < 180L) {
            remainingSeconds = 10800L - elapsedSeconds;
        } else if (elapsedMinutes < 240L) {
            remainingSeconds = 14400L - elapsedSeconds;
        } else if (elapsedMinutes < 300L) {
            remainingSeconds = 18000L - elapsedSeconds;
        } else if (elapsedMinutes < 360L) {
            remainingSeconds = 21600L - elapsedSeconds;
        } else if (elapsedMinutes < 420L) {
            remainingSeconds = 25200L - elapsedSeconds;
        } else {
            // From 8 hours on, no new timer is started and any running timer is left as it is.
            if (elapsedMinutes >= 480L) {
                return;
            }

            remainingSeconds = 28800L - elapsedSeconds;
        }

        // The previous timer is cancelled first, so two timers never tick into the same view.
        if (this.callback.signTimeSyncTask.inSignView.countDownTimer != null) {
            this.callback.signTimeSyncTask.inSignView.countDownTimer.cancel();
            this.callback.signTimeSyncTask.inSignView.countDownTimer = null;
        }

        this.callback.signTimeSyncTask.inSignView.countDownTimer = new SignCountDownTimer(this.callback.signTimeSyncTask.inSignView, remainingSeconds * 1000L, 1000L);
        this.callback.signTimeSyncTask.inSignView.countDownTimer.start();
    }
}
