/*
 * Holds a name with a mutable signLevel that can change after construction.
 */
package com.google.android.orionstream.bean

data class VpnBean(
        val name: String,
        var signLevel: Int
)
