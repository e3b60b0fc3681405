/*
 * Single no-argument callback, onRefresh, for implementers to react to a refresh.
 */
package `in`.gov.torvolin.views.issueddoc.issuedcallbacks

interface IssuedAadhaarRefreshCallback {
    fun onRefresh()
}
