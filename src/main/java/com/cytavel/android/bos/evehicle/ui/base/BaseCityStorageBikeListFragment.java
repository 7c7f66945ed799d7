/*
 * Fragment version of the depot bike list, built on BaseStorageBikeOrPartListFragment. It supplies
 * a data-binding row adapter and adds a bell-result observer after the superclass observers. Once
 * the view exists, it passes the subclass's list-enabled flag to the view model's select-all
 * setting.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotBikeBean;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCityStorageBikeListFragment<T extends BaseEvehicleCityStorageBikeListViewModel>
    extends
    BaseStorageBikeOrPartListFragment<DepotBikeBean.BikeListDetailListBean, T> {

  private List<DepotBikeBean.BikeListDetailListBean> bikeList = new ArrayList<>();

  protected BaseListAdapter<DepotBikeBean.BikeListDetailListBean> bikeAdapter;

  @Override
  public BaseListAdapter createAdapter() {
    bikeAdapter = new BaseListAdapter<DepotBikeBean.BikeListDetailListBean>(getActivity(),
        bikeList, R.layout.business_evehicle_activity_storage_bike_list_item) {
      @Override
      public void convert(ItemViewHolder holder,
          DepotBikeBean.BikeListDetailListBean item, int position) {
        AppMethodBeat.i(124462);
        holder.getBinding().setVariable(BR.item, item);
        // Rows bind viewModel2, the view model held by the superclass.
        holder.getBinding().setVariable(BR.viewModel, viewModel2);
        holder.getBinding().executePendingBindings();
        AppMethodBeat.o(124462);
      }
    };
    bikeAdapter.setDataBinding(true);
    return bikeAdapter;
  }

  @Override
  protected void observeData() {
    super.observeData();
    // Added after super.observeData(), so the superclass observers are registered first.
    viewModel2.loadResult.observe(this, bellObserver);

  }

  /**
   * Status 0 shows the loading dialog; 1 and 2 dismiss it and post text into the message LiveData.
   * Resources come from getActivity(), so the fragment must be attached when a result arrives.
   */
  Observer<Resource<Boolean>> bellObserver = new Observer<Resource<Boolean>>() {
    @Override
    public void onChanged(@Nullable Resource<Boolean> result) {
      AppMethodBeat.i(124464);
      switch (result.getStatus()) {
        case 0:
          showLoadingDialogById(R.string.loading_msg, false, null);
          break;
        case 1:
          dismissLoadingDialog();
          viewModel2.getMessageLiveData().setValue(getActivity().getResources()
              .getString(R.string.evehicle_park_point_bike_info_toast_bell_success));
          break;
        case 2:
          dismissLoadingDialog();
          viewModel2.getMessageLiveData().setValue(result.getMessage());
          break;
        default:
          break;
      }
      AppMethodBeat.o(124464);
    }
  };

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated, so the superclass has finished its view setup first.
    viewModel2.setSelectAll(isBikeListEnabled());
  }

  protected abstract boolean isBikeListEnabled();
}
