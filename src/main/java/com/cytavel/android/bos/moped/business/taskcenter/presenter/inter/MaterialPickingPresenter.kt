/*
 * Declares a paged material picking list. The presenter calls loadList for the first page and
 * loadMore for the next, and the view gets the matching success callback for each. Further view
 * callbacks signal the end of loading, toggle the empty view, and enable or disable load-more.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialPickingListBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialTitleBean
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface MaterialPickingPresenter : LifecycleCallbacks {

    fun loadList()

    fun loadMore()

    /**
     * The title bean is nullable, so a presenter must accept having no title selected.
     */
    fun setTitleBean(titleBean: MaterialTitleBean?)

    fun reset()

    interface MaterialPickingView : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
        MessageView {

        fun onLoadFinish()

        // The first-page result is nullable, as is the load-more result below, so the view must
        // handle a null bean.
        fun loadListSuccess(bean: MaterialPickingListBean?)

        fun loadMoreSuccess(bean: MaterialPickingListBean?)

        fun onShowEmptyView(isShow: Boolean)

        // The presenter switches load-more on or off through this call, separately from delivering
        // the page data.
        fun onLoadMoreEnable(enable: Boolean)

    }
}
