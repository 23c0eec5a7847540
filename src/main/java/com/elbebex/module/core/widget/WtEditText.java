/*
 * Text field that colors "@name " mentions and "#topic#" tags in its current text. The lists
 * atUserList and topicWellList decide which mentions and topics count. addAtUser and addTopicText
 * add to them and insert the matching text at the cursor, while the setText overloads and
 * setAtUserList replace them. After each edit, the TextWatcher from init removes every foreground
 * color span and recolors using parseSpan and parseTopicSpan, so a list must be set before the
 * text it should color. maxLength, set through setMaxLength, limits both typing and the insert
 * helpers.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.base.entity.WtUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WtEditText extends EditText {

    public static final char AT_USER_PREFIX = '@';
    public static final char AT_USER_SUFFIX = ' ';
    public static final char TOPIC_WELL = '#';
    public List<WtUser> atUserList;
    /**
     * Topics whose "#text#" is colored; null means no topic coloring.
     */
    public List<TopicWellModel> topicWellList;
    /**
     * Integer.MAX_VALUE means no limit until setMaxLength is called.
     */
    public int maxLength = Integer.MAX_VALUE;
    /**
     * Told about single-character insertions; it may be null.
     */
    public WtEditText.OnSingleCharInput mOnSingleCharInput;


    public WtEditText(Context context) {
        super(context);
        init(context);
    }

    /**
     * Returns the main text of the topic whose "#text#" starts earliest at or after from, or null
     * when the list is null or empty or nothing matches. Null entries and empty texts are skipped.
     * On a tie the earlier list entry wins, since only a strictly smaller index replaces the best.
     * Example: source "a #b# #c#", from 0, list [c, b]: "#c#" is found at 6 and "#b#" at 2, so "b"
     * is returned.
     */
    public static String getEarlierMatchTopic(String source, int from, List<TopicWellModel> topicWellList) {
        String topic = null;
        if (topicWellList != null && topicWellList.size() != 0) {
            // Starts at MAX_VALUE so the first match always wins.
            int earlierReg = Integer.MAX_VALUE;
            Iterator expressionMatcher = topicWellList.iterator();

            while (expressionMatcher.hasNext()) {
                TopicWellModel model = (TopicWellModel) expressionMatcher.next();
                if (model != null && !TextUtils.isEmpty(model.getTopicMainText())) {
                    String reg = TOPIC_WELL + model.getTopicMainText() + TOPIC_WELL;
                    int index = source.indexOf(reg, from);
                    if (index >= 0 && index < earlierReg) {
                        earlierReg = index;
                        topic = model.getTopicMainText();
                    }
                }
            }

            return topic;
        } else {
            return null;
        }
    }

    /**
     * Installs the watcher that reports single-character input and recolors mentions and topics
     * after every edit; all three constructors call it.
     */
    private void init(Context context) {
        this.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reports only an insertion of exactly one character with nothing replaced, so
                // pastes, deletions and replacements are not reported.
                if (before == 0 && count == 1) {
                    CharSequence inputChar = s.subSequence(start, count + start);
                    if (WtEditText.this.mOnSingleCharInput != null) {
                        WtEditText.this.mOnSingleCharInput.onCharInput(inputChar);
                    }

                }
            }

            public void afterTextChanged(Editable text) {
                int length = text.length();
                // Removes every ForegroundColorSpan, whatever set it, so colors follow the current
                // lists and text instead of piling up across edits.
                ForegroundColorSpan[] spans = (ForegroundColorSpan[]) text.getSpans(0, length, ForegroundColorSpan.class);
                if (spans != null) {
                    ForegroundColorSpan[] spanArray = spans;
                    int spanCount = spans.length;

                    for (int i = 0; i < spanCount; ++i) {
                        ForegroundColorSpan foregroundColorSpan = spanArray[i];
                        text.removeSpan(foregroundColorSpan);
                    }
                }
                List spanDescs = WtEditText.parseSpan(text.toString(), WtEditText.this.atUserList);
                if (spanDescs != null) {
                    Iterator spanDesc = spanDescs.iterator();

                    while (spanDesc.hasNext()) {
                        WtEditText.SpanDesc spanDesc1 = (WtEditText.SpanDesc) spanDesc.next();
                        // The span is exclusive at both ends, so text typed at either edge of a
                        // mention is not colored.
                        text.setSpan(spanDesc1.span, spanDesc1.startIndex, spanDesc1.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Topics are colored in a second pass over the same text; only spans change here,
                // not characters.
                List spanDescs2 = WtEditText.parseTopicSpan(text.toString(), WtEditText.this.topicWellList);
                if (spanDescs2 != null) {
                    Iterator spanDesc = spanDescs2.iterator();

                    while (spanDesc.hasNext()) {
                        WtEditText.SpanDesc spanDesc1 = (WtEditText.SpanDesc) spanDesc.next();
                        text.setSpan(spanDesc1.span, spanDesc1.startIndex, spanDesc1.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
        });
    }

    public static List<WtEditText.SpanDesc> parseSpan(String textStr, List<WtUser> atUserList) {
        List spans = null;
        if (atUserList != null) {
            Iterator cursorCount = atUserList.iterator();
            while (cursorCount.hasNext()) {
                WtUser atUser = (WtUser) cursorCount.next();
                String nickName = atUser.getUserName();
                if (!TextUtils.isEmpty(nickName)) {
                    String atText = AT_USER_PREFIX + nickName + AT_USER_SUFFIX;
                    int startIndex = 0;
                    while (true) {
                        int index = textStr.indexOf(atText, startIndex);
                        if (index < 0) {
                            break;
                        }
                        // The next search starts at the trailing space, past this occurrence's
                        // "@", so the same match is not found twice.
                        startIndex = index + atText.length() - 1;
                        ForegroundColorSpan fcsRed = new ForegroundColorSpan(
                                ContextCompat.getColor(BaseApplication.getAppContext(), R.color.wtcore_primary_click_blue_text));
                        if (spans == null) {
                            spans = new ArrayList();
                        }
                        spans.add(new WtEditText.SpanDesc(fcsRed, index, startIndex));
                    }
                }
            }
        }
        return spans;
    }

    /**
     * Walks the text left to right, each time taking the topic whose "#text#" comes first at or
     * after startIndex, so overlapping topics give non-overlapping spans in text order. Spans
     * include both "#" signs: in "#x# hi" with topic "x", the span is 0 to 3. Returns null when
     * the list is null or nothing matches.
     */
    public static List<WtEditText.SpanDesc> parseTopicSpan(String textStr, List<TopicWellModel> topicWellModelList) {
        List spans = null;
        if (topicWellModelList != null) {
            int startIndex = 0;
            while (true) {
                String regStr = getEarlierMatchTopic(textStr, startIndex, topicWellModelList);
                if (TextUtils.isEmpty(regStr)) {
                    break;
                }
                String topicText = TOPIC_WELL + regStr + TOPIC_WELL;
                // Repeats the search to get the index, which getEarlierMatchTopic does not return.
                int index = textStr.indexOf(topicText, startIndex);
                if (index < 0) {
                    break;
                }
                // Moving past the whole "#text#" ensures progress, so the loop ends.
                startIndex = index + topicText.length();
                ForegroundColorSpan fcsRed = new ForegroundColorSpan(
                        ContextCompat.getColor(BaseApplication.getAppContext(), R.color.wtcore_primary_click_blue_text));
                if (spans == null) {
                    spans = new ArrayList();
                }

                spans.add(new WtEditText.SpanDesc(fcsRed, index, startIndex));
            }
        }

        return spans;
    }

    /**
     * Adds atUser to the list and inserts its mention at the cursor. Returns 0 when atUser is null
     * or has an empty name (nothing changes) and on success. Returns -1 when the insertion would
     * pass maxLength; the text then stays unchanged and a user added by this call is removed
     * again. A user already listed with an equal name or uhid is not added twice, but its mention
     * is still inserted.
     */
    public int addAtUser(WtUser atUser) {
        if (atUser == null) {
            return 0;
        } else {
            String nickName = atUser.getUserName();
            if (TextUtils.isEmpty(nickName)) {
                return 0;
            } else {
                boolean exist = false;
                if (this.atUserList == null) {
                    this.atUserList = new ArrayList();
                } else {
                    Iterator atText = this.atUserList.iterator();

                    while (atText.hasNext()) {
                        WtUser user = (WtUser) atText.next();
                        if (user != null && (TextUtils.equals(user.getUserName(), atUser.getUserName()) || TextUtils.equals(user.getUhid(), atUser.getUhid()))) {
                            exist = true;
                        }
                    }
                }

                if (!exist) {
                    this.atUserList.add(atUser);
                }

                // Inserts at the end of the selection, so selected text is kept rather than
                // replaced.
                int cursorCount = this.getSelectionEnd();
                Editable editableText = this.getText();
                //是否有@，决定后面要不要补@
                boolean hasAt = editableText != null && cursorCount > 0 && editableText.length() >= cursorCount && editableText.charAt(cursorCount - 1) == AT_USER_PREFIX;
                // Example: text "hi @", cursor 4, name "Ann": the character before the cursor is
                // '@', so only "Ann " is inserted, giving "hi @Ann " with the cursor at 8.
                String atText1 = hasAt ? nickName + AT_USER_SUFFIX : AT_USER_PREFIX + nickName + AT_USER_SUFFIX;
                if (editableText != null) {
                    // The limit check adds the inserted length to the cursor position, not to the
                    // whole text length.
                    if (atText1.length() + cursorCount > this.maxLength) {
                        if (!exist) {
                            // The new user was appended last, so removing the final entry undoes
                            // only this call's addition.
                            this.atUserList.remove(this.atUserList.size() - 1);
                        }
                        return -1;
                    }

                    editableText.insert(cursorCount, atText1);
                } else {
                    if (atText1.length() > this.maxLength) {
                        if (!exist) {
                            this.atUserList.remove(this.atUserList.size() - 1);
                        }
                        return -1;
                    }

                    this.setText(atText1);
                }

                // The insert already ran the watcher, which colored the new mention because the
                // user was listed first.
                this.setSelection(cursorCount + atText1.length());
                return 0;
            }
        }
    }

    /**
     * Works like addAtUser for topics: a topic already listed with equal main text is not added
     * twice, and 0 or -1 is returned under the same conditions. Inserts "#topic# ", or "topic# "
     * when the character before the cursor is '#'. Example: empty text, topic "news": the cursor
     * is at 0, so "#news# " is inserted and the cursor ends at 7.
     */
    public int addTopicText(TopicWellModel topicWellModel) {
        if (topicWellModel == null) {
            return 0;
        } else if (TextUtils.isEmpty(topicWellModel.getTopicMainText())) {
            return 0;
        } else {
            boolean exist = false;
            if (this.topicWellList == null) {
                this.topicWellList = new ArrayList();
            } else {
                Iterator topicText = this.topicWellList.iterator();

                while (topicText.hasNext()) {
                    TopicWellModel cursorCount = (TopicWellModel) topicText.next();
                    if (cursorCount != null && TextUtils.equals(cursorCount.getTopicMainText(), topicWellModel.getTopicMainText())) {
                        exist = true;
                    }
                }
            }

            if (!exist) {
                this.topicWellList.add(topicWellModel);
            }

            int cursorCount1 = this.getSelectionEnd();
            Editable editableText = this.getText();
            //是否有#，决定后面要不要补#
            boolean hasTopic = editableText != null && cursorCount1 > 0 && editableText.length() >= cursorCount1 && editableText.charAt(cursorCount1 - 1) == TOPIC_WELL;
            String inputTopic = hasTopic ? topicWellModel.getTopicMainText() + TOPIC_WELL + AT_USER_SUFFIX : TOPIC_WELL + topicWellModel.getTopicMainText() + TOPIC_WELL + AT_USER_SUFFIX;
            if (editableText != null) {
                if (inputTopic.length() + cursorCount1 > this.maxLength) {
                    return -1;
                }

                editableText.insert(cursorCount1, inputTopic);
            } else {
                if (inputTopic.length() > this.maxLength) {
                    return -1;
                }

                this.setText(inputTopic);
            }

            this.setSelection(cursorCount1 + inputTopic.length());
            return 0;
        }
    }

    /**
     * Empties the mention list before the text, so the watcher run by setText has no mentions to
     * color.
     */
    public void clear() {
        if (this.atUserList != null) {
            this.atUserList.clear();
        }

        this.setText("");
    }

    public WtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public List<WtUser> getAtUserList() {
        if (this.atUserList != null && !this.atUserList.isEmpty()) {
            String textStr = this.getText().toString();
            if (TextUtils.isEmpty(textStr)) {
                return null;
            } else {
                List userList = null;
                Iterator userIterator = this.atUserList.iterator();

                while (true) {
                    WtUser user;
                    String nickName;
                    // The nested do-while loops only skip null users and empty names before the
                    // search below.
                    do {
                        do {
                            if (!userIterator.hasNext()) {
                                return userList;
                            }

                            user = (WtUser) userIterator.next();
                        } while (user == null);

                        nickName = user.getUserName();
                    } while (TextUtils.isEmpty(nickName));

                    String searchStr = AT_USER_PREFIX + nickName + AT_USER_SUFFIX;
                    int index = textStr.indexOf(searchStr);
                    if (index > -1) {
                        if (userList == null) {
                            userList = new ArrayList();
                        }

                        userList.add(user);
                    }
                }
            }
        } else {
            return null;
        }
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    /**
     * Setting the text to itself reruns the watcher, which recolors for the new list; the
     * selection end is saved first because setText moves the cursor.
     */
    public void setAtUserList(List<WtUser> userList) {
        this.atUserList = userList;
        int selectionEnd = this.getSelectionEnd();
        this.setText(this.getText());
        this.setSelection(selectionEnd);
    }

    /**
     * Replaces all existing input filters with one LengthFilter that caps typing, and stores the
     * limit that addAtUser and addTopicText check.
     */
    public void setMaxLength(int maxLength) {
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(maxLength);
        this.setFilters(new InputFilter[]{filter});
        this.maxLength = maxLength;
    }

    public void setOnSingleCharInput(WtEditText.OnSingleCharInput onSingleCharInput) {
        this.mOnSingleCharInput = onSingleCharInput;
    }

    /**
     * Assigns the lists before setText so the watcher colors the new text with them, then moves
     * the cursor to the end.
     */
    public void setText(CharSequence text, List<WtUser> atList, List<TopicWellModel> topicWellModelList) {
        this.atUserList = atList;
        this.topicWellList = topicWellModelList;
        this.setText(text);
        this.setSelection(this.length());
    }

    public WtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    /**
     * Keeps the current topic list.
     */
    public void setText(CharSequence text, List<WtUser> userList) {
        this.setText(text, userList, this.topicWellList);
    }

    /**
     * A span with the range it should cover; endIndex is exclusive, as Spannable.setSpan takes it.
     */
    public static class SpanDesc {
        public Object span;
        public int startIndex;
        public int endIndex;

        public SpanDesc(Object span, int startIndex, int endIndex) {
            this.span = span;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }

    /**
     * Receives each single typed character; the watcher ignores the returned boolean.
     */
    public interface OnSingleCharInput {
        boolean onCharInput(CharSequence text);
    }
}
