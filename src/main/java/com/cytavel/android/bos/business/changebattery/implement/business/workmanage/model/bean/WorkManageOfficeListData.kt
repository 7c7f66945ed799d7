/*
 * Holds a list of ArrangeUserListBean entries in one mutable property, with data-class equality
 * and copy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class WorkManageOfficeListData(
    var arrangeUserList: List<ArrangeUserListBean>
)
