/*
 * Checks that MyApp's startup ran to its end under Robolectric. No failure was logged under its
 * tag, DialogX uses the MIUI style, there are no saved profiles yet, and a user info manager
 * exists.
 */
package com.dalvotia.network

import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.MIUIStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun myAppOnCreateRunsToItsEnd() {
        // Robolectric has already created the app and run onCreate before the test body starts.
        val app = RuntimeEnvironment.getApplication() as MyApp
        assertTrue("a step of onCreate threw", ShadowLog.getLogsForTag("cuwu").isEmpty())
        assertTrue(DialogX.globalStyle is MIUIStyle)
        assertEquals(emptyList<Any>(), app.profileManager!!.allProfiles)
        assertNotNull(app.userInfoManager)
    }
}
