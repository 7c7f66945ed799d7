/*
 * Searches for a driver by name and phone and returns the chosen driver to whoever subscribes on
 * the default EventBus. The SearchUserView callback sends the query to the presenter, together
 * with the city guid taken from the launching intent. The presenter answers through the
 * DriverSearchView methods: it replaces or appends list pages, toggles load-more, reports empty
 * results and switches the screen from form to list. init must run before any presenter callback,
 * because it is the one place that assigns mAdapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view

import android.content.Context
import android.content.Intent
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.GetUserGuidResultItem
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.DriverUserPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.impl.DriverUserPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.adapter.DriverSearchUserListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.SearchUserView
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.ItemSpacingDecoration
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.android.synthetic.main.business_changebattery_activity_driver_search.*

import org.greenrobot.eventbus.EventBus

class DriverSearchActivity : BusinessChangeBatteryBaseBackActivity(), DriverUserPresenter.DriverSearchView,
        PullLoadRecyclerView.OnPullLoadMoreListener {

    companion object {

        /**
         * Extra key that openActivity writes and onSearchUserConfirm reads back.
         */
        private const val CITY_GUID = "cityGuid"

        /**
         * The city guid stored here is sent with every search query this screen makes.
         */
        fun openActivity(activity: Context, cityGuid: String) {
            AppMethodBeat.i(109596)
            val intent = Intent(activity, DriverSearchActivity::class.java)
            intent.putExtra(CITY_GUID, cityGuid)
            activity.startActivity(Intent(intent))
            AppMethodBeat.o(109596)
        }
    }

    /**
     * Assigned at the end of init; any presenter callback that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: DriverSearchUserListAdapter

    /**
     * Created on first access, so only once a search, refresh or page load is requested.
     */
    private val mPresenter by lazy { DriverUserPresenterImpl(this, this) }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_driver_search
    }

    override fun init() {
        AppMethodBeat.i(109605)
        super.init()
        suv_search_user.setCallback(object : SearchUserView.SearchUserListener {
            override fun onClickSearchUserViewSpace() {

            }

            // Hides the keyboard before handing the name, phone and city guid to the presenter.
            override fun onSearchUserConfirm(user: String, phone: String) {
                AppMethodBeat.i(109598)
                // Falls back to an empty guid when the activity was started without the extra.
                var cityGuid = ""
                intent?.let {
                    if (it.hasExtra(CITY_GUID)) {
                        cityGuid = it.getStringExtra(CITY_GUID)
                    }
                }
                SystemUtils.hideSoftInput(this@DriverSearchActivity)
                mPresenter.setUserQuery(user, phone, cityGuid)
                AppMethodBeat.o(109598)
            }

            fun closeSoftInput() {
                AppMethodBeat.i(109597)
                SystemUtils.hideSoftInput(this@DriverSearchActivity)
                AppMethodBeat.o(109597)
            }

            override fun onSearchUserWhereClear() {

            }
        })
        mAdapter = DriverSearchUserListAdapter(this)
        AppMethodBeat.o(109605)
    }

    /**
     * On an empty result the old rows are dropped as well, so a previous search's drivers do not
     * reappear when the empty view is hidden again.
     */
    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(109609)
        if (empty) {
            mAdapter.clearDataSource()
            mAdapter.notifyDataSetChanged()
        }
        rv_driver_list.showEmpty(empty)
        AppMethodBeat.o(109609)
    }

    /**
     * Stops whichever indicator is running: the refresh spinner, and the load-more footer only
     * while the list still reports more data.
     */
    override fun onLoadActionFinished() {
        AppMethodBeat.i(109608)
        if (rv_driver_list.isRefreshing()) {
            rv_driver_list.setRefreshing(false)
        }
        if (rv_driver_list.hasMoreData()) {
            rv_driver_list.finishLoadMore()
        }
        AppMethodBeat.o(109608)
    }

    override fun onLoadMore() {
        AppMethodBeat.i(109606)
        mPresenter.loadNextPage()
        AppMethodBeat.o(109606)
    }

    /**
     * One flag controls both the has-more state and the pull-up gesture, so after the last page
     * pulling up no longer asks the presenter for more.
     */
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(109612)
        rv_driver_list.setHasMore(enable)
        rv_driver_list.setPushRefreshEnable(enable)
        AppMethodBeat.o(109612)
    }

    override fun onRefresh() {
        AppMethodBeat.i(109607)
        mPresenter.refresh()
        AppMethodBeat.o(109607)
    }

    /**
     * Appends a further page to the rows already shown, unlike onUserListRefresh, which replaces
     * them.
     */
    override fun onUserListAdd(list: List<GetUserGuidResultItem>) {
        AppMethodBeat.i(109611)
        mAdapter.addData(list)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(109611)
    }

    override fun onUserListRefresh(list: List<GetUserGuidResultItem>) {
        AppMethodBeat.i(109610)
        mAdapter.updateData(list)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(109610)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Hides the search form, keeping its space in the layout, and sets up the list. The listener,
     * empty message, spacing and adapter are attached here, not in init.
     */
    override fun setDriverListVisible() {
        AppMethodBeat.i(109613)
        layout_search_user.visibility = View.INVISIBLE
        rv_driver_list.visibility = View.VISIBLE

        rv_driver_list.setPullRefreshEnable(true)
        rv_driver_list.setPushRefreshEnable(true)
        rv_driver_list.reset()
        rv_driver_list.setOnPullLoadMoreListener(this)
        rv_driver_list.setEmptyMsg(R.string.change_battery_empty_data)
        rv_driver_list.addItemDecoration(ItemSpacingDecoration(6))
        rv_driver_list.setAdapter(mAdapter)
        // Tapping a driver posts that item on the default EventBus and closes the screen; the
        // second lambda argument is ignored.
        mAdapter.onDriverItemClickListener = { data, _ ->
            AppMethodBeat.i(109602)
            EventBus.getDefault().post(data)
            finish()
            AppMethodBeat.o(109602)
        }
        AppMethodBeat.o(109613)
    }
}
