// Stand-in for the Huawei ads SDK's app download button: a plain Button (the stand-in serves no
// app ads, so it only ever offers the download).
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {
    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshStatus() {
        setText("下载");
    }
}
