/*
 * Confirmation list for bikes that have been scanned into or out of a depot, driven by hooks that
 * BaseEnteringBikeListActivity calls. The StorageInfo arrives as the Serializable extra
 * "extra_storage_info". initData and setupViews both read it, createAdapter builds one row per
 * bike number, and the getters supply the button text, title, message and bike count. On
 * confirmation, onLockConfirmed copies the Tmall flag onto the StorageInfo and calls triggerQuery
 * with its type. The observer set up in setupViews shows loading, or toasts success and returns to
 * the storage options screen, or toasts the error. The type "IN" means putting bikes into storage;
 * any other type is treated as taking them out.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.model.entity.StoreBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BaseEnteringBikeListActivity;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.StorageEnteringViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@RouterUri(path = {"/rent/store/options/bike/scan/result"})
public class StorageBikeEnteringListActivity
  extends BaseEnteringBikeListActivity
{
  // Null when the extra is missing; only getScannerBikeCount checks for null, and the other
  // methods dereference it.
  StorageInfo storageInfo;
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  StorageEnteringViewModel enteringViewModel;
  // Rows shown by the adapter; the Tmall methods change them in place and then notify the adapter.
  private List<StoreBikeInfo> bikeInfos;
  // Written onto storageInfo only when the user confirms, in onLockConfirmed.
  private boolean isTmall;
  
  @NotNull
  private List<StoreBikeInfo> initRecyclerView()
  {
    AppMethodBeat.i(127798);
    ArrayList list = new ArrayList();
    Iterator iterator = this.storageInfo.getBikeList().iterator();
    while (iterator.hasNext())
    {
      String bikeNo = (String)iterator.next();
      StoreBikeInfo bikeInfo = new StoreBikeInfo();
      bikeInfo.setBikeNo(bikeNo);
      list.add(bikeInfo);
    }
    AppMethodBeat.o(127798);
    return list;
  }
  
  private boolean isStorageIn()
  {
    AppMethodBeat.i(127804);
    // The constant comes first, so a null type gives false and is treated as out.
    boolean isIn = "IN".equals(this.storageInfo.getType());
    AppMethodBeat.o(127804);
    return isIn;
  }
  
  @Override
  protected void onTmallFlagChecked(boolean checked)
  {
    AppMethodBeat.i(127794);
    this.isTmall = checked;
    // The checked state is applied to every row, not only to some.
    Iterator iterator = this.bikeInfos.iterator();
    while (iterator.hasNext()) {
      ((StoreBikeInfo)iterator.next()).setIsTmall(this.isTmall);
    }
    this.adapter.notifyDataSetChanged();
    AppMethodBeat.o(127794);
  }
  
  @Override
  protected int getLockButtonTextRes()
  {
    AppMethodBeat.i(127792);
    int i;
    // Same test as isStorageIn: "IN" picks the put-in text and any other type picks the put-out
    // text.
    if ("IN".equals(this.storageInfo.getType())) {
      i = R.string.business_evehicle_storage_scan_confirm_in_title;
    } else {
      i = R.string.business_evehicle_storage_scan_confirm_out_title;
    }
    AppMethodBeat.o(127792);
    return i;
  }
  
  @Override
  protected int getScannerBikeCount()
  {
    AppMethodBeat.i(127795);
    if (this.storageInfo == null)
    {
      AppMethodBeat.o(127795);
      return 0;
    }
    int i;
    // A null or empty bike list counts as 0; a list of 3 numbers gives 3, which also feeds the
    // confirm message.
    if (!EvehicleUtils.isEmpty(this.storageInfo.getBikeList())) {
      i = this.storageInfo.getBikeList().size();
    } else {
      i = 0;
    }
    AppMethodBeat.o(127795);
    return i;
  }
  
  @Override
  protected boolean shouldShowTmallFlag()
  {
    AppMethodBeat.i(127793);
    boolean show;
    // The flag is shown only when storageInfo is marked Tmall and its type is exactly one of these
    // two values.
    if ((this.storageInfo.getIsTmall()) && (("out_24".equals(this.storageInfo.getType())) || ("out_25".equals(this.storageInfo.getType())))) {
      show = true;
    } else {
      show = false;
    }
    if (show)
    {
      // When the flag is shown it starts checked and is pushed onto every row; this needs
      // bikeInfos and adapter to be set, so createAdapter must already have run.
      this.isTmall = true;
      Iterator iterator = this.bikeInfos.iterator();
      while (iterator.hasNext()) {
        ((StoreBikeInfo)iterator.next()).setIsTmall(this.isTmall);
      }
      this.adapter.notifyDataSetChanged();
    }
    AppMethodBeat.o(127793);
    return show;
  }
  
  @Override
  protected void setupViews()
  {
    AppMethodBeat.i(127796);
    Bundle extras = getIntent().getExtras();
    // Reads the same extra as initData; both leave storageInfo null when the extra is missing.
    if ((extras != null) && (extras.containsKey("extra_storage_info"))) {
      this.storageInfo = ((StorageInfo)extras.getSerializable("extra_storage_info"));
    } else {
      this.storageInfo = null;
    }
    this.enteringViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(StorageEnteringViewModel.class);
    // The view model gets the StorageInfo before observing, so a later triggerQuery has it.
    this.enteringViewModel.setStorageInfo(this.storageInfo);
    this.enteringViewModel.getResult().observe(this, new Observer()
    {
      public void handleResource(@Nullable Resource<String> resource)
      {
        AppMethodBeat.i(127789);
        // 0: loading, 1: success, 2: error
        switch (resource.getStatus())
        {
        case 0: 
          StorageBikeEnteringListActivity.this.showLoadingDialog(R.string.loading_msg, true, null);
          break;
        case 1: 
          StorageBikeEnteringListActivity.this.dismissLoadingDialog();
          StorageBikeEnteringListActivity activity = StorageBikeEnteringListActivity.this;
          int messageRes;
          if (StorageBikeEnteringListActivity.this.isStorageIn()) {
            messageRes = R.string.business_evehicle_storage_put_in_success;
          } else {
            messageRes = R.string.business_evehicle_storage_put_out_success;
          }
          activity.toastShort(messageRes);
          // After the success toast, the screen returns to the storage options flow and closes
          // itself.
          EvehicleUtils.onResume(StorageBikeEnteringListActivity.this);
          Intent intent = new Intent("com.cytavel.evehicle.storage_option");
          // CLEAR_TOP with SINGLE_TOP: if an activity for this action is already in the task, the
          // activities above it are closed and that instance receives the intent instead of a new
          // one being created.
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          StorageBikeEnteringListActivity.this.startActivity(intent);
          StorageBikeEnteringListActivity.this.finish();
          break;
        case 2: 
          StorageBikeEnteringListActivity.this.dismissLoadingDialog();
          // On error the dialog closes and the message is toasted; the screen stays open, so the
          // user can confirm again.
          StorageBikeEnteringListActivity.this.toastShort(resource.getMessage());
          break;
        default: 
          break;
        }
        AppMethodBeat.o(127789);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(127790);
        handleResource((Resource) value);
        AppMethodBeat.o(127790);
      }
    });
    AppMethodBeat.o(127796);
  }
  
  @Override
  protected RecyclerView.Adapter createAdapter()
  {
    AppMethodBeat.i(127797);
    // The rows are kept in bikeInfos so the Tmall methods can change them later.
    this.bikeInfos = initRecyclerView();
    BaseListAdapter listAdapter = BaseListAdapter.create(this, this.bikeInfos, R.layout.business_evehicle_storage_scan_list_item, BR.bikeInfo);
    AppMethodBeat.o(127797);
    return listAdapter;
  }
  
  @Override
  protected void initData()
  {
    AppMethodBeat.i(127800);
    Bundle extras = getIntent().getExtras();
    if ((extras != null) && (extras.containsKey("extra_storage_info"))) {
      this.storageInfo = ((StorageInfo)extras.getSerializable("extra_storage_info"));
    } else {
      this.storageInfo = null;
    }
    AppMethodBeat.o(127800);
  }
  
  @Override
  protected void showLockConfirmDialog()
  {
    AppMethodBeat.i(127799);
    super.showLockConfirmDialog();
    AppMethodBeat.o(127799);
  }
  
  @Override
  protected void onLockConfirmed()
  {
    AppMethodBeat.i(127801);
    // The current flag is written onto storageInfo before triggerQuery starts the request with the
    // type.
    this.storageInfo.setIsTmall(this.isTmall);
    this.enteringViewModel.triggerQuery(this.storageInfo.getType());
    AppMethodBeat.o(127801);
  }
  
  @Override
  protected String getConfirmMessage()
  {
    AppMethodBeat.i(127802);
    String message;
    if (isStorageIn()) {
      // The bike count and depot name fill the format; for example, 3 scanned bikes put "3" and
      // the depot name into the put-in message.
      message = getResources().getString(R.string.business_evehicle_storage_scan_confirm_in_msg, new Object[] { String.valueOf(getScannerBikeCount()), this.storageInfo.getDepotName() });
    } else {
      message = getResources().getString(R.string.business_evehicle_storage_scan_confirm_out_msg, new Object[] { String.valueOf(getScannerBikeCount()), this.storageInfo.getDepotName() });
    }
    AppMethodBeat.o(127802);
    return message;
  }
  
  @Override
  protected String getConfirmTitle()
  {
    AppMethodBeat.i(127803);
    String str;
    if (isStorageIn()) {
      str = getResources().getString(R.string.business_evehicle_storage_scan_confirm_in_title);
    } else {
      str = getResources().getString(R.string.business_evehicle_storage_scan_confirm_out_title);
    }
    AppMethodBeat.o(127803);
    return str;
  }
  
  @Override
  protected void onCreate(@Nullable Bundle bundle)
  {
    AppMethodBeat.i(127791);
    super.onCreate(bundle);
    AppMethodBeat.o(127791);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
