/*
 * Text input field that shows a tinted clear icon at its end while it is focused and holds text,
 * and empties itself when that icon is tapped. The widget registers itself as its own touch, focus
 * and text listener. Focus changes and text edits toggle the icon, and touches landing on the icon
 * are consumed. Listeners set from outside are kept in fields and called after, or instead of, the
 * widget's own handling.
 */
package com.zentania.app.ui.customs

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.design.widget.TextInputEditText
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zentania.app.R

class ClearTextInputEditText : TextInputEditText, TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {
    private lateinit var clearIcon: Drawable

    constructor(context: Context?) : super(context) {
        // The icon is wrapped so it can be tinted with the hint colors, and bounds must be set
        // because setCompoundDrawables uses them as given.
        clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.ic_signin_clear)!!)
        DrawableCompat.setTintList(clearIcon, hintTextColors)
        clearIcon.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        setClearIconVisible(false)
        // The super calls register the widget itself, since the overrides below only store an
        // outside listener.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.ic_signin_clear)!!)
        DrawableCompat.setTintList(clearIcon, hintTextColors)
        clearIcon.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        setClearIconVisible(false)
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.ic_signin_clear)!!)
        DrawableCompat.setTintList(clearIcon, hintTextColors)
        clearIcon.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        setClearIconVisible(false)
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    private fun setClearIconVisible(visible: Boolean) {
        clearIcon.setVisible(visible, false)
        if (visible) {
            // Replacing all four compound drawables means any start, top or bottom drawable is
            // cleared whenever the icon toggles.
            setCompoundDrawables(null, null, clearIcon, null)
        } else {
            setCompoundDrawables(null, null, null, null)
        }
    }

    private var onFocusListener: View.OnFocusChangeListener? = null

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        onFocusListener = listener
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(text.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
        // The outside listener runs after the icon state is updated.
        onFocusListener?.onFocusChange(view, hasFocus)
    }

    private var onTouchListener: View.OnTouchListener? = null

    override fun setOnTouchListener(listener: View.OnTouchListener?) {
        onTouchListener = listener
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // For width 400, paddingRight 16 and a 48-pixel icon, touches with x above 336 hit the
        // icon.
        val x = motionEvent.x.toInt()
        // Touches on the clear icon are consumed; releasing there clears the text and error
        if (clearIcon.isVisible && x > width - paddingRight - clearIcon.intrinsicWidth) {
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                error = null
                // Setting null empties the text, which hides the icon through onTextChanged.
                text = null
            }
            return true
        }
        // Other touches go to the outside listener; without one they are left unconsumed.
        return onTouchListener?.onTouch(view, motionEvent) ?: false
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Text set while unfocused leaves the icon hidden until focus arrives.
        if (isFocused) {
            setClearIconVisible(text.isNotEmpty())
        }
    }
}
