package com.dalvotia.network.ui.base.internal

/**
 * 全局配置
 */
class FConfig(val config: Int)
