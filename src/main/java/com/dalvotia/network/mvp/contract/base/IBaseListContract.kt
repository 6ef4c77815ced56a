package com.dalvotia.network.mvp.contract.base

/**
 * @description 数据列表类型MVP模式基础契约
 *
 *
 * View接口
 * 子类Fragment或Activity需要实现此接口
 */
interface IBaseListContract {

    /**
     * This does not extend IBaseContract.View, so a list screen implements both interfaces
     * separately.
     */
    interface View {

        /**
         * 数据加载失败显示错误
         */
        fun showLoadError(errorContent: String)

        /**
         * 是否可以加载更多数据
         *
         * @param canLoadMore
         */
        fun setCanLoadMore(canLoadMore: Boolean)
    }
}
