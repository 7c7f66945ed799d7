/*
 * Holds a guid and a nullable notDispatch flag, both null until assigned.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class CreateGAEmergencyTaskResult {
    var guid: String? = null
    var notDispatch: Boolean? = null
}
