/*
 * A styled dialog whose layout, style and view ids are looked up by resource name through
 * BLResource. The Builder collects a title, an optional message and second message or a custom
 * content view, and up to two buttons with listeners into public fields. create() then inflates
 * the layout and fills it from those fields. Each button runs its listener, if any, and then
 * dismisses the dialog.
 */
package com.elbebex.sdk.upgrade.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.sdk.upgrade.util.BLResource;

public class CustomDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.create(); theme is the style id resolved there.
     */
    private CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        /**
         * The fields are read only when create() runs, so changes made afterwards do not affect a
         * dialog that is already built.
         */
        public Context context;
        public String title;
        public CharSequence message, message2;
        public String positiveText, negativeText;
        public View contentView;
        public DialogInterface.OnClickListener positiveListener, negativeListener;
        /**
         * Assigned inside create() only when a message is set; otherwise it keeps whatever it held
         * before.
         */
        public TextView message2View;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }


        /**
         * The resource id is resolved through the builder's context right away, not when create()
         * runs.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage2(CharSequence message) {
            this.message2 = message;
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String ok, final DialogInterface.OnClickListener listener) {
            this.positiveText = ok;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String notOk, final DialogInterface.OnClickListener listener) {
            this.negativeText = notOk;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            // -1 and -2 are the values of ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
            final int   DIALOG_VIEW_WIDTH = -1, DIALOG_VIEW_HEIGHT = -2;
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, BLResource.getStyleId("wk_upgrade_Dialog", context));
            View layout = inflater.inflate(BLResource.getLayoutId("wk_upgrade_dialog_normal_layout", context), null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(DIALOG_VIEW_WIDTH, DIALOG_VIEW_HEIGHT));

            // set the default dialog title
            ((TextView)layout.findViewById(BLResource.getId("wk_upgrade_title", context))).setText(title);

            // set the confirm button
            Button positiveButton = ((Button)layout.findViewById(BLResource.getId("wk_upgrade_positiveButton", context)));
            // Only null hides the button, so an empty string still shows an empty button.
            if (positiveText != null) {
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional; the dialog is dismissed after the listener in
                        // both cases.
                        if (positiveListener != null)
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        dialog.dismiss();
                    }
                });
            } else {
                // if no confirm button just set the visibility to GONE
                positiveButton.setVisibility(View.GONE);
                // The divider is hidden whenever either button is missing, so it shows only when
                // both buttons are present.
                layout.findViewById(BLResource.getId("wk_upgrade_devider_line", context)).setVisibility(View.GONE);
            }

            // set the cancel button
            Button negativeButton = ((Button)layout.findViewById(BLResource.getId("wk_upgrade_negativeButton", context)));
            if (negativeText != null) {
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null)
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        dialog.dismiss();
                    }
                });
            } else {
                // if no cancel button just set the visibility to GONE
                negativeButton.setVisibility(View.GONE);
                // Same divider as above; it is hidden if either button is absent.
                layout.findViewById(BLResource.getId("wk_upgrade_devider_line", context)).setVisibility(View.GONE);
            }

            // set the content message
            if (message != null) {
                ((TextView)layout.findViewById(BLResource.getId("wk_upgrade_message", context))).setText(message);
                // The second message shows only alongside a first message; with no first message
                // it is never touched.
                message2View = ((TextView)layout.findViewById(BLResource.getId("wk_upgrade_message2", context)));
                if (message2 != null) {
                    message2View.setVisibility(View.VISIBLE);
                    message2View.setText(message2);
                } else
                    message2View.setVisibility(View.GONE);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout)layout.findViewById(BLResource.getId("wk_upgrade_content", context)))
                        .removeAllViews();
                // A view that already has a parent cannot be added to another parent (addView
                // throws IllegalStateException), so it is detached first; this also lets one view
                // be reused across create() calls.
                if (contentView.getParent() instanceof ViewGroup)
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                ((LinearLayout)layout.findViewById(BLResource.getId("wk_upgrade_content", context)))
                        .addView(contentView,
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                contentView.setVisibility(View.VISIBLE);
            }
            // The dialog is returned but not shown; the caller must call show().
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
