/*
 * Shows a pull-to-refresh list of per-user check work order summaries, plus a search mode that
 * swaps that list for either a flow of history tags or a separate search result list. init finds
 * the views, builds two adapters that bind and open rows the same way, and creates three
 * presenters. The check work order presenter fills the main list through addTaskList and
 * updateTaskList and the search list through updateSearchList. The history presenter edits the tag
 * flow through getHistory, addHistory and removeHistory. The office list presenter fills a filter
 * picker, and picking a filter sets office ids and refreshes the list.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterPicker;
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterSelection;
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterType;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.FilterPickerCallbacks;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EGetOfficeListBean;
import com.cytavel.android.bos.moped.business.workorder.model.bean.NewCheckWorkOrderBean;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.CheckWorkOrderPresenter;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.HistoryPresenter;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.OfficeListPresenter;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.CheckWorkOrderPresenterImpl;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.EGetOfficeListPresenterImpl;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.WorkOrderHistoryPresenter;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EbikeCheckWorkOrderFragment extends MopedFragmentBase
        implements View.OnClickListener, View.OnTouchListener,
        TextView.OnEditorActionListener, FilterPickerCallbacks.PickedListener,
        OfficeListPresenter.OfficeListView,
        CheckWorkOrderPresenter.CheckWorkOrderView, HistoryPresenter.HistoryView,
        PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Created in initFilterView, which must run after mSearch and mFwlHistories are found because
     * the picker is handed both layouts.
     */
    private FilterPicker mJobFilterView;
    private OfficeListPresenter mGetOfficeListPresenter;

    private CheckWorkOrderPresenter mPresenter;
    private HistoryPresenter mHistoryPresenter;

    private LinearLayout mSearch;
    private LinearLayout mSearchType;
    private FlowLayout mFwlHistories;
    private RelativeLayout mRlHistoryTitle;
    private TextView mTvCleanHistoryTags;
    private TextView mSearchTitle;
    private EditText mInputText;
    private ImageView mIvClear;
    private TextView mTvCancel;

    private PullLoadRecyclerView mRecyclerView;
    private RecyclerView mSearchRecyclerView;
    private SingleTypeRecycleAdapter<NewCheckWorkOrderBean> mAdapter;
    private SingleTypeRecycleAdapter<NewCheckWorkOrderBean> mSearchAdapter;
    /**
     * Stays null until showHistories first runs. It is kept in a field so onDestroy can detach it.
     */
    private TextWatcher mCleanWatcher;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_new_check_work_order;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init(View view) {
        super.init(view);
        mFwlHistories = (FlowLayout) view.findViewById(R.id.fwl_histories);
        mRlHistoryTitle = (RelativeLayout) view.findViewById(R.id.rl_tag_header);
        mTvCleanHistoryTags = (TextView) view.findViewById(R.id.tv_tag_clean);
        mSearch = (LinearLayout) view.findViewById(R.id.ll_search);
        mSearchType = (LinearLayout) view.findViewById(R.id.ll_search_type);
        mSearchTitle = (TextView) view.findViewById(R.id.tv_search_title);
        mInputText = (EditText) view.findViewById(R.id.et_search);
        mInputText.setOnEditorActionListener(this);
        mIvClear = (ImageView) view.findViewById(R.id.iv_search_cancel);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        mInputText.setOnTouchListener(this);
        mIvClear.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mSearchType.setOnClickListener(this);
        mTvCleanHistoryTags.setOnClickListener(this);
        mSearchRecyclerView = (RecyclerView)view.findViewById(R.id.search_recycler_view);
        mRecyclerView = (PullLoadRecyclerView) view.findViewById(R.id.check_workorder_list_id);
        // Pull-down refresh is on from the start, but loading more stays off until the presenter
        // enables it through onLoadMoreEnable.
        mRecyclerView.setPullRefreshEnable(true);
        mRecyclerView.setPushRefreshEnable(false);
        mRecyclerView.setOnPullLoadMoreListener(this);
        mRecyclerView.setupLayout();
        mRecyclerView.setEmptyMsg(getString(R.string.have_no_record));
        mAdapter = new SingleTypeRecycleAdapter<NewCheckWorkOrderBean>(view.getContext(),R.layout.business_moped_list_item_new_check_work_order) {
            @Override
            public boolean onItemClick(View view, NewCheckWorkOrderBean item, int position) {
                // mPresenter is assigned later in init; this callback reads the field when a row
                // is clicked, after init has finished.
                mPresenter.openPersonalOrder(item.getUserName(), item.getUserPhone(), item.getGuid());
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, NewCheckWorkOrderBean data, int position) {
                holder.setText(R.id.tv_name, data.getUserName())
                        .setText(R.id.tv_offer,data.getUserOfficeName())
                        .setText(R.id.tv_count, ResourceUtils.getFormattedString(R.string.ebike_order_count,String.valueOf(data.getOrderCount())));
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        // A second adapter, so search results never replace the data held by the main list
        // adapter.
        mSearchAdapter = new SingleTypeRecycleAdapter<NewCheckWorkOrderBean>(view.getContext(),R.layout.business_moped_list_item_new_check_work_order) {
            @Override
            public boolean onItemClick(View view, NewCheckWorkOrderBean item, int position) {
                mPresenter.openPersonalOrder(item.getUserName(), item.getUserPhone(), item.getGuid());
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, NewCheckWorkOrderBean data, int position) {
                holder.setText(R.id.tv_name, data.getUserName())
                        .setText(R.id.tv_offer,data.getUserOfficeName())
                        .setText(R.id.tv_count, ResourceUtils.getFormattedString(R.string.ebike_order_count,String.valueOf(data.getOrderCount())));
            }
        };
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mSearchRecyclerView.setAdapter(mSearchAdapter);

        mPresenter = new CheckWorkOrderPresenterImpl(view.getContext(), this);
        // Initial load with no search keyword. onRefresh passes false as the first argument
        // instead of true.
        mPresenter.refresh(true, null);

        initFilterView();

        mHistoryPresenter = new WorkOrderHistoryPresenter(view.getContext(), this);

        mGetOfficeListPresenter = new EGetOfficeListPresenterImpl(view.getContext(), this, this);
        // The result arrives in addOfficeListData, which hands the offices to the filter picker.
        mGetOfficeListPresenter.loadOfficeList();
    }

    private void initFilterView() {
        mJobFilterView = new FilterPicker(getActivity());
        mJobFilterView.setSearchLayout(mSearch);
        mJobFilterView.setHistoryLayout(mFwlHistories);
        mJobFilterView.setPickedListener(this);
    }

    @Override
    public void addOfficeListData(@NotNull List<? extends EGetOfficeListBean> officeList) {
        mJobFilterView.setItems(officeList);
    }

    @Override
    public void addTaskList(List<NewCheckWorkOrderBean> reAssignWorkOrderBeans) {
        // Uses addData; updateTaskList below uses updateData for the same list.
        mAdapter.addData(reAssignWorkOrderBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateTaskList(List<NewCheckWorkOrderBean> reAssignWorkOrderBeans) {
        mAdapter.updateData(reAssignWorkOrderBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        // Toggles the has-more flag and the push gesture together, so load-more can only start
        // when the presenter says more pages exist.
        mRecyclerView.setHasMore(enable);
        mRecyclerView.setPushRefreshEnable(enable);
    }

    @Override
    public void onShowEmptyView(boolean show) {
        mRecyclerView.showEmptyView(show);
    }

    @Override
    public void onLoadFinish() {
        // Called after either a refresh or a load-more, so it stops whichever indicator is
        // currently running.
        if (mRecyclerView.isRefreshing()) {
            mRecyclerView.setRefreshing(false);
        }
        if (mRecyclerView.isLoadingMore()) {
            mRecyclerView.stopLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down refresh of the main list always passes a null keyword, whatever is typed in
        // the search box.
        mPresenter.refresh(false,null);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The first touch on the search box enters search mode: it shows cancel and clear and
        // swaps the main list for the search list. If the box is empty, showHistories then hides
        // the search list again and shows the tags. Returning false leaves the touch unconsumed,
        // so the EditText still gets focus and the keyboard.
        if (v.getId() == R.id.et_search) {
            if (mTvCancel.getVisibility() == View.GONE) {
                mTvCancel.setVisibility(View.VISIBLE);
                mIvClear.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mSearchRecyclerView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mInputText.getText().toString())) {
                showHistories();
            }
        }
        return false;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Leaves search mode. If the watcher is registered, setText("") fires it synchronously and
        // it calls showHistories. showMainListing must therefore come after setText so that the
        // main list wins.
        if (v.getId() == R.id.tv_cancel) {
            mTvCancel.setVisibility(View.GONE);
            mIvClear.setVisibility(View.GONE);
            mInputText.setText("");
            showMainListing();
        } else if (v.getId() == R.id.iv_search_cancel) {
            // The explicit showHistories covers the case where the text watcher has not yet been
            // added.
            mInputText.setText("");
            showHistories();

        } else if (v.getId() == R.id.tv_tag_clean) {
            mHistoryPresenter.clearHistory();

        } else if (v.getId() == R.id.ll_search_type) {
            mJobFilterView.show();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Searches only on the keyboard's search action. Returning false leaves the action
        // unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = v.getText().toString();
            mPresenter.search(keyword);
        }
        return false;
    }

    @Override
    public void updateSearchList(List<NewCheckWorkOrderBean> reAssignWorkOrderBeans) {
        // A non-blank keyword is recorded as a history tag and saved before the results are shown.
        // A blank keyword still shows results but adds no tag.
        String keyword = mPresenter.getSearchKeyword();
        if (!keyword.trim().isEmpty()) {
            mHistoryPresenter.addHistory2(keyword, true);
            mHistoryPresenter.saveHistory();
        }
        showSearchResult();
        mSearchAdapter.updateData(reAssignWorkOrderBeans);
        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Each of these three helpers makes exactly one of main list, search list or history flow
     * visible and hides the other two.
     */
    private void showMainListing() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mSearchRecyclerView.setVisibility(View.GONE);
        mFwlHistories.setVisibility(View.GONE);
    }

    private void showSearchResult() {
        mRecyclerView.setVisibility(View.GONE);
        mSearchRecyclerView.setVisibility(View.VISIBLE);
        mFwlHistories.setVisibility(View.GONE);
    }

    private void showHistories() {
        mRecyclerView.setVisibility(View.GONE);
        mSearchRecyclerView.setVisibility(View.GONE);
        mFwlHistories.setVisibility(View.VISIBLE);

        // The watcher is added only once. From then on, emptying the box by deleting, clearing or
        // cancelling switches back to the history tags.
        if (mCleanWatcher == null) {
            mCleanWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null) {
                        return;
                    }
                    if (s.toString().isEmpty()) {
                        showHistories();
                    }
                }
            };
            mInputText.addTextChangedListener(mCleanWatcher);
        }
    }

    @Override
    public void onPicked(@NotNull FilterPickerCallbacks filterPickerCallbacks, @NotNull FilterSelection filterSelection, @NotNull FilterType.FILTERBUTTON filterbutton) {
        try {
            // The title shows the joined names of the picked offices, or the default job label
            // when the joined names are empty. Only the ids from index 0 of the selection are sent
            // to the presenter.
            mSearchTitle.setText(TextUtils.isEmpty(filterSelection.joinNames()) ? ResourceUtils.getString(R.string.business_moped_job) : filterSelection.joinNames());
            mPresenter.setOfficeIds(filterSelection.getIds(0));
        } catch (Exception e) {
            mSearchTitle.setText(ResourceUtils.getString(R.string.business_moped_job));
            mPresenter.setOfficeIds(null);
        }
        // Reloads with the current search keyword so the new office filter applies to it.
        mPresenter.refresh(true, mPresenter.getSearchKeyword());
    }

    @Override
    public String getHistory(int position) {
        // FlowLayout child 0 is not a history tag, so history position p is child p + 1.
        // getHistoryCount and removeHistory apply the same offset; for example, history 0 is child
        // 1.
        TextView textView = ((TextView) mFwlHistories.getChildAt(position + 1));
        return textView.getText().toString();
    }

    @Override
    public int getHistoryCount() {
        return mFwlHistories.getChildCount() - 1;
    }

    @Override
    public void addHistory(String history, int index) {
        // Inflated without attaching, then inserted at the exact child index the caller gives to
        // addView.
        TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.business_moped_item_work_order_history_tag, mFwlHistories, false);
        textView.setText(history);
        // Tapping a tag copies its text into the box, puts the cursor at the end and runs the
        // search.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                mInputText.setText(history);
                mInputText.setSelection(history.length());
                mPresenter.search(history);
            }
        });
        mFwlHistories.addView(textView, index);
    }

    @Override
    public void removeHistory(int index) {
        mFwlHistories.removeViewAt(index + 1);
    }

    @Override
    public void switchHistoryTitle(boolean visible) {
        mRlHistoryTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher exists only if showHistories ever ran, hence the null check.
        if (mCleanWatcher != null) {
            mInputText.removeTextChangedListener(mCleanWatcher);
        }
    }

}
