/*
 * Stacks a zoomable image view and a border view at full size and keeps their clip-frame padding
 * in step. Each padding setter converts dp to pixels and measures the screen through the hosting
 * Activity. It then passes the same horizontal and vertical padding to both views.
 * getClippedBitmap asks the image view for the crop.
 */
package com.ralrara.game.snake.helper.clip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class ClipImageLayout extends RelativeLayout
{

	private ClipZoomImageView zoomImageView;
	private ClipImageBorderView borderView;
	private int horizontalPadding = 20;

	private Context context;
	
	public ClipImageLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		horizontalPadding = 20;
		this.context = context;
		zoomImageView = new ClipZoomImageView(context);
		borderView = new ClipImageBorderView(context);
		
		LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		this.addView(zoomImageView, lp);
		// The border view is added second, so it draws over the image.
		this.addView(borderView, lp);
		
		// The default of 20 dp becomes pixels here; at density 3 that is 60 px.
		horizontalPadding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, horizontalPadding,
				getResources().getDisplayMetrics());
		
		zoomImageView.setHorizontalPadding(horizontalPadding);
		borderView.setHorizontalPadding(horizontalPadding);
	}

	public Bitmap getClippedBitmap() {
		return zoomImageView.clip();
	}

	/**
	 * Needs an Activity context, or the cast below fails. The frame keeps the screen's aspect
	 * ratio: on 1080x1920 with 60 px of padding, clipSize is 960, clipHeight is 1706 and
	 * verticalPadding is 107.
	 */
	public void setHorizontalPadding(int horizontalPadding)
	{
		this.horizontalPadding = horizontalPadding;
		
		horizontalPadding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, horizontalPadding,
				getResources().getDisplayMetrics());
		
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int clipSize = width - 2 * horizontalPadding;
		int clipHeight = (int) (1.0f * clipSize / width * height);
		int verticalPadding = (height - clipHeight) / 2;

		zoomImageView.setHorizontalPadding(horizontalPadding, verticalPadding);
		borderView.setHorizontalPadding(horizontalPadding, verticalPadding);
	}

	public void setImage(String path) {
		Bitmap bitmap = BitmapUtil.decodeSampledBitmap(path, 600, 800);

		zoomImageView.setImageBitmap(bitmap);
	}

	/**
	 * Makes the same Activity cast as above, but the frame is square: on 1080x1920 with 60 px of
	 * padding, clipSize is 960 and verticalPadding is (1920-960)/2 = 480.
	 */
	public void setSquarePadding(int squarePadding) {
		this.horizontalPadding = squarePadding;

		squarePadding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, squarePadding,
				getResources().getDisplayMetrics());

		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int clipSize = width - 2 * squarePadding;
		// square clip area: vertical padding centers a clipSize x clipSize box
		int verticalPadding = (height - clipSize) / 2;

		zoomImageView.setHorizontalPadding(squarePadding, verticalPadding);
		borderView.setHorizontalPadding(squarePadding, verticalPadding);
	}
}
