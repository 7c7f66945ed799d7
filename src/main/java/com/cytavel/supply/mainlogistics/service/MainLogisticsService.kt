package com.cytavel.supply.mainlogistics.service

import android.content.Context

/**
 * The main-logistics entries that other modules reach through the router (key
 * "MainLogisticsServiceImplKey"): whether a page class is the hybrid web container, and opening the
 * moped main-logistics page.
 */
interface MainLogisticsService {

    fun isBosWebViewActivity(pageClass: Class<*>?): Boolean

    fun startMopedLogisticsActivity(context: Context)
}
