/*
 * Holds a repeat-mark check outcome, where mark defaults to false and markType defaults to zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity

class CheckBikeRepeatMarkResult {

    var mark = false
    var markType = 0
}
