/*
 * Holds a single mutable path string, so equality and hashing follow its current value.
 */
package com.google.android.orionstream.bean

data class BackDrops(var file_path: String)
