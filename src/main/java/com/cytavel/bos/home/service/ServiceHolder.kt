/*
 * Fetches the BicycleHomeService implementation registered in the router under a fixed key.
 */
package com.cytavel.bos.home.service

import com.sankuai.waimai.router.Router

class ServiceHolder {
    companion object Provider {
        fun getService(): BicycleHomeService {
            return Router.getService(BicycleHomeService::class.java, "BicycleHomeServiceImplKey")
        }
    }
}
