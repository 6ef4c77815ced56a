/*
 * Animates a view's horizontal and vertical scale together toward one target value; the set is
 * built apart from starting it, so callers can also start it themselves.
 */
package com.dalvotia.network.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object AnimatorHelper {
    /**
     * 缩小
     */
    fun zoomIn(target: View) {
        // Scale 0 shrinks the view until it has no visible size.
        zoom(target, 0f)
    }

    /**
     * 放大
     */
    fun zoomOut(target: View) {
        // Scale 1 returns the view to its natural size.
        zoom(target, 1f)
    }

    fun zoom(target: View, value: Float) {
        val scaleAnimatorSet = getZoomAnimatorSet(target, value)
        scaleAnimatorSet.start()
    }

    /**
     * Each animator gets only an end value, so it runs from the view's current scale, e.g. 0.5 to
     * 1.
     */
    fun getZoomAnimatorSet(
        target: View,
        value: Float,
    ): AnimatorSet {
        // inX/Y将会动画放大或缩小。
        val inX = ObjectAnimator.ofFloat(target, View.SCALE_X, value)
        val inY = ObjectAnimator.ofFloat(target, View.SCALE_Y, value)
        // 创建一个AnimatorSet，将所有子集合在一起。
        val scaleAnimatorSet = AnimatorSet()
        // 同时演绎
        scaleAnimatorSet.playTogether(inX, inY)
        return scaleAnimatorSet
    }
}
