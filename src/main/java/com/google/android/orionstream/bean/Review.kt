/*
 * Review record whose itemType override lets a multi-type list adapter choose its row layout; only
 * id is read-only.
 */
package com.google.android.orionstream.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Review(
    val id: String,
    var content: String,
    var created_at: String,
    var updated_at: String,
    var author_details: AuthorDetails,
    var url: String,
    override val itemType: Int
) : MultiItemEntity
