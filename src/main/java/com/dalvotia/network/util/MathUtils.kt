package com.dalvotia.network.util

import java.math.BigDecimal

object MathUtils {
    /** The number in [value]; an empty or missing value counts as 0. */
    @JvmStatic
    fun BigDecimalNotEmpty(value: String?): BigDecimal =
        if (value.isNullOrBlank()) BigDecimal.ZERO else BigDecimal(value.trim())
}
