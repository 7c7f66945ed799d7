package com.cytavel.android.bos.bicycle.model.entity.bikescan

import com.cytavel.android.bos.bicycle.model.api.response.bikescan.BikeLastMaintProject
import com.cytavel.android.bos.bicycle.model.entity.ImageItem

/**
 * 保养巡检单车实体
 */
data class BikeQualityCheckItem(
        var bikeNum: String = "",
        // 0-巡检；１－保养
        var fromType: Int = 0,
        // 是否合格
        var qualified: Boolean = true
) {
    // 巡检此次上传图片
    val images: MutableList<String> = mutableListOf()
    // 巡检中 网络返回图片
    val imageurls: MutableList<ImageItem> = mutableListOf()
    // 巡检上次信息
    val projects: MutableList<BikeLastMaintProject> = mutableListOf()
}
