// Stand-in for the Huawei ads SDK's native video view: a FrameLayout holding the preview image
// (the stand-in serves no video).
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NativeVideoView extends FrameLayout {
    private final ImageView preview;

    public NativeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(-1, -1));
    }

    public ImageView getPreviewImageView() {
        return preview;
    }
}
