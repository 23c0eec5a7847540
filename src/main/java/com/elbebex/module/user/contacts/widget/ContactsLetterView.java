/*
 * Draws a vertical strip of index letters and turns vertical touches into letter selections
 * reported to an OnTouchingLetterChangedListener. Both onDraw and dispatchTouchEvent divide the
 * view height into 27 equal slots and center the band of mLetters in it, so a touched slot maps to
 * the letter drawn there. mChoose is shared between them: a touch sets it, onDraw highlights it,
 * and lifting the finger resets it.
 */
package com.elbebex.module.user.contacts.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elbebex.module.core.utils.JSONUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class ContactsLetterView extends View {

    public OnTouchingLetterChangedListener listener;
    public String[] mLetters = new String[]{"+", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S",
            "T", "U", "V", "W",
            "X", "Y", "Z", "#"};

    public Paint mPaint = new Paint();
    public int mHeight;
    /**
     * Index of the highlighted letter; -1 means none is highlighted.
     */
    public int mChoose = -1;
    public Context mContext;

    /**
     * Replaces mLetters with the distinct values of lettersList, sorted, and redraws; e.g. [B, #,
     * A, B] becomes [A, B, #].
     */
    public void setLetters(List<String> lettersList) {
        List<String> listLetters = new ArrayList<>();
        HashSet<String> hashSet = new HashSet<>();
        hashSet.addAll(lettersList);
        listLetters.addAll(hashSet);
        // Strings other than "#" use case-sensitive compareTo, so uppercase letters sort before
        // lowercase ones.
        Collections.sort(listLetters, new Comparator() {
            @Override
            public int compare(Object arg0, Object arg1) {
                String user0 = (String) arg0;
                String user1 = (String) arg1;
                // "#" 排在最后，其余按字母顺序
                if (user0.equalsIgnoreCase("#") && !user1.equalsIgnoreCase("#")) {
                    return 1;
                } else if (!user0.equalsIgnoreCase("#") && user1.equalsIgnoreCase("#")) {
                    return -1;
                } else {
                    return user0.compareTo(user1);
                }
            }
        });
        mLetters = listLetters.toArray(new String[listLetters.size()]);
        invalidate();
    }

    public ContactsLetterView(Context context) {
        super(context);
        mContext = context;
    }

    public ContactsLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ContactsLetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = mChoose;
        // Lifting the finger clears the tinted background and the highlight; every other action is
        // handled as a press or drag.
        if (action == MotionEvent.ACTION_UP) {
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            mChoose = -1;
            invalidate();
        } else {
            // Height of the letter band; e.g. height 540 gives 20-pixel slots, five letters give h
            // 100 and padding 220.
            int h = getHeight() / 27 * (mLetters.length);
            int paddingTopAndBottom = (getHeight() - h) / 2;
            if (y < paddingTopAndBottom || y > paddingTopAndBottom + h) {
                // 超出边界了
                return true;
            }
            // Continuing the example, y 265 gives (265 - 220) / 20 = 2.25, truncated to index 2.
            int letterIndex = (int) ((y - paddingTopAndBottom) / (getHeight() / 27));
            // Clamps a touch on the band's bottom edge, where y equals padding plus h, to the last
            // letter.
            if (letterIndex > mLetters.length - 1) {
                letterIndex = mLetters.length - 1;
            }
            setBackgroundDrawable(new ColorDrawable(0x4cdbdbdb));
            // The listener fires only when the slot changes, so dragging within one letter reports
            // it once.
            if (oldChoose != letterIndex && letterIndex >= 0 && letterIndex < mLetters.length) {
                if (listener != null) {
                    listener.onTouchingLetterChanged(mLetters[letterIndex], letterIndex);
                }
                mChoose = letterIndex;
            }
        }
        // Consumes every event so the strip keeps receiving the whole gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Height is taken on every draw, so the letters follow a resize as the touches do.
        mHeight = getHeight();
        // Same 27-slot division as dispatchTouchEvent; the two must stay in step or touches stop
        // matching the drawn letters.
        int singleHeight = mHeight / 27;
        // 根据字母的数量确定上下留白
        int padding = (mHeight - singleHeight * (mLetters.length)) / 2;
        for (int i = 0; i < mLetters.length; i++) {
            // The paint is reset after each letter, so color, typeface and size must be set again
            // on every pass.
            mPaint.setColor(Color.parseColor("#ff0285f0"));
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(JSONUtil.dip2px(mContext, 12));
            if (i == mChoose) {
                mPaint.setColor(Color.parseColor("#ffc8c8c8"));
                mPaint.setFakeBoldText(true);
            }
            // x坐标就等于控件的一半减去字母宽度的一半
            float xPos = width / 2 - mPaint.measureText(mLetters[i]) / 2;
            // y坐标等于控件的Padding值加上(字母索引+1)乘以每个字母的高度
            float yPos = padding + singleHeight * (i + 1);
            // The baseline sits at the bottom of slot i; with the example above, letter 0 is drawn
            // at y 240.
            canvas.drawText(this.mLetters[i], xPos, yPos, this.mPaint);
            this.mPaint.reset();// 重置
        }

    }


    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s, int c);
    }

}
