/*
 * Mutable data holder; because its fields are vars, changing one changes its equality and hash.
 */
package com.google.android.orionstream.bean

data class AuthorDetails(
    var username: String,
    var rating: Float,
    var avatar_path: String
)
