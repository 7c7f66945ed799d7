package com.cytavel.bos.flutter.service

import com.sankuai.waimai.router.Router

class ServiceLocator {
    /**
     * The key must match the one the implementation is registered under.
     */
    companion object {
        /** Looks up the registered [BosFlutterService] implementation through the router. */
        @JvmStatic
        fun getService(): BosFlutterService = Router.getService(BosFlutterService::class.java, "BosFlutterServiceImplKey")

    }
}
