/*
 * Builds a half-screen-width list dialog in code: a vertical LinearLayout gets an optional title
 * row and one row per string in data, with thin divider views between them. Each row gets an
 * ItemClickListener that carries its index, so a tap dismisses the dialog and reports that index.
 * When cancelable is true, outside touches and taps on the layout's own background also close the
 * dialog.
 */
package com.ralrara.game.snake.helper.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.game.snake.module.game.util.DimenUtil;
import com.ralrara.game.snake.release.huawei.R;

public class ListDialogHelper {

    /**
     * Adds a white 16dp title with its own top background drawable, then a 0.5dp divider under it,
     * and returns the title for the caller to fill.
     */
    private static TextView addTitleView(Context context, LinearLayout ll) {
        TextView titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        titleView.setPadding(DimenUtil.dp2px(15), DimenUtil.dp2px(12), 0, DimenUtil
                .dp2px(12));
        titleView.setBackgroundResource(R.drawable.inner_dialog_shape_tl);
		ll.addView(titleView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView split = new ImageView(context);
        split.setBackgroundColor(Color.rgb(0xdd, 0xdc, 0xe0));
        ll.addView(split, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(0.5f)));

        return titleView;
    }

    private static TextView addItemView(Context context, LinearLayout ll, boolean bottom, boolean hasTitle) {
        TextView itemView = new TextView(context);
        itemView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        itemView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        itemView.setPadding(DimenUtil.dp2px(15), 0,
                0, 0);
        // The bottom-item drawable is used only for the last row when a title exists; every other
        // row, including the last row when there is no title, uses the plain selector.
        itemView.setBackgroundResource(bottom && hasTitle ? R.drawable.inner_dialog_sel_bottom_item : R.drawable.dialog_item_selector);
        ll.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                .MATCH_PARENT, DimenUtil.dp2px(60)));

        // The last row gets no divider below it. Example: three items with a title give title,
        // divider, item 0, divider, item 1, divider, item 2.
        if (!bottom) {
            ImageView split = new ImageView(context);
            split.setBackgroundColor(Color.rgb(0xdd, 0xdc, 0xe0));
            ll.addView(split, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(0.5f)));
        }
        return itemView;
    }

    public static void showListDialog(Context context, String[] data, boolean hasTitle, String title, boolean cancelable, ChoiceListener listener) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ScaledDialog dialog = new ScaledDialog(context, R.style.dialog_style);
        dialog.setContentView(linearLayout);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setHalfWidth();

        if (hasTitle){
            TextView titleView = addTitleView(context, linearLayout);
            titleView.setText(title);
        }

        // An empty array adds no rows, which leaves only the title, if there is one.
        int size = data.length;
        for (int i = 0; i < size; i++) {
            TextView itemView = addItemView(context, linearLayout, i == size - 1, hasTitle);
            itemView.setText(data[i]);
            itemView.setOnClickListener(new ItemClickListener(dialog, listener, i));
        }

        if (cancelable) {
            //有取消选项则点击任意位置都可以取消
            linearLayout.setOnClickListener(new DismissClickListener(dialog));
        }

        dialog.show();
    }
}
