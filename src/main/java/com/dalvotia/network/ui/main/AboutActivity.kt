/*
 * Shows the app version and four tappable entries: two open WebActivity with different "to"
 * extras, one opens the configured home URL in an outside viewer, and one starts a feedback
 * message. The home URL and email address are read from AppData.webConfig when an entry is tapped,
 * not when the screen opens.
 */
package com.dalvotia.network.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityAboutUsBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel
import com.dalvotia.network.util.HUtils

class AboutActivity : BaseVMActivity<TaskViewModel, ActivityAboutUsBinding>() {
    override fun getTitleBar(): View {
        val include = mViewBinding.includeToolbar
        include.toolbarTvTitle.text = "关于我们"
        include.toolbarImgBack.doubleClick { finish() }
        return include.toolbar
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun initData() {
        super.initData()
        // The version name gets a "V" prefix, so a version name of 1.2.0 is shown as V1.2.0.
        mViewBinding.tvVersion.text = "V${HUtils.getVerName(this)}"
    }

    override fun setEventListener() {
        mViewBinding.tvFftk.doubleClick {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("to", "fftk")
            startActivity(intent)
        }
        //隐私政策
        mViewBinding.tvYszz.doubleClick {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("to", "yszc")
            startActivity(intent)
        }

        mViewBinding.layoutHomeUrl.doubleClick {
            try {
                val homeUrl = AppData.webConfig.homeUrl
                // An empty home URL makes the tap do nothing, and any exception from parsing or
                // launching is caught and logged, such as no app being able to view the URL.
                if (homeUrl.isNotEmpty()) {
                    val intent = Intent()
                    intent.data = Uri.parse(homeUrl)
                    intent.action = Intent.ACTION_VIEW
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mViewBinding.layoutFeedback.doubleClick {
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO takes its recipient from the intent data, so the configured email
                // value is parsed as the URI.
                intent.data = Uri.parse(AppData.webConfig.email.toString())
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_feedback))
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.pleaseEnterTheQuestion))
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                // If the send intent cannot be started, the tap falls back to opening the home
                // URL, again only when it is non-empty.
                val homeUrl = AppData.webConfig.homeUrl
                if (homeUrl.isNotEmpty()) {
                    val intent = Intent()
                    intent.data = Uri.parse(homeUrl)
                    intent.action = Intent.ACTION_VIEW
                    startActivity(intent)
                }
            }
        }
    }

}
