/*
 * Property names are snake_case, so default Gson naming writes them out unchanged.
 */
package com.dalvotia.network.mvp.model

class InviteInfoReq(var invite_code: String? = "", var channel_code: String? = "", var activity_code: String? = "")
