package com.dorvonix.base.xok

/** Told once a request chain is over, whatever its outcome. */
interface XCallbackLinser {
    fun finish()
}
