/*
 * Declares a command contract on MustLoginApi; its listener adds onNearestMarkSiteResult, which
 * gets a GetElectricBikeNearestMarkSiteResult that may be null, so implementations must handle the
 * null case.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.GetElectricBikeNearestMarkSiteResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface GetNearestMarkSiteCommand : MustLoginApi {
    interface GetNearestMarkSiteCallback : MustLoginApi.MustLoginApiListener {
        fun onNearestMarkSiteResult(result: GetElectricBikeNearestMarkSiteResult?)
    }
}
