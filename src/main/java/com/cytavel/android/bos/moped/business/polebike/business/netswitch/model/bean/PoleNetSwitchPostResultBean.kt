package com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.bean

/**
 * 桩车网络开关的bean
 */
data class PoleNetSwitchPostResultBean(
        var result: Int  //结果
)
