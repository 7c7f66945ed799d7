package com.cytavel.supply.mainlogistics.impl

import android.content.Context
import com.cytavel.supply.mainlogistics.router.MainLogisticsRouter
import com.cytavel.supply.mainlogistics.service.MainLogisticsService
import com.sankuai.waimai.router.annotation.RouterService

@RouterService(interfaces = [MainLogisticsService::class], key = "MainLogisticsServiceImplKey")
class MainLogisticsServiceImpl : MainLogisticsService {

    override fun isBosWebViewActivity(pageClass: Class<*>?): Boolean =
        MainLogisticsRouter.getInstance().isBosWebViewActivity(pageClass)

    override fun startMopedLogisticsActivity(context: Context) =
        MainLogisticsRouter.getInstance().startMopedLogisticsActivity(context)
}
