/*
 * Nested mutable holders for a list of values, each of which may carry an intent string. Every
 * level is nullable and starts as null.
 */
package com.valnoto.calculator.lightspeed.bean

class PushBean {
    /**
     * values : [{"nameValuePairs":{"intent":"SimpleNewsActivity"}}]
     */
    var values: List<ValuesBean>? = null

    class ValuesBean {
        /**
         * nameValuePairs : {"intent":"SimpleNewsActivity"}
         */
        var nameValuePairs: NameValuePairsBean? = null

        class NameValuePairsBean {
            /**
             * intent : SimpleNewsActivity
             */
            var intent: String? = null
        }
    }
}
