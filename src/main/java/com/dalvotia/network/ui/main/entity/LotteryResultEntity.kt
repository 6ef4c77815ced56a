package com.dalvotia.network.ui.main.entity

/**
 * 抽奖结果：id 为抽中的奖品 id，未中奖时不大于 0
 */
data class LotteryResultEntity(
    var id: Long = -1L
)
