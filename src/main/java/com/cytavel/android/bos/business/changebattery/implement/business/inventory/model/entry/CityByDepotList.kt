package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * 盘存城市列表
 */
@Empty
class CityByDepotList(
        var depotList: List<UserDepotListBean>
)
