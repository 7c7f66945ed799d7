/*
 * Shows a searchable, pull-to-refresh list with a status filter popup and an area selector, and
 * passes every user action to DotHomePresenter. The presenter answers through the DotHomeView
 * callbacks here, which replace or append list rows, toggle the empty view, stop the refresh and
 * load-more indicators and set the area label. init wires the adapter, recycler, search box and
 * popup. onResume then calls presenter.refresh, so the list reloads each time the screen returns
 * to the foreground. Activity results, such as the city picker's, go to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter.NetDotListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ListBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.StatePopBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.DotHomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter.DotHomePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TagPopupWindow
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_net_dot.*

class NetDotHomeActivity : BusinessChangeBatteryBaseBackActivity(), View.OnClickListener, DotHomeContract.DotHomeView {

    // Assigned only in init; any view callback that reaches it before init runs would throw
    // UninitializedPropertyAccessException.
    private lateinit var adapter: NetDotListAdapter

    // Assigned in initStatePopWindow, which init calls last.
    private lateinit var statePopWindow: TagPopupWindow<StatePopBean>

    companion object {
        // Lets Java callers write NetDotHomeActivity.openActivity(context) without going through
        // Companion.
        @JvmStatic
        fun openActivity(context: Context) {
            // Each AppMethodBeat.i is paired with AppMethodBeat.o using the same id for Matrix
            // method tracing, so every return path must call o first.
            AppMethodBeat.i(116200);
            context.startActivity(Intent(context, NetDotHomeActivity::class.java))
            AppMethodBeat.o(116200);
        }
    }

    // Created on first access; the activity is passed for both constructor parameters.
    val presenter: DotHomePresenter by lazy { DotHomePresenter(this, this) }


    override fun init() {
        AppMethodBeat.i(116212);
        super.init()

        // The presenter hears about the click first, then the base adapter's own handling runs and
        // its result is returned unchanged.
        adapter = object : NetDotListAdapter(this) {
            override fun onItemClick(view: View, dotHomePageListBean: ListBean, position: Int): Boolean {
                AppMethodBeat.i(116201);
                presenter.onDotItemClick(dotHomePageListBean)
                val onItemClick = super.onItemClick(view, dotHomePageListBean, position)
                AppMethodBeat.o(116201);
                return onItemClick
            }
        }

        tv_status.setOnClickListener(this)

        tv_areas.setOnClickListener(this)

        // initView is called before the refresh flags, listener and adapter are set on the
        // recycler.
        recycler.initView()
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(loadMoreListener)

        recycler.setAdapter(adapter)
        recycler.setEmptyMsg(R.string.change_battery_empty_data)

        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                AppMethodBeat.i(116203);
                // IME_NULL is also accepted, so pressing Enter triggers the search, not only the
                // keyboard's search key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    val search: String = et_search.text.toString()
                    // Blank text sends an empty key, clearing the search, and leaves the keyboard
                    // open; either way true marks the action consumed.
                    if (!TextUtils.isEmpty(search)) {
                        SystemUtils.hideSoftInput(this@NetDotHomeActivity)
                        presenter.onSearchKeyChanged(search)
                    } else {
                        presenter.onSearchKeyChanged("")
                    }
                    AppMethodBeat.o(116203);
                    return true
                }
                AppMethodBeat.o(116203);
                return false
            }

        })

        initStatePopWindow()
        AppMethodBeat.o(116212);
    }

    private fun initStatePopWindow() {
        AppMethodBeat.i(116213);
        // Restores the last chosen area label from preferences, or an empty label if none was
        // saved.
        tv_areas.text = PreferencesHelper.getPreferences(this).getString("last_city_name", "")
        // A null state means no status filter; the other entries map to states 0 to 3, so picking
        // the second entry passes 0 to the presenter.
        val tagListBeans: ArrayList<StatePopBean> = arrayListOf(
                StatePopBean(ResourceUtils.getResourceString(R.string.change_battery_all), null),
                StatePopBean(ResourceUtils.getResourceString(R.string.change_battery_to_sign), 0),
                StatePopBean(ResourceUtils.getResourceString(R.string.change_battery_be_sign), 1),
                StatePopBean(ResourceUtils.getResourceString(R.string.change_battery_signing), 2),
                StatePopBean(ResourceUtils.getResourceString(R.string.change_battery_sign_done), 3)
        )
        // The popup drops below ll_choose, left-aligned with it.
        statePopWindow = TagPopupWindow(this, tagListBeans)
        statePopWindow.setAnchorView(ll_choose)
        statePopWindow.isLeftAligned = true
        statePopWindow.setDropDownGravity(Gravity.BOTTOM)
        statePopWindow.setListener(statePopWindowListener)
        AppMethodBeat.o(116213);
    }

    private val statePopWindowListener = object : TagPopupWindow.SelectListener<StatePopBean> {
        override fun selectedItem(bean: StatePopBean) {
            AppMethodBeat.i(116208);
            // The presenter is told before the label changes, so the label shows the entry just
            // chosen.
            presenter.onSigningStatusChanged(bean.state)
            tv_status.text = bean.text
            AppMethodBeat.o(116208);
        }

    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_net_dot
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(116220);
        // Every click is reported to the tracker before being dispatched by view id.
        ClickTracker.trackClick(v)
        when (v.id) {
            R.id.left_img -> finish()
            R.id.tv_status -> statePopWindow.show()
            R.id.tv_areas -> {
                presenter.openCityPicker()
            }
        }
        AppMethodBeat.o(116220);
    }

    override fun updateArea(area: String) {
        AppMethodBeat.i(116214);
        tv_areas.text = area
        AppMethodBeat.o(116214);
    }

    override fun updateList(list: List<ListBean>, isRefresh: Boolean) {
        AppMethodBeat.i(116215);
        // A refresh replaces the rows, and a load-more page is appended; either way the adapter
        // then rebinds all rows.
        if (isRefresh) {
            adapter.updateData(list)
        } else {
            adapter.addData(list)//加载更多
        }
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(116215);
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(116218);
        // Only the empty case clears the rows; a non-empty state keeps the current data and just
        // hides the empty view.
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.setEmptyState(empty)
        AppMethodBeat.o(116218);
    }

    override fun onLoadActionFinished() {
        AppMethodBeat.i(116216);
        // Each indicator is reset only if it is active, so one callback ends whichever load was
        // running, or both.
        if (recycler.isRefreshing) {
            recycler.isRefreshing = false
        }
        if (recycler.isLoadingMore) {
            recycler.finishLoadMore()
        }
        AppMethodBeat.o(116216);
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(116217);
        // Passing false stops the recycler from offering further load-more pulls.
        recycler.setHasMore(enable)
        AppMethodBeat.o(116217);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(116222);
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the Intent first, then the request and result codes.
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(116222);
    }


    override fun onResume() {
        AppMethodBeat.i(116219);
        super.onResume()
        // Runs on every resume, including the first one after init and each return from another
        // screen.
        presenter.refresh()
        AppMethodBeat.o(116219);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports window focus changes to Matrix tracing.
        AppMethodBeat.at(this, hasFocus)
    }

    private val loadMoreListener = object : PullLoadRecyclerView.OnPullLoadMoreListener {
        override fun onLoadMore() {//上拉加载更多事件
            AppMethodBeat.i(116205);
            // Asks the presenter for the next page, which arrives through updateList with
            // isRefresh false.
            presenter.loadMore()
            AppMethodBeat.o(116205);
        }

        override fun onRefresh() {//下拉刷新事件
            AppMethodBeat.i(116204);
            // Pull-to-refresh searches the box's current text, so text typed but not yet submitted
            // takes effect here.
            presenter.search(et_search.text.toString())
            AppMethodBeat.o(116204);
        }
    }

    override fun onRightImgAction() {
        AppMethodBeat.i(116221);
        // The title bar's right image opens the creation flow through the presenter.
        presenter.openNetDotCreate()
        AppMethodBeat.o(116221);
    }
}
