package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

/**
 * @Description 筛选条件的配置项
 */

class ScreenConditionTitleBean(var title: String ?= "", var selectedScreenConditionCount: Int ?= 0)
