/*
 * Runtime-retained annotation whose companion holds integer type codes; isAsyncBikeNoType accepts
 * only 0 to 5, so UNKNOW (-1) and any other value return false.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.model.config.helper

@Retention(AnnotationRetention.RUNTIME)
annotation class AsyncBikeNoType {

    companion object {

        const val UNKNOW = -1
        const val CITY = 0
        const val SCENIC = 1
        const val WISDOM = 2
        const val PILES = 3
        const val TOMOYUKI = 4
        const val SCHOOL = 5

        fun isAsyncBikeNoType(@AsyncBikeNoType type: Int): Boolean {
            return type in 0..5
        }
    }
}
