package com.dalvotia.network.mvp.contract.base

/**
 * @description 分页类型MVP模式基础契约
 *
 *
 * Presenter接口
 * 子类Presenter需要实现此接口
 *
 *
 * View接口
 * 子类Fragment需要实现此接口
 */
interface IBasePagerContract {

    /**
     * Extends the base Presenter, so attachView and detachView also apply to paged presenters.
     */
    interface Presenter<in V : View> : IBaseContract.Presenter<V> {

        /**
         * 准备加载数据
         */
        fun prepareLoadData()
    }

    /**
     * Pager views must also provide every base View method.
     */
    interface View : IBaseContract.View {

        /**
         * 是否在PagerFragment中
         *
         * @return true在，否则false
         */
        fun isPagerFragment(): Boolean

        /**
         * Fragment是否处于显示状态
         *
         * @return true显示，否则false
         */
        fun isFragmentShowed(): Boolean

    }
}
