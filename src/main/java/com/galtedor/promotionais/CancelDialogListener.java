/*
 * Closes the dialog it was built with when the view it listens to is clicked, with no other
 * action.
 */
package com.galtedor.promotionais;

import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    final android.support.v7.app.AlertDialog dialog;

    /**
     * Keeps the dialog so that a later click can dismiss it.
     */
    public CancelDialogListener(android.support.v7.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
