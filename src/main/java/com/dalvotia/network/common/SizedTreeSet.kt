/*
 * A TreeSet capped at maxSize: adding an absent element to a full set first removes the current
 * largest element, then inserts the new one.
 */
package com.dalvotia.network.common

import java.util.TreeSet

public class SizedTreeSet<E>(private val maxSize: Int) : TreeSet<E>() {

    override fun add(e: E): Boolean {
        if (size >= maxSize && !contains(e)) {
            val iterator: Iterator<E> = iterator()
            var last: E? = null
            while (iterator.hasNext()) last = iterator.next()
            remove(last)
        }
        return super.add(e)
    }

}
