// Stand-in for the Shape library's ShapeRecyclerView (com.hjq.shape, not served here): a plain RecyclerView.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class ShapeRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
