/*
 * Declares a command contract on MustLoginApi; its listener adds onMarkSiteDetailResult, which
 * delivers a MarkSiteDetail that may be null, so receivers must check it before use.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteDetail
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface MarkSiteDetailCommand : MustLoginApi {
    interface MarkSiteDetailLoadCallback : MustLoginApi.MustLoginApiListener {
        fun onMarkSiteDetailResult(detail: MarkSiteDetail?)
    }
}
