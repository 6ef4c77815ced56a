/*
 * Runs under a plain Application, so MyApp's startup is skipped. Checks that the SDK's crisp_view
 * layout keeps a fixed resource id and that the app's R class gives the same id.
 */
package com.dalvotia.network

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun crispViewKeepsItsPinnedId() {
        assertEquals(2131492930, im.crisp.sdk.R.layout.crisp_view)
        assertEquals(im.crisp.sdk.R.layout.crisp_view, R.layout.crisp_view)
    }
}
