/*
 * Shows a paged list of people with their name, job and a money-formatted salary, plus a search
 * box that swaps that list for search results or a row of search-history tags. onViewCreated wires
 * the listeners and builds both adapters, then creates the presenters. PersonIncomePresenter
 * fetches pages and searches and answers through the view callbacks (showFirstPage, appendPage,
 * showSearchResult, setLoadMoreEnabled, onDataLoaded). WorkOrderHistoryPresenter stores searched
 * names and edits the tag row through addHistory, removeHistory, getHistory and getHistoryCount.
 * The four panes (main list, search list, history tags, empty text) are toggled together so that
 * at most one shows at a time.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.fragment

import android.annotation.SuppressLint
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
import com.cytavel.android.bos.moped.application.MopedAppComponent
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.incomestatistics.list.presenter.PersonIncomeContract
import com.cytavel.android.bos.moped.business.incomestatistics.list.presenter.PersonIncomePresenter
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.PersonIncomeBean
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.HistoryPresenter
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.WorkOrderHistoryPresenter
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_layout_fragment_mate_income.*

class MopedMateIncomeFragment : MopedFragmentBase(), View.OnClickListener
    , View.OnTouchListener, TextView.OnEditorActionListener, PersonIncomeContract.PersonIncomeView,
    HistoryPresenter.HistoryView, PullLoadRecyclerView.OnPullLoadMoreListener{


    // Main list adapter: showFirstPage replaces its data and appendPage adds to it.
    private lateinit var mAdapter: SingleTypeRecycleAdapter<PersonIncomeBean>
    private lateinit var mPresenter: PersonIncomeContract
    // Search results go to their own adapter, so the main list keeps the pages it has loaded while
    // a search is shown.
    private lateinit var mSearchAdapter: SingleTypeRecycleAdapter<PersonIncomeBean>
    // Its view callbacks (addHistory, removeHistory, getHistory, getHistoryCount,
    // switchHistoryTitle) are implemented below.
    private lateinit var mHistoryPresenter: HistoryPresenter

    // Created the first time the history pane is shown, so only one watcher is ever attached;
    // onDestroy removes it.
    private var searchTextWatcher: TextWatcher? = null

    override fun getContentView(): Int {
        return R.layout.business_moped_layout_fragment_mate_income
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(savedInstanceState: View?) {
        super.init(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        et_search_input.setOnEditorActionListener(this);
        et_search_input.setOnTouchListener(this);
        iv_clear.setOnClickListener(this);
        search_cancel_tv.setOnClickListener(this);
        tv_tag_clean.setOnClickListener(this)

        // Pull-down refresh is on, but loading more stays off until setLoadMoreEnabled turns it
        // on.
        recycler_view.setPullRefreshEnable(true)
        recycler_view.setPushRefreshEnable(false)
        recycler_view.setOnPullLoadMoreListener(this)
        recycler_view.setLinearLayout()
        recycler_view.setEmptyMsg(getString(R.string.have_not_find_that_man))
        mAdapter = object : SingleTypeRecycleAdapter<PersonIncomeBean>(context, R.layout.business_moped_list_item_mate_salary) {
            override fun onBind(holder: CommonViewHolder, bean: PersonIncomeBean, position: Int) {
                val tvSalary = holder.getView(R.id.tv_salary) as TextView
                val tvTag = holder.getView(R.id.tv_tag) as TextView
                // A blank salary hides both the amount and its tag, so the row shows only name and
                // job.
                if (TextUtils.isEmpty(bean.salaryStr)) {
                    tvSalary.visibility = View.GONE
                    tvTag.visibility = View.GONE
                } else {
                    tvSalary.visibility = View.VISIBLE
                    tvTag.visibility = View.VISIBLE
                    tvSalary.text = ResourceUtils.getFormattedString(R.string.business_moped_money, bean.salaryStr)
                }
                holder.setText(R.id.tv_name, bean.userName)
                    .setText(R.id.tv_job, bean.userOfficeName)
            }

            override fun onItemClick(view: View, bean: PersonIncomeBean, position: Int): Boolean {
                mPresenter.openDetail(bean.guid, bean.userName)
                return false
            }

        }
        recycler_view.setAdapter(mAdapter)

        // Binds rows and handles clicks the same way as mAdapter.
        mSearchAdapter = object : SingleTypeRecycleAdapter<PersonIncomeBean>(context, R.layout.business_moped_list_item_mate_salary) {
            override fun onBind(holder: CommonViewHolder, bean: PersonIncomeBean, i: Int) {
                val tvSalary = holder.getView(R.id.tv_salary) as TextView
                val tvTag = holder.getView(R.id.tv_tag) as TextView
                if (TextUtils.isEmpty(bean.salaryStr)) {
                    tvSalary.visibility = View.GONE
                    tvTag.visibility = View.GONE
                } else {
                    tvSalary.visibility = View.VISIBLE
                    tvTag.visibility = View.VISIBLE
                    tvSalary.text = ResourceUtils.getFormattedString(R.string.business_moped_money, bean.salaryStr)
                }
                holder.setText(R.id.tv_name, bean.userName)
                    .setText(R.id.tv_job, bean.userOfficeName)
            }

            override fun onItemClick(view: View, bean: PersonIncomeBean, i: Int): Boolean {
                mPresenter.openDetail(bean.guid, bean.userName)
                return false
            }
        }
        search_recycler_view.setLayoutManager(LinearLayoutManager(context))
        search_recycler_view.setAdapter(mSearchAdapter);
        // Both adapters are assigned before the presenter, because its callbacks write into them
        // and reading a lateinit field before assignment throws. The first load passes true.
        mPresenter = PersonIncomePresenter(context, this)
        mPresenter.reload(true, null)

        // The history presenter gets the string stored under "key_workmate_income_" (empty by
        // default) with the login guid appended, so each login gets its own value.
        mHistoryPresenter = WorkOrderHistoryPresenter(context, this, PreferenceUtil.getMaintainPrefs(context).getString("key_workmate_income_", "")!! + MopedAppComponent.getInstance().userDBAccessor.loginInfo.getGuid())
    }

    // Each show method sets all four panes, so only the chosen one stays visible.
    private fun showRecyclerView() {
        recycler_view.visibility = View.VISIBLE
        search_recycler_view.visibility = View.GONE
        fwl_histories.visibility = View.GONE
        tv_empty.visibility = View.GONE
    }

    private fun showSearchResults() {
        recycler_view.visibility = View.GONE
        search_recycler_view.visibility = View.VISIBLE
        fwl_histories.visibility = View.GONE
        tv_empty.visibility = View.GONE
    }

    private fun showHistoryView() {
        recycler_view.visibility = View.GONE
        search_recycler_view.visibility = View.GONE
        fwl_histories.visibility = View.VISIBLE
        tv_empty.visibility = View.GONE
        if (searchTextWatcher == null) {
            searchTextWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Emptying the box by typing returns to the history tags. Non-empty text
                    // leaves the current pane until a search runs.
                    if (s != null && s.toString().isEmpty()) {
                        showHistoryView()
                    }
                }
            }
            et_search_input.addTextChangedListener(searchTextWatcher)

        }
    }

    override fun onClick(v: View) {
        // Cancel leaves search mode: it hides the controls, clears the text and returns to the
        // main list. setText("") can fire the watcher, which shows the history, so
        // showRecyclerView must run after it.
        if (v.id == R.id.search_cancel_tv) {
            search_cancel_tv.visibility = View.GONE
            iv_clear.visibility = View.GONE
            et_search_input.setText("")
            showRecyclerView()
        } else if (v.id == R.id.iv_clear) {
            // Clear keeps search mode but empties the query and shows the history tags.
            et_search_input.setText("")
            showHistoryView()
        } else if (v.id == R.id.tv_tag_clean) {
            mHistoryPresenter.clearHistory()
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.et_search_input) {
            // The visibility of the cancel button marks search mode, so only the first touch
            // enters it.
            if (search_cancel_tv.visibility == View.GONE) {
                search_cancel_tv.visibility = View.VISIBLE
                iv_clear.visibility = View.VISIBLE
                recycler_view.visibility = View.GONE
                search_recycler_view.visibility = View.VISIBLE //显示搜索结果
            }
            // With an empty query, touching the box shows the history instead of the results.
            if (TextUtils.isEmpty(et_search_input.text.toString())) {
                showHistoryView()
            }
        }
        // Returning false lets the EditText still take the touch for focus and keyboard.
        return false
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action starts a search. The text is passed as typed, so an
        // empty box is searched too.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchName = v.text.toString()
            mPresenter.search(searchName)
        }
        // Returning false lets the IME go on with its default handling.
        return false
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads with false, whereas the first load in onViewCreated passes true.
        mPresenter.reload(false, null)
    }

    override fun onLoadMore() {
        // The load-more gesture at the bottom is served by the presenter's refresh.
        mPresenter.refresh()
    }

    override fun showFirstPage(list: List<PersonIncomeBean>) {
        mAdapter.updateData(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun appendPage(list: List<PersonIncomeBean>) {
        mAdapter.addData(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun showSearchResult(list: List<PersonIncomeBean>) {
        val searchName = mPresenter.searchName
        // Only names that are not blank are recorded, and the history is saved right away. For
        // example "  abc " trims to "abc" and is stored as typed, while "   " is skipped.
        if (!searchName?.trim()?.isEmpty()!!) {
            mHistoryPresenter.addHistory2(searchName, true)
            mHistoryPresenter.saveHistory()
        }
        showSearchResults()
        mSearchAdapter.updateData(list)
        mSearchAdapter.notifyDataSetChanged()
    }

    override fun addHistory(history: String, i: Int) {
        // The tag is inflated without attaching and then inserted at index i. Tapping it fills the
        // box, puts the cursor at the end and runs the search again.
        val historyTextView = LayoutInflater.from(activity).inflate(R.layout.business_moped_item_work_order_history_tag, fwl_histories, false) as TextView
        historyTextView.text = history
        historyTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                et_search_input.setText(history)
                et_search_input.setSelection(history.length)
                mPresenter.search(history)
            }
        })
        fwl_histories.addView(historyTextView, i)
    }

    // Removal and reading both shift the index by one, so child 0 of the tag row never counts as a
    // history entry; getHistoryCount leaves it out as well.
    override fun removeHistory(i: Int) {
        fwl_histories.removeViewAt(i + 1)
    }

    override fun switchHistoryTitle(show: Boolean) {
        rl_tag_header.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getHistory(i: Int): String {
        return (fwl_histories.getChildAt(i + 1) as TextView).text.toString()
    }

    override fun getHistoryCount(): Int {
        return fwl_histories.childCount - 1
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        // Has-more and push loading are switched together, so the load-more gesture is off once
        // there are no more pages.
        recycler_view.setHasMore(enable)
        recycler_view.setPushRefreshEnable(enable)
    }

    override fun onDataLoaded() {
        // Stops whichever indicator is running, the pull refresh or the load more.
        if (recycler_view.isRefreshing()) {
            recycler_view.setRefreshing(false)
        }
        if (recycler_view.isLoadingMore()) {
            recycler_view.setLoadMoreCompleted()
        }
    }

    override fun setSearchEnabled(enable: Boolean) {
        // When enable is true only the empty text shows; when false, every pane is hidden.
        tv_empty.visibility = if (enable) View.VISIBLE else View.GONE
        recycler_view.visibility = View.GONE
        search_recycler_view.visibility = View.GONE
        fwl_histories.visibility = View.GONE
    }

    companion object Factory {
        /**
         * Builds the fragment with no arguments bundle.
         */
        fun create(): MopedMateIncomeFragment {
            val fragment = MopedMateIncomeFragment()
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (searchTextWatcher != null) {
            // The safe call covers a view field that may already be gone at this point. The
            // watcher is removed only if showHistoryView created it.
            et_search_input?.removeTextChangedListener(searchTextWatcher)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
