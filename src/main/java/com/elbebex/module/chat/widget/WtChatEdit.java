/*
 * Chat input bar that switches between the soft keyboard and an emotion panel, and sends text
 * through a listener. The panel is sized to the last measured keyboard height, which is kept in a
 * private int store and refreshed by KeyboardHeightProvider callbacks while the view is attached.
 * mKeyboardShowing is shared by the show-keyboard callbacks, toggleEmotion and
 * onKeyboardHeightChanged to track which input surface is up. Text edits swap the image-select
 * button for the send button, and send passes the trimmed text, or the hint when the text is
 * blank, to OnSendMessageListener. The provider is started after attach and closed and dropped on
 * detach.
 */
package com.elbebex.module.chat.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.R;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.keyboard.KeyboardHeightObserver;
import com.elbebex.module.core.keyboard.KeyboardHeightProvider;
import com.elbebex.module.core.utils.CheckDoubleUtil;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.FaceSmileUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.EmotionViewPagerAdapter;
import com.elbebex.module.core.widget.WtPagerIndicator;

/**
 *  聊天内容输入框
 */
public class WtChatEdit extends RelativeLayout implements View.OnClickListener,
        KeyboardHeightObserver {
    /**
     * Store key for the keyboard height; it is public, static and not final.
     */
    public static String KEY_KEYBOARD_HEIGHT = "wt_edit_key_keyboard_height";

    /**
     * Last known keyboard height in pixels; 0 means none measured yet, and then the emotion toggle
     * opens the keyboard instead of the panel.
     */
    public int mKeyboardHeight;
    public View mEmotionPanel;
    public EditText mInputContent;
    public ImageView mToggleEmotion;
    public ImageView mSendMessage;
    public ViewPager mEmotionViewPager;
    public WtPagerIndicator mEmotionPagerIndicator;

    public EmotionViewPagerAdapter mEmotionViewPagerAdapter;
    /**
     * Built once on first hide and reused for every later hide.
     */
    public Runnable mHideEmotionPanelRunnable;

    /**
     * When true, clearing the text does not bring back the image-select button.
     */
    public boolean isSayHello;

    public OnSendMessageListener mOnSendMessageListener;
    public OnPanelShowingListener mOnPanelShowingListener;

    public KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * Set true when a show-keyboard callback fires or a positive height arrives; set false when
     * the panel opens or a zero height arrives.
     */
    public boolean mKeyboardShowing;
    public ImageView mSelectImage;
    
    public interface OnSendMessageListener {
        /**
         *  点击发送按钮回调该方法
         * @param text 输入框内容
         */
        void onSend(String text);

        /**
         * 点击发送图片按钮回调该方法
         */
        void onClickSelectImage();
    }

    /**
     *  软键盘或者表情面板显示或隐藏
     */
    public interface OnPanelShowingListener {
        void onKeyboardPanel(boolean show);
        void onEmotionPanel(boolean show);
    }

    public WtChatEdit(Context context) {
        super(context);
        init(context);
    }

    public WtChatEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WtChatEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnPanelShowingListener(OnPanelShowingListener listener) {
        mOnPanelShowingListener = listener;
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        mOnSendMessageListener = listener;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wtchat_chat_edit_widget, this, true);
        // Restores the persisted height, or 0 if none was stored.
        mKeyboardHeight = ContentJobSchedulerHelper.getIntValuePrivate(KEY_KEYBOARD_HEIGHT, 0);
        mInputContent = (EditText) findViewById(R.id.editViewInputContent);
        mToggleEmotion = (ImageView) findViewById(R.id.editViewToggleEmotion);
        mSendMessage = (ImageView) findViewById(R.id.editViewSendMessage);
        mSelectImage= (ImageView) findViewById(R.id.select_image_btn);
        mEmotionPanel = findViewById(R.id.editViewEmotionPanel);
        // Makes the panel take the same height as the keyboard it replaces.
        if(mKeyboardHeight > 0){
            mEmotionPanel.getLayoutParams().height = mKeyboardHeight ;
        }
        mEmotionViewPager = (ViewPager)findViewById(R.id.editViewEmotionViewPager);


        mEmotionPagerIndicator = (WtPagerIndicator)findViewById(R.id.editViewEmotionViewPagerIndicator);
        mEmotionPagerIndicator.bindViewPager(mEmotionViewPager);
        // Indicator dots are 7dp wide, converted to pixels for the current density.
        mEmotionPagerIndicator.setIndicatorDiameter(JSONUtil.dip2px(getContext(), 7));
        mEmotionPagerIndicator.setIndicatorClickListener(new WtPagerIndicator.IndicatorClickListener() {
            @Override
            public void onClickPage(int position) {
                if(mEmotionViewPager != null) {
                    mEmotionViewPager.setCurrentItem(position);
                }
            }
        });

        mInputContent.addTextChangedListener(new InputContentTextWatcher());
        mToggleEmotion.setOnClickListener(this);
        mSendMessage.setOnClickListener(this);
        mSelectImage.setOnClickListener(this);
        // Starting state: image-select button shown, send button hidden.
        setSendBtnStatus(true);
        // The provider needs an Activity; with any other context it stays null, no heights are
        // reported and only the persisted height is used.
        if(context instanceof Activity) {
            mKeyboardHeightProvider = new KeyboardHeightProvider((Activity) context);
        }
    }
    
    public void setIsSayHello(boolean isSayHello) {
        this.isSayHello = isSayHello;
    }

    private void toggleEmotion() {
        // The first branch runs when the panel is hidden or no height is known; otherwise the
        // panel is up and the keyboard is shown in its place.
        if (mEmotionPanel.getVisibility() == GONE || mKeyboardHeight == 0) {
            // Without a height the panel cannot be sized, so the keyboard opens instead; its
            // height callback stores the height so the next tap opens the panel.
            if(mKeyboardHeight == 0) {
                ComponentUtil.showKeyboard(getContext(), mInputContent,
                        new ComponentUtil.OnShowKeyboardListener() {
                            @Override
                            public void showIng() {
                                hideEmotionLayout();
                                mKeyboardShowing = true;
                            }

                            @Override
                            public void showBefore() {

                            }
                        });
            } else {
                // The adapter and its listener are created only on the first panel opening and
                // kept for later ones.
                if(mEmotionViewPager.getAdapter() == null)  {
                    mEmotionViewPagerAdapter = new EmotionViewPagerAdapter();
                    mEmotionViewPager.setAdapter(mEmotionViewPagerAdapter);

                    mEmotionViewPagerAdapter.setOnEmotionInputListener(new EmotionViewPagerAdapter.OnEmotionInputListener() {
                        @Override
                        public void onSelected(EmotionViewPagerAdapter.EmotionInfo emotionInfo) {
                            if(emotionInfo != null) {
                                // The caret end is the insertion point for the emotion image.
                                int selection = mInputContent.getSelectionEnd();
                                SpannableString spannableString = FaceSmileUtil.formatFaceImage(getContext(), emotionInfo.key);
                                // At position 0, or -1 with no selection, the image is appended to
                                // the end rather than inserted.
                                if (selection > 0) {
                                    mInputContent.getText().insert(selection, spannableString);
                                } else {
                                    mInputContent.append(spannableString);
                                }
                                // Moves the caret past the inserted span, e.g. caret 3 plus a span
                                // of length 4 puts it at 7.
                                selection += spannableString.length();
                                mInputContent.setSelection(selection);
                            }
                        }

                        @Override
                        public void onDeleted() {
                            // Acts as a backspace key for the panel's delete button.
                            int startPosition = mInputContent.getSelectionStart();
                            int endPosition = mInputContent.getSelectionEnd();
                            Editable editable = mInputContent.getText();
                            // A selected range is removed whole.
                            if (startPosition != endPosition) {
                                editable.delete(startPosition, endPosition);
                            } else if(startPosition != 0){
                                boolean deleted = false;
                                SpannableStringBuilder builder = new SpannableStringBuilder(editable);
                                // Looks for emoji spans up to the caret; one that ends exactly at
                                // the caret is removed whole, e.g. a span over 5..9 with the caret
                                // at 9 removes 4 characters and puts the caret at 5.
                                FaceSmileUtil.EmojiDrawableSpan[] emojiSpans = editable.getSpans(0, endPosition, FaceSmileUtil.EmojiDrawableSpan.class);
                                if (emojiSpans != null && emojiSpans.length > 0) {
                                    for (FaceSmileUtil.EmojiDrawableSpan span : emojiSpans) {
                                        int end = editable.getSpanEnd(span);
                                        if (startPosition == end) {
                                            int start = editable.getSpanStart(span);
                                            builder.delete(start, end);
                                            // The copy with the span removed replaces the field's
                                            // text, so the caret has to be set again afterwards.
                                            mInputContent.setText(builder);
                                            mInputContent.setSelection(startPosition - (end - start));
                                            deleted = true;
                                            break;
                                        }
                                    }
                                }
                                if (!deleted) {
                                    // No emoji ended at the caret, so only the one character
                                    // before it is removed.
                                    editable.delete(endPosition - 1, endPosition);
                                }
                            }
                        }
                    });
                }

                // showEmotionLayout sets SOFT_INPUT_ADJUST_NOTHING before the keyboard is closed,
                // so the window is not resized while the keyboard goes and the panel takes its
                // place.
                showEmotionLayout(getContext());
                ComponentUtil.closeKeyboard(getContext(), mInputContent);
                mKeyboardShowing = false;
            }
        } else {
            ComponentUtil.showKeyboard(getContext(), mInputContent, new ComponentUtil.OnShowKeyboardListener() {
                @Override
                public void showIng() {
                    hideEmotionLayout();
                    mKeyboardShowing = true;
                }

                @Override
                public void showBefore() {

                }
            });
        }
    }

    /**
     * The toggle icon is reset at once, while the panel is hidden 100 ms later by the posted
     * Runnable.
     */
    private void hideEmotionLayout() {
        mToggleEmotion.setImageResource(R.drawable.wtchat_icon_emotion);
        if (mHideEmotionPanelRunnable == null) {
            mHideEmotionPanelRunnable = new Runnable() {
                @Override
                public void run() {
                    JSONUtil.setVisibility(mEmotionPanel, GONE);

                    Context context = getContext();
                    // Restores SOFT_INPUT_ADJUST_RESIZE, which showEmotionLayout replaced, so the
                    // window resizes for the keyboard again.
                    if (context instanceof Activity) {
                        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }

                    // The listener hears of the hide only when the delayed Runnable runs, not when
                    // this method is called.
                    if(mOnPanelShowingListener != null) {
                        mOnPanelShowingListener.onEmotionPanel(false);
                    }
                }
            };
        }
        postDelayed(mHideEmotionPanelRunnable, 100);
    }

    private void showEmotionLayout(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        JSONUtil.setVisibility(mEmotionPanel, VISIBLE);
        mToggleEmotion.setImageResource(R.drawable.wtchat_icon_emotion_selected);

        if(mOnPanelShowingListener != null) {
            mOnPanelShowingListener.onEmotionPanel(true);
        }

        if(mKeyboardHeight > 0) {
            // Space left after a 60dp strip, three 35dp rows and 100 px; half of it becomes the
            // pager's top margin to center it. At density 2 and height 800: 800 - 120 - 210 - 100
            // = 370, so topMargin is 185.
            int availableHeight = mKeyboardHeight - JSONUtil.dip2px(getContext(), 60) - JSONUtil.dip2px(getContext(), 35) * 3 - 100;
            ((RelativeLayout.LayoutParams) mEmotionViewPager.getLayoutParams()).topMargin = availableHeight / 2;
        }
    }

    @Override
    public void onClick(View view) {
        if(view == mToggleEmotion) {
            toggleEmotion();
        } else if(view == mSendMessage) {
            // Repeated fast taps on send are ignored.
            if (!CheckDoubleUtil.isFastDoubleClick()) {
                if(mOnSendMessageListener != null) {
                    String hintContent = mInputContent.getHint() != null ? mInputContent.getHint().toString() : null;
                    // Blank or whitespace-only text sends the hint instead, which may be null;
                    // e.g. text "   " with hint "Hi" sends "Hi".
                    String sendContent = !TextUtils.isEmpty(mInputContent.getText().toString().trim()) ? mInputContent.getText().toString().trim() : hintContent;
                    mOnSendMessageListener.onSend(sendContent);
                }
                // The field is cleared even with no listener; setText also fires the text watcher,
                // which brings back the image-select button unless isSayHello is set.
                mInputContent.setText(null);
                mInputContent.setHint(null);
            }
        } else if(view == mSelectImage) {
            if(mOnSendMessageListener != null) {
                // The click event is logged on every tap while a listener is set, before the
                // double-click check.
                EventUtil.onEventExtra("st_dial_pic_click",null);
                if (!CheckDoubleUtil.isFastDoubleClick()) {
                    mOnSendMessageListener.onClickSelectImage();
                }
            }
        }
    }

    /**
     *  初始化草稿内容
     * @param draftContent
     */
    public void addDraftText(String draftContent, int color) {
        // A null or empty draft leaves the field unchanged.
        if(!TextUtils.isEmpty(draftContent) && mInputContent != null) {
            SpannableString spannedDraft = FaceSmileUtil.formatFaceImage(getContext(), draftContent);

            mInputContent.setText(spannedDraft);
            // The color applies to all text in the field, not just the draft.
            mInputContent.setTextColor(color);
            // The caret goes to the end of the formatted draft.
            mInputContent.setSelection(spannedDraft.length());
        }
    }
    public void addDraftText(String draftContent) {
        if(!TextUtils.isEmpty(draftContent) && mInputContent != null) {
            SpannableString spannedDraft = FaceSmileUtil.formatFaceImage(getContext(), draftContent);

            mInputContent.setText(spannedDraft);
            mInputContent.setSelection(spannedDraft.length());
        }
    }

    /**
     * The draft is shown as a hint, and the send button is shown so that the hint can be sent as
     * it is.
     */
    public void addDraftTexthint(String draftContent) {
        if(!TextUtils.isEmpty(draftContent) && mInputContent != null) {
            SpannableString spannedDraft = FaceSmileUtil.formatFaceImage(getContext(), draftContent);
            mInputContent.setHint(spannedDraft);
            setSendBtnStatus(false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if(mKeyboardHeightProvider != null) {
            // start() is deferred to a later message-loop pass, while the observer below is set
            // right away, before start() runs. A detach before then has released the provider, so
            // nothing is started.
            post(new Runnable() {
                @Override
                public void run() {
                    if(mKeyboardHeightProvider != null) {
                        mKeyboardHeightProvider.start();
                    }
                }
            });
            // From here heights are delivered to onKeyboardHeightChanged.
            mKeyboardHeightProvider.observer = this;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if(mKeyboardHeightProvider != null) {
            // The observer is cleared before close so that no callback reaches this view
            // afterwards; because the provider is only created in init, a later re-attach finds
            // none and measures nothing.
            mKeyboardHeightProvider.observer = null;
            mKeyboardHeightProvider.close();
            mKeyboardHeightProvider = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if(height > 0) {
            if(mKeyboardHeight != height) {
                mKeyboardHeight = height;
                ContentJobSchedulerHelper.setIntValuePrivate(KEY_KEYBOARD_HEIGHT, height);
                if(mKeyboardHeight > 0) {
                    mEmotionPanel.getLayoutParams().height = mKeyboardHeight ;
                }
            }

            // A keyboard that appears outside this widget's own show calls, such as by tapping the
            // field, hides the panel and marks the keyboard as showing.
            if(!mKeyboardShowing) {
                hideEmotionLayout();
                mKeyboardShowing = true;
            }
        } else {
            mKeyboardShowing = false;
        }
        if(mOnPanelShowingListener != null) {
            // Called for every height report, including ones equal to the stored height.
            mOnPanelShowingListener.onKeyboardPanel(height > 0);
        }
    }

    public boolean isEmotionPanelShowing() {
        return mEmotionPanel != null && mEmotionPanel.getVisibility() == VISIBLE;
    }

    /**
     * @return keyboard is showing
     */
    public boolean isKeyboardShowing() {
        return mKeyboardShowing;
    }

    public class InputContentTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit clears the hint, so a hint set by addDraftTexthint is lost once the text
            // changes.
            mInputContent.setHint(null);
            // Whitespace-only text counts as empty and does not show the send button.
            if(s.length() > 0 && s.toString().trim().length() > 0) {
                setSendBtnStatus(false);
            } else if(!isSayHello) {//不是打招呼的情况才显示选择图片
                setSendBtnStatus(true);
            }
        }

    }

    /**
     * true shows the image-select button and hides send; false does the reverse and re-enables
     * send.
     */
    public void setSendBtnStatus(boolean show) {
        if (show) {
            mSelectImage.setVisibility(View.VISIBLE);
            mSendMessage.setVisibility(View.GONE);
        } else {
            mSelectImage.setVisibility(View.GONE);
            mSendMessage.setVisibility(View.VISIBLE);
            mSendMessage.setEnabled(true);
        }
    }

    /**
     * Closes the keyboard and hides the panel; the panel goes only after the 100 ms delay.
     */
    public void closeInputPanel() {
        ComponentUtil.closeKeyboard(getContext(), mInputContent);
        hideEmotionLayout();
    }

    /**
     * Nothing is saved when no user id is given; the text is stored as a plain string under that
     * id.
     */
    public void saveDraftCache(String nowUserId) {
        if(TextUtils.isEmpty(nowUserId)) {
            return;
        }
        CacheManager.getInstance().putDraftCache(nowUserId, mInputContent.getText().toString());
    }

    /**
     * Opens the keyboard; once it is showing, the panel is hidden and the keyboard flag is set.
     */
    public void showInputPanel() {
        ComponentUtil.showKeyboard(getContext(), mInputContent, new ComponentUtil.OnShowKeyboardListener() {
            @Override
            public void showIng() {
                hideEmotionLayout();
                mKeyboardShowing = true;
            }

            @Override
            public void showBefore() {

            }
        });
    }

}
