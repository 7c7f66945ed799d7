/*
 * A search screen whose one pull-to-refresh list switches between grid items and scheduled users,
 * driven by a CheckOrderPresenter chosen from the "action_code" argument. The presenter does the
 * loading and searching, and calls back into showGrids, showUsers, showHint, showGridSearch and
 * showUserSearch. Those mode methods swap the list's header, pull settings, listener and adapter.
 * init must finish before any presenter callback or click, because the presenter and both adapters
 * are lateinit fields set only there.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew

import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.CheckScheduleUser
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem
import com.cytavel.android.bos.bicycle.presentation.presenter.factory.CheckPresenterFactory
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.CheckOrderPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.TopArrowPopup
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_frag_check_order_list.view.*

class CommonCheckFragment : BicycleFragmentBase(), CheckOrderPresenter.CheckOrderView {

    // Set only in init; if init returned early, any later use throws
    // UninitializedPropertyAccessException.
    private lateinit var mPresenter: CheckOrderPresenter
    private lateinit var gridAdapter: BaseListAdapter<GridItem>
    private lateinit var userAdapter: BaseListAdapter<CheckScheduleUser>
    // Inflated once and reused, so grid mode and user mode can add or remove the same header
    // instance.
    private lateinit var gridListHeaderView: View
    // Created on the first tap of the type button and then reused, so its entries come from the
    // presenter's getPopInfos at that moment only.
    private var typeDialog: TopArrowPopup? = null

    override fun getContentView(): Int = R.layout.business_bicycle_frag_check_order_list

    override fun init(view: View) {
        AppMethodBeat.i(100710);
        // Without arguments nothing is set up; the trace end call comes before the return so each
        // AppMethodBeat.i still has a matching o.
        if (arguments == null) {
            AppMethodBeat.o(100710);
            return
        }
        // The factory result is asserted non-null, so an action code it returns null for throws
        // here.
        mPresenter = CheckPresenterFactory.createPresenter(context, this, arguments!!.getInt("action_code"))!!
        gridListHeaderView = View.inflate(context, R.layout.business_bicycle_view_grid_list_header, null)
        gridAdapter = object: BaseListAdapter<GridItem>(context, R.layout.business_bicycle_item_grid_list) {
            override fun onItemClick(data: GridItem, index: Int) {
                AppMethodBeat.i(100691);
                mPresenter.openGridMembers(data.guid!!)
                AppMethodBeat.o(100691);
            }

            override fun convert(viewHolder: ViewHolder, data: GridItem, index: Int) {
                AppMethodBeat.i(100692);
                viewHolder.setText3(R.id.tv_item_grid_name, data.gridAreaName)
                AppMethodBeat.o(100692);
            }

        }
        userAdapter = object: BaseListAdapter<CheckScheduleUser>(context, R.layout.business_bicycle_item_check_schedule) {
            override fun onItemClick(data: CheckScheduleUser, index: Int) {
                AppMethodBeat.i(100697);
                mPresenter.openInspect(data.maintUserGuid!!, data.maintUserName!!)
                AppMethodBeat.o(100697);
            }

            override fun convert(viewHolder: ViewHolder, data: CheckScheduleUser, index: Int) {
                AppMethodBeat.i(100695);
                viewHolder.setText3(R.id.tv_name, data.maintUserName)
                viewHolder.setText3(R.id.tv_phone, data.maintUserPhone)
                AppMethodBeat.o(100695);
            }
        }
        // The list starts in grid mode: header shown, pull-to-refresh on, load-more off.
        view.xlv_grid_list.addHeaderView(gridListHeaderView)
        view.xlv_grid_list.setPullLoadEnable(false)
        view.xlv_grid_list.setPullRefreshEnable(true)
        view.xlv_grid_list.setXListViewListener(object : XListView.XListViewListener {
            override fun onRefresh() {
                AppMethodBeat.i(100698);
                // A manual refresh passes false, while the first load at the end of init passes
                // true.
                mPresenter.loadGrids(false)
                AppMethodBeat.o(100698);
            }

            override fun onLoadMore() {

            }
        })
        view.xlv_grid_list.setAdapter(gridAdapter)
        mPresenter.loadGrids(true)
        // All three controls go through onClick, which picks the action by view id.
        view.tv_search_type.setOnClickListener(ClickCallbackListener(this::onClick))
        view.iv_clear_input.setOnClickListener(ClickCallbackListener(this::onClick))
        view.tv_search_btn.setOnClickListener(ClickCallbackListener(this::onClick))
        AppMethodBeat.o(100710);
    }

    private fun showTypeDropDown() {
        AppMethodBeat.i(100712);
        if (typeDialog == null) {
            typeDialog = TopArrowPopup(context, mPresenter.getPopInfos())
            typeDialog!!.setItemClickListener(object : TopArrowPopup.PopItemClickListener {
                override fun onItemClickListener(index: Int, data: String) {
                    AppMethodBeat.i(100709);
                    mPresenter.changeSearchType(index)
                    // The chosen entry's text replaces the label on the type button, and its index
                    // has already gone to the presenter.
                    view!!.tv_search_type.text = data
                    AppMethodBeat.o(100709);
                }
            })
        }
        typeDialog!!.showAsDropDown(view!!.tv_search_type)
        AppMethodBeat.o(100712);
    }

    private fun clearSearchInput() {
        AppMethodBeat.i(100718);
        view!!.et_search_input.text.clear()
        AppMethodBeat.o(100718);
    }

    override fun showGrids(datas: List<GridItem>) {
        AppMethodBeat.i(100713);
        // A refresh is stopped only if one is running, since this method also serves the first
        // load, which does not start one.
        if (view!!.xlv_grid_list.isRefreshing()) {
            view!!.xlv_grid_list.stopRefresh()
        }
        // Clearing before updateSource makes each result replace the list instead of adding to it.
        gridAdapter.clearDataSource()
        gridAdapter.updateSource(datas)
        gridAdapter.notifyDataSetChanged()
        AppMethodBeat.o(100713);
    }

    override fun showGridSearch(){
        AppMethodBeat.i(100716);
        // Restores the grid-mode setup from init and puts the grid adapter back on the list.
        view!!.xlv_grid_list.addHeaderView(gridListHeaderView)
        view!!.xlv_grid_list.setPullLoadEnable(false)
        view!!.xlv_grid_list.setPullRefreshEnable(true)
        view!!.xlv_grid_list.setXListViewListener(object: XListView.XListViewListener {
            override fun onLoadMore() {

            }

            override fun onRefresh() {
                AppMethodBeat.i(100688);
                mPresenter.loadGrids(false)
                AppMethodBeat.o(100688);
            }
        })
        view!!.xlv_grid_list.adapter = gridAdapter
        AppMethodBeat.o(100716);
    }

    override fun showUsers(scheduleUserList: List<CheckScheduleUser>, hasMore: Boolean) {
        AppMethodBeat.i(100714);
        // The load-more spinner always stops, and paging stays on only while the presenter reports
        // hasMore.
        view!!.xlv_grid_list.stopLoadMore()
        view!!.xlv_grid_list.setPullLoadEnable(hasMore)
        userAdapter.updateSource(scheduleUserList)
        userAdapter.notifyDataSetChanged()
        AppMethodBeat.o(100714);
    }

    override fun showUserSearch(){
        AppMethodBeat.i(100717);
        // User mode flips the pull settings: refresh is off, and pulling up asks the presenter for
        // the next page.
        view!!.xlv_grid_list.removeHeaderView(gridListHeaderView)
        view!!.xlv_grid_list.setPullRefreshEnable(false)
        view!!.xlv_grid_list.setPullLoadEnable(true)
        view!!.xlv_grid_list.setXListViewListener(object: XListView.XListViewListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                AppMethodBeat.i(100689);
                mPresenter.loadMore()
                AppMethodBeat.o(100689);
            }
        })
        view!!.xlv_grid_list.adapter = userAdapter
        AppMethodBeat.o(100717);
    }

    override fun showHint(hint: String) {
        AppMethodBeat.i(100715);
        view!!.et_search_input.hint = hint
        AppMethodBeat.o(100715);
    }

    @Instrumented
    fun onClick(view: View) {
        AppMethodBeat.i(100711);
        ClickTracker.trackViewClick(view)
        // Views with any other id are ignored.
        when (view.id) {
            R.id.tv_search_type -> showTypeDropDown()
            R.id.iv_clear_input -> clearSearchInput()
            R.id.tv_search_btn -> {
                // this.view is the fragment root, because the parameter named view is the clicked
                // control.
                val input = this.view!!.et_search_input.text.toString()
                // Surrounding whitespace is trimmed; an empty string still goes to the presenter.
                mPresenter.search(input.trim())
                SystemUtils.hideSoftInput(activity)
            }
        }
        AppMethodBeat.o(100711);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(100722);
        super.onDestroyView()
        AppMethodBeat.o(100722);
    }

    // newInstance is the only shown way to store the action code that init reads; a fragment built
    // with the plain constructor has no arguments and init does nothing.
    companion object CheckFragmentFactory {

        fun newInstance(actionCode: Int): CommonCheckFragment {
            AppMethodBeat.i(100687);
            val fragment2 = CommonCheckFragment()
            val args = Bundle()
            args.putInt("action_code", actionCode)
            fragment2.arguments = args
            AppMethodBeat.o(100687);
            return fragment2
        }
    }
}
