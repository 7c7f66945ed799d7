/*
 * Shows a pull-to-refresh list of coworkers' income entries with a name search above it, and
 * serves as the view for both an income presenter and a search-history presenter. onViewCreated
 * wires the listeners, builds two adapters with the same row binding, creates both presenters and
 * asks for the first load. The presenters then call back into the view methods to fill the lists,
 * end the loading indicators and add or remove history tags. Four areas share the screen: the main
 * list, the search results, the history tags and an empty message. The show helpers and
 * onShowSearchEmptyView choose which of them is visible. A search starts from the keyboard's
 * search action or from a tap on a history tag, and each non-blank search name is recorded to
 * history when results arrive.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.PersonIncomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.contract.MateIncomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.impl.MateIncomePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.HistoryPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl.HistoryPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_layout_fragment_mate_income.*

class ChangeBatteryMateIncomeFragment : ChangeBatteryBindLifeBaseFragment(),
    View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener,
    MateIncomeContract.MateIncomeView, HistoryPresenter.HistoryView, PullLoadRecyclerView.OnPullLoadMoreListener {

    // Assigned in onViewCreated only when the context is non-null. Every refresh, search and
    // item-click call goes through it.
    private lateinit var mPresenter: MateIncomeContract.MateIncomePresenter
    // Backs search_recycler_view and is filled only in updateSearchList.
    private lateinit var mSearchAdapter: SingleTypeRecycleAdapter<PersonIncomeBean>
    // Backs the pull-load recycler_view and is filled by addMateIncomeList and
    // updateMateIncomeList.
    private lateinit var mAdapter: SingleTypeRecycleAdapter<PersonIncomeBean>
    private lateinit var mHistoryPresenter: HistoryPresenter

    // Null until showHistories first runs. After that it stays attached to et_search_input until
    // onDestroy removes it, and the null check keeps a second copy from being added.
    private var mCleanWatcher: TextWatcher? = null

    private fun showMainListing() {
        // Each method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same
        // id, so a return placed between the two calls would skip the closing call.
        AppMethodBeat.i(116668)
        recycler_view.setVisibility(View.VISIBLE)
        search_recycler_view.setVisibility(View.GONE)
        fwl_histories.setVisibility(View.GONE)
        tv_empty.setVisibility(View.GONE)

        AppMethodBeat.o(116668)
    }

    private fun showHistories() {
        AppMethodBeat.i(116670)
        recycler_view.setVisibility(View.GONE)
        search_recycler_view.setVisibility(View.GONE)
        fwl_histories.setVisibility(View.VISIBLE)
        tv_empty.setVisibility(View.GONE)

        // 输入被清空时重新显示历史记录
        if (mCleanWatcher == null) {
            // The watcher calls showHistories itself. By then mCleanWatcher is already set, so
            // that nested call only toggles visibility and adds no further watcher.
            mCleanWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(edit: Editable?) {
                    AppMethodBeat.i(116649)
                    // Only an emptied field triggers the switch. Typing non-empty text leaves
                    // whatever area is currently showing.
                    if (edit != null && edit.toString().isEmpty()) {
                        showHistories()
                    }
                    AppMethodBeat.o(116649)
                }
            }
            et_search_input.addTextChangedListener(mCleanWatcher)
        }
        AppMethodBeat.o(116670)
    }

    private fun showSearchResult() {
        AppMethodBeat.i(116669)
        recycler_view.setVisibility(View.GONE)
        search_recycler_view.setVisibility(View.VISIBLE)
        fwl_histories.setVisibility(View.GONE)
        tv_empty.setVisibility(View.GONE)

        AppMethodBeat.o(116669)
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_layout_fragment_mate_income
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        AppMethodBeat.i(116653)
        // Only the keyboard's search action triggers a query, and the untrimmed text goes to the
        // presenter. Returning false leaves the event unconsumed, so the editor's default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            var input = v.text.toString()
            mPresenter.searchByName(input)
        }
        AppMethodBeat.o(116653)
        return false
    }

    // This runs for every touch event on the field (down, move and up), not just once. The
    // visibility block runs only while the cancel button is hidden, that is, on the first touch
    // after entering or cancelling search mode. Returning false lets the EditText still take focus
    // and place the cursor.
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        AppMethodBeat.i(116652)
        if (v.id == R.id.et_search_input) {
            val sb = search_cancel_tv
            if (sb.getVisibility() == View.GONE) {
                search_cancel_tv.setVisibility(View.VISIBLE)
                iv_clear.setVisibility(View.VISIBLE)
                recycler_view.setVisibility(View.GONE)
                search_recycler_view.setVisibility(View.VISIBLE)
            }

            // 如果没有输入的话, 显示历史记录
            var edit = et_search_input
            // With an empty field, the history tags replace the search list shown just above, and
            // the clean watcher gets installed.
            if (TextUtils.isEmpty(edit.text.toString())) {
                showHistories()
            }
        }
        AppMethodBeat.o(116652)
        return false
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(116651)
        ClickTracker.trackClick(v)
        // setText("") may fire the clean watcher, which calls showHistories, so showMainListing
        // must run after it for the main list to win. Example: cancelling with "Li" typed makes
        // the watcher show the histories, then showMainListing shows the main list.
        if (v.id == R.id.search_cancel_tv) {
            search_cancel_tv.setVisibility(View.GONE)
            iv_clear.setVisibility(View.GONE)
            et_search_input.setText("")
            showMainListing()
        } else if (v.id == R.id.iv_clear) {
            // Clearing also fires the watcher once it is installed. The explicit showHistories
            // covers the case where it is not installed yet.
            et_search_input.setText("")
            showHistories()
        } else if (v.id == R.id.tv_tag_clean) {
            mHistoryPresenter.clearHistories()
        }
        AppMethodBeat.o(116651)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(116650)
        super.onViewCreated(view, savedInstanceState)
        // All click, touch and editor callbacks go to this fragment's own overrides, so the
        // view-id checks in onClick and onTouch must match the views registered here.
        et_search_input.setOnEditorActionListener(this)
        et_search_input.setOnTouchListener(this)
        iv_clear.setOnClickListener(this)
        search_cancel_tv.setOnClickListener(this)
        tv_tag_clean.setOnClickListener(this)

        // Init pullLoadRecycler
        recycler_view.setPullRefreshEnable(true)
        // Load-more stays off until the presenter calls onLoadMoreEnable(true).
        recycler_view.setPushRefreshEnable(false)
        recycler_view.setOnPullLoadMoreListener(this)
        recycler_view.initLayoutManager()
        recycler_view.setEmptyMsg(
            getString(R.string.change_battery_have_not_find_that_man))

        // A row click opens the detail with the bean's guid and userName.
        mAdapter = object : SingleTypeRecycleAdapter<PersonIncomeBean>(context,
            R.layout.business_changebattery_list_item_mate_salary) {
            override fun onBind(holder: CommonViewHolder, bean: PersonIncomeBean, position: Int) {
                AppMethodBeat.i(116643)
                val tvSalary = holder.getView(R.id.tv_salary) as TextView
                val tvTag = holder.getView(R.id.tv_tag) as TextView
                // Both views get a visibility set in both branches, because a recycled holder may
                // still carry the other state. An empty salaryStr hides the salary and the tag
                // together.
                if (TextUtils.isEmpty(bean.salaryStr)) {
                    tvSalary.setVisibility(View.GONE)
                    tvTag.setVisibility(View.GONE)
                } else {
                    tvSalary.setVisibility(View.VISIBLE)
                    tvTag.setVisibility(View.VISIBLE)
                    tvSalary.text = ResourceUtils.getFormattedString(R.string.change_battery_money, bean.salaryStr)
                }
                holder.setText(R.id.tv_name, bean.userName)
                    .setText(R.id.tv_job, bean.userOfficeName)

                AppMethodBeat.o(116643)
            }

            override fun onItemClick(
                view: View,
                bean: PersonIncomeBean,
                position: Int
            ): Boolean {
                AppMethodBeat.i(116641)
                mPresenter.openIncomeDetail(bean.guid, bean.userName)
                AppMethodBeat.o(116641)
                return false
            }
        }
        recycler_view.setAdapter(mAdapter)
        // Uses the same binding and click handling as mAdapter, but on a plain LinearLayoutManager
        // list. A change to the row rules in one adapter has to be copied into the other.
        mSearchAdapter = object : SingleTypeRecycleAdapter<PersonIncomeBean>(context,
            R.layout.business_changebattery_list_item_mate_salary) {
            override fun onBind(
                holder: CommonViewHolder,
                bean: PersonIncomeBean,
                position: Int
            ) {
                AppMethodBeat.i(116647)
                val tvSalary = holder.getView(R.id.tv_salary) as TextView
                val tvTag = holder.getView(R.id.tv_tag) as TextView
                if (TextUtils.isEmpty(bean.salaryStr)) {
                    tvSalary.setVisibility(View.GONE)
                    tvTag.setVisibility(View.GONE)
                } else {
                    tvSalary.setVisibility(View.VISIBLE)
                    tvTag.setVisibility(View.VISIBLE)
                    tvSalary.text = ResourceUtils.getFormattedString(R.string.change_battery_money, bean.salaryStr)
                }

                holder.setText(R.id.tv_name, bean.userName).setText(R.id.tv_job, bean.userOfficeName)

                AppMethodBeat.o(116647)
            }

            override fun onItemClick(
                view: View,
                bean: PersonIncomeBean,
                position: Int
            ): Boolean {
                AppMethodBeat.i(116645)
                mPresenter.openIncomeDetail(bean.guid, bean.userName)
                AppMethodBeat.o(116645)
                return false
            }

        }
        search_recycler_view.layoutManager = LinearLayoutManager(context)
        search_recycler_view.adapter = mSearchAdapter
        context?.let {
            mPresenter = MateIncomePresenterImpl(it, this, this)
        }
        // The first load passes true, while a pull refresh in onRefresh passes false.
        mPresenter.refresh(true, null)

        // 初始化搜索历史
        mHistoryPresenter = HistoryPresenterImpl(context, this,
            PreferencesHelper.getPreferences(context)
                .getString("key_workmate_income_", "")!! + DbUserSessionStore.getInstance().loginInfo.guid)
        // The history presenter stores its entries under a key made of the saved preference string
        // for key_workmate_income_ followed by the logged-in user's guid, so different guids keep
        // separate histories.
        AppMethodBeat.o(116650)
    }

    override fun switchHistoryTitle(isShow: Boolean) {
        AppMethodBeat.i(116666)
        // The history header shows or hides on the presenter's request.
        rl_tag_header.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        AppMethodBeat.o(116666)
    }

    override fun addHistory(history: String, index: Int) {
        AppMethodBeat.i(116665)
        // The tag is inflated with attachToRoot false so that it can be inserted at the requested
        // index instead of being appended.
        val tagView = LayoutInflater.from(activity)
            .inflate(R.layout.business_changebattery_item_work_order_history_tag, fwl_histories,
                false) as TextView
        tagView.text = history
        tagView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(116640)
                ClickTracker.trackClick(v)
                // 设置到插入框
                et_search_input.setText(history)
                // The cursor goes to the end of the restored text, for example after position 5
                // for a five-character name.
                et_search_input.setSelection(history.length)
                // 按该记录搜索
                mPresenter.searchByName(history)
                AppMethodBeat.o(116640)
            }
        })
        fwl_histories.addView(tagView, index)
        AppMethodBeat.o(116665)
    }

    // History index 0 maps to child 1 of fwl_histories, so removing index 2 removes child 3.
    override fun removeHistory(index: Int) {
        AppMethodBeat.i(116664)
        // 加1, 跳过第一个子View
        fwl_histories.removeViewAt(index + 1)
        AppMethodBeat.o(116664)
    }

    // With 4 children the count is 3, which relies on the first child always being present.
    override fun getHistoryCount(): Int {
        AppMethodBeat.i(116662)
        // 减1, 不计第一个子View
        val historyCount = fwl_histories.childCount - 1
        AppMethodBeat.o(116662)
        return historyCount
    }

    // Uses the same offset as removeHistory: index 0 reads child 1.
    override fun getHistory(index: Int): String {
        AppMethodBeat.i(116663)
        // 加1, 跳过第一个子View
        var mTextView = fwl_histories.getChildAt(index + 1) as TextView
        val historyItem = mTextView.text.toString()
        AppMethodBeat.o(116663)
        return historyItem
    }

    override fun onRefresh() {
        AppMethodBeat.i(116654)
        mPresenter.refresh(false, null)
        AppMethodBeat.o(116654)
    }

    override fun onLoadMore() {
        AppMethodBeat.i(116655)
        mPresenter.loadFirstPage()
        AppMethodBeat.o(116655)
    }

    // Stops whichever indicator is active, so the same callback can end both a pull refresh and a
    // load-more.
    override fun onLoadFinish() {
        AppMethodBeat.i(116656)
        if (recycler_view.isRefreshing()) {
            recycler_view.setRefreshing(false)
        }
        if (recycler_view.isLoadingMore()) {
            recycler_view.finishLoadMore()
        }
        AppMethodBeat.o(116656)
    }

    // Hides all three list areas whatever the flag is. With false, the screen shows no list and no
    // message.
    override fun onShowSearchEmptyView(boolean: Boolean) {
        AppMethodBeat.i(116657)
        tv_empty.setVisibility(if (boolean) View.VISIBLE else View.GONE)
        recycler_view.setVisibility(View.GONE)
        search_recycler_view.setVisibility(View.GONE)
        fwl_histories.setVisibility(View.GONE)

        AppMethodBeat.o(116657)
    }

    // Sets the has-more flag and push loading together, so false also turns off the load trigger
    // at the list's end.
    override fun onLoadMoreEnable(boolean: Boolean) {
        AppMethodBeat.i(116658)
        // 启用/禁用加载更多
        recycler_view.setHasMore(boolean)
        recycler_view.setPushRefreshEnable(boolean)
        AppMethodBeat.o(116658)
    }

    // Each change redraws the whole list through notifyDataSetChanged.
    override fun addMateIncomeList(list: List<PersonIncomeBean>) {
        AppMethodBeat.i(116659)
        mAdapter.addData(list)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(116659)
    }

    override fun updateMateIncomeList(list: List<PersonIncomeBean>) {
        AppMethodBeat.i(116660)
        mAdapter.updateData(list)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(116660)
    }

    // The search name is recorded and saved before the results are shown. A name of only spaces
    // trims to empty and is skipped, while " Li " is recorded untrimmed.
    override fun updateSearchList(list: List<PersonIncomeBean>) {
        AppMethodBeat.i(116661)
        // 如果不为空, 那就记录一下历史了
        var input = mPresenter.getSearchName()
        if (!input?.trim()?.isEmpty()!!) {
            mHistoryPresenter.recordHistory(input, true)
            mHistoryPresenter.saveHistories()
        }

        showSearchResult()
        mSearchAdapter.updateData(list)
        mSearchAdapter.notifyDataSetChanged()
        AppMethodBeat.o(116661)
    }

    // The watcher is detached after super.onDestroy, and only if one was ever added.
    override fun onDestroy() {
        AppMethodBeat.i(116667)
        super.onDestroy()
        if (mCleanWatcher != null && et_search_input != null) {
            et_search_input.removeTextChangedListener(mCleanWatcher)
        }
        AppMethodBeat.o(116667)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(116676)
        super.onDestroyView()
        AppMethodBeat.o(116676)
    }

    companion object {
        /**
         * Each call returns a new fragment with no arguments set.
         */
        public fun getInstance(): ChangeBatteryMateIncomeFragment {
            AppMethodBeat.i(116639)
            val fragment = ChangeBatteryMateIncomeFragment()
            AppMethodBeat.o(116639)

            return fragment
        }
    }
}
