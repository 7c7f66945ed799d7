/*
 * Base fragment for paged lists with pull-to-refresh and load-more. onViewCreated picks a city
 * code and gives it to the view model as its keyword. It then builds a BaseListAdapter from the
 * subclass's item layout and variable id and wraps it in an ItemClickAdapter that can carry
 * headers. Finally it wires the listeners and starts a refresh. Refresh and load-more gestures
 * call the view model, whose result LiveData feeds merged items back into the adapter. Subclasses
 * hook in through onDataLoaded, onAdapterReady, onItemClicked and the refresh and load-more
 * callbacks.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.evehicle.BR;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseDataBindingFragment;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IListItemProvider;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseEvehicleListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.widget.ItemClickAdapter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BaseEvehicleListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 通用列表框架，其中包含分页，刷新，加载更多组件
 */

public abstract class BaseBusinessEvehicleListFragment<V extends BaseEvehicleListViewModel, RESPONSE extends IListItemProvider>
		extends BaseDataBindingFragment<BaseEvehicleListBinding, V> {
	private static final String TAG = "BaseBusinessEvehicleListFragment";

	private String cityCode;
	private ItemClickAdapter wrapperAdapter;

	/**
	 * Holds the data items only. Header rows live in the wrapping ItemClickAdapter, so
	 * RecyclerView positions are offset from this adapter's.
	 */
	protected BaseListAdapter listAdapter;

	/**
	 * The last merged list returned by the view model, replaced on each data result.
	 */
	protected List items;

	protected abstract
	@LayoutRes
	int getItemLayoutRes();

	/**
	 * The binding variable under which each item layout receives its row. Override it when the
	 * item layout uses a different name.
	 */
	protected int getItemVariableId() {
         return BR.orderItem;
	}

	/**
	 * Called with each non-null result before that result is merged into the list.
	 */
	protected void onDataLoaded(RESPONSE response) {
	}

	/**
	 * 如果有需要添加header，则可以在此添加
	 */
	protected void onAdapterReady(HeaderFooterAdapter Adapter) {
    }

	/**
	 * Both indicators are ended because one result handler serves both refresh and load-more and
	 * does not know which one started.
	 */
	public void finishLoading() {
		binding.refreshLayout.finishRefresh();
		binding.refreshLayout.finishLoadMore();
	}

	/**
	 * Scrolls to the top first so the refreshed list is seen from its start. autoRefresh goes
	 * through the refresh listener, which calls viewModel.refresh.
	 */
	public void resetAndRefresh() {
		binding.recyclerView.scrollToPosition(0);
		binding.refreshLayout.autoRefresh();
	}

	/**
	 * The position already excludes header rows, so 0 is the first data item.
	 */
	protected void onItemClicked(RecyclerView recyclerView, View view, int position) {
        // subclass override this
    }

	protected void onRefreshStarted(RefreshLayout refreshLayout) {
    }

	protected void onLoadMoreStarted(RefreshLayout refreshlayout) {
    }

	protected void setupListeners() {
		binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				AppMethodBeat.i(125534);
				// The view model request starts before the subclass hook runs.
				viewModel.refresh();
				BaseBusinessEvehicleListFragment.this.onRefreshStarted(refreshLayout);
				AppMethodBeat.o(125534);
			}
		});
		binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				AppMethodBeat.i(125535);
				viewModel.loadMore();
				BaseBusinessEvehicleListFragment.this.onLoadMoreStarted(refreshLayout);
				AppMethodBeat.o(125535);
			}
		});
		viewModel.getResultLiveData().observe(this, new Observer() {
			public void handleResult(@Nullable Resource<RESPONSE> resource) {
				AppMethodBeat.i(125536);

				// Status values other than -1, 1, 2 and 4 have no effect and leave the loading
				// indicators running.
				switch (resource.getStatus()) {
					case -1:
					case 1: {
						finishLoading();
						RESPONSE list = resource.getData();
						// A null response still ends loading but leaves the adapter's current
						// items untouched.
						if (list == null) {
							AppMethodBeat.o(125536);
							return;
						}
						onDataLoaded(list);
						// The merged list, not the raw page, replaces the adapter's items.
						items = viewModel.mergeItems(list.getItems());
						listAdapter.setItems(items);
						// This notifies the RecyclerView's adapter, which is the wrapper, so
						// header and item positions are refreshed together.
						binding.recyclerView.getAdapter().notifyDataSetChanged();
						break;
					}
					case 2: {
						finishLoading();
						// Status 2 shows the error's message; the list keeps what it holds.
						if (!TextUtils.isEmpty(resource.getMessage())) {
							showToast(resource.getMessage());
						}
						break;
					}
					case 4: {
						// Skips autoRefresh while a refresh is already running, so no second
						// request starts on top of it.
						if (binding.refreshLayout.getState() != RefreshState.Refreshing) {
							binding.refreshLayout.autoRefresh();
						}
						break;
					}
				}
				AppMethodBeat.o(125536);
			}

			@Override public void onChanged(@Nullable Object o) {
				AppMethodBeat.i(125537);
				handleResult((Resource<RESPONSE>) o);
				AppMethodBeat.o(125537);
			}
		});
	}

	@Override
	protected int getVariableId() {
		return BR.viewModel;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The city code from the activity intent takes priority. A missing or empty extra falls
		// back to the last city code known for this activity.
		cityCode = getActivity().getIntent().getStringExtra("extra_tab_city_code");
		if (TextUtils.isEmpty(cityCode)) {
			cityCode = EvehicleUtils.getLastCityCode(getActivity());
		}
		viewModel.setKeyword(cityCode);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter starts from the view model's current items and also receives the view model.
		listAdapter = BaseListAdapter.createWithLifecycle(getContext(),
				viewModel.getItems(),
				getItemLayoutRes(),
				getItemVariableId(),
				viewModel);
		wrapperAdapter = new ItemClickAdapter(listAdapter);
		// Subclasses must add headers here, before the wrapper is set on the RecyclerView.
		onAdapterReady(wrapperAdapter);
		binding.recyclerView.setAdapter(wrapperAdapter);
		// Listeners are registered before resetAndRefresh, so the refresh it triggers reaches
		// viewModel.refresh and its result is observed.
		setupListeners();
		resetAndRefresh();
		listAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
			@Override public void onItemClick(RecyclerView parent, View view, int position) {
				AppMethodBeat.i(125533);
				// 为了排除header影响，进行以下位移调整
				if (position < wrapperAdapter.getHeaderCount()
						|| position >= wrapperAdapter.getHeaderCount() + listAdapter.getItemCount()) {
					AppMethodBeat.o(125533);
					return;
				}
				position -= wrapperAdapter.getHeaderCount();
				onItemClicked(parent, view, position);
				AppMethodBeat.o(125533);
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.business_evehicle_fragment_order_list;
	}
}
