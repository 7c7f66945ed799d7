/*
 * Declares a goods contract, bound to presenter lifecycle callbacks, with a nested subclass view
 * that receives subclass types. The outer side offers showMaintainGoods, showGoodsEmpty and
 * showGoodsError as separate outcomes for a goods result, and refreshGoods as a call with no
 * arguments.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail

import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainGoodInfo
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainSubclassType
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface MaintainGoodsView : PresenterLifecycleCallbacks {

    interface MaintainSubclassView : ActivityView, LoadingView, MessageView {

        /**
         * Unlike the goods picker's list, this list is non-null.
         */
        fun showMaintainSubclasses(maintainSubclassTypes: List<MaintainSubclassType>)
    }

    /**
     * Takes a non-null list plus two strings, type and detail, passed alongside it.
     */
    fun showMaintainGoods(maintainSubclassInfos: List<MaintainGoodInfo>, type: String, detail: String)

    fun refreshGoods()

    fun showGoodsEmpty()

    fun showGoodsError()
}
