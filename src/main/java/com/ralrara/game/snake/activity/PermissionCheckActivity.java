/*
 * Gate screen run before the lobby when permissions are missing: onCreate checks phone-state and
 * storage permissions, requests those not granted, and moves on to HomeActivity once all are
 * granted. A denial in the result opens a dialog offering exit or settings. Result code 101 is
 * handled on its own path by a delayed OverlayPermissionChecker.
 */
package com.ralrara.game.snake.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckActivity extends Activity {

    private static final String[] REQUIRED_PERMISSIONS = {"android.permission.READ_PHONE_STATE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private final int REQUEST_CODE = 100;

    Boolean checkPending = true;

    /**
     * Below Android 6.0 (API 23) permissions are granted at install, so it goes straight on;
     * otherwise only the ungranted ones are requested under code 100, and an empty list also goes
     * straight on.
     */
    final void checkPermissions() {
        // 获取所有未开启的权限
        List<String> permissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            for (String permission : PermissionCheckActivity.REQUIRED_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                }
            }

            if (!permissionList.isEmpty()) {
                // 权限请求
                String[] permissionArray = permissionList.toArray(new String[permissionList.size()]);
                ActivityCompat.requestPermissions(this, permissionArray, REQUEST_CODE);
            } else {
                proceedToHome();
            }

        } else {
            // 无需请求权限
            proceedToHome();
        }

    }

    /**
     * 通知跳转至大厅
     */
    private void proceedToHome() {
        launchHome();
    }

    /**
     * 跳转至主页
     */
    private void launchHome() {

        // The lobby is started first, and this screen is handed to PermissionFinishTask 400 ms
        // later on the main looper.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);

        // 延迟结束当前界面
        new Handler(Looper.getMainLooper()).postDelayed(new PermissionFinishTask(this), 400);
    }

    /**
     * 显示权限缺失
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前游戏缺少必要权限！");
        builder.setNegativeButton("退出游戏", new KillProcessListener(this));
        builder.setPositiveButton("去设置", new PermissionRetryListener(this));

        AlertDialog dialog = builder.create();
        // Touches outside the dialog don't close it, so the player picks one of the two buttons;
        // the back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is acted on only above API 22, after a 500 ms delay on the main looper.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

                new Handler(getMainLooper()).postDelayed(new OverlayPermissionChecker(this), 500);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result, as when the request is interrupted, leaves the screen waiting. Each
        // denial is collected: grants of [granted, denied, granted] for phone, read and write
        // storage list read storage and open the dialog.
        if (grantResults.length > 0) {

            List<String> permissionList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                String permission = permissions[i];
                if (result == PackageManager.PERMISSION_DENIED) {
                    permissionList.add(permission);
                }
            }

            if (permissionList.isEmpty()) {
                proceedToHome();
            } else {
                // 权限被拒绝
                showPermissionDialog();
            }
        }
    }
}
