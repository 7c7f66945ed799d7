/*
 * Lists the int codes allowed in ParkTagInfo.tagType, from UNKNOWN 0 to SECTION 6.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

/**
 * Runtime retention keeps the annotation visible to reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ParkTagType {
    /**
     * The codes are plain constants, so the annotation marks Int fields but does not limit their
     * values.
     */
    companion object {
        const val UNKNOWN = 0
        /**
         * 城区管理
         */
        const val URBAN_MANAGEMENT = 1
        /**
         * 停车点
         */
        const val PARKING_DEAD = 2

        /**
         * 停车点
         */
        const val PARKING_ALIVE = 3

        /**
         * 堆积点
         */
        const val ACCUMULATION_POINT = 4
        /**
         * 敏感点
         */
        const val SENSITIVE = 5

        /**
         * 区间点
         */
        const val SECTION = 6
    }
}
