/*
 * Supplies one BaseActivity to the activity graph three ways: as itself, as a Context, and through
 * its support FragmentManager, each cached for the lifetime of the component that owns this
 * module.
 */
package com.dalvotia.network.inject.module

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.dalvotia.network.inject.ActivityScope
import com.dalvotia.network.ui.activity.base.BaseActivity

import dagger.Module
import dagger.Provides

/**
 * @link 提供 Activity 参数.
 */
@Module
class ActivityModule(private val mActivity: BaseActivity<*>) {

    @Provides
    @ActivityScope
    fun provideActivity() = mActivity

    @Provides
    @ActivityScope
    fun provideContext(): Context {
        // Returns the same object as provideActivity, typed as Context.
        return mActivity;
    }

    @Provides
    @ActivityScope
    fun provideFragmentManager(): FragmentManager {
        // The manager is read once, when first requested, and later requests in the same component
        // reuse it.
        return mActivity.getSupportFragmentManager()
    }

}
