/*
 * Provides a comment input bar with an EditText, a send button and an emoji panel that takes the
 * place of the soft keyboard. Keyboard heights reported through KeyboardHeightObserver are saved
 * in private storage and used to size the panel. The panel therefore opens only once a height
 * above 0 is known; before that, the toggle just shows the keyboard. Showing the panel switches
 * the window to SOFT_INPUT_ADJUST_NOTHING and closes the keyboard, while hiding it restores
 * ADJUST_RESIZE after a 100 ms delay. The KeyboardHeightProvider is started after attach and
 * closed on detach, and send and panel-state events go to the two listener interfaces.
 */
package com.elbebex.module.topic.ui.view;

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
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.keyboard.KeyboardHeightObserver;
import com.elbebex.module.core.keyboard.KeyboardHeightProvider;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.FaceSmileUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.EmotionViewPagerAdapter;
import com.elbebex.module.core.widget.WtPagerIndicator;
import com.elbebex.module.topic.R;

public class CommentEdit extends RelativeLayout implements View.OnClickListener, KeyboardHeightObserver {

    public ImageView mToggleEmotion;

    public ImageView mSendMessage;

    public EditText mInputContent;

    /**
     * Its height follows the last known keyboard height, so it fills the space the keyboard
     * leaves.
     */
    public View mEmotionPanel;

    public ViewPager mEmotionViewPager;

    public WtPagerIndicator mEmotionPagerIndicator;

    public EmotionViewPagerAdapter mEmotionViewPagerAdapter;

    public OnSendMessageListener mOnSendMessageListener;

    public OnPanelShowingListener mOnPanelShowingListener;

    /**
     * Created on the first hide and reused, so every hide posts the same instance.
     */
    public Runnable mHideEmotionPanelRunnable;

    /**
     * Storage key for the keyboard height, read in init and written when onKeyboardHeightChanged
     * sees a new value.
     */
    public static String KEY_KEYBOARD_HEIGHT = "wt_edit_key_keyboard_height";

    /**
     * 0 means no height is known yet, which blocks opening the emotion panel in toggleEmotion.
     */
    public int mKeyboardHeight;

    /**
     * Set false when the panel replaces the keyboard or a reported height is not above 0, and true
     * when the keyboard is shown or reported with a height above 0.
     */
    public boolean mKeyboardShowing;

    public KeyboardHeightProvider mKeyboardHeightProvider;

    public CommentEdit(Context context) {
        super(context);
        init(context);
    }

