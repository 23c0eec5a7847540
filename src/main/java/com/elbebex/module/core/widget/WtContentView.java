/*
 * A TextView that shows text folded to a maximum number of lines, ending the last visible line
 * with an ellipsis and a clickable end text that calls the expand listener. It also colours "@name
 * " mentions and "#topic#" tags as clickable spans and turns face codes into images through
 * FaceSmileUtil. The work happens once per text in onMeasure, driven by mFoldState: setText stores
 * the raw text in the Start state, onMeasure switches to Ing while it replaces the text with the
 * folded result, then sets Finish. The next outside setText, or a change to max lines or end text,
 * moves the state back to Start so the next measure folds again. The mention and topic lists must
 * be set before that measure, as the setText overloads taking lists do.
 */
package com.elbebex.module.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.FaceSmileUtil;
import com.elbebex.module.core.utils.IntentUtil;

import java.util.List;

@SuppressLint("AppCompatCustomView")
public class WtContentView extends TextView {
		public static final String AT_USER_PREFIX="@";
		public static final String AT_USER_SUFFIX=" ";
		public static final String TOPIC_WELL_MARK="#";
		/**
		 * Fold states. Start means the current text still needs folding in onMeasure. Ing makes
		 * setText pass text through untouched while onMeasure writes its result. Finish means the
		 * shown text is already folded.
		 */
		public static final int Fold_State_Start=0;
		public static final int Fold_State_Ing=1;
		public static final int Fold_State_Finish=2;
		public static int DEFAULT_FOLD_MAX_LINES=7;
		/**
		 * Shared by every instance. The first instance sets it from a colour resource while it is
		 * still 0. Mention and topic spans always use it, not mEndTextColor.
		 */
		public static int DEFAULT_END_TEXT_COLOR;
		public String mEllipsisSign="...";
		public String mEndText=" 全文";
		public int mFoldMaxLines;
		public int mEndTextColor;
		public int mFoldState = Fold_State_Start;
		//折疊時的点击事件
		public SpannableString mEndSpannableString;
		public LinkTouchMovementMethod mLinkTouchMovementMethod;
		public List<WtUser>mAtUserList;
		public List<String>mTopicWellList;
		public OnClickListener mOnClickListener;
		public OnClickListener mOnExpandClickListener;
		/**
		 * Raw text before face formatting. It is re-applied whenever folding must restart, because
		 * the shown text may already be cut short and carry the end span.
		 */
		private CharSequence mOriginalText;
		public WtContentView(Context context) {
			super(context);
			init(context,null);
		}
		
		@Override
		public void setText(CharSequence text, TextView.BufferType type) {
			// A new text after a finished fold must be folded again, so the state goes back to
			// Start before the switch.
			if (mFoldState == Fold_State_Finish) {
				mFoldState = Fold_State_Start;
			}
			switch (mFoldState) {
				case Fold_State_Ing:
					// In the Ing state the text comes from onMeasure, already formatted, and must
					// not replace mOriginalText.
					super.setText(text, type);
					break;
				case Fold_State_Start:
					mOriginalText = text;
					super.setText(FaceSmileUtil.formatFaceImage(getContext(),text), type);
					break;
			}	
		}
		public WtContentView(Context context, AttributeSet attrs) {
			super(context, attrs);
			init(context,attrs);
		}
		
		public WtContentView(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			init(context,attrs);
		}
		
		/**
		 * The lists are stored before super.setText because onMeasure reads them when it formats
		 * the text. requestLayout makes sure that measure happens.
		 */
		public void setText(CharSequence text, List<WtUser> atUserList) {
			this.mAtUserList = atUserList;
			super.setText(text);
			requestLayout();
		}

		public void setText(CharSequence text, List<WtUser> atUserList,List<String>topicWellList) {
			this.mAtUserList = atUserList;
			this.mTopicWellList=topicWellList;
			super.setText(text);
			requestLayout();
		}
		/**
		 * @return 收起时的最大行数
		 * */
		public int getFoldMaxLines() {
			return mFoldMaxLines;
		}
		/**
		 * @param maxLines
		 * 设置折叠最大行数
		 */
		public void setFoldMaxLines(int maxLines) {
			// When the text is already folded, the full original text is restored so the next
			// measure folds it with the new limit rather than the cut text.
			if (mFoldMaxLines != maxLines) {
				if (mFoldState == Fold_State_Finish) {
					mFoldState = Fold_State_Start;
					setText(mOriginalText);
				}
				mFoldMaxLines = maxLines;
				requestLayout();
			}
		}
		
