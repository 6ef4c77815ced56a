package com.dalvotia.network.ext

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Visible when the flag is true, otherwise gone.
 */
fun View.setVisibleBy(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("goneView")
fun gone(view: View) {
    view.gone()
}

/**
 * Same debounced click as View.doubleClick, with the view as an argument.
 */
fun doubleClick(view: View, action: () -> Unit) {
    view.doubleClick(action)
}
