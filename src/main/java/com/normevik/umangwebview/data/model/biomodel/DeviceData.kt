package com.normevik.umangwebview.data.model.biomodel

/** A biometric capture device of the device list: its name, maker and picture. */
data class DeviceData(
    var deviceName: String? = null,
    var deviceMake: String? = null,
    var imageUrl: String? = null
)