		/**
		 * @param ellipsis 设置点击全文按钮的省略号
		 * */
		public void setEllipsisSign(String ellipsis) {
			if (!TextUtils.equals(mEllipsisSign, ellipsis)) {
				setEndText(ellipsis, mEndText);
			}
		}
		/**
		 * @param endText 设置点击全文按钮的文字
		 * */
		public void setEndText(String endText) {
			if (!TextUtils.equals(endText, mEndText)) {
				setEndText(mEllipsisSign, endText);
			}
		}
		
		/**
		 * @param ellipsis 设置点击全文按钮的部分信息
		 * */
		public void setEndText(String ellipsis,String endText) {
			// As in setFoldMaxLines, a finished fold is undone first so the new end text is
			// measured against the full text.
			if (mFoldState==Fold_State_Finish) {
				mFoldState=Fold_State_Start;
				setText(mOriginalText);
			}
			mEllipsisSign = ellipsis;
			mEndText = endText;
			initEndSpannableString(false);
			requestLayout();
		}
		
		/**
		 * @param color 设置点击全文按钮的颜色
		 * */
		public void setEndTextColor(int color) {
			mEndTextColor = color;
			// Passing true forces a rebuild, because only the colour changed and the text
			// comparison would otherwise skip it.
			initEndSpannableString(true);
		}
		
		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			// Available text width. It is used both to lay out the text and to check how much of
			// the last line fits.
			int foldMeasureWidth = getMeasuredWidth()-getPaddingLeft()-getPaddingRight();
			
