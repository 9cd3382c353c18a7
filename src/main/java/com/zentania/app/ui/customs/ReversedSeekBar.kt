/*
 * Seek bar that, when revers is true, draws itself mirrored around its center and mirrors touch x
 * so dragging follows the flipped drawing.
 */
package com.zentania.app.ui.customs

import android.content.Context
import android.graphics.Canvas
import android.support.v7.widget.AppCompatSeekBar
import android.util.AttributeSet
import android.view.MotionEvent

class ReversedSeekBar : AppCompatSeekBar {
    var revers  = false

    constructor(context: Context) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        if (revers) {
            // Scaling x by -1 about the center swaps left and right, so progress fills from the
            // right.
            canvas.scale(-1.0F, 1.0F, width / 2.0F, height / 2.0F)
        }

        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Mirror the touch position so it matches the horizontally flipped drawing
        if (revers) {
            event.setLocation((width.toFloat() - event.x), event.y)
        }

        return super.onTouchEvent(event)
    }
}
