package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

/**
 * 网点筛选信息
 */
class SiteScreeningFilter {

    /**
     * 是否显示网点停用情况
     */
    var showDisableSite: Boolean = false

    /**
     * 网点类型
     */
    var sites: List<Int>? = null

}
