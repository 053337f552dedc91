package com.ralrara.game.snake.helper.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.ralrara.game.snake.helper.storage.StoragePaths;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.NetApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Getting a new avatar: a camera photo (request 100) or an album picture (101) is copied to the
 * game's image folder, optionally cropped in ClipActivity (102), then uploaded; the listener gets
 * the uploaded address.
 */
public class ImagePicker {

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_ALBUM = 101;
    public static final int REQUEST_CLIP = 102;

    public static void openCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Takes the result of one of the three requests; a cancelled one does nothing. With clip
     * false the picture is uploaded as it is.
     */
    public static void handleResult(Activity activity, boolean clip, int requestCode, int resultCode, Intent data,
                                    OnImageUploadListener listener) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            // Without an output file the camera hands back the photo itself.
            Bitmap photo = data.getParcelableExtra("data");
            File file = new File(StoragePaths.imageDir + "camera_image.jpg");
            if (photo != null && BitmapUtil.saveBitmap(photo, file)) {
                path = file.getPath();
            }
        } else if (requestCode == REQUEST_ALBUM) {
            path = copyPicked(activity, data.getData());
        } else if (requestCode == REQUEST_CLIP) {
            path = data.getStringExtra("image_path");
        }
        if (path == null) {
            ToastHelper.show("图片读取失败");
        } else if (clip && requestCode != REQUEST_CLIP) {
            Intent intent = new Intent(activity, ClipActivity.class);
            intent.putExtra("image_path", path);
            activity.startActivityForResult(intent, REQUEST_CLIP);
        } else {
            String key = "avatar_" + LoginStore.getUid() + "_" + System.currentTimeMillis() + ".jpg";
            NetApi.uploadFile(path, key, "avatar", new AvatarUploadCallback(listener));
        }
    }

    /**
     * Copies the picked picture into the image folder; null when it can't be read.
     */
    static String copyPicked(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        File file = new File(StoragePaths.imageDir + "picked_image");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            Log.e("ImagePicker", "copyPicked " + uri, e);
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
