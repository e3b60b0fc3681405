package com.normevik.umangwebview.data.adapter

import android.view.View

/** The biometric device list (MultiViewAdapter2 mode 5, DeviceHolder) as its screen sees it. */
class RecyclerViewAdapter {
    /** A tap on a device row, with the row's position. */
    interface RDClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
