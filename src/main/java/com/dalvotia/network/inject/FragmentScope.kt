package com.dalvotia.network.inject

import javax.inject.Scope

/**
 * @link 设置Fragment的注入范围
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope {
}
