/*
 * Reads the stored dispatch strategy from preferences and compares it with three strategy
 * constants. The nested listener declares callbacks for reporting how the strategy changed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.switchstatus

import android.content.Context

import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper

object ExchangeSwitchHelper {
    const val STRATEGY_FORCE_DISPATCH = "forceDispatch" //强制派单

    const val STRATEGY_ON_THE_WAY_DISPATCH = "onTheWayDispatch" //顺路派单

    const val STRATEGY_LOWER_DISPATCH = "lowerDispatch" //低电量派单

    /**
     * Each check reads key_exchange_is_switch afresh and compares it exactly. A missing key yields
     * the empty default, so all three checks return false, as they do for any unrecognised value.
     */
    fun isForceDispatch(context: Context) = PreferencesHelper.getPreferences(context)
        .getString("key_exchange_is_switch", "") == STRATEGY_FORCE_DISPATCH

    fun isOnTheWayDispatch(context: Context) =
        PreferencesHelper.getPreferences(context).getString("key_exchange_is_switch", "") ==
            STRATEGY_ON_THE_WAY_DISPATCH

    fun isLowerDispatch(context: Context) =
        PreferencesHelper.getPreferences(context).getString("key_exchange_is_switch", "") ==
            STRATEGY_LOWER_DISPATCH

    interface ExchangeSwitchListener {
        fun onNoChangeStatus(isStrongSwitch: Boolean)//没有变化

        fun onFromOtherToByTheWay()//从其他策略切换为顺路派单

        fun onFromSoftToStrong()//从弱电切换为强电

        fun onFromStrongToSoft()//从强电切换为弱电

        fun onIllegalStatus(illegalStatusStr: String)//状态异常

    }

}
