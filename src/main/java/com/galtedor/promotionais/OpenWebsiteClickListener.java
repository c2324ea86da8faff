/*
 * Opens a fixed web address in whatever app handles it, then dismisses the dialog the click came
 * from.
 */
package com.galtedor.promotionais;

import android.app.Activity;
import android.view.View;

public final class OpenWebsiteClickListener implements View.OnClickListener {
    final Activity activity;
    final android.support.v7.app.AlertDialog dialog;

    public OpenWebsiteClickListener(Activity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The browser is launched before the dismissal. If no app can view the address, openUrl
        // throws and the dismissal is not reached.
        UiHelper.openUrl(this.activity, "http://website.example/");
        this.dialog.dismiss();
    }
}
