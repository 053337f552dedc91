/*
 * Shows a picked image inside a clip frame and can write a cropped bitmap to a fixed file.
 * onCreate loads the image whose path comes in the "image_path" intent extra and applies any
 * padding overrides. It then hands the back and confirm views to click listeners built with this
 * activity.
 */
package com.ralrara.game.snake.helper.clip;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.game.snake.helper.storage.StoragePaths;
import com.ralrara.game.snake.release.huawei.R;

import java.io.File;

public class ClipActivity extends Activity {

	public static final String CLASS_NAME = ClipActivity.class.getName();

	private ImageView backButton;
	private TextView confirmButton;
	ClipImageLayout clipImageLayout;

	/**
	 * Saves under one fixed name in StoragePaths.imageDir, so each call replaces the previous
	 * file. The bitmap is recycled afterwards, so callers must not draw or reuse it.
	 */
	final String saveBitmap(Bitmap result) {
		String path = StoragePaths.imageDir + "temp_head_image.a";
		BitmapUtil.saveBitmap(result, new File(path));
		result.recycle();
		return path;
	}

	private void initViews() {
		backButton = findViewById(R.id.clip_title_back_image);
		confirmButton = findViewById(R.id.clip_title_right_text);

		backButton.setOnClickListener(new BackClickListener(this));
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
	}

	/**
	 * Returning -1 means no override, and onCreate then keeps the layout's default padding.
	 */
	public int getHorizontalPadding() {
		return -1;
	}

	public int getSquarePadding() {return -1;}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clip);
		
		clipImageLayout = findViewById(R.id.clip_image_view);
		clipImageLayout.setImage(getIntent().getStringExtra("image_path"));
		if (getHorizontalPadding() != -1) {
			clipImageLayout.setHorizontalPadding(getHorizontalPadding());
		}
		if (getSquarePadding() != -1) {
			clipImageLayout.setSquarePadding(getSquarePadding());
		}
		
		initViews();
	}
}
