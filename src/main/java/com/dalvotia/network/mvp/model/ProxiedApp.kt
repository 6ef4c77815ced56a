package com.dalvotia.network.mvp.model

import android.graphics.drawable.Drawable

/**
 * An installed app that can be chosen for the per-app proxy.
 */
class ProxiedApp(val name: String, val packageName: String, val icon: Drawable)
