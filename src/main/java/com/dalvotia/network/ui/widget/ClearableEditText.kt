/*
 * Keeps the clear button in step with the text and focus. A TextWatcher and a focus listener both
 * call updateClearButton, which puts the drawable in the end slot or removes it. onTouchEvent
 * counts an ACTION_UP inside the end drawable's width as a tap on the button.
 */
package com.dalvotia.network.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An EditText with a clear button at its end, shown while it holds text and has focus; tapping
 * the button empties the field. The button is the end drawable set in the layout, or the
 * platform's clear icon.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Read once, after the superclass has applied the layout's drawables. The relative end slot is
     * preferred over the absolute right slot.
     */
    private val clearDrawable: Drawable? =
        (compoundDrawablesRelative[2] ?: compoundDrawables[2]
        ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))?.also {
            // A drawable with empty bounds would draw nothing, so it gets a square 1.2 times the
            // text size. For example, 40px text gives 48px.
            if (it.bounds.isEmpty) {
                val size = (textSize * 1.2f).toInt()
                it.setBounds(0, 0, size, size)
            }
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearButton()
            }
        })
        setOnFocusChangeListener { _, _ -> updateClearButton() }
        // This first call hides the end drawable while the field is unfocused, including one set
        // in the layout.
        updateClearButton()
    }

    private fun updateClearButton() {
        // The other three relative drawables are passed back unchanged, so only the end slot
        // changes.
        val drawables = compoundDrawablesRelative
        val show = isFocused && !text.isNullOrEmpty()
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the drawable currently shown counts, so taps act normally while the button is
        // hidden.
        val drawable = compoundDrawablesRelative[2]
        if (drawable != null && event.action == MotionEvent.ACTION_UP) {
            val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
            val hit = if (rtl) {
                // In right-to-left layouts the end drawable is on the left, so the hit zone is
                // measured from the start padding.
                event.x <= paddingStart + drawable.bounds.width()
            } else {
                event.x >= width - paddingEnd - drawable.bounds.width()
            }
            if (hit) {
                setText("")
                // Returning true keeps the superclass from handling this release.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
