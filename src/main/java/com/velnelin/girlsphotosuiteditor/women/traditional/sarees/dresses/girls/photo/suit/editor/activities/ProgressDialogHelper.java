/*
 * Shows a modal loading dialog with one text label and hides it again. showProgressDialog builds a
 * fresh Dialog each time and replaces the stored reference. It then writes the remembered text
 * into the label. setDialogText changes the label while the dialog is up, and
 * dismissProgressDialog closes whichever dialog was built last. Every step catches and prints its
 * own exceptions, so no call here ever throws to the caller.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;

public class ProgressDialogHelper {

    private Dialog dialog;
    private TextView loading_txt;
    /**
     * The last text set, reapplied on each new dialog, so a label change survives later shows.
     */
    private String text = "Downloading...";

    private Context context;

    public ProgressDialogHelper(Context context) {
        this.context = context;
    }

    public void dismissProgressDialog() {
        try {
            // Handles both "never shown" (null) and "already dismissed" without error.
            if ((dialog != null) && (dialog.isShowing())){
                dialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }


    /**
     * Call this only after showProgressDialog has found the label. Before that, loading_txt is
     * null, and the caught exception skips the assignment, so the new text is not kept either.
     */
    public void setDialogText(String text){
        try {
            loading_txt.setText(text);
            this.text = text;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        try {
            // Each call makes a new Dialog; the earlier one is no longer referenced here, so
            // dismiss only reaches the newest.
            dialog = new Dialog(context, StyleIds.Custom_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(ColorResources.transparent));
            dialog.setContentView(LayoutIds.dialog_loading_lyt);

            loading_txt = dialog.findViewById(EditorViewIds.loading_dialog_txt);

            setDialogText(text);

            // Back press and outside touches cannot close it, so dismissProgressDialog is the only
            // way this class closes the dialog.
            dialog.setCancelable(false);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
