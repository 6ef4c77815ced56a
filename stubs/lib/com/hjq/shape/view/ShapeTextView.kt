// Stand-in for the Shape library's ShapeTextView (com.hjq.shape, not served here): a plain AppCompatTextView whose
// background is set through its ShapeDrawableBuilder.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val shapeDrawableBuilder: ShapeDrawableBuilder by lazy { ShapeDrawableBuilder(this) }
}
