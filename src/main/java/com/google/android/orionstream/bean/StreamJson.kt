package com.google.android.orionstream.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/** A home section's cached list JSON (type: movie or TV; sectionId: which list). */
@Entity
data class StreamJson(
    @Id var id: Long,
    var type: Int,
    var sectionId: Int,
    var sectionJson: String?
)
