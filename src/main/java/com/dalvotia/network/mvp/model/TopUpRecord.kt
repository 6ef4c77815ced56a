/*
 * Holds one top-up entry, made of name, date-time, price, order number and status, and declares
 * Android Parcelable support through a companion CREATOR.
 */
package com.dalvotia.network.mvp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every argument has a default, so TopUpRecord() builds an entry with empty strings and status 0.
 */
class TopUpRecord(
    var name: String? = "",
    var dateTime: String? = "",
    var price: String = "",
    var orderNo: String = "",
    var status: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("not implemented")
    }

    override fun describeContents(): Int {
        TODO("not implemented")
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * this way provides.
     */
    companion object CREATOR : Parcelable.Creator<TopUpRecord> {
        override fun createFromParcel(parcel: Parcel): TopUpRecord {
            return TopUpRecord(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TopUpRecord?> {
            return arrayOfNulls(size)
        }
    }


}
