/*
 * Pairs a goods-selection contract, bound to presenter lifecycle callbacks, with a nested picker
 * view that receives goods lists to render along with activity, loading and message abilities.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail

import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainGoodInfo
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface MaintainGoodsListView : PresenterLifecycleCallbacks {

    interface MaintainGoodsPickerView : ActivityView, LoadingView, MessageView {

        /**
         * Takes a nullable list, so implementations must handle null as well as empty.
         */
        fun showGoodsPicker(maintainGoodInfos: List<MaintainGoodInfo>?)
    }

    fun clearGoodsSelection()

    fun showSelectedGoods(maintainGoodInfos: List<MaintainGoodInfo>?)
}