			CharSequence text = getText();
			if (!TextUtils.isEmpty(text)) {
			if (mFoldState==Fold_State_Start) {
				// Set before any setText below, so those calls take the Ing path and keep
				// mOriginalText.
				mFoldState=Fold_State_Ing;
				Layout layout = CommonUtil.ensureTextViewLayout(this, foldMeasureWidth);
				int heightMeasureSpec_changed=heightMeasureSpec;
				int lineCount = layout.getLineCount();
				if (lineCount>=mFoldMaxLines) {
					int startPosLine1 = layout.getLineStart(mFoldMaxLines-1);           // 折叠后最后一行第一个字符位置  
			        int endPosLine1 = layout.getLineEnd(mFoldMaxLines-1);  
			        // With exactly mFoldMaxLines lines, and the last one reaching the end of the
			        // text, everything already fits. Only the highlights are applied and no end
			        // text is added.
			        if(lineCount==mFoldMaxLines&&endPosLine1>=text.length()) {
			        	SpannableString spans = text instanceof SpannableString?(SpannableString)text:new SpannableString(text);
						CharSequence usedText = formatAtString(String.valueOf(text) , spans, mAtUserList,mTopicWellList);
						SpannableString endTImageSpances = FaceSmileUtil.formatFaceImage(getContext(),usedText);
			        	setFocusable(false);
						setText(endTImageSpances);
					}else {
						// Width of the layout, which the last visible line plus the end span must
						// fit within.
						int width = layout.getWidth();    // 只有一行的宽度  
						CharSequence lines = text.subSequence(startPosLine1, endPosLine1);
						int lineStr = endPosLine1 - startPosLine1;
						//获取该行的"\n" 位置
						int newLineEndIndex=-1;
						for (int i = 0; i < lines.length(); i++) {
							if (lines.charAt(i) == '\n') {
								newLineEndIndex = i;
								break;
							}
						}
						// A line break inside the last visible line cuts it there, so the end span
						// follows the text on that same line.
						if (newLineEndIndex!=-1) {
							lineStr=newLineEndIndex;
						}
						// Drops one character at a time until the kept prefix plus the end span
						// fits. For example, if 20 kept characters plus the span measure 320
						// against a width of 300, lineStr becomes 19, then 18, and so on until the
						// measured width is 300 or less. If lineStr reaches 0, the cut falls at
						// the start of the line.
						while (lineStr > 0) {
							CharSequence endSubSequence = lines.subSequence(0, lineStr);
							SpannableStringBuilder ssbUtilCaculate = new SpannableStringBuilder();
							ssbUtilCaculate.append(endSubSequence).append(mEndSpannableString);
							float widthUtilCaculate = Layout.getDesiredWidth(ssbUtilCaculate, 0, ssbUtilCaculate.length(), getPaint());

							if (widthUtilCaculate > width) {
								--lineStr;
								//截断位置落在表情 [xxx] 末尾时，整个表情一起去掉，避免拆开表情
								char charAt = lines.charAt(lineStr);
								if (charAt ==']') {
									int Index = -1;
									for (int i = lineStr; i >= 0; i--) {
										if (lines.charAt(i) == '[') {
											Index = i;
											break;
										}
									}
									if (Index > -1) {
										boolean result = FaceSmileUtil.sFaceMapRecognizer.get(
												String.valueOf(lines.subSequence(Index,lineStr+1 ))) != null;
										if (result) {
											lineStr = Index;
										}
									}
								}
							} else {
								break;
							}
						}
						// The folded text is everything before the last visible line plus the part
						// of that line that fits.
						CharSequence endSubSequence = text.subSequence(0,startPosLine1+lineStr);
						// 含有表情文本
						SpannableString spans = endSubSequence instanceof SpannableString?(SpannableString)endSubSequence:new SpannableString(endSubSequence);
						setMovementMethod(mLinkTouchMovementMethod);
						setFocusable(false);
						CharSequence usedText = formatAtString(String.valueOf(endSubSequence) , spans, mAtUserList,mTopicWellList);
						//文本中含有@信息的，显示高亮
						SpannableString spanString = FaceSmileUtil.formatFaceImage(getContext(),usedText);
						// The end span is appended after the formatted prefix so it sits right
						// after the cut.
						setText(spanString);
						append(mEndSpannableString);
						// The text has changed, so the layout is rebuilt to get its real height.
						// If it differs from the first measure, the view is measured again with an
						// AT_MOST spec at the larger of the two heights.
						int height = CommonUtil.ensureTextViewLayout(this, foldMeasureWidth).getHeight();
						int measureHeight = getMeasuredHeight();
						if (height != measureHeight) {
							heightMeasureSpec_changed = height > measureHeight? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.AT_MOST);
						}
					} 
				} else {
					SpannableString spans = text instanceof SpannableString?(SpannableString)text:new SpannableString(text);
					CharSequence usedText = formatAtString(String.valueOf(text) , spans, mAtUserList,mTopicWellList);
					SpannableString endTImageSpances = FaceSmileUtil.formatFaceImage(getContext(),usedText);
					setFocusable(false);
					setText(endTImageSpances);
				}
				if (heightMeasureSpec_changed!=heightMeasureSpec) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec_changed);
				}
				mFoldState=Fold_State_Finish;
			}
			}
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent even) {
			boolean result = super.onTouchEvent(even);
			if (mLinkTouchMovementMethod!=null) {
				// Once the movement method exists, which init ensures, the result reports only
				// whether a span is currently pressed. What the superclass returned is ignored.
				result=mLinkTouchMovementMethod.mPressedSpan!=null;
			}
			return result;
		}
		@Override
		public boolean performLongClick() {
			boolean performLongClick = false;
			try {
				// Any Throwable thrown by the platform's long-click handling is caught and
				// printed, and the method then reports false.
				performLongClick = super.performLongClick();
			}catch (Throwable e) {
				e.printStackTrace();
			}
			return performLongClick;
		}
		@Override
		public void setOnClickListener(OnClickListener l) {
			// The listener is kept here instead of going to the superclass. The one listener
			// registered in init forwards to whichever listener is current, and does nothing while
			// it is null.
			mOnClickListener=l;
		}
		
		public void setOnExpandClickListener(OnClickListener l) {
			mOnExpandClickListener=l;
		}
		
		/**
		 * @param result 原始文本
		 * @param spannableString 原始文本
		 * @return 高亮处理好的文本
		 * 暂时只对
		 * 1.@评论
		 * 2.#话题# 标签
		 * 其他的暂时不做处理
		 * */
		private CharSequence formatAtString(String result, SpannableString spannableString,List<WtUser> atUserList,List<String>topicWellList) {
			// Returns spannableString as passed unless both texts are non-empty and at least one
			// list has entries. The indexes come from result, so it must hold the same characters
			// as spannableString.
			if (!TextUtils.isEmpty(result)&&!TextUtils.isEmpty(spannableString)&&((atUserList!=null&&!atUserList.isEmpty())||(topicWellList!=null&&!topicWellList.isEmpty()))){
				boolean enableClickEvent=false;
				if (atUserList!=null) {
					for (final  WtUser  atUser : atUserList) {
						String userName = atUser.getUserName();
						if (!TextUtils.isEmpty(userName)) {
							// Mentions match only as "@name" followed by a space.
							userName=AT_USER_PREFIX+userName+AT_USER_SUFFIX;
							int flag=0;
							while(flag<result.length()) {
								flag=result.indexOf(userName,flag);
								if (flag>=0) {
									if (spannableString==null) {
										spannableString=new SpannableString(result);
									}
									// The span leaves out the trailing space. For "@Ann " found at
									// 3, length is 7, so [3,7) covers "@Ann", and the next search
									// starts at the space at 7.
									int length = flag+userName.length()-1;
									spannableString.setSpan(new ForegroundColorSpan(DEFAULT_END_TEXT_COLOR),flag,length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
									spannableString.setSpan(new ClickableSpan() {
												@Override
												public void onClick(View widget) {
														// A user that already has relation data opens the
														// home page directly. Otherwise the user is fetched
														// first, and navigation happens only on result code
														// 1 with a WtUser result.
														if (atUser.getUserRelation()!=null) {
															IntentUtil.gotoUserHomePage(widget.getContext(), atUser);
														}else {
															GetUserInfoTask.getUserInfo(atUser.getUhid(), new ICallback() {
																@Override
																public void run(int resultCode, String reason, Object obj) {
																	if (resultCode==1&&obj instanceof WtUser) {
																		WtUser userLocalBrand= (WtUser)obj;
																		IntentUtil.gotoUserHomePage(widget.getContext(), userLocalBrand);
																	}
																}
															});
														}
												}
												@Override
												public void updateDrawState(TextPaint ds) {
													ds.setUnderlineText(false);
												}
											},
									flag, length,
											Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
									enableClickEvent=true;
									flag=length;
								}else {
									break;
								}
							}
						}
					}
				}
				if (topicWellList!=null) {
					//以最先出现的关键词为准，从上一个匹配的结尾继续扫描
					int flag=0;
					// Example: "hi #x# and #y#" with the list [y, x]. The earliest tag is x at 3,
					// span [3,6), so flag becomes 6. Then y is found at 11, span [11,14), and flag
					// 14 ends the loop. Unlike mentions, a topic span includes both '#' marks.
					while(flag<result.length()) {
						final String keyWordString = getEarlierMatchTopic(result,flag,topicWellList);
						if (TextUtils.isEmpty(keyWordString)) {
							break;
						}
						//找到最先出现关键词，
						String useKeyWords = TOPIC_WELL_MARK+keyWordString+TOPIC_WELL_MARK;
						flag=result.indexOf(useKeyWords, flag);
						if (flag>=0) {
							//开始处理文本
							if (spannableString==null) {
								spannableString=new SpannableString(result);
							}
							int length = flag+useKeyWords.length();
							spannableString.setSpan(new ForegroundColorSpan(DEFAULT_END_TEXT_COLOR),flag,length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							spannableString.setSpan(new ClickableSpan() {
								@Override
								public void onClick(View view) {
									IntentUtil.gotoTopicWellMainActivity(view.getContext(), keyWordString);
								}
								@Override
								public void updateDrawState(TextPaint ds) {
									ds.setUnderlineText(false);
								}
							},
									flag, length,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							enableClickEvent=true;
							flag=length;
						}
						else {
							break;
						}
					}
				}
				if (enableClickEvent) {
					// ClickableSpans only receive taps through a movement method, so it is
					// installed whenever any span was added.
					setMovementMethod(mLinkTouchMovementMethod);
					setFocusable(false);
				}
			}
			return spannableString;
		}
		
		/**
		 * Returns the key whose "#key#" appears first at or after minNumber, or null when none
		 * does. Empty keys are skipped. Because the comparison is strict, the earlier list entry
		 * wins a tie at the same position.
		 */
		private  String getEarlierMatchTopic(String result , int minNumber, List<String> topicWellList) {
				String earlierWell=null;
				if (topicWellList!=null&&topicWellList.size()!=0) {
						int eaiierMatchNumber=Integer.MAX_VALUE;
					for (String key : topicWellList) {
						if (!TextUtils.isEmpty(key)) {
							// 从minNumber后开始搜索#key#的关键字
							int matchPosition = result.indexOf(TOPIC_WELL_MARK+String.valueOf(key)+TOPIC_WELL_MARK, minNumber);
							if (matchPosition>=0&&matchPosition<eaiierMatchNumber) {
								eaiierMatchNumber=matchPosition;
								earlierWell = key;
							}
						}
					}
				}
				return earlierWell;
		}
		private void init(Context context,AttributeSet attrs){
			TypedArray typedArray=null;
			// Without XML attributes, or when reading them throws, the limit stays at
			// DEFAULT_FOLD_MAX_LINES. The TypedArray is recycled in every case.
			int maxLines=DEFAULT_FOLD_MAX_LINES;
			try{
				if(attrs!=null){
					typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContentView);
					maxLines= typedArray.getInt(R.styleable.ContentView_foldMaxLine, DEFAULT_FOLD_MAX_LINES);
				}
			}catch (Exception e) {
				e.printStackTrace();
			}finally {
				if(typedArray!=null){
					typedArray.recycle();
				}
			}
			if (DEFAULT_END_TEXT_COLOR==0) {
				DEFAULT_END_TEXT_COLOR = ContextCompat.getColor(getContext(), R.color.wtcore_primary_click_blue_text);
			}
			mEndTextColor=DEFAULT_END_TEXT_COLOR;
			mLinkTouchMovementMethod=new LinkTouchMovementMethod();
			String mClosetext = getContext().getString(R.string.wtcore_all_content);
			if (!TextUtils.isEmpty(mClosetext)) {
				mEndText=mClosetext;
			}else {
				// An empty resource string leaves only the ellipsis as the end text.
				mEndText=null;
			}
			initEndSpannableString(false);
			// mFoldMaxLines still holds 0 here, so any non-zero limit is stored and a layout is
			// requested.
			setFoldMaxLines(maxLines);
			// This is the only listener given to the superclass. Clicks reach callers through
			// mOnClickListener.
			super.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnClickListener!=null) {
						mOnClickListener.onClick(v);
					}
				}
			});
		}
		/**
		 * @param flag 初始化点击全文按钮的行为
		 * flag=true 的时候忽略 文本是否相同，因为文本颜色值不参与到 本身文本的Equals中去
		 * */
		private void initEndSpannableString(boolean flag) {
			String endTextString = mEllipsisSign+(mEndText == null ? "" : mEndText);
			// Without force, an end span with identical text is kept as is, so repeated setters do
			// not rebuild it.
			if (!flag&&mEndSpannableString!=null&&TextUtils.equals(mEndSpannableString, endTextString)) {
				return;
			}
			mEndSpannableString = new SpannableString(endTextString);
					ForegroundColorSpan span = new ForegroundColorSpan(
							mEndTextColor);
					ClickableSpan clickSpan = new ClickableSpan() {
						@Override
						public void onClick(View widget) {
							if (mOnExpandClickListener != null) {
								mOnExpandClickListener.onClick(widget);
							}
						}
						@Override
						public void updateDrawState(TextPaint ds) {
							ds.setUnderlineText(false);
						}
					};
					// The colour and click spans cover only the end text, not the ellipsis. For
					// "..." plus " 全文", the string has length 6 and the spans cover [3,6). A null
					// end text gives an empty range at the end.
					int spanEndStartPosition = endTextString.length()
							- (mEndText == null ? 0 : mEndText.length());
					int spanEndEndPosition = endTextString.length();
					mEndSpannableString.setSpan(span, spanEndStartPosition,
							spanEndEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					mEndSpannableString.setSpan(clickSpan, spanEndStartPosition,
							spanEndEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    }
}
