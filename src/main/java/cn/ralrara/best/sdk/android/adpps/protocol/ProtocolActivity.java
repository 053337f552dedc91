package cn.ralrara.best.sdk.android.adpps.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.ralrara.best.sdk.android.adpps.util.PermissionUtil;
import cn.ralrara.best.sdk.android.adpps.util.SharedInfoService;
import cn.ralrara.best.sdk.android.adpps.util.UiHelper;

/**
 * First-run screen: the privacy protocol (unless agreed before), then the ad permissions. It goes
 * back to the screen that opened it, or, when that screen has closed (the splash), on to the SDK's
 * main screen. Disagreeing closes it.
 */
public class ProtocolActivity extends Activity {
	private static final int REQUEST_PERMISSIONS = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (SharedInfoService.getInstance(this).getIsAgreeProtocol()) {
			askPermissions();
		} else {
			showProtocol();
		}
	}

	private void showProtocol() {
		View content = LayoutInflater.from(this).inflate(UiHelper.getSourceId(this, "pps_protocol_dialog_content", "layout"), null);
		ProtocolDialog dialog = new ProtocolDialog(this, getString(UiHelper.getSourceId(this, "protocol_title", "string")), content);
		dialog.setCallback(new ProtocolDialog.ProtocalDialogCallback() {
			@Override
			public void okCallback(boolean isNotPrompt) {
				askPermissions();
			}

			@Override
			public void cancelCallback() {
				finish();
			}
		});
		dialog.show();
	}

	private void askPermissions() {
		if (Build.VERSION.SDK_INT >= 23 && !PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS)) {
			requestPermissions(PermissionUtil.PERMISSIONS, REQUEST_PERMISSIONS);
		} else {
			goOn();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Ads work without these permissions, so the app goes on whatever the answer.
		if (requestCode == REQUEST_PERMISSIONS) {
			goOn();
		}
	}

	private void goOn() {
		if (isTaskRoot()) {
			Intent intent = new Intent();
			intent.setClassName(this, "cn.ralrara.best.sdk.android.huaweidj.MainActivity");
			startActivity(intent);
		}
		finish();
	}
}
