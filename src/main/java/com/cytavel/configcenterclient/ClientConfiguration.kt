/*
 * Holds the settings ConfigCenterManager is built from: the Retrofit instance, extra condition
 * matchers, client info, the config center address and the tweak module codes.
 */
package com.cytavel.configcenterclient

import com.cytavel.configcenterclient.abtest.ConditionMatcher
import retrofit2.Retrofit

class ClientConfiguration(
        val retrofit: Retrofit,//网络服务
        val conditionMatchers: List<ConditionMatcher>,//条件匹配
        val clientInfo: ClientInfo,//客户端信息
        private val enabled: Boolean,
        val configCenterUrl: String,//配置中心地址
        val abTweaksModuleCode: String?,//abTweaks对应的模块Code
        val greyTweaksModuleCode: String?,
)
