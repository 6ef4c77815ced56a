package com.dalvotia.network.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.dalvotia.network.mvp.model.ActivityCenterBean

/**
 * A one-line notice ticker: shows each notice's title, or its message when the title is blank.
 */
class ADTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : TickerTextView<ActivityCenterBean>(context, attrs, defStyleAttr) {

    override fun label(item: ActivityCenterBean): CharSequence = if (item.title.isNotBlank()) item.title else item.message
}
