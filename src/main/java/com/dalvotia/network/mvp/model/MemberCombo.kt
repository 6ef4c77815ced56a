/*
 * Holds a combo's name, numeric and display prices, hot and top flags, content and goodsId, and
 * declares Parcelable. Android rebuilds instances through the CREATOR companion, which hands the
 * Parcel to the secondary constructor.
 */
package com.dalvotia.network.mvp.model

import android.os.Parcel
import android.os.Parcelable

class MemberCombo(
        var comboName: String = "",
        var price: Double = 0.0,
        var unitPrice: Double = 0.0,
        var priceStr: String = "",
        var showPriceStr: String = "",
        var isHot: Boolean = false,
        var isTop: Boolean = false,
        var comboContent: String = "",
        var goodsId: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("not implemented")
    }

    override fun describeContents(): Int {
        TODO("not implemented")
    }

    /**
     * Chains to the primary constructor with no arguments and reads nothing from the parcel, so
     * every field keeps its default.
     */
    constructor(parcel: Parcel) : this() {

    }


    /**
     * The companion is named CREATOR because Android finds it by that name to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MemberCombo> {
        override fun createFromParcel(parcel: Parcel): MemberCombo {
            return MemberCombo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MemberCombo?> {
            return arrayOfNulls(size)
        }
    }

}
