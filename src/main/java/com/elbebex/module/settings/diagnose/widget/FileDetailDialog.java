/*
 * Shows a file's name, size, parent folder and whether it is readable, writable and hidden. The
 * constructor only stores the context, title and path. onCreate reads the file's details through
 * JSONUtil.getFileInfo and fills an inflated layout with them. It then attaches that layout with
 * OK and Cancel buttons before the AlertDialog builds itself. The details are read when the dialog
 * is created, so later changes to the file are not shown.
 */
package com.elbebex.module.settings.diagnose.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.diagnose.model.FileInfo;

import java.io.File;

public class FileDetailDialog extends AlertDialog {
   public Context mContext;
   public String mPath;
   public String mTitle;
   public View mView;

   public FileDetailDialog(Context context, String title, String path) {
      super(context);
      this.mContext = context;
      this.mTitle = title;
      this.mPath = path;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The layout is inflated with no parent because setView attaches it to the dialog further
      // down.
      this.mView = this.getLayoutInflater().inflate(R.layout.wtset_diagnose_fm_detail_dailog, null);
      this.setTitle(this.mTitle);
      TextView nameView = (TextView)this.mView.findViewById(R.id.fm_detail_name);
      TextView sizeView = (TextView)this.mView.findViewById(R.id.fm_detail_size);
      TextView pathView = (TextView)this.mView.findViewById(R.id.fm_detail_path);
      TextView readView = (TextView)this.mView.findViewById(R.id.fm_detail_read);
      TextView writeView = (TextView)this.mView.findViewById(R.id.fm_detail_write);
      TextView hiddenView = (TextView)this.mView.findViewById(R.id.fm_detail_hidden);
      FileInfo fileInfo = JSONUtil.getFileInfo(new File(this.mPath));
      nameView.setText(fileInfo.fileName);
      sizeView.setText(fileInfo.fileSize);
      // The trailing slash marks the shown value as a folder.
      pathView.setText(fileInfo.parentPath + "/");
      // Each of the three flags is shown as a localized yes or no.
      if(fileInfo.canRead) {
         readView.setText(this.mContext.getString(R.string.fm_dialog_yes));
      } else {
         readView.setText(this.mContext.getString(R.string.fm_dialog_no));
      }

      if(fileInfo.canWrite) {
         writeView.setText(this.mContext.getString(R.string.fm_dialog_yes));
      } else {
         writeView.setText(this.mContext.getString(R.string.fm_dialog_no));
      }

      if(fileInfo.isHidden) {
         hiddenView.setText(this.mContext.getString(R.string.fm_dialog_yes));
      } else {
         hiddenView.setText(this.mContext.getString(R.string.fm_dialog_no));
      }

      // The view and buttons must be set before super.onCreate, which builds the dialog's content
      // from them.
      this.setView(this.mView);
      // -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE. The Cancel button has no
      // listener and relies on AlertDialog closing the dialog after any button click.
      this.setButton(-1, this.mContext.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            if(which == -1) {
               FileDetailDialog.this.dismiss();
            }

         }
      });
      this.setButton(-2, this.mContext.getString(android.R.string.cancel), (DialogInterface.OnClickListener)null);
      super.onCreate(savedInstanceState);
   }
}
