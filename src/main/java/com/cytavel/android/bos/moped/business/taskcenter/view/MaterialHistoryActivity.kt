/*
 * Shows a pull-to-refresh list of material picking records and lets the user open one through the
 * presenter. init builds the list adapter first, then creates MaterialPickingListPresenter with
 * this activity as its view and requests data. The presenter reports back through the
 * MaterialPickingView callbacks: full lists replace the adapter data, further pages are appended,
 * and onLoadFinish stops whichever indicator is running. Gestures on the list and the right
 * toolbar image are passed to the presenter rather than handled here.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialPickingListBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialTitleBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.MaterialPickingListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MaterialPickingPresenter
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.util.DateUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_material_history.*
import java.util.Date

class MaterialHistoryActivity : BaseBackActivity(),
        MaterialPickingPresenter.MaterialPickingView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Created in initRv and fed only by loadListSuccess and loadMoreSuccess, so initRv must run
     * before the presenter can deliver data.
     */
    private lateinit var mAdapter: SingleTypeRecycleAdapter<MaterialTitleBean>
    /**
     * Assigned in init after initRv, so the row click listeners only read it once rows exist.
     */
    private lateinit var presenter: MaterialPickingPresenter

    /**
     * Pull refresh is turned on from the start, while loading more at the bottom stays off until
     * onLoadMoreEnable enables it.
     */
    private fun initRv() {
        AppMethodBeat.i(57408)
        rvList.setPullRefreshEnable(true)
        rvList.setOnPullLoadMoreListener(this)
        rvList.setupLayout()
        mAdapter = object : SingleTypeRecycleAdapter<MaterialTitleBean>(this, R.layout.business_moped_item_material_history) {
            override fun onBind(holder: CommonViewHolder?, bean: MaterialTitleBean?, position: Int) {
                AppMethodBeat.i(57404)
                // pickingDate is passed to Date(Long), so it is read as epoch milliseconds and
                // formatted with the pattern held in a string resource; a null date or bean leaves
                // the argument null.
                holder?.setText(R.id.tvTime, bean?.pickingDate?.let {
                    DateUtils.formatDate(Date(it), this@MaterialHistoryActivity.getString(R.string.ebike_date_time_yyhhmm))
                })
                holder?.setText(R.id.tvOrderNo, bean?.pickingNo)
                holder?.setText(R.id.tvUsername, bean?.pickingUserName)
                // Only the inner container reacts, through the no-double-click listener, handing
                // the bound bean to the presenter; the adapter-level onItemClick below returns
                // false and does nothing.
                holder?.getView(R.id.clInner).setOnNoDoubleClickListener {
                    AppMethodBeat.i(57403)
                    presenter.setTitleBean(bean)
                    AppMethodBeat.o(57403)
                }
                AppMethodBeat.o(57404)
            }

            override fun onItemClick(view: View?, data: MaterialTitleBean?, position: Int): Boolean {
                return false
            }
        }
        rvList.setAdapter(mAdapter)
        AppMethodBeat.o(57408)
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_material_history
    }

    override fun init() {
        AppMethodBeat.i(57407)
        super.init()
        initRv()
        presenter = MaterialPickingListPresenter(this, this)
        presenter.loadMore()
        AppMethodBeat.o(57407)
    }

    /**
     * Replaces the whole adapter list; a null bean leaves the current rows as they are.
     */
    override fun loadListSuccess(bean: MaterialPickingListBean?) {
        AppMethodBeat.i(57413)
        if (bean != null) {
            mAdapter.updateData(bean.list)
            mAdapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(57413)
    }

    /**
     * Appends to the existing dataSource instead of replacing it, so earlier pages stay in front
     * of the new rows; a null bean adds nothing.
     */
    override fun loadMoreSuccess(bean: MaterialPickingListBean?) {
        AppMethodBeat.i(57414)
        if (bean != null) {
            mAdapter.dataSource.addAll(bean.list)
            mAdapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(57414)
    }

    /**
     * Forwards the result to the presenter, with the intent passed first and the two codes after
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(57409)
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(57409)
    }

    /**
     * The null check covers the case where the synthetic view lookup finds no list, for example
     * when a callback arrives after the layout is gone. Refresh and load-more are checked
     * separately, so whichever one is running is stopped.
     */
    override fun onLoadFinish() {
        AppMethodBeat.i(57411)
        if (rvList != null) {
            if (rvList.isRefreshing()) {
                rvList.setRefreshing(false)
            }
            if (rvList.isLoadingMore()) {
                rvList.setPullLoadMoreCompleted()
            }
        }
        AppMethodBeat.o(57411)
    }

    override fun onLoadMore() {
        AppMethodBeat.i(57416)
        presenter.reset()
        AppMethodBeat.o(57416)
    }

    /**
     * A single flag controls both the has-more state and the bottom push gesture, so turning it
     * off also stops further page requests.
     */
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(57415)
        rvList.setHasMore(enable)
        rvList.setPushRefreshEnable(enable)
        AppMethodBeat.o(57415)
    }

    override fun onRefresh() {
        AppMethodBeat.i(57417)
        presenter.loadMore()
        AppMethodBeat.o(57417)
    }

    /**
     * Runs the base handling first, then asks the presenter to load the list again.
     */
    override fun onRightImgAction() {
        AppMethodBeat.i(57410)
        super.onRightImgAction()
        presenter.loadList()
        AppMethodBeat.o(57410)
    }

    override fun onShowEmptyView(isShow: Boolean) {
        AppMethodBeat.i(57412)
        rvList.setEmptyMsg("")
        rvList.showEmptyView(isShow)
        AppMethodBeat.o(57412)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        const val DEPOT_GUID_EXTRA = "depot_guid_extra"

        init {
            AppMethodBeat.i(57418)
            AppMethodBeat.o(57418)
        }

        /**
         * Puts the depot guid in the intent under DEPOT_GUID_EXTRA and starts the screen from the
         * given context; nothing else in this activity reads the extra.
         */
        @JvmStatic
        fun open(context: Context, depotGuid: String) {
            AppMethodBeat.i(57401)
            val intent = Intent(context, MaterialHistoryActivity::class.java)
            intent.putExtra(DEPOT_GUID_EXTRA, depotGuid)
            context.startActivity(intent)
            AppMethodBeat.o(57401)
        }
    }
}
