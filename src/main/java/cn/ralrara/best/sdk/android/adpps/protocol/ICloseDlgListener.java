package cn.ralrara.best.sdk.android.adpps.protocol;

/**
 * 关闭弹框回调
 */
public interface ICloseDlgListener {

	/**
	 * 回调处理
	 */
	void onCloseDlg();
}
