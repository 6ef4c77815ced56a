/*
 * Declares loadDefault, an ImageView extension whose body is empty.
 */
package com.dalvotia.network.ext

import android.widget.ImageView

fun ImageView.loadDefault() {
}
