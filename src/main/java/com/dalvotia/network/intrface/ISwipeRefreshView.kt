/*
 * Lets callers start and stop a view's refresh indicator through two calls.
 */
package com.dalvotia.network.intrface

interface ISwipeRefreshView {
	/**
	 * 开始刷新
	 */
	fun startRefresh()

	/**
	 * 停止刷新
	 */
	fun stopRefresh()
}
