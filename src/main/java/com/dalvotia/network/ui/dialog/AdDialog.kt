/*
 * Loads imageUrl with Glide into the picture on a transparent window, so the picture stands alone.
 * ButterKnife's @OnClick on that same view routes the tap to onClick.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.dalvotia.network.R

/**
 * 广告弹窗: shows the ad picture; tapping it opens the ad link and closes the dialog.
 */
class AdDialog(context: Context, private val imageUrl: String, private val link: String) : Dialog(context) {

    @JvmField
    @BindView(R.id.ad_pic)
    var adView: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_ad)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        adView?.let { Glide.with(context).load(imageUrl).into(it) }
    }

    @OnClick(R.id.ad_pic)
    fun onClick() {
        dismiss()
        // A blank link just closes the dialog, and a link that no installed app can open is
        // ignored, since the dialog is already dismissed.
        if (link.isNotBlank()) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
