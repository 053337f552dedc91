/*
 * Shows a privacy-agreement dialog, built on ProtocolBaseDialog, around a content view that the
 * caller supplies. onCreate finds a tips text, an agreement line and a checkbox inside that view.
 * It turns two phrases of the agreement line into blue underlined links that open web pages, then
 * installs confirm and cancel handlers. Confirm enables HiAd user info, stores the checkbox state
 * through SharedInfoService and reports to the callback. Cancel disables user info and reports
 * cancellation.
 */
package cn.ralrara.best.sdk.android.adpps.protocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.adpps.util.SharedInfoService;
import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

import com.huawei.openalliance.ad.inter.HiAd;

/**
 * 隐私协议弹框
 */
public class ProtocolDialog extends ProtocolBaseDialog {
	private View contentView;

	@Override
	public void cancel() {
		super.cancel();
	}

	/**
	 * Places the caller's content view into the base dialog's center area through addCenterView.
	 */
	protected void addContentView() {
		addCenterView(contentView);
	}

	/**
	 * The base dialog gets null as its third argument. contentView must contain center_content and
	 * agree_tip, or onCreate throws NullPointerException; a missing prompt_check_box only throws
	 * once confirm is pressed.
	 */
	public ProtocolDialog(Context context, String title, View contentView) {
		super(context, title, null);
		this.contentView = contentView;
	}

	/**
	 * Optional. While it is null, both buttons still switch HiAd user info, and confirm still
	 * stores the checkbox state, but no one is notified.
	 */
	private ProtocalDialogCallback mCallback;

	public void setCallback(ProtocalDialogCallback callback) {
		mCallback = callback;
	}

	/**
	 * Span offsets are char indexes into this exact sentence, with exclusive ends: 17 to 21 covers
	 * the four characters 用户协议 and 29 to 33 covers 隐私政策. Editing the sentence shifts these
	 * positions, so all six setSpan ranges must be changed with it.
	 */
	private SpannableString getClickableSpan(final Context context) {
		SpannableString spanStr = new SpannableString("点击“同意”，即表示您同意本条款及用户协议并确认您已经阅读隐私政策。");
		spanStr.setSpan(new UnderlineSpan(), 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Each link opens its page with an ACTION_VIEW intent started from the Context passed in.
		spanStr.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse("http://www.game-portal.example/yhxy.html");
				intent.setData(content_url);
				context.startActivity(intent);
			}
		}, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanStr.setSpan(new ForegroundColorSpan(0xFF0000FF), 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		spanStr.setSpan(new UnderlineSpan(), 29, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanStr.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse("http://www.game-portal.example/yszc.html");
				intent.setData(content_url);
				context.startActivity(intent);
			}
		}, 29, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanStr.setSpan(new ForegroundColorSpan(0xFF0000FF), 29, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanStr;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 详情介绍
		TextView tips = contentView.findViewById(UiHelper.getSourceId(mContext, "center_content", "id"));
		// Lets a long tips text scroll inside its own TextView.
		tips.setMovementMethod(ScrollingMovementMethod.getInstance());

		TextView agreeTip = contentView.findViewById(UiHelper.getSourceId(mContext, "agree_tip", "id"));
		// LinkMovementMethod is what makes the ClickableSpan onClick handlers respond to touches.
		agreeTip.setMovementMethod(LinkMovementMethod.getInstance());
		agreeTip.setText(getClickableSpan(mContext));
		agreeTip.setAutoLinkMask(0);
		CheckBox notPromptBox = contentView
				.findViewById(UiHelper.getSourceId(mContext, "prompt_check_box", "id"));
		setOnclickListener(new BaseDialogClickListener() {

			@Override
			public void performConfirm(View v) {
				// 允许个性化推荐
				HiAd.getInstance(mContext).enableUserInfo(true);
				// The checkbox state is persisted through setIsAgreeProtocl and handed to the
				// callback.
				boolean checked = notPromptBox.isChecked();
				SharedInfoService shareInfoService = SharedInfoService.getInstance(mContext);
				shareInfoService.setIsAgreeProtocl(checked);
				if (mCallback != null) {
					mCallback.okCallback(checked);
				}
			}

			@Override
			public void performCancel(View v) {
				// 不允许个性化推荐
				HiAd.getInstance(mContext).enableUserInfo(false);
				if (mCallback != null) {
					mCallback.cancelCallback();
				}
			}
		});

	}

	/**
	 * Result of the dialog. okCallback runs after confirm with the checkbox state as isNotPrompt,
	 * and cancelCallback runs after cancel.
	 */
	public interface ProtocalDialogCallback {
		void okCallback(boolean isNotPrompt);

		void cancelCallback();
	}
}
