/*
 * Hosts an emoji panel that takes the soft keyboard's place under an EditText, with one of the two
 * visible at a time. The last measured keyboard height is stored and reused, so the panel opens at
 * that height, and a KeyboardHeightProvider runs while the view is attached to report height
 * changes. toggleEmotion, showEmotionPanel, showKeyBoard and closeInputPanel switch between the
 * two. Keyboard reports and the delayed hide runnable update mKeyboardShowing and the panel's
 * visibility. The pager adapter is created on the first panel show, and its callbacks insert emoji
 * spans into, or delete text from, the EditText given to setEditText.
 */
package com.elbebex.module.core.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.keyboard.KeyboardHeightObserver;
import com.elbebex.module.core.keyboard.KeyboardHeightProvider;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.FaceSmileUtil;
import com.elbebex.module.core.utils.JSONUtil;

/**
 * 表情输入面板视图，与软键盘切换显示
 */
public class EmotionPanelView extends RelativeLayout implements KeyboardHeightObserver {

    /**
     * Key under which the last positive keyboard height, in pixels, is stored and read back by
     * every instance.
     */
    public static String KEY_KEYBOARD_HEIGHT = "wt_edit_key_keyboard_height";

    public View mEmotionPanel;
    public EditText mInputContent;
    /**
     * Zero means no height has been stored or reported yet. While it is zero, showEmotionPanel
     * does nothing and toggleEmotion falls through to the keyboard.
     */
    public int mKeyboardHeight;
    /**
     * Set true by a positive height report or by the keyboard-shown callback. Set false by a zero
     * height or by showEmotionPanel.
     */
    public boolean mKeyboardShowing;
    public EmotionViewPagerAdapter mEmotionViewPagerAdapter;
    public ViewPager mEmotionViewPager;
    public WtPagerIndicator mEmotionPagerIndicator;
    /**
     * Created once on the first hide and reposted on every later hide.
     */
    public Runnable mHideEmotionPanelRunnable;
    public KeyboardHeightProvider mKeyboardHeightProvider;

    public EmotionPanelView(Context context) {
        super(context);

        init(context);
    }

