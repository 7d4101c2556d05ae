package com.dorvonix.base.bean

/**
 * One ad placement of the server's config: the adapter class that serves it, its source id, the
 * banner form (0 full width) and whether it is preloaded.
 */
class PositionDetailBean(
    var adapter: String = "",
    var sourceId: String = "",
    var form: Int = 0,
    var preload: Boolean = false
)
