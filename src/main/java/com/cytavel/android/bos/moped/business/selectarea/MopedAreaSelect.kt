/*
 * Contract for an area selection fragment: getFilter returns its current selection and confirm
 * acts on the top bar's right action.
 */
package com.cytavel.android.bos.moped.business.selectarea

import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter

interface MopedAreaSelect {
    fun getFilter(): ElectricBikeMonitorMapAreaFilter
    fun confirm()
}
