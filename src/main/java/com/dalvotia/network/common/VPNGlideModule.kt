package com.dalvotia.network.common

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. In a build with Glide's annotation processor it is what GlideApp is
 * generated from; here GlideApp is written by hand and Glide runs with its defaults.
 */
@GlideModule
class VPNGlideModule : AppGlideModule()
