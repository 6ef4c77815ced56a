package com.dalvotia.network.inject

import javax.inject.Scope

/**
 * @link 设置Activity的注入范围
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ActivityScope {
}
