/*
 * Integer codes for park tag kinds. The annotation marks Int fields such as ParkTagInfo.tagType
 * that hold one of these codes.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean

/**
 * 1-城管收车，2-死亡点，3-活跃点，4-堆积点，5-敏感站点，6-阶段性站点
 */
annotation class ParkTagType {
    companion object {
        /**
         * 0 is tagType's default when no type is given.
         */
        const val UNKNOWN = 0
        const val URBAN_MANAGEMENT = 1
        const val PARKING_DEAD = 2
        const val PARKING_ALIVE = 3
        const val ACCUMULATION_POINT = 4
        const val SENSITIVE = 5
        const val SECTION = 6
    }
}
