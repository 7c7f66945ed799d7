/*
 * Lets the user browse and search people's battery-change work orders on one screen that switches
 * between three views: a pull-refresh main list, a search result list and a flow layout of past
 * search tags. Touch, editor and click events go to ChangeBatteryCheckWorkOrderPresenterImpl,
 * which loads pages or searches and calls back into the CheckWorkOrderContract.View methods to
 * fill the two adapters and stop the list indicators. HistoryPresenter keeps the search tags and
 * edits them through the HistoryView methods, which work on the flow layout's children. A search
 * that returns results records its non-blank key in history.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.fragment

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.NewCheckWorkOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.CheckWorkOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.HistoryPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl.ChangeBatteryCheckWorkOrderPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl.HistoryPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.FlowLayout

class ChangeBatteryCheckWorkOrderFragment : ChangeBatteryBindLifeBaseFragment(), View.OnClickListener, View.OnTouchListener,
    TextView.OnEditorActionListener, CheckWorkOrderContract.View, HistoryPresenter.HistoryView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Adapter of the pull-refresh main list; updateTaskList replaces its data and addTaskList
     * appends the next page.
     */
    private var mAdapter: SingleTypeRecycleAdapter<NewCheckWorkOrderBean>? = null

    private var mIvClear: ImageView? = null
    private var mTvCancel: TextView? = null
    private var mTvCleanHistoryTags: TextView? = null
    private var mFwlHistories: FlowLayout? = null
    private var mRlHistoryTitle: RelativeLayout? = null

    private var mInputText: EditText? = null
    private var mPresenter: ChangeBatteryCheckWorkOrderPresenterImpl? = null
    /**
     * Owns the search tag list and calls addHistory, removeHistory, getHistory, getHistoryCount
     * and switchHistoryTitle to mirror it in mFwlHistories.
     */
    private var mHistoryPresenter: HistoryPresenter? = null

    private var mRecyclerView: PullLoadRecyclerView? = null
    /**
     * Adapter of the search result list, filled only by updateSearchList; it uses the same row
     * layout and click action as mAdapter.
     */
    private var mSearchAdapter: SingleTypeRecycleAdapter<NewCheckWorkOrderBean>? = null
    private var mSearchRecyclerView: RecyclerView? = null

    /**
     * Created once, by the first showHistories call, and removed from the input in onDestroy.
     */
    private var mCleanWatcher: TextWatcher? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_fragment_new_check_work_order
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(view: View) {
        // Every method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the same
        // number, so each exit path has to keep the o call.
        AppMethodBeat.i(120239);
        super.init(view)

        mInputText = view.findViewById(R.id.et_search_input)
        mInputText?.setOnEditorActionListener(this)
        mTvCancel = view.findViewById(R.id.search_cancel_tv)
        mIvClear = view.findViewById(R.id.iv_clear)
        mFwlHistories = view.findViewById(R.id.fwl_histories)
        mRlHistoryTitle = view.findViewById(R.id.rl_tag_header)
        mTvCleanHistoryTags = view.findViewById(R.id.tv_tag_clean)

        mInputText?.setOnTouchListener(this)
        mIvClear?.setOnClickListener(this)
        mTvCancel?.setOnClickListener(this)
        mTvCleanHistoryTags?.setOnClickListener(this)

        mSearchRecyclerView = view.findViewById(R.id.search_recycler_view)

        mRecyclerView = view.findViewById(R.id.check_workorder_list_id)
        mRecyclerView?.setPullRefreshEnable(true)
        // Loading more stays off until the presenter turns it on through onLoadMoreEnable.
        mRecyclerView?.setPushRefreshEnable(false)
        mRecyclerView?.setOnPullLoadMoreListener(this)
        mRecyclerView?.setLinearLayout()
        mRecyclerView?.setEmptyMsg(getString(R.string.change_battery_have_no_record))


        mAdapter =
                object : SingleTypeRecycleAdapter<NewCheckWorkOrderBean>(view.context, R.layout.business_changebattery_list_item_new_check_work_order) {
                    override fun onBind(holder: CommonViewHolder, bean: NewCheckWorkOrderBean, position: Int) {
                        AppMethodBeat.i(120232)
                        holder.setText(R.id.tv_name, bean.userName)
                            .setText(R.id.tv_offer, bean.userOfficeName)
                            .setText(R.id.tv_count, ResourceUtils.getFormattedString(R.string.change_battery_order_count, bean.orderCount.toString()))
                        AppMethodBeat.o(120232)
                    }

                    override fun onItemClick(view: View, bean: NewCheckWorkOrderBean, position: Int): Boolean {
                        AppMethodBeat.i(120230)
                        // Both adapters open the tapped person's own work orders with the same
                        // name, phone and guid; returning false leaves the click result unchanged.
                        mPresenter?.openPersonalWorkOrder(bean.userName, bean.userPhone, bean.guid)
                        AppMethodBeat.o(120230)
                        return false
                    }
                }
        mRecyclerView?.setAdapter(mAdapter)

        mSearchAdapter = object : SingleTypeRecycleAdapter<NewCheckWorkOrderBean>(view.context, R.layout.business_changebattery_list_item_new_check_work_order) {
            override fun onBind(holder: CommonViewHolder, bean: NewCheckWorkOrderBean, position: Int) {
                AppMethodBeat.i(120236)
                holder.setText(R.id.tv_name, bean.userName)
                    .setText(R.id.tv_offer, bean.userOfficeName)
                    .setText(R.id.tv_count, ResourceUtils.getFormattedString(R.string.change_battery_order_count, bean.orderCount.toString()))
                AppMethodBeat.o(120236)
            }

            override fun onItemClick(view: View, bean: NewCheckWorkOrderBean, position: Int): Boolean {
                AppMethodBeat.i(120234)
                mPresenter?.openPersonalWorkOrder(bean.userName, bean.userPhone, bean.guid)
                AppMethodBeat.o(120234)
                return false
            }
        }
        mSearchRecyclerView?.layoutManager = LinearLayoutManager(view.context)
        mSearchRecyclerView?.adapter = mSearchAdapter


        mPresenter = ChangeBatteryCheckWorkOrderPresenterImpl(view.context, this, this)
        // First load of the main list, passing true where a pull refresh passes false, with a null
        // second argument.
        mPresenter?.refresh(true, null)

        mHistoryPresenter = HistoryPresenterImpl(view.context, this)
        AppMethodBeat.o(120239);
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(120241);
        ClickTracker.trackClick(v)
        if (v.id == R.id.search_cancel_tv) {
            mTvCancel?.goneView()
            mIvClear?.goneView()
            // setText("") runs the clear watcher at once if it is installed, which calls
            // showHistories; showMainListing must therefore come after it so the main list is what
            // stays visible.
            mInputText?.setText("")
            showMainListing()
        } else if (v.id == R.id.iv_clear) {
            mInputText?.setText("")
            showHistories()
        } else if (v.id == R.id.tv_tag_clean) {
            // Only asks the presenter; the tags themselves are removed when it calls back
            // removeHistory.
            mHistoryPresenter?.clearHistories()
        }
        AppMethodBeat.o(120241);
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        AppMethodBeat.i(120240);
        if (v.id == R.id.et_search_input) {
            // A hidden cancel button means the screen is still in main-list mode, so the first
            // touch switches to search mode by showing cancel and clear and swapping the main list
            // for the search list.
            if (mTvCancel != null && mTvCancel!!.visibility == View.GONE) {
                mTvCancel?.showView()
                mIvClear?.showView()
                mRecyclerView?.goneView()
                mSearchRecyclerView?.showView()
            }

            // With an empty input the tags replace the search list that was just shown.
            if (TextUtils.isEmpty(mInputText?.text.toString())) {
                showHistories()
            }
        }
        AppMethodBeat.o(120240);
        return false
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        AppMethodBeat.i(120249);
        // Only the keyboard's search action starts a search; false is returned so the editor's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mPresenter?.searchWorkOrders(v.text.toString())
        }
        AppMethodBeat.o(120249);
        return false
    }

    /**
     * Called by the presenter after a refresh or page load, clearing whichever indicator is
     * running.
     */
    override fun onLoadFinish() {
        AppMethodBeat.i(120242);
        if (mRecyclerView?.isRefreshing()!!) {
            mRecyclerView?.setRefreshing(false)
        }
        if (mRecyclerView?.isLoadingMore()!!) {
            mRecyclerView?.finishLoadMore()
        }
        AppMethodBeat.o(120242);

    }

    override fun onDestroyView() {
        AppMethodBeat.i(120263);
        super.onDestroyView()
        AppMethodBeat.o(120263);
    }

    override fun onDestroy() {
        AppMethodBeat.i(120256);
        super.onDestroy()
        //此处要将mCleanWatcher释放，否则会内存泄漏
        if (mCleanWatcher != null) {
            mInputText?.removeTextChangedListener(mCleanWatcher)
        }
        AppMethodBeat.o(120256);
    }

    override fun onLoadMore() {
        AppMethodBeat.i(120248);
        mPresenter?.loadNextPage()
        AppMethodBeat.o(120248);
    }

    override fun onRefresh() {
        AppMethodBeat.i(120247);
        mPresenter?.refresh(false, null)
        AppMethodBeat.o(120247);
    }

    override fun onShowEmptyView(isShow: Boolean) {
        AppMethodBeat.i(120243);
        mRecyclerView?.showEmptyView(isShow)
        AppMethodBeat.o(120243);
    }

    /**
     * Enabling sets both the has-more flag and the push-to-load gesture, so a false from the
     * presenter stops further onLoadMore calls.
     */
    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(120244);
        mRecyclerView?.setHasMore(enable)
        mRecyclerView?.setPushRefreshEnable(enable)
        AppMethodBeat.o(120244);
    }

    override fun updateTaskList(orders: MutableList<NewCheckWorkOrderBean>?) {
        AppMethodBeat.i(120246);
        mAdapter?.updateData(orders)
        mAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(120246);
    }

    override fun addTaskList(orders: MutableList<NewCheckWorkOrderBean>?) {
        AppMethodBeat.i(120245);
        mAdapter?.addData(orders)
        mAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(120245);
    }

    override fun updateSearchList(orders: MutableList<NewCheckWorkOrderBean>?) {
        AppMethodBeat.i(120250);
        // The key comes from the presenter, which holds the last searched text, rather than from
        // the input field.
        val searchKey = mPresenter?.searchKey

        // The trim drops leading and trailing characters at or below a space, so a key of "   "
        // becomes empty and is not recorded.
        if (searchKey != null && searchKey.trim { it <= ' ' }.length > 0) {
            mHistoryPresenter?.recordHistory(searchKey, true)
            mHistoryPresenter?.saveHistories()
        }

        // Switches to the result list before its data is replaced.
        showSearchResult()
        mSearchAdapter?.updateData(orders)
        mSearchAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(120250);
    }

    override fun getHistoryCount(): Int {
        AppMethodBeat.i(120251);
        // The first child of the flow layout is not a history tag, so four children mean three
        // histories; getHistory and removeHistory add 1 to the index for the same reason.
        val i = mFwlHistories?.childCount!! - 1
        AppMethodBeat.o(120251);
        return i
    }

    override fun removeHistory(index: Int) {
        AppMethodBeat.i(120253);
        mFwlHistories?.removeViewAt(index + 1)
        AppMethodBeat.o(120253);
    }

    override fun getHistory(index: Int): String {
        AppMethodBeat.i(120252);
        // Throws if that child is not a TextView.
        val s = (mFwlHistories?.getChildAt(index + 1) as TextView).text.toString()
        AppMethodBeat.o(120252);
        return s
    }

    override fun addHistory(history: String, index: Int) {
        AppMethodBeat.i(120254);
        // Inflated with attachToRoot false so that addView below places it at the requested index.
        val view = LayoutInflater.from(activity).inflate(R.layout.business_changebattery_item_work_order_history_tag, mFwlHistories, false) as TextView
        view.text = history

        // Tapping a tag puts its text in the input with the cursor at the end and searches it at
        // once.
        view.setOnClickListener {
            AppMethodBeat.i(120229)
            ClickTracker.trackClick(it)
            mInputText?.setText(history)
            mInputText?.setSelection(history.length)
            mPresenter?.searchWorkOrders(history)
            AppMethodBeat.o(120229)
        }

        // Unlike getHistory and removeHistory, the index is passed to addView unchanged.
        mFwlHistories?.addView(view, index)
        AppMethodBeat.o(120254);
    }

    override fun switchHistoryTitle(show: Boolean) {
        AppMethodBeat.i(120255);
        mRlHistoryTitle?.visibility = if (show) View.VISIBLE else View.GONE
        AppMethodBeat.o(120255);
    }

    /**
     * Shows only the tag layout and hides both lists.
     */
    private fun showHistories() {
        AppMethodBeat.i(120259);
        mRecyclerView?.goneView()
        mSearchRecyclerView?.goneView()
        mFwlHistories?.showView()

        // Adding the watcher once keeps repeated calls from stacking listeners; it calls back into
        // this method whenever the text becomes empty.
        if (mCleanWatcher == null) {
            mCleanWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    AppMethodBeat.i(120238);
                    if (s?.toString()?.length == 0) {
                        showHistories()
                    }
                    AppMethodBeat.o(120238);
                }
            }
            mInputText?.addTextChangedListener(mCleanWatcher)
        }
        AppMethodBeat.o(120259);
    }

    /**
     * Shows only the main list, as after cancel.
     */
    private fun showMainListing() {
        AppMethodBeat.i(120257);
        mRecyclerView?.showView()
        mSearchRecyclerView?.goneView()
        mFwlHistories?.goneView()
        AppMethodBeat.o(120257);
    }

    /**
     * Shows only the search results.
     */
    private fun showSearchResult() {
        AppMethodBeat.i(120258);
        mRecyclerView?.goneView()
        mSearchRecyclerView?.showView()
        mFwlHistories?.goneView()
        AppMethodBeat.o(120258);
    }
}
