/*
 * Lists the storage depots for the city code saved as the last chosen city, loaded through
 * StorageViewModel. onCreate builds the RecyclerView with a data-bound adapter over storageList,
 * registers the row click handler and starts observing the view model. onResume calls updateQuery
 * with the city code, so the list is fetched again each time the screen comes back to the front.
 * The observer shows a loading dialog, hands the data to the adapter on success or toasts the
 * message on error, and then lets refreshListView switch between the list and the no-data title.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.dagger.qualifier.ModelFactory;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TRecyclerView;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.StorageViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Other screens open this activity through this router path rather than by class name.
 */
@RouterUri(path = {"/storage/manager/city/storage/list"})
public class EvehicleCityStorageMainActivity
  extends InjectableActivity
{
  // Data-bound adapter over storageList; every successful load hands the fetched data to it.
  private BaseListAdapter<StorageInfo> storageAdapter;
  @ModelFactory
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  private TRecyclerView recyclerView;
  StorageViewModel viewModel;
  // Backing list handed to the adapter in onCreate; the click handler reads rows from it by
  // position, so it has to stay in step with the adapter's items.
  private ArrayList<StorageInfo> storageList;
  // Read once in onCreate and reused by every onResume, so a city change made while this screen is
  // paused is not seen until the activity is recreated.
  private String cityCode;
  
  public EvehicleCityStorageMainActivity()
  {
    AppMethodBeat.i(127783);
    // Created in the constructor so the list already exists when onCreate passes it to the
    // adapter.
    this.storageList = new ArrayList();
    AppMethodBeat.o(127783);
  }
  
  private void observeStorageList()
  {
    AppMethodBeat.i(127786);
    // The observer is bound to this activity's lifecycle, so values arrive only while the screen
    // is started and the observer is removed when it is destroyed.
    this.viewModel.getStorageList().observe(this, new Observer()
    {
      public void handleResource(@Nullable Resource<List<StorageInfo>> resource)
      {
        AppMethodBeat.i(127781);
        // 0: loading, 1: success, 2: error
        switch (resource.getStatus())
        {
        case 0: 
          EvehicleCityStorageMainActivity.this.showLoadingDialog(R.string.loading_msg, true, null);
          break;
        case 1: 
          EvehicleCityStorageMainActivity.this.dismissLoadingDialog();
          // On success the fetched list goes to the adapter, and refreshListView then decides
          // whether rows or the empty state are shown.
          EvehicleCityStorageMainActivity.this.storageAdapter.addItems(resource.getData(), true);
          EvehicleCityStorageMainActivity.this.refreshListView();
          break;
        case 2: 
          EvehicleCityStorageMainActivity.this.toastShort(resource.getMessage());
          EvehicleCityStorageMainActivity.this.dismissLoadingDialog();
          // The error path also refreshes, so an empty list still gets its no-data title.
          EvehicleCityStorageMainActivity.this.refreshListView();
          break;
        default: 
          break;
        }
        AppMethodBeat.o(127781);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(127782);
        handleResource((Resource) value);
        AppMethodBeat.o(127782);
      }
    });
    AppMethodBeat.o(127786);
  }
  
  // Two independent checks: if rows exist while the view still shows its empty adapter, the real
  // adapter is attached again; if there are no rows, the no-data title is set. For example, a
  // first load with 0 rows sets the title, and a later resume that returns 3 rows reattaches
  // storageAdapter.
  private void refreshListView()
  {
    AppMethodBeat.i(127787);
    if ((!EvehicleUtils.isEmpty(this.storageAdapter.getItems())) && (this.recyclerView.isShowingEmptyAdapter())) {
      this.recyclerView.setAdapter(this.storageAdapter);
    }
    if (EvehicleUtils.isEmpty(this.storageAdapter.getItems())) {
      this.recyclerView.setEmptyTitle(R.string.business_evehicle_storage_list_no_data);
    }
    AppMethodBeat.o(127787);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle bundle)
  {
    AppMethodBeat.i(127784);
    super.onCreate(bundle);
    setContentView(R.layout.business_evehicle_city_storage_list);
    // Needs viewModelFactory to be injected before onCreate reaches this line.
    this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(StorageViewModel.class);
    // The city name is only used in the title; the empty default leaves the name blank.
    String cityName = MaintainPreferences.getPreferences(this).getString("last_city_name", "");
    this.cityCode = EvehicleUtils.getLastCityCode(this);
    setupActionBar(false);
    setTitle(getResources().getString(R.string.business_evehicle_evehicle_storage_list_title, new Object[] { cityName }));
    this.recyclerView = ((TRecyclerView)findViewById(R.id.recyclerView));
    this.storageAdapter = BaseListAdapter.create(this, this.storageList, R.layout.business_evehicle_city_storage_item, BR.storageInfo);
    // The adapter is attached at once, before any data arrives.
    this.recyclerView.setAdapter(this.storageAdapter);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.recyclerView.addItemDecoration(new DividerItemDecoration(this, R.color.color_split, false, false));
    this.storageAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener()
    {
      @Override
      public void onItemClick(RecyclerView view, View itemView, int position)
      {
        AppMethodBeat.i(127780);
        Bundle extras = new Bundle();
        // position indexes storageList, the list the adapter was created with.
        extras.putSerializable("extra_storage_info", (Serializable)EvehicleCityStorageMainActivity.this.storageList.get(position));
        HelloRouter.buildRequest(EvehicleCityStorageMainActivity.this, "/rent/store/options").putExtras(extras).start();
        AppMethodBeat.o(127780);
      }
    });
    observeStorageList();
    AppMethodBeat.o(127784);
  }
  
  @Override
  protected void onResume()
  {
    AppMethodBeat.i(127785);
    super.onResume();
    // Re-runs the query with the saved city code on every return to the screen.
    this.viewModel.updateQuery(this.cityCode);
    AppMethodBeat.o(127785);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