    public CommentEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wttopic_comment_edit_widget, this, true);

        // 获得保存的键盘的高度
        mKeyboardHeight = ContentJobSchedulerHelper.getIntValuePrivate(KEY_KEYBOARD_HEIGHT, 0);

        mInputContent = (EditText) findViewById(R.id.editViewInputContent);
        mToggleEmotion = (ImageView) findViewById(R.id.editViewToggleEmotion);
        mSendMessage = (ImageView) findViewById(R.id.editViewSendMessage);
        mEmotionPanel = findViewById(R.id.editViewEmotionPanel);

        if (mKeyboardHeight > 0) {
            // 加载同等高度的画板
            mEmotionPanel.getLayoutParams().height = mKeyboardHeight;
        }
        mEmotionViewPager = (ViewPager) findViewById(R.id.editViewEmotionViewPager);
        mEmotionPagerIndicator = (WtPagerIndicator) findViewById(R.id.editViewEmotionViewPagerIndicator);
        mEmotionPagerIndicator.bindViewPager(mEmotionViewPager);
        mEmotionPagerIndicator.setIndicatorDiameter(JSONUtil.dip2px(getContext(), 7.0F));
        mEmotionPagerIndicator.setIndicatorClickListener(new WtPagerIndicator.IndicatorClickListener() {
            @Override
            public void onClickPage(int index) {
                if (mEmotionViewPager != null) {
                    mEmotionViewPager.setCurrentItem(index);
                }
            }
        });

        mInputContent.addTextChangedListener(new InputContentTextWatcher());
        mToggleEmotion.setOnClickListener(this);
        mSendMessage.setOnClickListener(this);

        // Send stays disabled until InputContentTextWatcher sees non-blank text.
        mSendMessage.setEnabled(false);

        // 获取键盘高度
        if (context instanceof Activity) {
            // The provider needs an Activity; when the context is not one it stays null here and
            // onAttachedToWindow tries again.
            mKeyboardHeightProvider = new KeyboardHeightProvider((Activity) context);
        }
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
            // Whitespace-only input such as three spaces has length 3 but trims to 0, so send
            // stays disabled.
            if (s.length() > 0 && s.toString().trim().length() > 0) {
                mSendMessage.setEnabled(true);
            } else {
                mSendMessage.setEnabled(false);
            }
        }
    }

    private void hideEmotionLayout() {
        mToggleEmotion.setImageResource(R.drawable.ic_emoji);
        if (mHideEmotionPanelRunnable == null) {
            mHideEmotionPanelRunnable = new Runnable() {

                @Override
                public void run() {
                    JSONUtil.setVisibility(mEmotionPanel, View.GONE);

                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                    if (null != mOnPanelShowingListener) {
                        mOnPanelShowingListener.onEmotionPanel(false);
                    }
                }
            };
        }
        // Hiding the panel, restoring ADJUST_RESIZE and telling the listener all happen 100 ms
        // later rather than at once.
        postDelayed(mHideEmotionPanelRunnable, 100);
    }

    private void showEmotionLayout(Context context) {
        // ADJUST_NOTHING keeps the window from resizing while the keyboard closes, so the panel
        // sits where the keyboard was.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        JSONUtil.setVisibility(mEmotionPanel, View.VISIBLE);
        mToggleEmotion.setImageResource(R.drawable.ic_emoji);
        if (null != mOnPanelShowingListener) {
            mOnPanelShowingListener.onEmotionPanel(true);
        }

        if (mKeyboardHeight > 0) {

            // Half of what is left of the keyboard height after subtracting the dip2px results for
            // 60 and for three times 35, plus 100, becomes the pager's top margin. For example, a
            // height of 800 with dip2px giving 120 and 70 leaves 800 - 120 - 210 - 100 = 370 and a
            // margin of 185. A short keyboard height gives a negative margin.
            int verticalSpace = mKeyboardHeight
                    - JSONUtil.dip2px(getContext(), 60.0F)
                    - JSONUtil.dip2px(getContext(), 35.0F) * 3 - 100;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mEmotionViewPager
                    .getLayoutParams();
            params.topMargin = verticalSpace / 2;
        }
    }

    private void toggleEmotion() {
        // The panel opens only when it is hidden and a keyboard height is known; any other case,
        // including a visible panel, shows the keyboard, whose showIng callback hides the panel.
        if (mEmotionPanel.getVisibility() == View.GONE && mKeyboardHeight != 0) {
            // The adapter and its input listener are set up once, on the first opening.
            if (mEmotionViewPager.getAdapter() == null) {
                mEmotionViewPagerAdapter = new EmotionViewPagerAdapter();
                mEmotionViewPager.setAdapter(mEmotionViewPagerAdapter);
                mEmotionViewPagerAdapter
                        .setOnEmotionInputListener(new EmotionViewPagerAdapter.OnEmotionInputListener() {

                            @Override
                            public void onDeleted() {
                                int start = mInputContent.getSelectionStart();
                                int end = mInputContent.getSelectionEnd();
                                Editable editable = mInputContent.getText();
                                // A selected range is deleted as a whole; a bare cursor at
                                // position 0 deletes nothing.
                                if (start != end) {
                                    editable.delete(start, end);
                                } else {
                                    if (start == 0) {
                                        return;
                                    }
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                                            editable);
                                    boolean isDelete = false;
                                    // An emoji span ending exactly at the cursor is removed whole.
                                    // For example, a span over 6..10 with the cursor at 10 deletes
                                    // 6..10, resets the text from the copy and moves the cursor to
                                    // 10 - 4 = 6.
                                    FaceSmileUtil.EmojiDrawableSpan[] spans = editable.getSpans(0, end,
                                            FaceSmileUtil.EmojiDrawableSpan.class);
                                    if (spans != null && spans.length > 0) {
                                        for (FaceSmileUtil.EmojiDrawableSpan span : spans) {
                                            int spanEnd = editable.getSpanEnd(span);
                                            if (start == spanEnd) {
                                                int spanStart = editable.getSpanStart(span);
                                                spannableStringBuilder.delete(spanStart, spanEnd);
                                                mInputContent.setText(spannableStringBuilder);
                                                mInputContent.setSelection(start - (spanEnd - spanStart));
                                                isDelete = true;
                                                break;
                                            }
                                        }
                                    }
                                    // With no such span, only the single character before the
                                    // cursor is removed.
                                    if (!isDelete) {
                                        editable.delete(end - 1, end);
                                    }
                                }
                            }

                            @Override
                            public void onSelected(EmotionViewPagerAdapter.EmotionInfo emotion) {
                                if (emotion != null) {
                                    int index = mInputContent.getSelectionEnd();
                                    SpannableString smile = FaceSmileUtil.formatFaceImage(getContext(), emotion.key);
                                    // A negative selection end means there is no cursor, so the
                                    // emoji is appended instead of inserted; the cursor is then
                                    // moved past the new text.
                                    if (index >= 0) {
                                        mInputContent.getText().insert(index, smile);
                                    } else {
                                        mInputContent.append(smile);
                                    }
                                    index += smile.length();
                                    mInputContent.setSelection(index);
                                }
                            }
                        });
            }
            showEmotionLayout(getContext());

            // The keyboard is closed only after the window mode has been switched to
            // ADJUST_NOTHING and the panel made visible.
            ComponentUtil.closeKeyboard(getContext(), mInputContent);
            mKeyboardShowing = false;
        } else {
            // 弹出键盘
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
        }
    }

    public void addDraftText(String cacheId) {
        // The cacheId string is formatted with FaceSmileUtil.formatFaceImage, the same call that
        // builds emoji inserts, and the cursor goes to its end; an empty string or a missing input
        // view does nothing.
        if (!TextUtils.isEmpty(cacheId) && mInputContent != null) {
            SpannableString spannableString = FaceSmileUtil.formatFaceImage(getContext(), cacheId);
            mInputContent.setText(spannableString);
            mInputContent.setSelection(spannableString.length());
        }
    }

    /**
     * The keyboard closes at once, and the panel follows after the 100 ms delay in
     * hideEmotionLayout.
     */
    public void closeInputPanel() {
        ComponentUtil.closeKeyboard(getContext(), mInputContent);
        hideEmotionLayout();
    }

    public boolean isEmotionPanelShowing() {
        return mEmotionPanel != null && mEmotionPanel.getVisibility() == View.VISIBLE;
    }

    public boolean isKeyboardShowing() {
        return mKeyboardShowing;
    }

    @Override
    public void onClick(View v) {
        if (v == mToggleEmotion) {
            toggleEmotion();
        } else if (v == mSendMessage) {
            if (mOnSendMessageListener != null) {
                // The trimmed text goes to the listener, then the field is cleared even when no
                // listener is set, which makes the text watcher disable send again.
                mOnSendMessageListener.onSend(mInputContent.getText().toString().trim());
            }
            mInputContent.setText(null);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A provider released by onDetachedFromWindow is created again here on the next attach.
        if (mKeyboardHeightProvider == null && getContext() instanceof Activity) {
            mKeyboardHeightProvider = new KeyboardHeightProvider((Activity) getContext());
        }
        if (mKeyboardHeightProvider != null) {
            final KeyboardHeightProvider provider = mKeyboardHeightProvider;
            // Starting is posted to run after attach; the identity check skips a provider that a
            // detach closed and cleared before the post ran.
            post(new Runnable() {
                @Override
                public void run() {
                    if (provider == mKeyboardHeightProvider) {
                        provider.start();
                    }
                }
            });
            // The observer is set right away, before the posted start runs.
            mKeyboardHeightProvider.observer = this;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The provider is released here and created again on the next attach.
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.observer = null;
            mKeyboardHeightProvider.close();
            mKeyboardHeightProvider = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // A height above 0 means the keyboard is up: a changed value is saved and resizes the
        // panel, and if the keyboard was not marked as showing, the emotion panel is hidden and
        // the flag set. A height of 0 or less only clears the flag.
        if (height > 0) {
            if (mKeyboardHeight != height) {
                mKeyboardHeight = height;
                // 保存这个值
                ContentJobSchedulerHelper.setIntValuePrivate(
                        KEY_KEYBOARD_HEIGHT, mKeyboardHeight);

                if (mKeyboardHeight > 0) {
                    // 加载同等高度的画板
                    mEmotionPanel.getLayoutParams().height = mKeyboardHeight;
                }
            }
            if (!mKeyboardShowing) {
                // 隐藏表情输入框
                hideEmotionLayout();
                mKeyboardShowing = true;
            }

        } else {
            mKeyboardShowing = false;
        }
        // The listener hears every report, with true exactly when the height is above 0.
        if (null != mOnPanelShowingListener) {
            mOnPanelShowingListener.onKeyboardPanel(height > 0);
        }
    }

    public void saveDraftCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Stores the string form of the input, without spans, under key; an empty or null key is
        // skipped.
        CacheManager.getInstance().putDraftCache(key, mInputContent.getText().toString());
    }

    public void setOnPanelShowingListener(OnPanelShowingListener listener) {
        mOnPanelShowingListener = listener;
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        mOnSendMessageListener = listener;
    }

    public interface OnSendMessageListener {
        void onSend(String content);
    }

    /**
     * onEmotionPanel gets true when the panel is shown and false after the delayed hide;
     * onKeyboardPanel gets a call on every keyboard height report.
     */
    public interface OnPanelShowingListener {
        void onEmotionPanel(boolean show);

        void onKeyboardPanel(boolean show);
    }
}
