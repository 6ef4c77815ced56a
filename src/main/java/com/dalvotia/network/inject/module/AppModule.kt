/*
 * Supplies the application object and one database session to the singleton graph, building the
 * session from the application and AppConfig.DB_NAME.
 */
package com.dalvotia.network.inject.module

import android.content.Context

import com.dalvotia.network.AppConfig
import com.dalvotia.network.MyApp
import com.dalvotia.network.database.DBOpenHelper
import com.dalvotia.network.database.DaoMaster
import com.dalvotia.network.database.DaoSession

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * @link 提供Application参数。
 *
 */
@Module
class AppModule(private val application: MyApp) {

    @Provides
    @Singleton
    fun provideApplication() = application

    @Provides
    @Singleton
    fun provideDaoSession(): DaoSession {
        // Runs on whichever thread first asks for the session and opens the database there;
        // @Singleton keeps this single session for all later requests.
        val helper = DBOpenHelper(application, AppConfig.DB_NAME, null)
        val db = helper.getWritableDatabase()
        val daoMaster = DaoMaster(db)
        // A new session is made only on this first call and is then shared by every consumer.
        return daoMaster.newSession()
    }

}
