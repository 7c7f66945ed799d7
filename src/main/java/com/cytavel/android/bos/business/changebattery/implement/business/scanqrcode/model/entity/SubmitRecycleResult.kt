/*
 * Holds the message returned by a recycle submission, which stays null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity

class SubmitRecycleResult {
    var message: String? = null
}
