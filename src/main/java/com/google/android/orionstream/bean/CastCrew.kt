/*
 * Holds one person's cast or crew credit as a multi-type list entry; itemType defaults to 1 unless
 * a caller sets another view type.
 */
package com.google.android.orionstream.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CastCrew(
    val id: Int, val gender: Int,
    var name: String,
    var known_for_department: String,
    var known_for: List<FeatureTypeItemBean>,
    var original_name: String,
    var profile_path: String,
    var character: String,
    var job: String,
    val order: Int,
    override var itemType: Int = 1,
) : MultiItemEntity {
    // Hashing uses only the id, although equality compares every field.
    override fun hashCode(): Int = id.hashCode()
}
