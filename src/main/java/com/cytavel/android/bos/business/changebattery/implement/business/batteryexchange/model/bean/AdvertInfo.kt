/*
 * Holds the display data for one message: text with a font size, an image as an address or a
 * resource id, a title, a target address and a clickable flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class AdvertInfo {
    /**
     * 消息内容
     */
    var message: String? = null
    /**
     * 消息内容字体尺寸
     */
    var messageDimens: Int = 0
    /**
     * 消息图片地址
     */
    var imageUrl: String? = null
    /**
     * 消息图片
     */
    var resId: Int = 0
    /**
     * 消息主标题
     */
    var title: String? = null
    /**
     * 消息跳转地址
     */
    var url: String? = null

    /**
     * 是否可点击
     */
    var canClick = false
}
