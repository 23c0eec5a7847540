/*
 * Image view that clips its drawing to a rounded rectangle or a circle. The radius and circle flag
 * come from the code constructor or from styled XML attributes. onDraw rebuilds the clip path from
 * the current size on each draw, then lets AppCompatImageView draw the image inside it.
 */
package com.elbebex.module.core.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import com.elbebex.module.core.R

class RoundCornerImageView:AppCompatImageView {

    private val paint: Paint = Paint()
    private val rectF: RectF = RectF()
    private val path: Path = Path()
    private val filter: PaintFlagsDrawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * round corner size
     */
    private var corner: Float = 0f
    private var circle: Boolean = false
    private var strokeWidth: Float = 0f // 暂未使用
    private var strokeColor: Int = 0 // 暂未使用

    /**
     * Radius is in pixels; circle stays false, so this always draws a rounded rectangle.
     */
    constructor(context: Context, corner: Float) : super(context) {
        paint.isAntiAlias = true
        this.corner = corner
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        paint.isAntiAlias = true
        getCorner(attributes)
    }

    private fun getCorner(set: AttributeSet) {
        val array: TypedArray = context.obtainStyledAttributes(set, R.styleable.RoundCornerImageView)
        // getDimension converts the XML unit to pixels; without the attribute the radius is 0 and
        // corners stay square.
        corner = array.getDimension(R.styleable.RoundCornerImageView_corner, 0f)
        circle = array.getBoolean(R.styleable.RoundCornerImageView_circle, false)

        strokeWidth = array.getDimension(R.styleable.RoundCornerImageView_stokeWidth,0f)
        strokeColor = array.getColor(R.styleable.RoundCornerImageView_stokeColor,0)
        // A TypedArray must be recycled after reading and not used afterwards.
        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        // drop the shape from the previous draw so it does not pile up
        path.reset()
        if (circle) {
            // Centre and radius come from width only: a 200x100 view gets radius 100 at (100, 50),
            // so the circle overflows the height and top and bottom stay flat.
            path.addCircle(width * 1.0f / 2, height * 1.0f / 2, width * 1.0f / 2, Path.Direction.CW)
        } else {
            rectF.left = 0f
            rectF.top = 0f
            rectF.right = width.toFloat()
            rectF.bottom = height.toFloat()
            path.addRoundRect(rectF, corner, corner, Path.Direction.CW)
            canvas?.drawFilter = filter
        }
        // The clip is set before super.onDraw so the image is drawn only inside the path.
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
