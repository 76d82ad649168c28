package com.google.android.orionstream.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/** A saved web video entry of the store's model. */
@Entity
data class XYBean(
    @Id var id: Long = 0,
    var xyId: String? = null,
    var title: String? = null,
    var href: String? = null,
    var cover: String? = null,
    var hd: String? = null,
    var duration: String? = null,
    var createDate: Long? = null,
    var itemType: Int = 0
)
