/*
 * Paged bike list for one depot, driven by a refresh layout and a view model. onCreate reads the
 * StorageInfo extra, attaches the adapter and a listener that forwards refresh and load-more to
 * the view model, then calls autoRefresh so the first page loads. Each emitted list is routed by
 * the view model's canLoadMore() to either refresh or append handling, which also sets the
 * load-more state. Bell results show a loading dialog and feed text into the message LiveData,
 * whose observer toasts it.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.android.databinding.library.baseAdapters.BR;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotBikeBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.BottomDividerDecoration;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EvehicleCityStorageBikeListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCityStorageBikeListActivity<T extends BaseEvehicleCityStorageBikeListViewModel> extends
    BaseDataBindingActivity<T, EvehicleCityStorageBikeListBinding> {

  private T bikeListViewModel;
  /**
   * Backing list handed to the adapter at construction; items reach it only through
   * adapter.addItems.
   */
  private List<DepotBikeBean.BikeListDetailListBean> bikeList = new ArrayList<>();

  protected BaseListAdapter<DepotBikeBean.BikeListDetailListBean> adapter;

  /**
   * Taken from the "extra_storage_info" extra and passed unchanged to every refresh and next-page
   * request; null when the extra is absent.
   */
  private StorageInfo storageInfo;

  @Override
  protected int getLayoutId() {
    return R.layout.business_evehicle_activity_storage_bike_list;
  }

  @Override
  protected int getVariableId() {
    return BR.viewModel;
  }

  @NonNull
  protected String getPageTitle() {
    return getString(R.string.business_evehicle_activity_storage_bike_list_title);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupActionBar(false);
    setTitle(getPageTitle());

    Bundle bundle = getIntent().getExtras();
    storageInfo = bundle != null && bundle.containsKey("extra_storage_info")
        ? (StorageInfo) bundle.getSerializable("extra_storage_info") : null;

    bikeListViewModel = viewModel;
    binding.bikeList.setAdapter(createAdapter());

    binding.bikeList.addItemDecoration(
        new BottomDividerDecoration(BaseCityStorageBikeListActivity.this,
            R.color.color_ffeeee));

    // Passes the subclass's isBikeListEnabled() flag to the view model's select-all setting before
    // any data loads.
    bikeListViewModel.setSelectAll(isBikeListEnabled());

    binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(124448);
        bikeListViewModel.loadNextPage(storageInfo);
        AppMethodBeat.o(124448);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(124449);
        bikeListViewModel.refresh(storageInfo);
        AppMethodBeat.o(124449);
      }
    });
    // Fires onRefresh, so the first load goes through the same path as a pull-to-refresh.
    binding.refreshLayout.autoRefresh();
    observeViewModel();
  }

  private RecyclerView.Adapter createAdapter() {
    adapter = new BaseListAdapter<DepotBikeBean.BikeListDetailListBean>(this,
        bikeList, R.layout.business_evehicle_activity_storage_bike_list_item) {
      @Override
      public void convert(ItemViewHolder holder,
          DepotBikeBean.BikeListDetailListBean item, int position) {
        AppMethodBeat.i(124450);
        // Each row binds both its item and the screen's view model. Pending bindings run at once
        // so a recycled row does not briefly show the previous item's values.
        holder.getBinding().setVariable(BR.item, item);
        holder.getBinding().setVariable(BR.viewModel, viewModel);
        holder.getBinding().executePendingBindings();
        AppMethodBeat.o(124450);
      }
    };
    adapter.setDataBinding(true);
    return adapter;
  }

  private void observeViewModel() {
    bikeListViewModel.dataList.observe(this,
        new Observer<List<DepotBikeBean.BikeListDetailListBean>>() {

          private void applyRefresh(@Nullable List<DepotBikeBean.BikeListDetailListBean> list) {
            AppMethodBeat.i(124453);
            binding.refreshLayout.finishRefresh(true);
            // A null or empty result only stops the spinner. Adapter content and the load-more
            // switch stay as they were, and the trace exit is called before the early return.
            if (EvehicleUtils.isEmpty(list)) {
              AppMethodBeat.o(124453);
              return;
            }
            adapter.addItems(list, true);
            // For example, a first page of 20 items keeps load-more on, while 19 turns it off.
            if (list.size() < 20) {
              binding.refreshLayout.setEnableLoadMore(false);
            } else {
              binding.refreshLayout.setEnableLoadMore(true);
            }
            AppMethodBeat.o(124453);
          }

          private void applyLoadMore(@Nullable List<DepotBikeBean.BikeListDetailListBean> list) {
            AppMethodBeat.i(124454);
            adapter.addItems(list, false);
            // An empty page, or one with fewer than 20 items, finishes with the no-more-data flag
            // set, so the footer stops requesting more; a full page of 20 finishes normally. The
            // list is handed to addItems before this check.
            if (EvehicleUtils.isEmpty(list) || list.size() < 20) {
              binding.refreshLayout.finishLoadMore(0, true, true);
            } else {
              binding.refreshLayout.finishLoadMore(true);
            }
            AppMethodBeat.o(124454);
          }


          @Override
          public void onChanged(@Nullable List<DepotBikeBean.BikeListDetailListBean> list) {
            AppMethodBeat.i(124452);
            // canLoadMore() false treats the emission as a refresh result; true treats it as a
            // next-page result.
            if (!bikeListViewModel.canLoadMore()) {
              applyRefresh(list);
            } else {
              applyLoadMore(list);
            }
            AppMethodBeat.o(124452);
          }
        });

    bikeListViewModel.getMessageLiveData().observe(this, new Observer<CharSequence>() {
      @Override
      public void onChanged(@Nullable CharSequence message) {
        AppMethodBeat.i(124456);
        toastShort(message);
        AppMethodBeat.o(124456);
      }
    });

    bikeListViewModel.loadResult.observe(this, bellObserver);

    bikeListViewModel.getLoadState().observe(this, new Observer<Resource<Boolean>>() {
      @Override
      public void onChanged(@Nullable Resource<Boolean> data) {
        AppMethodBeat.i(124458);
        // Only status 2 is handled: the matching spinner, load-more or refresh, is stopped so a
        // failed request does not leave it running.
        if (data.getStatus() == 2) {
          if (viewModel.canLoadMore()){
            binding.refreshLayout.finishLoadMore();
          }else{
            binding.refreshLayout.finishRefresh();
          }

        }
        AppMethodBeat.o(124458);
      }
    });
  }

  /**
   * Status 0 shows the loading dialog. Success and failure text are written into the message
   * LiveData rather than toasted here, so the message observer shows them.
   */
  Observer<Resource<Boolean>> bellObserver = new Observer<Resource<Boolean>>() {
    @Override
    public void onChanged(@Nullable Resource<Boolean> result) {
      AppMethodBeat.i(124460);
      switch (result.getStatus()) {
        case 0:
          showLoadingDialog(R.string.loading_msg, false, null);
          break;
        case 1:
          dismissLoadingDialog();
          bikeListViewModel.getMessageLiveData().setValue(getApplication().getResources()
              .getString(R.string.evehicle_park_point_bike_info_toast_bell_success));
          break;
        case 2:
          dismissLoadingDialog();
          bikeListViewModel.getMessageLiveData().setValue(result.getMessage());
          break;
        default:
          break;
      }
      AppMethodBeat.o(124460);
    }
  };

  protected abstract boolean isBikeListEnabled();

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
