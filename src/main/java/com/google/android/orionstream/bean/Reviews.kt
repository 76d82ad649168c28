/*
 * Holds one page of Review items with the total result and page counts.
 */
package com.google.android.orionstream.bean

data class Reviews(
    val id: Int,
    val total_results: Int,
    val total_pages: Int,
    var results: List<Review>
)
