/*
 * Hosts CityStorageCaptureFragment for the depot passed as "extra_storage_info". The fragment gets
 * the depot name as its title and all of the intent extras as its arguments. Without that extra
 * the activity finishes at once.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.CityStorageScanViewModel;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@RouterUri(path = {"/rent/store/options/bike/scan"})
public class StorageCaptureActivity
  extends InjectableActivity
{
  // Taken from the "type" extra; it is null when that extra is absent.
  public String actionType;
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  
  @Override
  protected void onCreate(@Nullable Bundle bundle)
  {
    AppMethodBeat.i(127806);
    super.onCreate(bundle);
    this.actionType = getIntent().getStringExtra("type");
    setContentView(R.layout.business_evehicle_activity_fragment_container);
    Bundle extras = getIntent().getExtras();
    StorageInfo storageInfo;
    if ((extras != null) && (extras.containsKey("extra_storage_info")))
    {
      storageInfo = (StorageInfo)extras.getSerializable("extra_storage_info");
    }
    else
    {
      storageInfo = null;
    }
    // finish() does not return early; the else branch skips the rest, although the layout has
    // already been set.
    if (storageInfo == null)
    {
      finish();
    }
    else
    {
      // The returned instance is discarded; creating it here at activity scope means later lookups
      // through this activity's ViewModelProvider get the same instance.
      ViewModelProviders.of(this, this.viewModelFactory).get(CityStorageScanViewModel.class);
      CityStorageCaptureFragment fragment = new CityStorageCaptureFragment();
      // The fragment receives the whole bundle, including "extra_storage_info".
      fragment.setArguments(extras);
      fragment.setTitle(storageInfo.getDepotName());
      getSupportFragmentManager().beginTransaction().add(R.id.business_evehicle_fragment_container, fragment).commit();
    }
    AppMethodBeat.o(127806);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
