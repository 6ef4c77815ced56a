/*
 * Same code and value shape as TaskType, though TaskListEntity's type field uses TaskType, not
 * this class.
 */
package com.dalvotia.network.ui.main.entity

data class Type(
    var code: Int = 0,
    var value: String = "",
)
