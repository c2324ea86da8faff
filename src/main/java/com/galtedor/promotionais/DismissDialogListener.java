/*
 * Dismisses the held dialog on each click of the view it is attached to.
 */
package com.galtedor.promotionais;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    final android.support.v7.app.AlertDialog dialog;

    /**
     * The dialog is stored at construction, so one listener serves one dialog.
     */
    public DismissDialogListener(android.support.v7.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
