package com.dalvotia.network.service

import android.content.Context

/**
 * The binding used by SLMainActivity; it works exactly as ServiceBoundContext (HomeMainActivity's).
 */
open class ServiceBoundContext1(base: Context) : ServiceBoundContext(base)
