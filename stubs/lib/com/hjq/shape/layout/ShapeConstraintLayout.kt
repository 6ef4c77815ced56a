// Stand-in for the Shape library's ShapeConstraintLayout (com.hjq.shape, not served here): a plain ConstraintLayout
// whose background is set through its ShapeDrawableBuilder.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val shapeDrawableBuilder: ShapeDrawableBuilder by lazy { ShapeDrawableBuilder(this) }
}
