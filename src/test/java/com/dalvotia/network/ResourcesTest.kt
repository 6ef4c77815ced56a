package com.dalvotia.network

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun appResourcesResolve() {
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals("达沃加速", ctx.getString(R.string.app_name))
        assertEquals(0xFF2F80ED.toInt(), ctx.getColor(R.color.main_color))
        assertEquals(2131492930, im.crisp.sdk.R.layout.crisp_view)
        assertEquals(im.crisp.sdk.R.layout.crisp_view, R.layout.crisp_view)
    }
}
