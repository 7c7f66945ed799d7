package com.cytavel.supply.mainlogistics.router

import android.content.Context
import com.cytavel.bos.component.webview.activity.BosWebViewActivity
import com.cytavel.router.HelloRouter

/**
 * The main-logistics entries the home menu opens: the moped's main logistics is a hybrid page,
 * shown by the web container at its path.
 */
class MainLogisticsRouter private constructor() {

    fun isBosWebViewActivity(pageClass: Class<*>?): Boolean = BosWebViewActivity::class.java == pageClass

    fun startMopedLogisticsActivity(context: Context) {
        HelloRouter.buildRequest(context, SupplyRouterConfig.BIZ_MAIN_LOGISTICS)
            .putString("path", SupplyRouterConfig.BIZ_MAIN_LOGISTICS_MOPED_PATH)
            .start()
    }

    companion object {
        private val instance = MainLogisticsRouter()

        fun getInstance(): MainLogisticsRouter = instance
    }
}
