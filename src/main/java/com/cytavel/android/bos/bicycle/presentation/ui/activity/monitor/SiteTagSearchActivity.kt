/*
 * Lets the user search site tags, tick some, and return the union of the tags passed in at launch
 * and those ticked here. The start method opens the screen for a result and carries the already
 * chosen tags under the same extra key that the result later uses. Typing, pull-to-refresh and
 * load-more all call the presenter's search. The presenter answers through clearSiteTags,
 * showSiteTags, showSelectedSiteTags and hideLoading. The selectedTags list is kept separately
 * from the adapter, so ticks survive each new result list and are ticked again on it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor.SearchSiteTagPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.SearchSiteTagPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SiteTagAdapter
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_search_site_tag.*

class SiteTagSearchActivity : BasePlatformActivity(), SearchSiteTagPresenter.SiteTagListView {

    companion object launcher {
        /**
         * oldSiteTags may be null; initRecyclerView checks for a missing extra before seeding the
         * selection.
         */
        fun start(activity: Activity, requestCode: Int, oldSiteTags: ArrayList<SiteTag>?) {
            AppMethodBeat.i(100364);
            activity.startActivityForResult(Intent(activity, SiteTagSearchActivity::class.java)
                .putParcelableArrayListExtra("key_old_site_tags", oldSiteTags)
                , requestCode)
            AppMethodBeat.o(100364);
        }
    }

    private val adapter = SiteTagAdapter()
    // The presenter is built on first use through getPresenter and receives this activity for both
    // constructor arguments.
    private val presenterLazy = lazy {
        AppMethodBeat.i(100376);
        val searchSiteTagPresenterImpl = SearchSiteTagPresenterImpl(this, this);
        AppMethodBeat.o(100376);
        searchSiteTagPresenterImpl
    }
    // Holds ticked tags across searches; the contains checks in the selection listener keep each
    // tag in it at most once.
    private val selectedTags = mutableListOf<SiteTag>()

    private fun getPresenter(): SearchSiteTagPresenterImpl {
        AppMethodBeat.i(100380);
        val value = presenterLazy.value;
        AppMethodBeat.o(100380);
        return value
    }

    override fun getContentView() = R.layout.business_bicycle_activity_search_site_tag

    override fun init() {
        AppMethodBeat.i(100381);
        super.init()
        tvCancel.setOnClickListener { view ->
            AppMethodBeat.i(100367);
            ClickTracker.trackClick(view)
            finish()
            AppMethodBeat.o(100367);
        }
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                AppMethodBeat.i(100368);
                // The clear icon shows only while there is text, and every edit starts a fresh
                // non-appending search, including an edit to empty text.
                imageClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                getPresenter().search(editSearch.text.toString(), false)
                AppMethodBeat.o(100368);
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        imageClear.setOnClickListener { view ->
            AppMethodBeat.i(100369);
            ClickTracker.trackClick(view)
            // Setting null text fires afterTextChanged, which hides the icon and searches again
            // with an empty query.
            editSearch.setText(null)
            AppMethodBeat.o(100369);
        }
        btnCommit.setOnClickListener { view ->
            AppMethodBeat.i(100370);
            ClickTracker.trackClick(view)
            // The set merges both sources, and deduplication relies on SiteTag equality and
            // hashing: selectedTags [A, B] and adapter selection [B, C] give {A, B, C}, in no
            // fixed order.
            val dataSet = HashSet<SiteTag>()
            dataSet.addAll(selectedTags)
            dataSet.addAll(adapter.getSelectedItems())
            val dataList = dataSet.toList()
            // The result reuses the launch key, so a caller can pass the returned list straight
            // back into start.
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("key_old_site_tags", ArrayList(dataList)))
            finish()
            AppMethodBeat.o(100370);
        }
        initRecyclerView()
        AppMethodBeat.o(100381);
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(100382);
        val oldSiteTags = intent.getParcelableArrayListExtra<SiteTag>("key_old_site_tags")
        // Seeds the selection from the caller, so those tags are ticked again whenever they appear
        // in a result list.
        if (oldSiteTags != null) selectedTags.addAll(oldSiteTags)
        adapter.setOnSelectionChangedListener { position, item, selected ->
            AppMethodBeat.i(100374);
            // Ticks and unticks are both tracked here, so a selection survives a new search or
            // refresh that replaces the adapter's items.
            if (selected && !selectedTags.contains(item)) {
                selectedTags.add(item)
            } else if (!selected && selectedTags.contains(item)) {
                selectedTags.remove(item)
            }
            AppMethodBeat.o(100374);
        }
        recyclerView.apply {
            initLayout()
            setPullRefreshEnable(true)
            setPushRefreshEnable(true)
            // Refresh searches with false and load-more with true; the flag is the only difference
            // between the two calls.
            setOnPullLoadMoreListener(object : PullLoadRecyclerView.OnPullLoadMoreListener {
                override fun onRefresh() {
                    AppMethodBeat.i(100371);
                    getPresenter().search(editSearch.text.toString(), false)
                    AppMethodBeat.o(100371);
                }

                override fun onLoadMore() {
                    AppMethodBeat.i(100372);
                    getPresenter().search(editSearch.text.toString(), true)
                    AppMethodBeat.o(100372);
                }
            })
            setAdapter(this@SiteTagSearchActivity.adapter)
            setEmptyMsg(R.string.business_bicycle_location_search_empty)
        }
        AppMethodBeat.o(100382);
    }

    override fun clearSiteTags() {
        AppMethodBeat.i(100385);
        // Only turns off load-more and leaves the current items shown.
        recyclerView.setPushRefreshEnable(false)
        AppMethodBeat.o(100385);
    }

    override fun showSiteTags(siteTags: List<SiteTag>?) {
        AppMethodBeat.i(100383);
        // Load-more is turned back on for each new list, and setItems replaces the old items.
        recyclerView.setPushRefreshEnable(true)
        adapter.setItems(siteTags)
        // The re-tick pass is skipped when there are no items or no remembered selections.
        if (!adapter.isEmpty() && selectedTags.isNotEmpty()) {
            adapter.selectByPredicate {
                AppMethodBeat.i(100378);
                val contains = selectedTags.contains(it)
                AppMethodBeat.o(100378);
                contains
            }
        }
        // Shows the empty message whenever the list ends up with no items.
        recyclerView.showEmptyView(adapter.isEmpty())
        AppMethodBeat.o(100383);
    }

    override fun showSelectedSiteTags(siteTags: List<SiteTag>?) {
        AppMethodBeat.i(100384);
        // Adds siteTags to the existing items, then runs the predicate again over the adapter so
        // matching added tags show as ticked.
        adapter.addItems(siteTags)
        if (!adapter.isEmpty() && selectedTags.isNotEmpty()) {
            adapter.selectByPredicate {
                AppMethodBeat.i(100366);
                val contains = selectedTags.contains(it)
                AppMethodBeat.o(100366);
                contains
            }
        }
        recyclerView.showEmptyView(adapter.isEmpty())
        AppMethodBeat.o(100384);
    }

    override fun hideLoading() {
        AppMethodBeat.i(100386);
        super.hideLoading()
        // Both the refresh and load-more indicators are stopped, because hideLoading does not know
        // which of them started the request.
        recyclerView.setRefreshing(false)
        recyclerView.setLoadCompleted()
        AppMethodBeat.o(100386);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes the focus change on to the method tracer.
        AppMethodBeat.at(this, hasFocus)
    }
}
