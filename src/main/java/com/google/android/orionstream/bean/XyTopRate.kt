/*
 * Carries an id, name and keyword, showing the name as its flow label.
 */
package com.google.android.orionstream.bean

data class XyTopRate(
    val id: Int,
    val name: String,
    val keyWord: String
) : FlowBase() {
    override fun getDisplayName(): String {
        return name
    }
}
