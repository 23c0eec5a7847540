/*
 * A horizontally scrolling breadcrumb bar for a file browser. initRoot and append add clickable
 * text segments to one TextView, each followed by an arrow image. pathItemList keeps the matching
 * segment strings in the same order. Clicking a segment pops the later segments with backParent,
 * joins what is left with "/" and hands that path to the listener. backParent cuts text by the
 * popped segment's length plus the arrow's length, so the text and the list must change together.
 */
package com.elbebex.module.settings.diagnose.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;

import java.util.LinkedList;

public class PathTextView extends LinearLayout {
   public SpannableString mArrowIcon;
   public Context mContext;
   public PathTextView.OnPathItemClickListener mListener;
   public LinkedList<PathTextView.PathItem> pathItemList;
   public HorizontalScrollView hsView;
   public TextView mTextView;
   public String mSdcardPath;
   public String mWifiKeyPath;

   public final int TEXT_COLOR = Color.parseColor("#606060");

   /**
    * This constructor inflates nothing and leaves hsView, mTextView and pathItemList null, so only
    * the attribute-set constructor gives a working view.
    */
   public PathTextView(Context context) {
      super(context);
      this.mContext = context;
   }

   public PathTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.mContext = context;
      View view = LayoutInflater.from(this.mContext).inflate(R.layout.wtset_diagnose_fm_scrollview_path, this, true);
      this.hsView = (HorizontalScrollView)view.findViewById(R.id.fm_scroll_view);
      this.mTextView = (TextView)view.findViewById(R.id.fm_root_path);
      this.mTextView.setMovementMethod(LinkMovementMethod.getInstance());
      this.pathItemList = new LinkedList<PathTextView.PathItem>();
      // The app's data directory (the parent of getFilesDir) and the SD card root are the two
      // roots that initRoot shows with a named label.
      this.mWifiKeyPath = context.getFilesDir().getParent();
      this.mSdcardPath = JSONUtil.getSDCardRootPath(); 
   }

   private SpannableString addArrowIcon() {
      // The image span covers the four placeholder characters, so the word is never drawn. Flag 33
      // is SPAN_EXCLUSIVE_INCLUSIVE, and alignment 2 selects CustomImageSpan's font-centering
      // mode. The string is kept in a field because backParent needs its length.
      this.mArrowIcon = new SpannableString("icon");
      CustomImageSpan span = new CustomImageSpan(this.mContext, R.drawable.wtset_diagnose_fm_path_right_arrow, 2);
      this.mArrowIcon.setSpan(span, 0, 4, 33);
      return this.mArrowIcon;
   }

   // Builds a clickable segment for the given path; the label, if given, is shown instead of the path.
   private SpannableString createSpannableString(String path, String label) {
      int length;
      SpannableString result;
      // The click span always holds the path string itself, even when a label is shown. This is
      // what lets MyClickableSpan match the span to its list item.
      if(label == null) {
         SpannableString spannable = new SpannableString(path);
         length = path.length();
         spannable.setSpan(new PathTextView.MyClickableSpan(path), 0, length, 33);
         length = path.length();
         spannable.setSpan(new ForegroundColorSpan(TEXT_COLOR), 0, length, 33);
         result = spannable;
      } else {
         result = new SpannableString(label);
         length = label.length();
         result.setSpan(new PathTextView.MyClickableSpan(path), 0, length, 33);
         length = label.length();
         result.setSpan(new ForegroundColorSpan(TEXT_COLOR), 0, length, 33);
      }

      return result;
   }

   public void append(String path) {
      this.mTextView.append(this.createSpannableString(path, null));
      this.pathItemList.addLast(new PathTextView.PathItem(path));
      this.mTextView.append(this.addArrowIcon());
      // The scroll is posted with a delay so it runs after the new text is laid out. 66 is
      // View.FOCUS_RIGHT, which jumps to the newest segment.
      this.hsView.postDelayed(new Runnable() {
         @Override
         public void run() {
            PathTextView.this.hsView.fullScroll(66);
         }
      }, 100L);
   }

   public void backParent() {
      // For example, popping "docs" cuts 4 + 4 = 8 characters off the end. The list must not be
      // empty, and an arrow must already have been built.
      int length = ((PathTextView.PathItem)this.pathItemList.removeLast()).mCurFile.length();
      CharSequence text = this.mTextView.getText();
      this.mTextView.setText(text.subSequence(0, text.length() - length - this.mArrowIcon.length()));
   }

   public void clearAllText() {
      // Only the text is cleared here. pathItemList is reset by initRoot.
      this.mTextView.setText("");
   }

   public void initRoot(String rootPath) {
      this.pathItemList.clear();
      this.pathItemList.addLast(new PathTextView.PathItem(rootPath));
      if(rootPath.equals(this.mWifiKeyPath)) {
         // A root matching neither known path gets only the arrow, with no clickable segment.
         this.mTextView.append(this.createSpannableString(rootPath, this.mContext.getString(R.string.fm_path_def)));
      } else if(rootPath.equals(this.mSdcardPath)) {
         this.mTextView.append(this.createSpannableString(rootPath, this.mContext.getString(R.string.fm_path_sdcard)));
      }

      this.mTextView.append(this.addArrowIcon());
   }

   public boolean isCurrentRootPath() {
      boolean isRoot;
      // Both a list holding only the root and an empty list count as being at the root.
      if(this.pathItemList.size() <= 1) {
         isRoot = true;
      } else {
         isRoot = false;
      }

      return isRoot;
   }

   public void setOnPathItemClickListener(PathTextView.OnPathItemClickListener listener) {
      this.mListener = listener;
   }

   public interface OnPathItemClickListener {
      void onPathItemClick(String path);
   }

   public class MyClickableSpan extends ClickableSpan {
      public String mSubPath;

      public MyClickableSpan(String subPath) {
         this.mSubPath = subPath;
      }

      @Override
      public void onClick(View view) {
         // != compares references. It matches because each span holds the same String object that
         // its PathItem stores.
         while(((PathTextView.PathItem)PathTextView.this.pathItemList.getLast()).mCurFile != this.mSubPath) {
            PathTextView.this.backParent();
         }

         // For example, items "/sdcard", "docs" and "a" join to "/sdcard/docs/a".
         StringBuilder builder = new StringBuilder();
         builder.append(((PathTextView.PathItem)PathTextView.this.pathItemList.get(0)).mCurFile);

         for(int i = 1; i < PathTextView.this.pathItemList.size(); ++i) {
            builder.append("/" + ((PathTextView.PathItem)PathTextView.this.pathItemList.get(i)).mCurFile);
         }

         if(PathTextView.this.mListener != null) {
            PathTextView.this.mListener.onPathItemClick(builder.toString());
         }

      }

      @Override
      public void updateDrawState(TextPaint paint) {
         // Link styling is overridden so segments draw black with no underline.
         paint.setColor(PathTextView.this.getResources().getColor(android.R.color.black));
         paint.setUnderlineText(false);
      }
   }

   public class PathItem {
      public String mCurFile;

      public PathItem(String curFile) {
         this.mCurFile = curFile;
      }
   }
}
