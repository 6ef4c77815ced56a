/*
 * Declares the singleton-scoped root Dagger component built from AppModule; its two provision
 * members are the only bindings that ActivityComponent and FragmentComponent can read from it.
 */
package com.dalvotia.network.inject.component

import com.dalvotia.network.MyApp
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.inject.module.AppModule

import dagger.Component

import javax.inject.Singleton

/**
 * ## 设置application为依赖注入的生命周期。
 *
 * - 这里提供 Application 和 DaoSession 的注入。
 *
 */
@Singleton
@Component(modules = [(AppModule::class)])
interface AppComponent {

    fun getApplication(): MyApp

    val daoSession: DaoSession

}
