/*
 * Wraps a caller's view in an inflated container and centers it there, optionally animating its
 * entrance. initView looks the container up once at construction, so addCenteredView depends on
 * the layout providing that id. The from argument selects the animation: 2 slides the view up from
 * below the screen, 1 fades and scales it in, and any other value adds it with no animation.
 */
package com.ralrara.game.snake.helper.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrara.game.snake.module.game.util.DimenUtil;
import com.ralrara.game.snake.release.huawei.R;

public class DialogMainView extends LinearLayout {

    private RelativeLayout container;
    private Context context;

    public DialogMainView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DialogMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.dialog_main_view, this);
        container = findViewById(R.id.dialog_main_container);
    }

    /**
     * Runs alpha 0 to 1 and scale 0 to 1 together for 100 ms, scaling about the view's own center,
     * since both pivots are 0.5 relative to self.
     */
    private void playFadeScaleAnimation(View view){
        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
        alphaAnimation.setDuration(100);

        float pivotX = 0.5f;
        float pivotY = 0.5f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scaleAnimation.setDuration(100);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        view.startAnimation(animationSet);
    }

    private void playSlideAnimation(View view){
        // Starts the view one full screen height below its place and moves it to its final
        // position over 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, DimenUtil.getScreenHeight(), 0);
        translateAnimation.setDuration(200);
        view.startAnimation(translateAnimation);
    }

    /**
     * 添加居中的view
     *
     * @param view
     */
    public void addCenteredView(View view, int from) {
        // A view that has a parent cannot be added again, so its old parent is emptied first; this
        // removes every child of that parent, not only this view.
        if (view.getParent() != null){
            ((ViewGroup) view.getParent()).removeAllViews();
        }
        RelativeLayout.LayoutParams llParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(view,llParam);
        if (from == 2){
            playSlideAnimation(view);
        } else if (from == 1){
            playFadeScaleAnimation(view);
        }
    }
}
