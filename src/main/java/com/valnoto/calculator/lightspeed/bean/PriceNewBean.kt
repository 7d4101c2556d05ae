/*
 * Holds three string values and makes them Parcelable by hand. The write and read sides match each
 * value by its position, not by its name.
 */
package com.valnoto.calculator.lightspeed.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PriceNewBean(
        var kp_251: String,//251最低方数
        var cp_252: String,//最低方以上每方加价
        var qp_253: String//最低方以下每方加价
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * This order must match the constructor arguments read in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(kp_251)
                parcel.writeString(cp_252)
                parcel.writeString(qp_253)
        }

        companion object CREATOR : Parcelable.Creator<PriceNewBean> {
                override fun createFromParcel(parcel: Parcel): PriceNewBean {
                        // Reads the values back in the order they were written; !! throws if any
                        // string comes back null.
                        return PriceNewBean(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                        )
                }

                /**
                 * Returns an all-null array of the requested size.
                 */
                override fun newArray(size: Int): Array<PriceNewBean?> {
                        return arrayOfNulls(size)
                }
        }

}
