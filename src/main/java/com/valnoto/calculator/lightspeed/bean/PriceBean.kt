/*
 * Holds six string fields and makes them Parcelable by hand, so instances can be passed through a
 * Parcel. writeToParcel and createFromParcel are matched only by the order of the fields, not by
 * their names.
 */
package com.valnoto.calculator.lightspeed.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PriceBean(
        var kpprice: String,//首位价格
        var cpprice: String,//每斤价格
        var qpprice: String,//缺斤补差钱数
        var bid: String,// 逼单状态
        var frequency: String, //频率
        var reportedType: String // 0简写 1全写
) : Parcelable {
        /**
         * Writes the fields in constructor order. createFromParcel reads them back by position, so
         * reordering, adding or removing a field means changing both methods together.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
                parcel.writeString(kpprice)
                parcel.writeString(cpprice)
                parcel.writeString(qpprice)
                parcel.writeString(bid)
                parcel.writeString(frequency)
                parcel.writeString(reportedType)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PriceBean> {
                override fun createFromParcel(parcel: Parcel): PriceBean {
                        // Reads the strings in the order writeToParcel wrote them. The !! on each
                        // read throws a NullPointerException if any string comes back null.
                        return PriceBean(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                        )
                }

                /**
                 * Used for typed arrays of this class; every slot starts as null.
                 */
                override fun newArray(size: Int): Array<PriceBean?> {
                        return arrayOfNulls(size)
                }
        }

}
