/*
 * Provides a reusable search screen that shows either saved search history or results from a
 * presenter in one recycler list. Subclasses supply the item layout, binding, history key,
 * load-more mode and the presenter. Keywords arrive through onSearch and are debounced by a
 * Handler: every call cancels the pending runnable, which passes the latest keywords to the
 * presenter after DELAY_TIME ms. The presenter reports back through onDataGet, clearData and
 * onListEmptyStateChange. Clicking an item stores it under the history key and forwards it to
 * searchResultListener.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.BaseSearchBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.BaseSearchPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ListPresenter
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisible
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_base_search_view.*

const val DELAY_TIME = 300

abstract class BaseSearchFragment<T : BaseSearchBean> : MopedFragmentBase(), ListPresenter.ListView<T>,
    BaseSearchViewListener, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Latest non-empty search text, read by mRunnable when the delayed search fires.
     */
    private var mKeywords = ""
    private var pageType = 1
    lateinit var presenter: ListPresenter<T>
    lateinit var adapter: SingleTypeRecycleAdapter<T>
    abstract fun getItemLayout(): Int

    override fun getContentView(): Int {
        return R.layout.business_moped_base_search_view
    }

    abstract fun onItemBind(holder: CommonViewHolder?, bean: T, position: Int)

    abstract fun loadMoreMode(): Boolean

    abstract fun historySaveKey(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before onViewCreated, which already asks the presenter for saved history.
        presenter = createPresenterImpl()
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        if (empty) {
            clHistory.setGone()
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        rvSearchList.showEmptyView(empty)
    }

    open fun onLoadActionFinished() {
        if (rvSearchList.isRefreshing()) {
            // Reached only while refreshing, so this always passes false and stops the refresh
            // indicator.
            rvSearchList.setRefreshing(!rvSearchList.isRefreshing())
        }
        if (rvSearchList.isLoadingMore()) {
            rvSearchList.finishLoadMore()
        }
    }

    open fun onLoadMoreEnable(enable: Boolean) {
        rvSearchList.setHasMore(enable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed search so the presenter is not called after the fragment is
        // destroyed.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
        if (presenter.containsKey(historySaveKey())) {
            clHistory.setVisible()
            showHistoryData()
        } else {
            clHistory.setGone()
        }

        tvClear.setOnNoDoubleClickListener {
            // Clearing passes the history key to presenter.setKeyword and hides the history panel;
            // the adapter's rows are left untouched.
            presenter.setKeyword(historySaveKey())
            clHistory.setGone()
        }
    }

    private fun initRv() {
        adapter = object : SingleTypeRecycleAdapter<T>(context, getItemLayout()) {
            override fun onBind(viewHolder: CommonViewHolder?, bean: T, position: Int) {
                onItemBind(viewHolder, bean, position)
            }

            // Records the clicked item under the history key, then tells the listener, tagging the
            // event with this fragment's class name.
            override fun onItemClick(v: View?, data: T, position: Int): Boolean {
                presenter.putItem(historySaveKey(), data)
                searchResultListener?.searchClick(this@BaseSearchFragment.javaClass.name, data)
                return true
            }
        }
        rvSearchList.initLayout()
        rvSearchList.setPullRefreshEnable(loadMoreMode())
        rvSearchList.setPushRefreshEnable(loadMoreMode())
        // The fragment registers itself for pull and load events only in load-more mode.
        if (loadMoreMode()) {
            rvSearchList.setOnPullLoadMoreListener(this)
        }
        rvSearchList.setAdapter(adapter)
        rvSearchList.setEmptyMsg(R.string.search_no_result)
    }

    var searchResultListener: SearchResultListener? = null
    override fun onSearch(keywords: String) {
        // A new call cancels the pending search first, so typing "a", "ab", "abc" within 300 ms
        // ends in one presenter call with "abc"; an empty string also cancels it and shows history
        // instead.
        mHandler.removeCallbacks(mRunnable)
        if (keywords.isEmpty()) {
            showHistoryData()
        } else {
            // Restores pull and push according to loadMoreMode, since showHistoryData may have
            // turned both off.
            rvSearchList.setPullRefreshEnable(loadMoreMode())
            rvSearchList.setPushRefreshEnable(loadMoreMode())
            clHistory.setGone()
            clearData()
            mKeywords = keywords
            mHandler.postDelayed(mRunnable, DELAY_TIME.toLong())
        }
    }

    /**
     * Handler() binds to the Looper of the thread creating the fragment, so mRunnable runs on that
     * thread.
     */
    private val mHandler = Handler()
    private val mRunnable: Runnable = Runnable {
        presenter.removeKey(mKeywords)
    }

    override fun onDataGet(resp: List<T>) {
        clHistory.setGone()
        adapter.updateData(resp)
        adapter.notifyDataSetChanged()
    }

    override fun clearData() {
        adapter.clearDataSource()
        adapter.notifyDataSetChanged()
    }

    /**
     * 展示历史数据
     */
    private fun showHistoryData() {
        adapter.clearDataSource()
        // Hides the empty view so the history, or a blank list, shows without the no-result
        // message.
        onListEmptyStateChange(false)
        if (presenter.containsKey(historySaveKey())) {
            // History is a fixed local list, so pull refresh and load more are switched off while
            // it is shown.
            rvSearchList.setPullRefreshEnable(false)
            rvSearchList.setPushRefreshEnable(false)
            clHistory.setVisible()
            adapter.updateData(presenter.getItems(historySaveKey()))
        }
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    override fun onLoadMore() {
        presenter.start()
    }

    abstract fun createPresenterImpl(): BaseSearchPresenter<T>
}
