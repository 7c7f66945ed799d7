/*
 * Holds one nullable user-switch check flag, left null when not set.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.contractverify

data class CheckUserSwitchResult (
        var checkUserSwitch:Boolean? = null
)
