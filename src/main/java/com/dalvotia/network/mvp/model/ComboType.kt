/*
 * Integer constants 0, 1, 2 identifying normal, top-VIP and hot-VIP combos.
 */
package com.dalvotia.network.mvp.model

object ComboType {
    val COMBO_NORMAL: Int = 0
    val COMBO_TOP_VIP: Int = 1
    val COMBO_HOT_VIP: Int = 2
}
