/*
 * Declares the Dagger component that builds a fragment-level graph on top of AppComponent, giving
 * fragments the application and DaoSession alongside the fragment and Context from FragmentModule.
 * Bindings marked @FragmentScope are created once per component instance, so each component built
 * for a fragment caches its own fragment and Context. Each inject overload fills the @Inject
 * fields of exactly the class it names.
 */
package com.dalvotia.network.inject.component

import com.dalvotia.network.inject.FragmentScope
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.ui.fragment.AboutFragment
import com.dalvotia.network.ui.fragment.ActivityCenterFragment
import com.dalvotia.network.ui.fragment.AdvancedFragment
import com.dalvotia.network.ui.fragment.AppCenterFragment
import com.dalvotia.network.ui.fragment.AppCenterHWFragment
import com.dalvotia.network.ui.fragment.AppCenterQWFragment
import com.dalvotia.network.ui.fragment.CommonWebViewFragment
import com.dalvotia.network.ui.fragment.CouponFragment
import com.dalvotia.network.ui.fragment.MainFragment
import com.dalvotia.network.ui.fragment.MessageFragment
import com.dalvotia.network.ui.fragment.MineFragment
import com.dalvotia.network.ui.fragment.OnlineFeedbackWebViewFragment
import com.dalvotia.network.ui.fragment.ProfileListFragment
import com.dalvotia.network.ui.fragment.ScanFragment
import com.dalvotia.network.ui.fragment.SettingFragment
import com.dalvotia.network.ui.fragment.ShareFragment
import com.dalvotia.network.ui.fragment.TopUpFragment
import com.dalvotia.network.ui.fragment.TopUpRecordFragment
import com.dalvotia.network.ui.fragment.WebViewFragment
import com.dalvotia.network.ui.fragment.ZHKFragment

import dagger.Component

/**
 * ## 设置Fragment为依赖注入的生命周期。
 *
 * - FragmentComponent 依赖 AppComponent
 *
 * - FragmentModule 给 Fragment 提供参数
 *
 */
@FragmentScope
@Component(dependencies = [(AppComponent::class)], modules = [(FragmentModule::class)])
interface FragmentComponent {
    /**
     * Overloads are chosen at compile time from the static type, so a new fragment class needs a
     * new overload here; passing a subclass typed as one of these classes injects only that
     * class's fields.
     */
    fun inject(fragment: SettingFragment)

    fun inject(fragment: AppCenterFragment)

    fun inject(fragment: WebViewFragment)

    fun inject(fragment: MainFragment)

    fun inject(fragment: TopUpFragment)

    fun inject(fragment: MineFragment)

    fun inject(fragment: ShareFragment)

    fun inject(fragment: TopUpRecordFragment)

    fun inject(fragment: CouponFragment)

    /**
     * Each web-view style fragment has its own overload even where the classes look alike, because
     * members injection does not reach fields declared only in subclasses.
     */
    fun inject(fragment: OnlineFeedbackWebViewFragment)

    fun inject(fragment: AdvancedFragment)

    fun inject(fragment: AboutFragment)

    fun inject(fragment: ActivityCenterFragment)

    fun inject(fragment: CommonWebViewFragment)
    fun inject(fragment: AppCenterHWFragment)
    fun inject(fragment: ProfileListFragment)

    fun inject(fragment: AppCenterQWFragment)

    fun inject(fragment: MessageFragment)

    fun inject(fragment: ZHKFragment)

    /**
     * Calling inject with a fragment type that has no overload and no listed supertype fails to
     * compile, which shows that an entry is missing.
     */
    fun inject(fragment: ScanFragment)
}
