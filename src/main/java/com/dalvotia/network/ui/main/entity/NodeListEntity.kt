/*
 * Holds a name plus two Int fields, resId and type, all mutable.
 */
package com.dalvotia.network.ui.main.entity

data class NodeListEntity(
    var name: String,
    var resId: Int,
    var type: Int
)
