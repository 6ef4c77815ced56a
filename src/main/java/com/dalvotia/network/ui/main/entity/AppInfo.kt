/*
 * Immutable value pairing an app's display name and package name with its icon.
 */
package com.dalvotia.network.ui.main.entity

import android.graphics.drawable.Drawable

data class AppInfo(
    val appName: String,
    val packageName: String,
    val icon: Drawable
)
