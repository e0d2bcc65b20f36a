/*
 * Shows an about page built from the installed package itself: the app icon, label and version
 * name come from PackageManager rather than from fixed resources.
 */
package com.draromex.zcpagelib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;

/**
 * 关于我们
 */
public class ZCAboutActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ZCAboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zc_about_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        toolbar.setTitle("关于我们");

        PackageManager pm = getPackageManager();
        ApplicationInfo info = getApplicationInfo();

        ImageView ivIcon = findViewById(R.id.iv_icon);
        ivIcon.setImageDrawable(info.loadIcon(pm));

        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(info.loadLabel(pm));

        TextView tvVersion = findViewById(R.id.tv_version);
        // getPackageInfo throws if the package name is not found; the exception is only logged,
        // and the version view keeps the text its layout gives it.
        try {
            tvVersion.setText("版本 " + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
