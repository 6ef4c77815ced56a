/*
 * Shows the about screen: the installed version name plus links to the configured home page, a
 * feedback email and two in-app web pages. The Dagger component injects the presenter, and
 * initFragment then attaches this view and fills in the version text. Each click handler builds
 * its own Intent from AppData.webConfig or a fixed "to" key for WebActivity. Most external
 * launches are wrapped so that a failure ends in a printed stack trace or the home-page fallback
 * rather than a crash.
 */
package com.dalvotia.network.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.github.shadowsocks.utils.SystemUtil
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IAboutContract
import com.dalvotia.network.mvp.presenter.AboutPresenter
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.fragment.base.BaseFragment

class AboutFragment : BaseFragment<AboutPresenter>(), IAboutContract.View {

    /**
     * Bound by ButterKnife, so it is null until the view is bound; every use goes through ?. for
     * that reason.
     */
    @BindView(R.id.soft_version)
    @JvmField
    var softVersion: TextView? = null

    /**
     * Injection fills mPresenter, which initFragment then uses.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        mPresenter?.attachView(this)
        // The version name is read through SystemUtil with the fragment's current context.
        softVersion?.text = SystemUtil.getVersionName(context)
    }

    @OnClick(R.id.to_gwAddress)
    fun onToGWAddressClick(){
        try {
            val address = AppData.webConfig.homeUrl
            // With an empty homeUrl the click does nothing; no intent is started.
            if (address.isNotEmpty()){
                val intent = Intent()
                val content_url = Uri.parse(address)
                intent.data = content_url
                intent.action = Intent.ACTION_VIEW
                // If the fragment is detached, activity is null and the click is silently ignored.
                activity?.startActivity(intent)
            }
        }catch (e: Exception){
            // Any exception, for example no app able to handle ACTION_VIEW for this URI, is only
            // printed.
            e.printStackTrace()
        }
    }

    @OnClick(R.id.to_email)
    fun onToEmailClick(){
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            // The configured email string is parsed as-is as the SENDTO data URI, so any scheme
            // prefix must already be part of it.
            intent.data = Uri.parse("${AppData.webConfig.email}")
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_feedback)) //邮件主题
            intent.putExtra(Intent.EXTRA_TEXT,  getString(R.string.pleaseEnterTheQuestion)) //邮件内容
            // This throws when no app handles the SENDTO intent, which sends control to the
            // home-page fallback below.
            startActivity(intent)
        }catch (e: Exception){
            // As a fallback, opens the home page the same way onToGWAddressClick does, and also
            // only when homeUrl is non-empty.
            val address = AppData.webConfig.homeUrl
            if (address.isNotEmpty()){
                val intent = Intent()
                val content_url = Uri.parse(address)
                intent.data = content_url
                intent.action = Intent.ACTION_VIEW
                activity?.startActivity(intent)
            }
        }
    }

    @OnClick(R.id.tv_fftk)
    fun onFftkClick(){
        val intent = Intent(requireContext(), WebActivity::class.java)
        // WebActivity picks its page from the "to" extra; here it is "fftk".
        intent.putExtra("to","fftk")
        startActivity(intent)
    }


    @OnClick(R.id.tv_yszz)
    fun onYszzClick(){
        val intent = Intent(requireContext(), WebActivity::class.java)
        // This handler passes "yszc" as the "to" key.
        intent.putExtra("to","yszc")
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    companion object {
        fun create(): AboutFragment {
            return AboutFragment()
        }
    }
}
