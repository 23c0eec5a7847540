/*
 * Draws an image span at a vertical position chosen by its alignment mode, and in getSize reports
 * font metrics that make the line tall enough for the image. Mode 1 lifts the image by the font
 * descent, mode ALIGN_FONTCENTER centers it on the text, and any other value bottom-aligns it to
 * the line.
 */
package com.elbebex.module.settings.diagnose.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CustomImageSpan extends ImageSpan {
   // Alignment mode that centers the image on the text's font metrics.
   public int ALIGN_FONTCENTER = 2;
   
   public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
      super(context, resourceId, verticalAlignment);
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      Drawable drawable = this.getDrawable();
      // Saving and restoring the canvas keeps the translation from shifting any text drawn after
      // this span.
      canvas.save();
      Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
      int transY = bottom - drawable.getBounds().bottom;
      // Mode 1 lifts the image off the line bottom by the font descent. For example, bottom 40,
      // image bounds bottom 20 and descent 5 give transY 15.
      if(this.mVerticalAlignment == 1) {
         transY -= fontMetrics.descent;
      } else if(this.mVerticalAlignment == ALIGN_FONTCENTER) {
         // Averaging the baseline plus descent and the baseline plus ascent gives the text's
         // vertical middle, and half the bounds bottom is then taken off. For example, y 30,
         // ascent -20, descent 6 and bounds bottom 20 give (36 + 10) / 2 - 10 = 13.
         transY = (y + fontMetrics.descent + (y + fontMetrics.ascent)) / 2 - drawable.getBounds().bottom / 2;
      }

      canvas.translate(x, (float)transY);
      drawable.draw(canvas);
      canvas.restore();
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Drawable drawable = this.getDrawable();
      Rect bounds = drawable.getBounds();
      // fm is null when the caller only needs the width.
      if(fm != null) {
         Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
         int fontHeight = fontMetrics.bottom - fontMetrics.top;
         int halfImageHeight = (bounds.bottom - bounds.top) / 2;
         int quarterFontHeight = fontHeight / 4;
         // The image is split around a point a quarter font height above the baseline. For
         // example, image height 40 and font height 32 give top and ascent -28, bottom and descent
         // 12, a 40 px line.
         int descent = halfImageHeight - quarterFontHeight;
         fm.top = -(halfImageHeight + quarterFontHeight);
         fm.ascent = fm.top;
         fm.bottom = descent;
         fm.descent = descent;
      }

      // The width is the bounds' right edge, which is the image width when its left edge is 0.
      return bounds.right;
   }
}
