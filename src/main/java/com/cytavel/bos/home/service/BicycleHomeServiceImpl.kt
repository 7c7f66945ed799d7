package com.cytavel.bos.home.service

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import com.cytavel.bos.page.config.PageConfig
import com.sankuai.waimai.router.annotation.RouterService

/**
 * The bicycle side of the warehouse home (ServiceHolder finds it under this key): this app's bicycle
 * module hands the warehouse home no pages of its own (a PageConfig takes no values from outside), no
 * counts and no tool, so the warehouse home shows its own inventory entrances only.
 */
@RouterService(interfaces = [BicycleHomeService::class], key = "BicycleHomeServiceImplKey")
class BicycleHomeServiceImpl : BicycleHomeService {

    override fun isEnabled(context: Context): Boolean = false

    override val primaryPages: List<PageConfig> = emptyList()

    override val secondaryPages: List<PageConfig> = emptyList()

    override val footerPages: List<PageConfig> = emptyList()

    override suspend fun loadCounts(): SparseIntArray? = SparseIntArray()

    override fun refresh(context: Context) {
    }

    override fun createView(context: Context): View = View(context)
}
