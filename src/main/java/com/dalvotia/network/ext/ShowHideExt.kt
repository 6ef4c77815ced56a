/*
 * Adds and switches child fragments inside one container for a Fragment (child manager) or a
 * FragmentActivity (support manager). The public extensions only choose the manager and delegate
 * to two private builders. Load adds every fragment at once and leaves just one at RESUMED.
 * Show-hide later makes a different one visible and resumed, and caps the rest at STARTED. Call a
 * load function before showHideFragment, so the manager already holds the fragments.
 */
package com.dalvotia.network.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle


fun Fragment.loadRootFragment(@IdRes containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, 0, childFragmentManager, rootFragment)
}

fun Fragment.loadFragments(
    @IdRes containerViewId: Int,
    showPosition: Int = 0,
    vararg fragments: Fragment
) {
    loadFragmentsTransaction(containerViewId, showPosition, childFragmentManager, *fragments)
}

fun Fragment.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(childFragmentManager, showFragment)
}

fun FragmentActivity.loadRootFragment(@IdRes containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, 0, supportFragmentManager, rootFragment)
}

fun FragmentActivity.loadFragments(
    @IdRes containerViewId: Int,
    showPosition: Int = 0,
    vararg fragments: Fragment
) {
    loadFragmentsTransaction(containerViewId, showPosition, supportFragmentManager, *fragments)
}

fun FragmentActivity.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(supportFragmentManager, showFragment)
}


/**
 * Builds and commits one transaction that adds every fragment to the container. Only the fragment
 * at showPosition stays visible and may reach RESUMED; an out-of-range position hides them all.
 */
private fun loadFragmentsTransaction(
    @IdRes containerViewId: Int,
    showPosition: Int,
    fragmentManager: FragmentManager,
    vararg fragments: Fragment
) {
    // An empty vararg is rejected so that no empty transaction is committed.
    if (fragments.isEmpty()) {
        throw IllegalStateException("fragments must not empty")
    }
    val beginTransaction = fragmentManager.beginTransaction()
    // The tag is the class name, so two fragments of the same class share a tag.
    fragments.forEachIndexed() { index, fragment ->
        beginTransaction.add(
            containerViewId,
            fragment, fragment::class.java.name
        )
        if (showPosition == index) {
            beginTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            beginTransaction.hide(fragment)
            // Hidden fragments are capped at STARTED, so they do not get onResume while invisible.
            beginTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
    }
    // commit() schedules the transaction; it does not run it at once.
    beginTransaction.commit()
}

private fun showHideFragmentTransaction(
    fragmentManager: FragmentManager,
    showFragment: Fragment
) {
    val beginTransaction = fragmentManager.beginTransaction()
    beginTransaction.show(showFragment)
    beginTransaction.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
    // Walks every fragment the manager holds, not just those loaded together, hiding and capping
    // each one except the target.
    fragmentManager.fragments.forEach { fragment ->
        if (fragment != showFragment) {
            beginTransaction.hide(fragment)
            beginTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
    }
    beginTransaction.commit()
}
