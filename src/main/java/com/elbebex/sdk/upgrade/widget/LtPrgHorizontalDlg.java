/*
 * Shows a button-less horizontal progress dialog that uses the progress layout as the base
 * dialog's custom message view. createContentView runs from readyView at show time. It finds the
 * message and percent TextViews, the ProgressBar and two progress labels by child position, then
 * pushes the stored max and progress into the bar. setMax and setProgress store their values and,
 * once the bar exists, also update it; setProgress also refreshes the percent and count labels.
 */
package com.elbebex.sdk.upgrade.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbebex.sdk.upgrade.util.BLResource;

import java.text.NumberFormat;

public
class LtPrgHorizontalDlg extends LtDlgBase<LtPrgHorizontalDlg>
{
    /**
     * Index 0 shows the percentage and index 1 shows "progress/max".
     */
    public TextView[] progressTexts;

    /**
     * A max of 0 means unset, and createContentView replaces it with 100.
     */
    public int max = 0;
    public int progress = 0;

    public ProgressBar progressBar;

    public
    LtPrgHorizontalDlg(Context context)
    {
        super(context);
        // The views do not exist yet, so the zero-button count is applied when the container is
        // built.
        super.setButtonNum(BtnNum.zero);
        super.setMessage(getLayoutInflater().inflate(BLResource.getLayoutId("wk_upgrade_lt_prgbar_horizontal", context), null));
        // Only this constructor blocks cancelling with back and taps outside the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public
    LtPrgHorizontalDlg(Context context, int theme)
    {
        super(context, theme);
        super.setButtonNum(BtnNum.zero);
        super.setMessage(getLayoutInflater().inflate(BLResource.getLayoutId("wk_upgrade_lt_prgbar_horizontal", context), null));
    }

    public LtPrgHorizontalDlg(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        super.setButtonNum(BtnNum.zero);
        super.setMessage(getLayoutInflater().inflate(BLResource.getLayoutId("wk_upgrade_lt_prgbar_horizontal", context), null));
    }

    @Override
    public
    void createContentView()
    {

        // createContentView needs vMessage to be the progress layout, which every constructor
        // sets.
        ViewGroup contentBoxGp = (ViewGroup)super.vMessage;

        // The layout order is a group holding the message and percent texts, then the ProgressBar,
        // then a group holding the two progress labels.
        vMsgTv = (TextView)((ViewGroup) contentBoxGp.getChildAt(0)).getChildAt(0);
        vPercentTv = (TextView)((ViewGroup) contentBoxGp.getChildAt(0)).getChildAt(1);
        if (!TextUtils.isEmpty(mMessage)) {
            vMsgTv.setText(mMessage);
        }

        progressBar = ((ProgressBar) contentBoxGp.getChildAt(1));
        // A dialog shown without setMax gets max 100, so a later setProgress(40) shows 40%.
        if(max==0)max = 100;
        progressBar.setMax(max);
        progressBar.setProgress(progress);

        progressTexts = new TextView[2];

        ViewGroup progressTextBox = ((ViewGroup) contentBoxGp.getChildAt(2));
        progressTexts[0] = (TextView)progressTextBox.getChildAt(0);
        progressTexts[1] = (TextView)progressTextBox.getChildAt(1);
    }

    /**
     * Sets the maximum allowed progress value.
     */
    public
    LtPrgHorizontalDlg setMax(int max)
    {
        this.max = max;
        if (progressBar != null)
        {
            progressBar.setMax(max);
        }
        return this;
    }

    /**
     * Sets the current progress value.
     */
    public
    LtPrgHorizontalDlg setProgress(int progress)
    {
        // Before show the value is only stored. The labels are refreshed only by calls made after
        // the bar exists, not by createContentView.
        this.progress = progress;
        if (progressBar != null)
        {
            progressBar.setProgress(progress);
            updateProgressText();
        }
        return this;
    }

    public int getProgress() {
        // Reads the bar, so it needs the dialog to have been shown.
        return progressBar.getProgress();
    }
    /**
     * 更新进度文字
     */
    private
    void updateProgressText()
    {
        // For progress 40 and max 200, for example, the ratio 0.2 is formatted as a bold "20%"
        // with no fraction digits, and the second label reads "40/200". The widths in the format
        // string pad short numbers with spaces.
        if (progressTexts.length > 0)
        {
            int progress = progressBar.getProgress();
            int max = progressBar.getMax();

            double pro = (double)progress / (double)max;

            NumberFormat nf = NumberFormat.getPercentInstance();
            nf.setMaximumFractionDigits(0);

            String progressStr = nf.format(pro);

            SpannableString sp = new SpannableString(progressStr);
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            progressTexts[0].setText(sp);
            vPercentTv.setText(sp);
            progressTexts[1].setText(String.format("%1d/%2d", progress, max));
        }
    }

}
