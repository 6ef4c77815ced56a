/*
 * Shows the logged-in user's id, an email-binding row and the current language, and lets the user
 * change the language. updateUI reads AppData.loggedUser, AppData.webConfig and LanguageManager,
 * and runs again whenever the fragment is shown after being hidden. The language dialog writes
 * "zh" or "en" through LanguageManager. Account switching, email binding and the ll_zhk row are
 * forwarded by view id to the host activity, which is cast to VPNMainActivity; any other host
 * makes the cast throw.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.OnClick

import com.dalvotia.network.AppData
import com.dalvotia.network.LanguageManager
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IAdvancedContract
import com.dalvotia.network.mvp.presenter.AdvancedPresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.util.AppUtils

class SettingFragment : BaseFragment<AdvancedPresenter>(), IAdvancedContract.View {

    @JvmField
    @BindView(R.id.tv_id)
    var tvId: TextView? = null

    @JvmField
    @BindView(R.id.tv_bindEmail)
    var tvBindEmail: TextView? = null

    @JvmField
    @BindView(R.id.switchAccounts)
    var switchAccounts: Button? = null

    @JvmField
    @BindView(R.id.tv_languageSettings)
    var tvLanguageSettings: TextView? = null

    /**
     * Never made visible here, because updateUI always sets it to GONE.
     */
    @JvmField
    @BindView(R.id.tv_https)
    var mTvHttps: TextView? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        // The presenter is attached before the first updateUI.
        mPresenter?.attachView(this)
        updateUI()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    private fun updateUI() {
        //当前用户
        val loggedUser = AppData.loggedUser
        // With no logged-in user, the id and email rows keep whatever text they already had.
        if (loggedUser != null) {
            tvId?.text = loggedUser.id.toString()
            // A trial user gets an empty label, or the gift prompt when webConfig.show_email is
            // true, plus a right-side arrow icon. Any other user sees their username, and the
            // icons are cleared.
            if (AppUtils.isTrailUser(loggedUser)) {
                tvBindEmail?.text = ""
                if (AppData.webConfig.show_email) {
                    tvBindEmail?.text = getString(R.string.BindEmailGifts)
                }
                tvBindEmail?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.ic_right),
                    null
                )
            } else {
                tvBindEmail?.text = loggedUser.username
                tvBindEmail?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
        // Maps the stored code to a label: "zh" uses the literal Chinese label, "en" uses the
        // English string, and any other value shows the follow-system text.
        if (LanguageManager.getLanguage(requireContext()) == "zh") {
            tvLanguageSettings?.text = "简体中文"
        } else if (LanguageManager.getLanguage(requireContext()) == "en") {
            tvLanguageSettings?.text = getString(R.string.English)
        } else tvLanguageSettings?.text = getString(R.string.FollowSystem)
        // This row is hidden on every refresh, including refreshes triggered by onHiddenChanged.
        mTvHttps?.visibility = View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding and showing the fragment does not recreate its view, so the labels are refreshed
        // here.
        if (!hidden) {
            updateUI()
        }
    }

    /**
     * 切换账号按钮点击事件
     */
    @OnClick(R.id.switchAccounts)
    fun onButtonClick() {
        (activity as VPNMainActivity).onFragmentViewOnClick(R.id.switchAccounts)
    }

    /**
     * 语言设置点击事件
     */
    @OnClick(R.id.ll_languageSettings)
    fun onLanguageSettingsClick() {
        //创建数据源
        val itemsList =
            listOf(
                "简体中文",
                getString(R.string.English)
            )
        //创建对话框构建器
        val builder =
            AlertDialog.Builder(
                requireContext()
            )
        //设置参数
        builder.setTitle(getString(R.string.languageSettings))
            .setItems(itemsList.toTypedArray()) { dialog, which ->
                // 更新语言
                val newLanguage = itemsList[which]
                // 当选择的选项为当前已添加的选项时，不作处理
                if (newLanguage == tvLanguageSettings?.text) {
                    // The chosen label is compared with the displayed one. For example, when "en"
                    // is already active, picking index 1 yields the same English string, so
                    // nothing is written.
                    return@setItems
                }
                // The list has two entries, so which is 0 or 1. The else branch would map any
                // other index to "system".
                when (which) {
                    0 -> LanguageManager.setLanguage(
                        requireContext(),
                        "zh"
                    )

                    1 -> LanguageManager.setLanguage(
                        requireContext(),
                        "en"
                    )

                    else -> LanguageManager.setLanguage(
                        requireContext(),
                        "system"
                    )
                }
            }
        //对话框显示
        builder.show()
    }

    /**
     * 绑定邮箱
     */
    @OnClick(R.id.ll_bindEmail)
    fun onEmailLayoutClick() {
        (activity as VPNMainActivity).onFragmentViewOnClick(R.id.ll_bindEmail)
    }

    /**
     * Forwarded to the host activity by view id, like the other row clicks.
     */
    @OnClick(R.id.ll_zhk)
    fun onZHKLayoutClick() {
        (activity as VPNMainActivity).onFragmentViewOnClick(R.id.ll_zhk)
    }

    companion object {
        /**
         * Takes no arguments and sets no fragment arguments.
         */
        fun create(): SettingFragment {
            val fragment = SettingFragment()
            return fragment
        }
    }

}
