// Stand-in for CameleonLayout: a frame that fades a second layout in over its content and reports taps with the current layer state.
package com.skydoves.cameleonlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Whether the second layout is drawn over the content. */
sealed class LayerState {
    object UnFilled : LayerState()
    object Filled : LayerState()
}

interface OnLayerClickListener {
    fun onClick(state: LayerState)
}

class CameleonLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var secondLayout: View? = null
    private var state: LayerState = LayerState.UnFilled
    private var onLayerClickListener: OnLayerClickListener? = null

    init {
        setOnClickListener { onLayerClickListener?.onClick(state) }
    }

    /** Replaces the second layout, hidden until drawSecondLayout. */
    fun setSecondLayout(view: View) {
        secondLayout?.let { removeView(it) }
        secondLayout = view
        state = LayerState.UnFilled
        view.visibility = View.INVISIBLE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnLayerClickListener(listener: OnLayerClickListener) {
        onLayerClickListener = listener
    }

    fun drawSecondLayout() {
        val view = secondLayout ?: return
        state = LayerState.Filled
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    private companion object {
        const val DURATION = 300L
    }
}
