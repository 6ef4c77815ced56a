package com.dalvotia.network.util

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object ClassUtil {

    /**
     * The ViewModel class named as a type argument of [obj]'s generic superclass (e.g. VM in
     * BaseVMActivity<VM, VB>), searched from [obj]'s class up; null when there is none.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM> getViewModel(obj: Any): Class<VM>? {
        var cls: Class<*>? = obj.javaClass
        while (cls != null && cls != Any::class.java) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewModel::class.java.isAssignableFrom(arg)) {
                        return arg as Class<VM>
                    }
                }
            }
            cls = cls.superclass
        }
        return null
    }
}
