/*
 * Base for the protocol dialogs. It builds a titled window from a layout looked up by name, lets
 * the subclass fill the centre, and routes the two buttons to an optional BaseDialogClickListener.
 * Confirm calls the listener and then dismisses; the cancel button and backing out both go through
 * cancel(), so performCancel is reached by one path.
 */
package cn.ralrara.best.sdk.android.adpps.protocol;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

/**
 * A dialog with a title, a centre the subclass fills (addContentView) and confirm / cancel
 * buttons; either button, or backing out (as cancel), closes it.
 */
public abstract class ProtocolBaseDialog extends Dialog {
	protected Context mContext;
	private final String title;
	private BaseDialogClickListener clickListener;
	private ViewGroup centerLayout;

	public ProtocolBaseDialog(Context context, String title, ICloseDlgListener closeListener) {
		super(context);
		mContext = context;
		this.title = title;
	}

	protected abstract void addContentView();

	protected void addCenterView(View view) {
		centerLayout.addView(view);
	}

	public void setOnclickListener(BaseDialogClickListener listener) {
		clickListener = listener;
	}

	private View find(String name) {
		return findViewById(UiHelper.getSourceId(mContext, name, "id"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, after which a feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(UiHelper.getSourceId(mContext, "pps_dialog_protocol", "layout"));
		((TextView) find("uniform_dialog_title")).setText(title);
		// centerLayout has to be set before addContentView, since the subclass fills it through
		// addCenterView.
		centerLayout = (ViewGroup) find("center_layout");
		addContentView();
		find("base_okBtn").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.performConfirm(v);
				}
				// dismiss, unlike cancel, does not fire the cancel listener, so confirming never
				// also reports a cancel.
				dismiss();
			}
		});
		find("base_cancelBtn").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if (clickListener != null) {
					clickListener.performCancel(find("base_cancelBtn"));
				}
			}
		});
	}
}
