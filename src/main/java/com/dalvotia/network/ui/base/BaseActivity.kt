/*
 * In onCreate, the view binding is built by reflection and set as the content. An optional title
 * bar is then padded below the status bar with ImmersionBar, and initView, initData and
 * setEventListener run in that order. loadData is not called here; subclasses call it themselves.
 */
package com.dalvotia.network.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.dalvotia.network.util.DialogUtils
import com.gyf.immersionbar.ImmersionBar

import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var mViewBinding: VB
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this

        // 获取子类的实际ViewBinding类型：直接父类的最后一个泛型参数
        val superClass = javaClass.genericSuperclass as ParameterizedType
        // The direct superclass's last type argument must be a concrete binding class. A class
        // extending BaseSwipeRefreshActivity<M, B>, with B a binding class, resolves to B, while a
        // type variable there fails the cast.
        val viewBindingClass = superClass.actualTypeArguments.last() as Class<*>

        // 使用反射调用inflate方法获取ViewBinding实例
        @Suppress("UNCHECKED_CAST")
        mViewBinding = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        // inflate is static, hence the null receiver above, and the binding's root becomes the
        // whole content view.
        setContentView(mViewBinding.root)

        // 标题栏留出状态栏高度
        getTitleBar()?.let {
            ImmersionBar.with(this).titleBar(it).init()
        }

        initView(intent, savedInstanceState)
        initData()
        setEventListener()
    }

    /**
     * 标题栏
     */
    open fun getTitleBar(): View? {
        return null
    }

    /**
     * 初始化view
     */
    open fun initView(intent: Intent, savedInstanceState: Bundle?) {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 设置事件监听
     */
    open fun setEventListener() {}

    /**
     * 加载数据
     */
    open fun loadData() {}

    open fun showLoadingDialog(msg: String = "", isCancelable: Boolean = false) {
        DialogUtils.showLoadingDialog(this, msg, isCancelable)
    }

    open fun dismissLoadingDialog() {
        DialogUtils.dismiss()
    }
}
