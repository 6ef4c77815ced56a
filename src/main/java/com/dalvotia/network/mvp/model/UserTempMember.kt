/*
 * Plain holder for a temporary member reply: data, message, integer duration and creation time.
 */
package com.dalvotia.network.mvp.model

class UserTempMember {

    var data: String = ""

    var message: String = ""

    var duration: Int = 0

    var create_time: String = ""

}
