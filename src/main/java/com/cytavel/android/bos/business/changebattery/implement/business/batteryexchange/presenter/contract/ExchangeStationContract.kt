/*
 * Pairs a presenter and a view for one exchange station. The presenter loads data and park info,
 * queries and confirms prices, binds bikes to the park singly or as a list of adds and deletes,
 * submits an exchange, queries and cancels the task, and stops polling. The view refreshes and
 * shows prices, task status, the bike list, a header with park name and address, and mode tips.
 * Most ids are nullable String values, so callers may pass null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBikeBatteryExchangeBike
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBikeBatteryExchangeBikeParkListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

import java.util.ArrayList

interface ExchangeStationContract {
    interface ExchangeStationPresenter : PresenterLifecycleCallbacks {
        fun loadData()
        fun queryPrice(parkGuid: String?)
        /**
         * Takes one bike to add and a list of bike ids to delete in the same call, and either may
         * be null.
         */
        fun bindBikeList(addBikeResult: EBikeBatteryExchangeBike?, deleteBikeGuids: ArrayList<String>?, parkGuid: String?)
        fun bindBike(bikeInfo: EBikeBatteryExchangeBike?, parkGuid: String?, bindPosition: Int?)
        /**
         * Unlike bindBike, the bike here is non-null.
         */
        fun bindParkBike(parkGuid: String?,bike: EBikeBatteryExchangeBike , position: Int?)
        /**
         * The exchange type is a nullable Int code, and every id is nullable.
         */
        fun submitExchange(cityGuid: String?,parkGuid: String?, bikeGuid: String?, orderId: String?, priceGuid: String?,batteryExchangeType: Int?)
        /**
         * The task status is a non-null Int, while the ids stay nullable.
         */
        fun queryTaskStatus(cityGuid: String?, parkGuid: String?, taskStatus: Int)
        fun stopPolling()

        fun cancelTask()

        fun loadParkInfo(parkGuid: String?)
        fun confirmPrice(cityGuid: String?,parkGuid: String?)
    }

    interface ExchangeStationView : ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        /**
         * The total price is a non-null String, while the type and snapshot may be null.
         */
        fun updatePriceView(priceType: Int?, totalPrice: String, priceSnapshot: String?)
        fun updateTaskStatusView(currentTaskStatus: Int?)
        fun refresh()
        fun updateBikeList(eBikeBatteryExchangeBikeParkListBean: EBikeBatteryExchangeBikeParkListBean)

        fun updateHeadView(parkName: String?, address: String?)
        fun showTips(mode: String?)
    }
}
