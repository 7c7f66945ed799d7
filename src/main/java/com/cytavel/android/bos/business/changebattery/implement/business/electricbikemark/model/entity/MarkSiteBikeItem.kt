/*
 * Holds one marked bike: its id, its plate, its mark time as a Long, who marked it, its recycle
 * state and who recycled it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity

class MarkSiteBikeItem {
    /**
     * 标注车辆id
     */
    var guid: String? = null
    /**
     * 车牌号
     */
    var bikeNo: String? = null
    /**
     * 标注时间
     */
    var markDate: Long = 0
    /**
     * 标注人
     */
    var markPersonName: String? = null
    /**
     * 回收状态
     */
    var recycleStatus: Int = 0
    /**
     * 回收人
     */
    var recyclePersonName: String? = null

    /**
     * recycleStatus starts at 0, which equals NOT_RECYCLING, so a new item reads as not recycled
     * until it is set to HAS_BEEN_RECYCLING (1); any other number matches neither constant.
     */
    companion object {
        /**
         * 0表示未回收
         */
        const val NOT_RECYCLING = 0
        /**
         * 1表示已回收
         */
        const val HAS_BEEN_RECYCLING = 1
    }
}
