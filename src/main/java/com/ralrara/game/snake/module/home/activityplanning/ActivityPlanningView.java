/*
 * Popup view that shows one activity announcement: a title, an image loaded by Picasso with text
 * placeholders, and an action button. It is built either with ready data, or empty, in which case
 * it asks NetApi for the announcement and receives the answer as the ActivitiesListener through
 * bindData or showError. bindData stores the type and id that onActionClick later uses, and type 2
 * starts a network request answered by ActivityPlanningCallback. Closing goes through the
 * DialogCallback, so setDialogListener must be called before any button is clicked.
 */
package com.ralrara.game.snake.module.home.activityplanning;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.ralrara.game.snake.helper.dialog.CallbackView;
import com.ralrara.game.snake.helper.dialog.DialogCallback;
import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.module.audio.DpUtil;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.callback.ActivitiesListener;
import com.ralrara.game.snake.module.net.callback.ActivityInfo;
import com.ralrara.game.snake.release.huawei.R;
import com.squareup.picasso.Picasso;

public class ActivityPlanningView extends FrameLayout implements View.OnClickListener, CallbackView, ActivitiesListener {

    /**
     * Both placeholder drawables are built once in createPlaceholders. They serve as Picasso's
     * placeholder and error images, and are also set directly for the no-URL and showError cases.
     */
    private Drawable loadingDrawable;
    private Drawable errorDrawable;

    private TextView titleView;
    private ImageView contentImage;
    private TextView actionButton;
    private int planningId;

    private DialogCallback dialogListener;
    /**
     * Copied from ActivityInfo.type in bindData. 2 is the only value onActionClick acts on, and 1
     * or 2 give the button the confirm-style background.
     */
    private int actionType;

    public ActivityPlanningView(Context context) {
        super(context);
        initView(true);
    }

    public ActivityPlanningView(Context context, ActivityInfo data) {
        super(context);
        initView(false);
        bindData(data);
    }

    /**
     * When fetchData is true, a network fetch starts after the views are bound.
     */
    private void initView(boolean fetchData) {
        LayoutInflater.from(getContext()).inflate(R.layout.home_activity_planning, this);
        this.findViewById(R.id.home_activity_planning_dismiss).setOnClickListener(this);
        this.findViewById(R.id.home_activity_planning_action_bt).setOnClickListener(this);
        // Placeholders are created before the image is set below, so the image shows the loading
        // text until data arrives.
        createPlaceholders();
        titleView = this.findViewById(R.id.home_activity_planning_title);
        contentImage = this.findViewById(R.id.home_activity_planning_content);
        actionButton = this.findViewById(R.id.home_activity_planning_action_bt);
        contentImage.setImageDrawable(loadingDrawable);
        if (fetchData) {
            // The fetch is started last, so the listener callbacks find titleView, contentImage
            // and actionButton already bound.
            NetApi.fetchAnnouncement(this);
        }
    }

    private void createPlaceholders() {
        // Both drawables are 417×198 dp rounded rectangles with 14 dp text and a 5 dp corner
        // radius, filled with the text_color resource.
        loadingDrawable = TextDrawable.builder().beginConfig().width(DpUtil.dpToPx(getContext(), 417.0F)).height(DpUtil.dpToPx(getContext(), 198.0F)).fontSize(DpUtil.dpToPx(getContext(), 14.0F)).endConfig().buildRoundRect("正在加载图片", getContext().getResources().getColor(R.color.text_color), DpUtil.dpToPx(getContext(), 5.0F));
        errorDrawable = TextDrawable.builder().beginConfig().width(DpUtil.dpToPx(getContext(), 417.0F)).height(DpUtil.dpToPx(getContext(), 198.0F)).fontSize(DpUtil.dpToPx(getContext(), 14.0F)).endConfig().buildRoundRect("加载图片失败", getContext().getResources().getColor(R.color.text_color), DpUtil.dpToPx(getContext(), 5.0F));
    }

    /**
     * Only type 2 does work here: it shows a loading indicator and requests the activity by
     * planningId, with ActivityPlanningCallback handling the reply. The popup is then closed for
     * every type.
     */
    private void onActionClick() {
        switch (actionType) {
            case 2:
                LoadingHelper loadingHelper = new LoadingHelper();
                loadingHelper.show(getContext(), null, true);
                NetApi.fetchActivity(planningId, new ActivityPlanningCallback(this, loadingHelper));
                break;

        }
        dismiss();
    }

    public void dismiss() {
        dialogListener.close();
    }

    @Override
    public void setDialogListener(DialogCallback listener) {
        dialogListener = listener;
    }

    @Override
    public void bindData(ActivityInfo data) {
        actionType = data.type;
        planningId = data.id;
        titleView.setText(data.title);
        // A null buttonText keeps whatever label the layout gives the button.
        if (data.buttonText != null)
            actionButton.setText(data.buttonText);
        // Without an image URL the error image is shown at once. Otherwise Picasso shows
        // loadingDrawable while loading and errorDrawable if the load fails.
        if (data.imageUrl == null)
            contentImage.setImageDrawable(errorDrawable);
        else Picasso.with(getContext())
                .load(data.imageUrl)
                .placeholder(loadingDrawable)
                .error(errorDrawable)
                .into(contentImage);
        switch (data.type) {
            case 1:
            case 2:
                actionButton.setBackgroundResource(R.drawable.inner_dialog_sel_sure_bt);
                break;
            default:
                actionButton.setBackgroundResource(R.drawable.inner_dialog_sel_cancel_bt);
        }
    }

    /**
     * Called when the announcement fetch fails: it toasts the message and swaps the loading image
     * for the error image, leaving the popup open.
     */
    @Override
    public void showError(String error) {
        ToastHelper.show(error);
        contentImage.setImageDrawable(errorDrawable);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the clicked view's id selects the action.
        switch (view.getId()) {
            case R.id.home_activity_planning_action_bt:
                onActionClick();
                break;
            case R.id.home_activity_planning_dismiss:
                dismiss();
                break;
        }

    }
}
