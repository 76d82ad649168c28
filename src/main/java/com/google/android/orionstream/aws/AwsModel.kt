/*
 * Holds the cloud configuration as one immutable record; only XYPbpM4 defaults (to false), only
 * forbid may be null, every other field is required.
 */
package com.google.android.orionstream.aws

data class AwsModel(
    val version: String,                 // 云端配置版本
    val XYPbpM4: Boolean = false,
    val XYLink: List<String>,
    val forbid: List<String>?,

    val updateInfo: UpdateInfo,
    val streamInfo: StreamInfo,

    val admob: AdUnits,                   // Google
    val max: AdUnits,                     // AppLovin
    val topon: AdUnits,                   // TopOn

    val common: Setting,
    val specified: Setting
)
