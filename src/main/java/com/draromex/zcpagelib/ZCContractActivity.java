/*
 * Shows either the privacy policy or the user agreement from bundled HTML assets in a WebView; the
 * two public start methods pass the choice as an int extra.
 */
package com.draromex.zcpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;

/**
 * 隐私政策、用户协议
 */
public class ZCContractActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "type";
    private static final int TYPE_PRIVACY_POLICY = 0;
    private static final int TYPE_USER_AGREEMENT = 1;

    public static void startPrivacyPolicy(Context context) {
        start(context, TYPE_PRIVACY_POLICY);
    }

    public static void startUserAgreement(Context context) {
        start(context, TYPE_USER_AGREEMENT);
    }

    private static void start(Context context, int type) {
        Intent intent = new Intent(context, ZCContractActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zc_contract_activity);

        // Any value other than TYPE_USER_AGREEMENT, including a missing extra, falls back to the
        // privacy policy.
        boolean agreement = getIntent().getIntExtra(EXTRA_TYPE, TYPE_PRIVACY_POLICY) == TYPE_USER_AGREEMENT;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        toolbar.setTitle(agreement ? "用户协议" : "隐私政策");

        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(agreement ? "file:///android_asset/user_agreement.html" : "file:///android_asset/privacy_policy.html");
    }
}
