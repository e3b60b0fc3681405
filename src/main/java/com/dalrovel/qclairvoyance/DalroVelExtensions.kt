/*
 * Wraps the given settings in a DalroVelInterceptor and registers it through addInterceptor,
 * returning the same builder so calls can keep chaining.
 */
package com.dalrovel.qclairvoyance

import okhttp3.OkHttpClient

/**
 * Defaults are no allowed domains, auto recovery on, and a recovery check interval of 10.
 */
fun OkHttpClient.Builder.addDalroVelInterceptor(
    dalroVel: DalroVel,
    proxyServerUrl: String,
    allowedDomains: List<String> = emptyList(),
    enableAutoRecovery: Boolean = true,
    recoveryCheckInterval: Int = 10
): OkHttpClient.Builder {
    return addInterceptor(
        DalroVelInterceptor(
            dalroVel = dalroVel,
            proxyServerUrl = proxyServerUrl,
            allowedDomains = allowedDomains,
            enableAutoRecovery = enableAutoRecovery,
            recoveryCheckInterval = recoveryCheckInterval
        )
    )
}
