package com.cytavel.networking.http.core.client

import com.cytavel.android.component.envrionment.storage.local.store.db.DbServerInfoStore
import com.cytavel.networking.http.core.NetworkFacade

object HostConfig {
    /**
     * Read on every access, so a change of env tag affects later lookups. The warehouse module's stored
     * server URL comes first; any tag other than dev, uat or fat falls back to the production host.
     */
    val bosBaseUrl: String
        get() = DbServerInfoStore().getServerInfo("com.cytavel.android.bos.warehouse", NetworkFacade.envTag)?.apiServerUrl?.takeIf { it.isNotEmpty() }
            ?: when (NetworkFacade.envTag) {
            "dev" -> "https://dev-bos-app-bff.mobility-cn.example"
            "uat" -> "https://uat-bos-app-bff.mobility.example"
            "fat" -> "https://fat-bos-app-bff.mobility.example"
            else -> "https://bos-app-bff.mobility.example"
        }

    /** The supply module's stored server URL comes first, as the modules' stored URLs do; the tag's host is the default. */
    val supplyChainBaseUrl: String
        get() = DbServerInfoStore().getServerInfo("com.cytavel.supply.mainlogistics", NetworkFacade.envTag)?.apiServerUrl?.takeIf { it.isNotEmpty() }
            ?: when (NetworkFacade.envTag) {
            "dev" -> "https://dev-supplychainapp.mobility.example"
            "uat" -> "https://uat-supplychainapp.mobility.example"
            "fat" -> "https://fat-supplychainapp.mobility.example"
            else -> "https://supplychainapp.mobility.example"
        }
}
