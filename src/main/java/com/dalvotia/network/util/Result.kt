/*
 * Holds one Profile in a read-only property.
 */
package com.dalvotia.network.util

import com.dalvotia.network.database.Profile

class Result(profile: Profile){
    val profile = profile
        get() = field
}
