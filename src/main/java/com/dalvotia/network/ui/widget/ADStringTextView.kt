package com.dalvotia.network.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The String form of ADTextView: a ticker of the given texts.
 */
class ADStringTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : TickerTextView<String>(context, attrs, defStyleAttr) {

    override fun label(item: String): CharSequence = item
}
