/*
 * Lets a holder replace the whole list of task rows a view shows.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TaskInfoItemBean

interface UpdataInfo {
    fun updataInfo(list:List<TaskInfoItemBean>)
}
