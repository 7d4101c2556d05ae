package com.dorvonix.base.xok

/** A request's outcome: success or error, then finish. */
interface XOkCallBack : XCallbackLinser {
    fun success() {}

    fun error() {}
}
