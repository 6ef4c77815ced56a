/*
 * Declares the Dagger component that builds an activity-level graph on top of AppComponent, so
 * activities can receive the bindings AppComponent exposes plus those from ActivityModule; each
 * inject call fills the @Inject members of the activity it is given.
 */
package com.dalvotia.network.inject.component

import com.dalvotia.network.inject.ActivityScope
import com.dalvotia.network.inject.module.ActivityModule
import com.dalvotia.network.ui.activity.AppCenterHWActivity
import com.dalvotia.network.ui.activity.LoginActivity
import com.dalvotia.network.ui.activity.SplashActivity
import com.dalvotia.network.ui.activity.VPNMainActivity

import dagger.Component

/**
 * ## 设置Activity为依赖注入的生命周期。
 *
 * - ActivityComponent 依赖 AppComponent
 *
 * - ActivityModule 给 Activity 提供参数
 *
 */
@ActivityScope
@Component(dependencies = [(AppComponent::class)], modules = [(ActivityModule::class)])
interface ActivityComponent {

    /**
     * Members injection follows the declared parameter type, so each activity class needs its own
     * overload; an activity passed in as a listed supertype gets only that supertype's fields
     * filled.
     */
    fun inject(activity: SplashActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: VPNMainActivity)
    fun inject(activity: AppCenterHWActivity)

}
