/*
 * Shows a non-cancelable update prompt with the given text and two exits, update or cancel; each
 * one dismisses the dialog before calling the matching callback method.
 */
package com.draromex.utillib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.draromex.utillib.R;

public class VersionDialog {

    private final Activity activity;
    private final Callback callback;

    public interface Callback {
        void onUpdate();

        void onCancel();
    }

    public VersionDialog(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show(String text) {
        // A new dialog is built on every call, so calling show twice stacks two prompts.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.version_dialog);
        // Back presses and outside taps are both disabled, so the user must pick one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tv_version_content)).setText(text);
        dialog.findViewById(R.id.btn_version_update).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onUpdate();
        });
        dialog.findViewById(R.id.btn_version_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancel();
        });
        dialog.show();
    }
}
