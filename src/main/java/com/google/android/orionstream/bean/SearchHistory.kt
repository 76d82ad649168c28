/*
 * A search record that ObjectBox persists. ObjectBox assigns the id on put when it is zero.
 */
package com.google.android.orionstream.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SearchHistory(
    @Id var id: Long,
    val title: String,
    val url: String,
    val icon: String,
    val time: Long
)
