/*
 * Adapts the appdownloader's dialog-builder interface onto the ad download UI factory. Setters
 * fill a DialogConfig.Builder and keep the listeners aside. show() installs one combined click
 * listener, passes the built config to AdDownloadManager's UI factory, and wraps the resulting
 * Dialog in a null-tolerant DialogHandle.
 */
package com.ss.android.downloadlib.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.dialog.DialogConfig;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.socialbase.appdownloader.dialog.AbstractDialogFactory;
import com.ss.android.socialbase.appdownloader.dialog.DialogBuilder;
import com.ss.android.socialbase.appdownloader.dialog.DialogHandle;

public class DownloadDialogFactory extends AbstractDialogFactory {

  @Override
  public DialogBuilder createBuilder(final Context context) {
    return new DialogBuilder() {

      private DialogInterface.OnClickListener positiveListener;
      private DialogInterface.OnClickListener negativeListener;
      private DialogInterface.OnCancelListener cancelListener;
      // Title and button texts are resolved from resource ids through the captured context when
      // each setter runs, not at show time.
      private DialogConfig.Builder builder = new DialogConfig.Builder(context);

      @Override
      public DialogBuilder setTitle(int resId) {
        builder.title = context.getResources().getString(resId);
        return this;
      }

      @Override
      public DialogBuilder setMessage(String message) {
        builder.message = message;
        return this;
      }

      @Override
      public DialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        builder.positiveText = context.getResources().getString(text);
        positiveListener = listener;
        return this;
      }

      @Override
      public DialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        builder.negativeText = context.getResources().getString(text);
        negativeListener = listener;
        return this;
      }

      @Override
      public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        builder.canceledOnTouchOutside = cancel;
        return this;
      }

      @Override
      public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
        return this;
      }

      @Override
      public DialogHandle show() {
        // One listener serves both buttons; which is the platform code, -1 for positive and -2 for
        // negative. The caller's listener runs first, then the dialog is dismissed for either
        // button even when no listener was set.
        builder.clickListener = new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (which == -1 && positiveListener != null) {
              positiveListener.onClick(dialog, which);
            } else if (which== -2 && negativeListener != null) {
              negativeListener.onClick(dialog, which);
            }
            if (which == -1 || which == -2) {
              dialog.dismiss();
            }
          }
        };
        // scene is set to 3 before build() so that it is carried in the config handed to the
        // factory.
        AdDownloadManager.prepareDialog();
        builder.scene = 3;
        Dialog dialog = AdDownloadManager.getDownloadUiFactory().showDialog(builder.build());
        // The factory may return null; the default factory does so for a null config. The listener
        // set here replaces any cancel listener the factory installed.
        if (dialog != null && cancelListener != null) {
          dialog.setOnCancelListener(cancelListener);
        }
        return new DialogWrapper(dialog);
      }
    };
  }

  @Override
  public boolean useCustomDialog() {
    return true;
  }

  /**
   * With a null dialog, show does nothing and isShowing returns false.
   */
  public static class DialogWrapper implements DialogHandle {

    public Dialog dialog;

    public DialogWrapper(Dialog dialog) {
      // The constructor calls show on any non-null dialog, so a factory that returns an unshown
      // dialog still gets it displayed.
      if (dialog != null) {
        this.dialog = dialog;
        show();
      }
    }

    @Override
    public void show() {
      if (dialog != null) {
        dialog.show();
      }
    }

    @Override
    public boolean isShowing() {
      if (dialog != null) {
        return dialog.isShowing();
      } else {
        return false;
      }
    }
  }
}
