/*
 * Holds price, bid and frequency strings for a report and flattens them into a Parcel by hand.
 * writeToParcel writes all eleven fields in declaration order, and Creator.createFromParcel reads
 * them back in that same order, so reordering or adding a field must change both. Only sumPrice
 * may come back null.
 */
package com.dorvonix.base.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PriceBean(var kpprice:String,var cpprice:String,var qpprice:String,  var bid:String,var frequency:String,
                     var reportedType:String,var type:String="",var kppricenew:String="",
                     var cppricenew:String="",var qppricenew:String="",var sumPrice:String?="") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kpprice)
        parcel.writeString(cpprice)
        parcel.writeString(qpprice)
        parcel.writeString(bid)
        parcel.writeString(frequency)
        parcel.writeString(reportedType)
        parcel.writeString(type)
        parcel.writeString(kppricenew)
        parcel.writeString(cppricenew)
        parcel.writeString(qppricenew)
        parcel.writeString(sumPrice)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator < PriceBean > = Creator()
    }
    class Creator : Parcelable.Creator < PriceBean > {
        override fun createFromParcel(parcel: Parcel): PriceBean {
            // The first ten reads use !!, so a null in any of those slots throws
            // NullPointerException; the last read keeps sumPrice nullable.
            return PriceBean(parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString())
        }
        override fun newArray(size: Int): Array < PriceBean ? > {
            return arrayOfNulls(size)
        }
    }
}
