/*
 * SignInListener bound to the sign-in view; it only holds the view.
 */
package com.ralrara.game.snake.module.home.gift;

class SignListener implements SignInListener {
    final InSignView inSignView;

    SignListener(InSignView view) {
        this.inSignView = view;
    }

}
