package com.dalvotia.network.ui.base

import androidx.viewbinding.ViewBinding

abstract class BaseLazyFragment <VM : BaseVModel, VB : ViewBinding> : BaseVMFragment<VM, VB>(){
    private var isLoaded = false

    abstract fun lazyLoad()

    override fun onResume() {
        super.onResume()
        // Loads once per view; a hidden fragment waits until it is shown while resumed.
        // onDestroyView resets the flag.
        if (!isLoaded && !isHidden()) {
            lazyLoad()
            isLoaded = true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !isLoaded && isResumed) {
            lazyLoad()
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        isLoaded = false
        super.onDestroyView()
    }
}
