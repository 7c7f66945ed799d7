/*
 * Reports whether the device has an active network by asking the system connectivity service for
 * its active network info.
 */
package com.cytavel.hotfix.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

internal object NetworkUtil {

    private fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        return getConnectivityManager(context).activeNetworkInfo
    }

    /**
     * Only null is checked, so an active network that is not yet connected still counts as
     * available.
     */
    internal fun isNetworkAvailable(context: Context): Boolean {
        val networkInfo: NetworkInfo? = getActiveNetworkInfo(context)
        return networkInfo != null
    }
}
