/*
 * Dials a stored code through UssdDialer when the button is clicked, then closes the dialog. If
 * the stored code is null, nothing is dialled and the dialog stays open.
 */
package com.galtedor.promotionais;

import android.app.Activity;
import android.view.View;

import com.galtedor.promotionais.util.UssdDialer;

public final class DialogConfirmClickListener implements View.OnClickListener {
    final Activity activity;
    final String number;
    final android.support.v7.app.AlertDialog dialog;

    public DialogConfirmClickListener(Activity activity, String number, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.number = number;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String dialNumber = this.number;
        if (dialNumber != null) {
            // Passes no completion callback, so the dialog is closed here, right after the call
            // returns.
            UssdDialer.dial(this.activity, dialNumber, null);
            this.dialog.dismiss();
        }
    }
}
