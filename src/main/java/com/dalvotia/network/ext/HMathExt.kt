/*
 * Formats and truncates decimal amounts given as BigDecimal or numeric String. The String versions
 * first turn an empty string into "0" through emptyToZero, then parse with BigDecimal, so
 * non-numeric text throws NumberFormatException. formatSeparator gives display text with optional
 * thousands grouping. setDecimalPlaces returns a BigDecimal whose scale lies between min and max.
 * Both round toward zero, never up.
 */
package com.dalvotia.network.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun BigDecimal.formatSeparator(min: Int = 2, max: Int = 8, comma: Boolean = true): String {
    var pattern = "0.##"
    if (comma) {
        pattern = "#,##0.##"
    }
    val decimalFormat = DecimalFormat(pattern)
    decimalFormat.minimumFractionDigits = min
    decimalFormat.maximumFractionDigits = max
    decimalFormat.isGroupingUsed = true
    // DOWN truncates extra digits: 1234.5678 with max 2 and comma gives "1,234.56", and with min 2
    // a value of 5 gives "5.00".
    decimalFormat.roundingMode = RoundingMode.DOWN
    return decimalFormat.format(this)
}

fun String.formatSeparator(min: Int = 2, max: Int = 8, comma: Boolean = true): String {
    // An empty receiver is formatted as zero, for example "0.00" with the defaults.
    val bigInt = BigDecimal(emptyToZero())
    var pattern = "0.##"
    if (comma) {
        pattern = "#,##0.##"
    }
    val decimalFormat = DecimalFormat(pattern)
    decimalFormat.minimumFractionDigits = min
    decimalFormat.maximumFractionDigits = max
    decimalFormat.isGroupingUsed = true
    decimalFormat.roundingMode = RoundingMode.DOWN
    return decimalFormat.format(bigInt)
}

fun String.emptyToZero(): String {
    if (isNotEmpty()) return this
    return "0"
}

fun BigDecimal.setDecimalPlaces(min: Int = 2, max: Int = 8): BigDecimal {
    // Truncate to max places, then drop trailing zeros and pad back up to min: 1.5 becomes
    // 1.50000000, then 1.5, then 1.50. 100 strips to 1E+2 (scale -2) and is padded to 100.00.
    var bigInt = setScale(max, RoundingMode.DOWN).stripTrailingZeros()
    if (bigInt.scale() < min) {
        bigInt = bigInt.setScale(min, RoundingMode.DOWN)
    }
    return bigInt
}


fun String.setDecimalPlaces(min: Int = 2, max: Int = 8): BigDecimal {
    var bigInt = BigDecimal(emptyToZero())
        .setScale(max, RoundingMode.DOWN)
        .stripTrailingZeros()
    if (bigInt.scale() < min) {
        bigInt = bigInt.setScale(min, RoundingMode.DOWN)
    }
    return bigInt
}
