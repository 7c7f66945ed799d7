/*
 * Runs a search screen with a text box and a refreshable list that switches between history,
 * result and empty adapters. onCreate binds the layout and gets the view model from the subclass
 * through setQueryViewModel. It then wires the keyboard search action, item clicks,
 * pull-to-refresh and load-more to that view model, registers observers and calls init last.
 * History data replaces the adapter with a new history adapter, and query results either build a
 * result adapter or append to the current one. Both adapter classes come from the subclass's
 * generic type arguments and are built by reflection.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.support.RecyclerClickListener;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.EmptyResultAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.BaseQueryResultAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.BottomDividerDecoration;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ParkPointQueryBindingBase;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class BaseQueryListActivity<ResultAdapter extends BaseQueryResultAdapter, HistoryAdapter extends BaseQueryResultAdapter, InfoItem extends BaseQueryInfoItem>
        extends InjectableActivity {
    private static final String TAG = BaseQueryListActivity.class.getSimpleName();
    /**
     * Page index passed to viewModel.search on each keyboard search and pull-to-refresh; it stays
     * 0 unless a subclass calls setStartIndex, as the bike number screen does with 1.
     */
    private int startIndex = 0;
    private String emptyText;
    /**
     * 0 means no custom empty layout, so showEmptyView falls back to emptyText.
     */
    private int emptyLayoutRes;
    /**
     * Read once in onCreate right after setQueryViewModel, so a subclass has to set it there for
     * it to appear as the input hint.
     */
    private String hintText;
    private BaseEVehicleQueryViewModel viewModel;
    private RecyclerClickListener itemClickHelper;
    public ParkPointQueryBindingBase dataBinding;

    /**
     * Starts a search at startIndex; subclasses may override this to change what the keyboard
     * search action does.
     */
    protected void clickSearch(String query) {
        viewModel.search(startIndex);
    }

    protected abstract void onQueryItemClick(InfoItem item);

    private void setupObservers() {
        // History has no paging, so pull-to-refresh and load-more are turned off, and a new
        // history adapter built with a null keyword, which selects its single-List constructor,
        // replaces whatever adapter was shown.
        viewModel.getHistoryData().observe(this, new Observer<Resource<List<InfoItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<InfoItem>> listResource) {
                AppMethodBeat.i(126077);
                finishRefresh();
                setRefreshEnable(false);
                if (dataBinding.recyclerView.getAdapter() != null){
                    dataBinding.recyclerView.getAdapter().notifyDataSetChanged();
                }
                dataBinding.recyclerView.setAdapter(getAdapterInstance(getHistoryAdapterClz(), listResource.getData(), null));
                AppMethodBeat.o(126077);
            }
        });

        viewModel.getQueryResult().observe(this, new Observer<Resource<List<InfoItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<InfoItem>> listResource) {
                AppMethodBeat.i(126079);
                finishRefresh();
                // 1, 2 and 4 are handled as the comments below say; -1 only closes the loading
                // dialog, and any other value leaves the list as it is.
                switch (listResource.getStatus()) {
                    // success
                    case 1:
                        dismissLoadingDialog();
                        List<InfoItem> data = listResource.getData();
                        // An empty first page (REFRESHING) shows the empty view with paging off;
                        // an empty load-more page falls through and leaves the current list
                        // untouched.
                        if (viewModel.getRefreshStatus() == BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING && (data == null || data.isEmpty())) {
                            setRefreshEnable(false);
                            showEmptyView();
                            break;
                        }
                        setRefreshEnable(true);
                        RecyclerView.Adapter adapter = dataBinding.recyclerView.getAdapter();
                        // When the list shows the history or empty adapter, a new result adapter
                        // is built with this data and the current keyword instead of appending.
                        if (adapter == null || !adapter.getClass().equals(getResultAdapterClz())) {
                            dataBinding.recyclerView.setAdapter(getAdapterInstance(getResultAdapterClz(), data, (String) viewModel.getKeyword().get()));
                            break;
                        }
                        BaseQueryResultAdapter resultAdapter = (BaseQueryResultAdapter) adapter;
                        List<InfoItem> infoItems = resultAdapter.getInfoItems();
                        // Appends in place: with 10 rows shown and a load-more page of 5 the list
                        // grows to 15, while a refresh returning 8 clears first and leaves 8; the
                        // keyword is updated so the adapter sees the current search term.
                        if (infoItems != null && data != null && !data.isEmpty()) {
                            if (viewModel.getRefreshStatus() == BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING) {
                                infoItems.clear();
                            }
                            infoItems.addAll(data);
                            resultAdapter.setKeyword((String) viewModel.getKeyword().get());
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // error
                    case 2:
                        dismissLoadingDialog();
                        // Errors show the empty view with paging off, then toast the Resource
                        // message.
                        setRefreshEnable(false);
                        showEmptyView();
                        toastShort(listResource.getMessage());
                        break;
                    // loading
                    case 4:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case -1:
                        dismissLoadingDialog();
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(126079);
            }
        });
    }

    /**
     * Uses the layout constructor when a layout resource was set, otherwise the text constructor.
     */
    private void showEmptyView() {
        if (0 == emptyLayoutRes) {
            dataBinding.recyclerView.setAdapter(new EmptyResultAdapter(emptyText));
        } else {
            dataBinding.recyclerView.setAdapter(new EmptyResultAdapter(emptyLayoutRes));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Stops both the refresh and load-more indicators; both observers call it on every update,
     * whatever the status.
     */
    public void finishRefresh() {
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Toggles pull-to-refresh and load-more together; the screen starts with both off until a
     * non-empty result arrives.
     */
    public void setRefreshEnable(boolean enable) {
        dataBinding.refreshLayout.setEnableRefresh(enable);
        dataBinding.refreshLayout.setEnableLoadMore(enable);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setEmptyLayoutRes(int emptyLayoutRes) {
        this.emptyLayoutRes = emptyLayoutRes;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }


    public ParkPointQueryBindingBase getDataBinding() {
        return dataBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_park_point_activity_query);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseQueryListActivity.this));
        dataBinding.recyclerView.addItemDecoration(new BottomDividerDecoration(this, R.color.color_eeeeee));
        // setQueryViewModel runs after dataBinding exists, because the subclass may configure
        // views and the binding there, and before hintText is read on the following line.
        viewModel = setQueryViewModel();
        setRefreshEnable(false);
        dataBinding.queryInput.setHint(hintText);

        dataBinding.queryInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(126073);
                // Only the keyboard search action is consumed; with an empty keyword it is
                // consumed without searching, and other actions return false so default handling
                // goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty((String) viewModel.getKeyword().get())) {
                        AppMethodBeat.o(126073);
                        return true;
                    }
                    clickSearch((String) viewModel.getKeyword().get());
                }
                boolean handleEvent = actionId == EditorInfo.IME_ACTION_SEARCH;
                AppMethodBeat.o(126073);
                return handleEvent;
            }
        });

        itemClickHelper = new RecyclerClickListener(new RecyclerClickListener.ClickCallback() {
            @Override
            public void onItemClick(@NonNull RecyclerView.ViewHolder holder) {
                AppMethodBeat.i(126074);
                // Clicks on the empty adapter, or on any adapter other than the two generic ones,
                // are ignored.
                RecyclerView.Adapter adapter = dataBinding.recyclerView.getAdapter();
                if (!adapter.getClass().equals(getResultAdapterClz()) &&
                        !adapter.getClass().equals(getHistoryAdapterClz())) {
                    AppMethodBeat.o(126074);
                    return;
                }
                BaseQueryResultAdapter baseAdapter = (BaseQueryResultAdapter) adapter;
                InfoItem item = (InfoItem) baseAdapter.getItemForPosition(holder.getAdapterPosition());
                boolean isHistory = baseAdapter.getClass().equals(getHistoryAdapterClz());
                if (null == item) {
                    // the last, item-less row of the history list
                    if (isHistory && holder.getAdapterPosition() == baseAdapter.getItemCount() - 1) {
                        viewModel.onHistoryFooterClick();
                    }
                    AppMethodBeat.o(126074);
                    return;
                }
                // The view model records the selection before the subclass reacts to it.
                viewModel.selectItem(item);
                onQueryItemClick(item);
                AppMethodBeat.o(126074);
            }
        }, null);

        itemClickHelper.attach(dataBinding.recyclerView);
        // Observers are registered only once viewModel is set, and init runs last so that
        // everything it triggers finds the observers and listeners in place.
        setupObservers();
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                AppMethodBeat.i(126075);
                // Pull-to-refresh reruns the search from startIndex, while load-more leaves paging
                // to the view model.
                viewModel.search(startIndex);
                AppMethodBeat.o(126075);
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AppMethodBeat.i(126076);
                viewModel.loadMore();
                AppMethodBeat.o(126076);
            }
        });
        viewModel.init();
    }

    protected abstract BaseEVehicleQueryViewModel setQueryViewModel();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach the listener's creation; detaching unhooks it from the
        // RecyclerView.
        if (null != itemClickHelper) {
            itemClickHelper.detach();
        }
    }

    /**
     * Reads the second type argument of the runtime class's direct superclass, so it resolves only
     * when a concrete subclass extends this class directly with concrete arguments, as
     * BikeNumQueryListActivity does; each call repeats the reflection and logs.
     */
    public Class<HistoryAdapter> getHistoryAdapterClz() {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<HistoryAdapter> historyClz = (Class<HistoryAdapter>) parameterizedType.getActualTypeArguments()[1];
        Logger.logWarningWithTag(TAG, "getHistoryAdapterClz," + historyClz.getSimpleName());
        return historyClz;
    }

    /**
     * Same lookup for the first type argument; it runs on every result update and item click.
     */
    public Class<ResultAdapter> getResultAdapterClz() {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<ResultAdapter> resultClz = (Class<ResultAdapter>) parameterizedType.getActualTypeArguments()[0];
        Logger.logWarningWithTag(TAG, "getResultAdapterClz," + resultClz.getSimpleName());
        return resultClz;
    }

    /**
     * A null keyword picks the (List) constructor, otherwise (List, String), so the adapter class
     * must declare the matching one; on any exception it logs and returns null, which then becomes
     * the RecyclerView's adapter.
     */
    private BaseQueryResultAdapter getAdapterInstance(Class adapterClz, List<InfoItem> infoItems, @Nullable String keyword) {
        BaseQueryResultAdapter adapter = null;
        try {
            adapter = (keyword == null) ? (BaseQueryResultAdapter) (adapterClz.getDeclaredConstructor(List.class).newInstance(infoItems)) :
                    (BaseQueryResultAdapter) (adapterClz.getDeclaredConstructor(List.class, String.class).newInstance(infoItems, keyword));
            Logger.logWarningWithTag(TAG, "getAdapterInstance," + adapter.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logWarningWithTag(TAG, "getAdapterInstance,Exception" + e.getLocalizedMessage() + e.getMessage());
        }
        return adapter;
    }

}
