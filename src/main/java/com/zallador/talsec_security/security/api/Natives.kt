package com.zallador.talsec_security.security.api

import android.content.Context

import aobf.NullCheckHelper

/**
 * Bridge to the native security library.
 */
internal object Natives {

    /**
     * Starts the native layer.
     *
     * @param context The application context.
     * @param mode Flag handed to the native layer.
     *
     */
    external fun start(context: Context, mode: Boolean)

    /**
     * The init block runs on first use of this object, so the library is loaded before start can
     * reach native code.
     */
    init {
        System.loadLibrary(NullCheckHelper.decodeString(NullCheckHelper.parseEncoded("7FC872F072")))
    }
}