    public EmotionPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public EmotionPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.wtcore_emotion_panel_layout, this, true);
        // Defaults to 0 on first run, before any keyboard has been measured.
        mKeyboardHeight = ContentJobSchedulerHelper.getIntValuePrivate(KEY_KEYBOARD_HEIGHT, 0);
        mEmotionPanel = findViewById(R.id.editViewEmotionPanel);
        // With no stored height, the panel keeps the height from its layout file.
        if (mKeyboardHeight > 0) {
            mEmotionPanel.getLayoutParams().height = mKeyboardHeight;
        }

        mEmotionViewPager = (ViewPager)findViewById(R.id.editViewEmotionViewPager);
        mEmotionPagerIndicator =
                (WtPagerIndicator) findViewById(R.id.editViewEmotionViewPagerIndicator);
        mEmotionPagerIndicator.bindViewPager(mEmotionViewPager);
        // 7 dp is converted to pixels for the current screen density.
        mEmotionPagerIndicator.setIndicatorDiameter(JSONUtil.dip2px(getContext(), 7));

        mEmotionPagerIndicator.setIndicatorClickListener(new WtPagerIndicator.IndicatorClickListener() {
            @Override
            public void onClickPage(int index) {
                if (mEmotionViewPager != null) {
                    mEmotionViewPager.setCurrentItem(index);
                }
            }
        });

        // The provider needs an Activity. With any other context, no height reports arrive, and
        // the stored value is the only height source.
        if (context instanceof Activity) {
            mKeyboardHeightProvider = new KeyboardHeightProvider((Activity)context);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mKeyboardHeightProvider != null) {
            // start() waits for a later pass of the message loop, after attaching finishes. The
            // observer is set first because it is assigned before the posted code runs. A detach
            // before then has released the provider, so nothing is started.
            post(new Runnable() {
                public void run() {
                    if (mKeyboardHeightProvider != null) {
                        mKeyboardHeightProvider.start();
                    }
                }
            });
            mKeyboardHeightProvider.observer = this;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The observer is cleared before close so no later report reaches a detached view. Nulling
        // the field also makes the pending posted start() skip.
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.observer = null;
            mKeyboardHeightProvider.close();
            mKeyboardHeightProvider = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Must be called before the panel or keyboard is used, because deletion, insertion and
     * keyboard calls all read mInputContent.
     */
    public void setEditText(EditText inputContent) {
        this.mInputContent = inputContent;

    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // A positive height means the keyboard is on screen, and zero means it is hidden.
        if (height > 0) {
            if (mKeyboardHeight != height) {
                mKeyboardHeight = height;
                // Stored so the next panel created sizes itself right away, without waiting for a
                // report.
                ContentJobSchedulerHelper.setIntValuePrivate(KEY_KEYBOARD_HEIGHT, height);
                if (mKeyboardHeight > 0) {
                    mEmotionPanel.getLayoutParams().height = mKeyboardHeight;
                }
            }
            // Only on the hidden-to-shown change is the emoji panel hidden, so the two are not on
            // screen together. Repeated reports while the keyboard stays up skip this.
            if (!mKeyboardShowing) {
                hideEmotionLayout();
                mKeyboardShowing = true;
            }
        } else {
            mKeyboardShowing = false;
        }
        // Sent on every report, including repeats at the same height.
        if (mOnPanelShowingListener != null) {
            mOnPanelShowingListener.onKeyboardPanel(height > 0);
        }
    }

    public void toggleEmotion() {
        // Example: before any keyboard height is known (height 0), the first toggle opens the
        // keyboard, not the panel.
        if (mEmotionPanel.getVisibility() == GONE && mKeyboardHeight != 0) {
            showEmotionPanel();
        } else {
            showKeyBoard();
        }
    }

    public boolean isEmotionPanelShowing(){
        return mEmotionPanel != null && mEmotionPanel.getVisibility() == VISIBLE;
    }

    public boolean isKeyboardShowing() {
        return mKeyboardShowing;
    }

    public void showEmotionPanel() {
        if (mEmotionPanel.getVisibility() == GONE && mKeyboardHeight != 0) {
            // The adapter and its input callbacks are built on the first show only. Later shows
            // reuse them.
            if (mEmotionViewPager.getAdapter() == null) {
                mEmotionViewPagerAdapter = new EmotionViewPagerAdapter();
                mEmotionViewPager.setAdapter(mEmotionViewPagerAdapter);
                mEmotionViewPagerAdapter.setOnEmotionInputListener(new EmotionViewPagerAdapter.OnEmotionInputListener() {
                    @Override
                    public void onDeleted() {
                        // With a selection, the selected range is deleted. With the caret at 0
                        // nothing happens. Otherwise an emoji span ending exactly at the caret is
                        // removed whole, or else the single character before the caret is.
                        int start = mInputContent.getSelectionStart();
                        int end = mInputContent.getSelectionEnd();
                        Editable editable = mInputContent.getText();
                        if (start != end) {
                            editable.delete(start, end);
                        } else {
                            if (start == 0) {
                                return;
                            }
                            // The copy is edited and set back as the whole text when an emoji span
                            // is removed.
                            SpannableStringBuilder ssb = new SpannableStringBuilder(editable);
                            boolean deleteEmojiDrawable = false;
                            FaceSmileUtil.EmojiDrawableSpan[] spans = editable.getSpans(0, end,
                                    FaceSmileUtil.EmojiDrawableSpan.class);
                            if (spans != null && spans.length > 0) {
                                int spanEnd = 0;
                                int spanStart = 0;
                                for ( FaceSmileUtil.EmojiDrawableSpan span : spans) {
                                    spanEnd = mInputContent.getText().getSpanEnd(span);
                                    if (start == spanEnd) {
                                        spanStart = mInputContent.getText().getSpanStart(span);
                                        ssb.delete(spanStart, spanEnd);
                                        mInputContent.setText(ssb);
                                        // This places the caret where the span began. Example: a
                                        // span over 3..7 with the caret at 7 removes 4 characters
                                        // and moves the caret to 7-(7-3)=3.
                                        mInputContent.setSelection(start-(spanEnd-spanStart));
                                        deleteEmojiDrawable = true;
                                        break;
                                    }
                                }
                            }

                            if (!deleteEmojiDrawable) {
                                // No span ended at the caret, so only the character just before it
                                // is removed.
                                editable.delete(end-1, end);
                            }
                        }
                    }

                    @Override
                    public void onSelected(EmotionViewPagerAdapter.EmotionInfo emotionInfo) {
                        if (emotionInfo != null) {
                            // The emoji text is placed at the selection end, and the caret then
                            // moves past it.
                            int pos = mInputContent.getSelectionEnd();
                            SpannableString faceStr = FaceSmileUtil.formatFaceImage(getContext(), emotionInfo.key);
                            if (mInputContent instanceof WtEditText) {
                                int maxLength = ((WtEditText)mInputContent).getMaxLength();
                                // The caret position plus the emoji text length is compared with
                                // the limit, and an emoji that would exceed it is dropped whole.
                                // Example: max 100, caret 95, emoji text of 6 characters gives 101
                                // > 100, so nothing is inserted.
                                if (faceStr.length() + pos > maxLength) {
                                    return;
                                }

                                if (pos > 0) {
                                    mInputContent.getText().insert(pos, faceStr);
                                } else {
                                    mInputContent.append(faceStr);
                                }
                                mInputContent.setSelection(pos + faceStr.length());
                            } else {
                                if (pos > 0) {
                                    mInputContent.getText().insert(pos, faceStr);
                                } else {
                                    mInputContent.append(faceStr);
                                }
                                mInputContent.setSelection(pos + faceStr.length());
                            }
                        }
                    }
                });
            }
            // The panel is made visible before the keyboard is closed. mKeyboardShowing is then
            // cleared here directly, not by waiting for a height report.
            showEmotionLayout(getContext());
            ComponentUtil.closeKeyboard(getContext(), mInputContent);
            mKeyboardShowing = false;
        }
    }

    public void showKeyBoard() {
        // Hiding the panel waits for the helper's showIng callback, not the call itself.
        ComponentUtil.showKeyboard(getContext(), mInputContent, new ComponentUtil.OnShowKeyboardListener() {
            public void showBefore() {

            }

            public void showIng() {
                hideEmotionLayout();
                mKeyboardShowing = true;
            }
        });
    }

    public void closeInputPanel() {
        ComponentUtil.closeKeyboard(getContext(), mInputContent);
        hideEmotionLayout();
    }

    private void showEmotionLayout(Context context) {
        // With ADJUST_NOTHING the window is not resized while the panel fills the keyboard's
        // space. hideEmotionLayout restores ADJUST_RESIZE.
        if (context instanceof  Activity) {
            ((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        JSONUtil.setVisibility(mEmotionPanel, VISIBLE);
        if (mOnPanelShowingListener != null) {
            mOnPanelShowingListener.onEmotionPanel(true);
        }
        if (mKeyboardHeight > 0) {
            // Splits the space left after 60 dp, three 35 dp steps and 100 px. Example at density
            // 3 with a 900 px keyboard: 900-180-315-100=305, so the top margin is 152.
            int marginTop = mKeyboardHeight - JSONUtil.dip2px(getContext(), 60) - JSONUtil.dip2px(getContext(), 35)*3- 100;
            ((RelativeLayout.LayoutParams)mEmotionViewPager.getLayoutParams()).topMargin = marginTop/2;
        }
    }

    private void hideEmotionLayout() {
        if(mHideEmotionPanelRunnable == null) {
            mHideEmotionPanelRunnable = new Runnable() {
                public void run() {
                    JSONUtil.setVisibility(mEmotionPanel, GONE);
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                    if (mOnPanelShowingListener != null) {
                        mOnPanelShowingListener.onEmotionPanel(false);
                    }
                }
            };
        }
        // The panel stays visible for 100 ms before it is set GONE, the resize mode is restored
        // and the listener hears onEmotionPanel(false).
        postDelayed(mHideEmotionPanelRunnable, 100);
    }

    /**
     * May stay null, and every callback site checks it first.
     */
    public OnPanelShowingListener mOnPanelShowingListener;

    /**
     * onEmotionPanel gets true when the panel is shown and false after the delayed hide.
     * onKeyboardPanel gets whether the last reported keyboard height was positive.
     */
    public interface OnPanelShowingListener {
        void onEmotionPanel(boolean isShowing);

        void onKeyboardPanel(boolean isShowing);
    }

    public void setOnPanelShowingListener(OnPanelShowingListener listener) {
        this.mOnPanelShowingListener = listener;
    }

}
