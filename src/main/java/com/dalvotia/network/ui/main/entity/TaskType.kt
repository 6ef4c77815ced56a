/*
 * Pairs an integer code with a string value, both defaulted so construction needs no arguments.
 */
package com.dalvotia.network.ui.main.entity

data class TaskType(
    var code: Int = 0,
    var value: String = "",
)
