/*
 * Supplies one BaseFragment to the fragment graph, both as itself and as its host activity typed
 * as Context, each cached per component.
 */
package com.dalvotia.network.inject.module

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.dalvotia.network.inject.FragmentScope
import com.dalvotia.network.ui.fragment.base.BaseFragment

import dagger.Module
import dagger.Provides

/**
 * @link 提供 Fragment 参数.
 */
@Module
class FragmentModule(private val mFragment: BaseFragment<*>) {

    @Provides
    @FragmentScope
    fun provideFragment() = mFragment

    @Provides
    @FragmentScope
    fun provideContext(): Context {
        // Throws NullPointerException if the fragment has no activity yet, so the component must
        // be used only while the fragment is attached.
        return mFragment.getActivity()!!
    }

}
