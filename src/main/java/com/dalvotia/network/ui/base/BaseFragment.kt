/*
 * Base fragment that inflates its ViewBinding by reflection from the subclass's generic type
 * arguments. After the view is created, it runs the initView, initData and setEventListener hooks
 * in that order. It records whether it is between onResume and onPause, and it shows or dismisses
 * a loading dialog through DialogUtils.
 */
package com.dalvotia.network.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dalvotia.network.util.DialogUtils

import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    protected lateinit var mViewBinding: VB
    protected lateinit var mRootView: View
    protected lateinit var mContext: Context

    // Fragment当前是否可见（onResume 与 onPause 之间）
    private var bUserVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is attached by onCreate, so requireContext returns here rather than
        // throwing.
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 获取子类的实际ViewBinding类型
        val superClass = javaClass.genericSuperclass as ParameterizedType
        // The concrete class must directly extend a parameterized base whose last type argument is
        // the binding. For example, a class extending BaseLazyFragment<MyVM, MyBinding> yields
        // MyBinding. If a subclass of that class declares no type arguments, the cast to
        // ParameterizedType fails.
        val viewBindingClass = superClass.actualTypeArguments.last() as Class<*>

        // 使用反射调用inflate方法获取ViewBinding实例
        @Suppress("UNCHECKED_CAST")
        mViewBinding = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        mRootView = mViewBinding.root

        initLoadService(getLoadView())

        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
        setEventListener()
    }

    open fun getLoadView(): View? {
        return null
    }

    private fun initLoadService(view: View?) {
    }

    /**
     * 重试
     */
    open fun onReload(view: View?) {}

    /**
     * 初始化view
     */
    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 加载数据
     */
    open fun loadData() {}

    /**
     * 设置事件监听
     */
    protected open fun setEventListener(){}

    open fun dismissLoadingDialog() {
        DialogUtils.dismiss()
    }

    open fun showLoadingDialog(msg: String = "", isCancelable: Boolean = false) {
        // Does nothing when the fragment has no activity. By default the dialog has an empty
        // message and cannot be cancelled.
        activity?.let {
            DialogUtils.showLoadingDialog(it, msg, isCancelable)
        }
    }

    override fun onResume() {
        super.onResume()
        bUserVisible = true
    }

    override fun onPause() {
        super.onPause()
        bUserVisible = false
    }

    /**
     * 获取Fragment当前是否可见
     * @return Boolean
     */
    open fun isCurFragmentVisible(): Boolean {
        // This reflects only the resume and pause state, not whether the fragment is hidden.
        return bUserVisible
    }
}
