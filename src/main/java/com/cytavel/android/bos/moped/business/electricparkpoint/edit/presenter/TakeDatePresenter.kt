/*
 * Defines the contract between the take-date editor and its screen. The presenter side handles the
 * add, delete-by-index and confirm actions. The nested view shows the date list and a confirm
 * dialog whose listener the presenter supplies.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit.presenter

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.DateBean
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface TakeDatePresenter : LifecycleCallbacks {
    fun addDate();
    /**
     * position is an index into the list last passed to showDateList.
     */
    fun deleteDate(position: Int);
    fun confirm();

    interface TakeDateView : ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        fun showDateList(dateList: List<DateBean>);
        fun showConfirmDialog(title: String, confirmText: String, cancelText: String, listener: AlertView.ConfirmListener);
    }
}
