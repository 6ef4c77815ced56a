package com.dalvotia.network

import android.content.Intent
import android.view.View
import com.dalvotia.network.R
import com.dalvotia.network.ui.main.SplashLauncherActivity
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.MIUIStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun myAppOnCreateRunsToItsEnd() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        assertTrue("a step of onCreate threw", ShadowLog.getLogsForTag("cuwu").isEmpty())
        assertTrue(DialogX.globalStyle is MIUIStyle)
        assertEquals(emptyList<Any>(), app.profileManager!!.allProfiles)
        assertNotNull(app.userInfoManager)
    }

    @Test
    fun launcherActivityShowsItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashLauncherActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(SplashLauncherActivity::class.java, Intent(launch)).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)
        assertNotNull(activity.findViewById<View>(R.id.img_logo))
    }
}
