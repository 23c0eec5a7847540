/*
 * Supplies the default UI factory. It builds and shows a platform AlertDialog from a DialogConfig,
 * forwarding button clicks and cancel to the config's optional listeners, and shows toast requests
 * as a short plain Toast.
 */
package com.ss.android.downloadlib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.ss.android.download.api.config.DownloadUiFactory;
import com.ss.android.download.api.dialog.DialogConfig;
import com.ss.android.download.api.model.DownloadItem;

public class DialogHelper implements DownloadUiFactory {

  @Override
  public Dialog showDialog(@NonNull final DialogConfig config) {
    // A null config yields a null dialog, so callers must check the result.
    if (config == null) {
      return null;
    }

    // show() both creates and displays the dialog, so the outside-touch flag, cancel listener and
    // icon below are applied to an already visible dialog.
    AlertDialog dialog = new AlertDialog.Builder(config.context).setTitle(config.title)
        .setMessage(config.message)
        .setPositiveButton(config.positiveText, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            // The config's listener is read at click time; without one the platform's default
            // button handling still dismisses the dialog.
            if (config.positiveListener != null) {
              config.positiveListener.onClick(dialogInterface, i);
            }
          }
        })
        .setNegativeButton(config.negativeText, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            if (config.negativeListener != null) {
              config.negativeListener.onClick(dialogInterface, i);
            }
          }
        })
        .show();

    dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        if (config.cancelListener != null) {
          config.cancelListener.onCancel(dialog);
        }
      }
    });

    if (config.icon != null) {
      dialog.setIcon(config.icon);
    }

    return dialog;
  }

  @Override
  public void showToast(int type, @Nullable Context context, DownloadItem model, String toastStr, Drawable drawable,
                int status) {
    // Only context and text are used; type, model, drawable and status are ignored.
    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
  }
}
