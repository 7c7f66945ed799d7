/*
 * Extends the shared scan contracts with a search flow. The presenter adds onSearch and tab
 * selection by index. The view reports a nullable search message and separate searching and empty
 * states, plus inherited error, loading, alert and message display.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanBikeSearchContract {

    interface ScanBikeSearchView : ScanActions, ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        fun onSearchMessage(value: String?)

        fun setSearching(searching: Boolean)

        /**
         * setEmpty and setSearching are independent Boolean flags, so the view can be told both
         * states at once.
         */
        fun setEmpty(empty: Boolean)
    }

    interface ScanBikeSearchPresenter : ScanPresenter {

        fun onSearch()

        /**
         * Tabs are chosen by Int position, and this signature states no range for it.
         */
        fun onTabSelected(index: Int)
    }
}
