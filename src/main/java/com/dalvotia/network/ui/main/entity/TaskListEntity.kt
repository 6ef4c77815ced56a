/*
 * Describes one task record as a mutable data class, with a nested TaskType.
 */
package com.dalvotia.network.ui.main.entity

/**
 * Every property has a default, so an instance can be built with no arguments; only link and
 * waiting_time accept null.
 */
data class TaskListEntity(
    var allow: Boolean = false,
    var cash_number: Int = 0,
    var content: String = "",
    var days: Int = 0,
    var finished_count: Int = 0,
    var finished_time: String = "",
    var give_hour: Int = 0,
    var id: Int = 0,
    var interval: Int = 0,
    var link: String? = "",
    var max_number: Int = 0,
    var name: String = "",
    var type: TaskType = TaskType(),
    var waiting_time: Int? = 0,
)
