/*
 * Shows a single text field, prefilled with the given text, with OK and Cancel buttons. onCreate
 * inflates the layout and builds the dialog with a standard OK listener. It then replaces the OK
 * button's click handler so the typed text goes to OnFinishListener. Cancel closes the dialog
 * without calling the listener.
 */
package com.elbebex.module.settings.diagnose.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.elbebex.module.settings.R;

public class TextInputDialog extends AlertDialog {
   public Context mContext;
   public EditText mFolderName;
   /**
    * Holds the initial text, and after each OK press the text that was submitted.
    */
   public String mInputText;
   /**
    * This must not be null, because OK calls it without a check.
    */
   public TextInputDialog.OnFinishListener mListener;
   public String mTitle;
   public View mView;

   public TextInputDialog(Context context, String title, String inputText, TextInputDialog.OnFinishListener listener) {
      super(context);
      this.mTitle = title;
      this.mListener = listener;
      this.mInputText = inputText;
      this.mContext = context;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      LayoutInflater inflater = this.getLayoutInflater();
      this.mView = inflater.inflate(R.layout.wtset_diagnose_fm_rename_dialog, null);
      this.setTitle(this.mTitle);
      this.mFolderName = (EditText)this.mView.findViewById(R.id.fm_rename_text);
      this.mFolderName.setText(this.mInputText);

      this.setView(this.mView);
      // It is final so the View listener attached below can call it.
      final DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            if(which == -1) {
               TextInputDialog.this.mInputText = TextInputDialog.this.mFolderName.getText().toString();
               // The dialog stays open when the listener rejects the input.
               if(TextInputDialog.this.mListener.onFinishInput(TextInputDialog.this.mInputText)) {
                  TextInputDialog.this.dismiss();
               }
            }

         }
      };
      this.setButton(-1, this.mContext.getString(android.R.string.ok), okListener);
      this.setButton(-2, this.mContext.getString(android.R.string.cancel), (DialogInterface.OnClickListener)null);
      // super.onCreate must run before getButton, which finds the buttons only after the dialog
      // has been built.
      super.onCreate(savedInstanceState);
      // The platform's button handler dismisses the dialog after its listener whatever it decides, so
      // OK calls the listener itself and only the listener's true closes the dialog.
      this.getButton(-1).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Passing -1 as the button id makes the check inside okListener pass.
            okListener.onClick(TextInputDialog.this, -1);
         }
      });
   }

   public interface OnFinishListener {
      /**
       * Return true to accept the text and close the dialog, or false to keep it open for editing.
       */
      boolean onFinishInput(String text);
   }
}
