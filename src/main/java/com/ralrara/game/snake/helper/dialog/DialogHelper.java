/*
 * Static helpers that build and show ScaledDialog instances. The two generic methods wrap a
 * caller's view in a full-width DialogMainView and, if the view implements CallbackView, give it a
 * DialogCallback that closes the dialog. The confirm and exit methods inflate fixed layouts and
 * pick a two-button or single-button mode from singleButtonText. They wire each button to a
 * listener that dismisses the dialog before calling the ChoiceCallback. Separately, dismiss
 * removes a view held in the static fields from its WindowManager.
 */
package com.ralrara.game.snake.helper.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrara.game.snake.release.huawei.R;

public class DialogHelper {

    /**
     * Read only by dismiss, together with windowManager; the view is removed only when both are
     * non-null.
     */
    private static View dialogView;

    private static boolean showing = false;

    private static WindowManager windowManager;

    /**
     * Resets the flag and removes dialogView when both fields are set, then clears both fields, so
     * a repeated call removes nothing further.
     */
    public static void dismiss() {
        showing = false;
        if (dialogView != null && windowManager != null) {
            windowManager.removeView(dialogView);
        }
        dialogView = null;
        windowManager = null;
    }

    /**
     * 通用弹窗
     */
    public static void showDialogView(Context context, View view, int from) {
        ScaledDialog dialog = new ScaledDialog(context, R.style.dialog_full_70_tran);
        DialogMainView dialogMainView = new DialogMainView(context);
        // from picks the entrance animation: 1 gives fade and scale, 2 gives a slide up, and any
        // other value gives none.
        dialogMainView.addCenteredView(view, from);

        dialog.setContentView(dialogMainView);
        // An outside touch closes the dialog directly, without going through the listener handed
        // to the CallbackView.
        dialog.setCanceledOnTouchOutside(true);
        // A ratio of 1.0 makes the window the full screen width.
        dialog.setWidthRatio(1.0f);
        dialog.show();

        //使有CallbackView接口的view，知道弹窗销毁
        if (view instanceof CallbackView){
            ((CallbackView)view).setDialogListener(new DismissOnlyCallback(dialog));
        }
    }

    /**
     * Same as showDialogView, except that the view's listener also forwards onDismiss to callback
     * after closing the dialog.
     */
    public static void showDialogViewWithCallback(Context context, View view, int from, DialogCallback callback) {
        ScaledDialog dialog = new ScaledDialog(context, R.style.dialog_full_70_tran);
        DialogMainView dialogMainView = new DialogMainView(context);
        dialogMainView.addCenteredView(view, from);

        dialog.setContentView(dialogMainView);
        // An outside touch closes the dialog without running the caller's callback, which runs
        // only when the view itself calls onDismiss.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setWidthRatio(1.0f);
        dialog.show();

        //使有CallbackView接口的view，知道弹窗销毁
        if (view instanceof CallbackView){
            ((CallbackView)view).setDialogListener(new DismissThenCallback(dialog, callback));
        }
    }

    /**
     * 通用选择弹窗
     */
    public static void showConfirmDialog(Context context, String sureButtonText,
                                         String cancelButtonText, String content, String singleButtonText, ChoiceCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_view, null);
        ScaledDialog dialog = new ScaledDialog(context, R.style.dialog_style);
        dialog.setContentView(view);
        // With this exact label, outside touches do not close the dialog, so the user has to use a
        // button or back.
        if ("去设置".equals(sureButtonText)){
          dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setTopOffset();

        TextView contentView = view.findViewById(R.id.dialog_common_content);
        TextView sureButton = view.findViewById(R.id.dialog_common_sure_bt);
        TextView cancelButton = view.findViewById(R.id.dialog_common_cancel_bt);
        TextView singleButton = view.findViewById(R.id.dialog_common_single_bt);
        // A null or empty singleButtonText gives two-button mode, with the single button INVISIBLE
        // so it keeps its layout space; otherwise only the single button shows, and the sure and
        // cancel texts are never applied.
        if (TextUtils.isEmpty(singleButtonText)) {
            singleButton.setVisibility(View.INVISIBLE);
            contentView.setText(content);
            sureButton.setText(sureButtonText);
            cancelButton.setText(cancelButtonText);

        } else {
            sureButton.setVisibility(View.INVISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);
            singleButton.setVisibility(View.VISIBLE);
            contentView.setText(content);
            singleButton.setText(singleButtonText);
        }

        // All three listeners are set in either mode; the single and sure buttons both end in
        // onSure, and cancel ends in onCancel.
        sureButton.setOnClickListener(new SureClickListener(dialog, callback));
        cancelButton.setOnClickListener(new CancelClickListener(dialog, callback));
        singleButton.setOnClickListener(new SingleClickListener(dialog, callback));

        dialog.show();
    }

    /**
     * Same flow as showConfirmDialog but with the exit layout and the wp_dialog style. An outside
     * touch always closes it, and its buttons use the Exit listener classes.
     */
    public static void showExitDialog(Context context, String sureButtonText, String cancelButtonText, String content, String singleButtonText, ChoiceCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_view, null);
        ScaledDialog dialog = new ScaledDialog(context, R.style.wp_dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTopOffset();

        TextView contentView = view.findViewById(R.id.dialog_exit_content);
        TextView sureButton = view.findViewById(R.id.dialog_exit_sure_bt);
        TextView cancelButton = view.findViewById(R.id.dialog_exit_cancel_bt);
        TextView singleButton = view.findViewById(R.id.dialog_exit_single_bt);
        if (TextUtils.isEmpty(singleButtonText)) {
            singleButton.setVisibility(View.INVISIBLE);
            contentView.setText(content);
            sureButton.setText(sureButtonText);
            cancelButton.setText(cancelButtonText);

        } else {
            sureButton.setVisibility(View.INVISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);
            singleButton.setVisibility(View.VISIBLE);
            contentView.setText(content);
            singleButton.setText(singleButtonText);
        }

        sureButton.setOnClickListener(new ExitSureClickListener(dialog, callback));
        cancelButton.setOnClickListener(new ExitCancelClickListener(dialog, callback));
        singleButton.setOnClickListener(new ExitSingleClickListener(dialog, callback));
        dialog.show();
    }
}
