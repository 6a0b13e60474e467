// Stand-in for Material's MaterialAlertDialogBuilder: P holds the parameters, create() builds the dialog.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class MaterialAlertDialogBuilder {
    public final AlertController.AlertParams P = new AlertController.AlertParams();
    private final Context context;

    public MaterialAlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only the title, view and the positive and negative buttons of P reach the dialog, so any
     * other parameter is dropped.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context).setTitle(P.mTitle).setView(P.mView)
                .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener).create();
    }
}
