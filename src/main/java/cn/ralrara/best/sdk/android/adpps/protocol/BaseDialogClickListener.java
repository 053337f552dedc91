package cn.ralrara.best.sdk.android.adpps.protocol;

import android.view.View;

/**
 * The confirm and cancel buttons of a ProtocolBaseDialog.
 */
public interface BaseDialogClickListener {

	void performConfirm(View v);

	void performCancel(View v);
}
