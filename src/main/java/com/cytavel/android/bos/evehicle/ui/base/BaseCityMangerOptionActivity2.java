/*
 * Base activity for a depot-option screen. In onCreate it builds a binding, copies the depot
 * extras into a StorageInfo, starts observing the subclass's detail LiveData, and then chooses
 * between two view setups based on a permission role. Each onResume and onNewIntent asks the
 * subclass to reload the depot by id, and the result comes back through getDetailLiveData. On
 * success, the bike count and isTmall flag are merged into storageInfo before onDetailLoaded runs.
 * navigateToOption sends that StorageInfo on to the subclass's route.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageDetailInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public abstract class BaseCityMangerOptionActivity2<V extends ViewModel> extends BaseInjectableActivity<V> {

  /**
   * Read once in onCreate after super.onCreate, so it has to be populated by then.
   */
  @Inject
  PermissionChecker authChecker;
  /**
   * Built in onCreate from the launching intent's extras; onResume skips reloading while it is
   * still null.
   */
  protected StorageInfo storageInfo;
  protected ViewDataBinding binding;


  protected abstract LiveData<Resource<StorageDetailInfo>> getDetailLiveData();

  protected int getLayoutId() {
    return R.layout.business_evehicle_storage_option2;
  }

  protected abstract String getRoutePath();

  /**
   * Mutates the given StorageInfo before serializing it, so the caller's object keeps the new
   * type. A null or empty pageTitle leaves any earlier title in place. The type travels both
   * inside the object and as its own "type" extra.
   */
  protected void navigateToOption(StorageInfo options,String type,String pageTitle) {
    options.setType(type);
    if (!TextUtils.isEmpty(pageTitle)){
      options.setPageTitle(pageTitle);
    }
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    bundle.putSerializable("extra_storage_info", options);
    HelloRouter.buildRequest(this, getRoutePath()).putExtras(bundle).start();
  }

  public void observeDetail() {
    getDetailLiveData().observe(this, new Observer<Resource<StorageDetailInfo>>() {
      @Override
      public void onChanged(
          @Nullable Resource<StorageDetailInfo> resource) {
        AppMethodBeat.i(124446);
        // Status 0 shows the loading dialog, 1 dismisses it and merges the detail into
        // storageInfo, and 2 toasts the message. Any other status is ignored.
        switch (resource.getStatus()) {
          case 0:
            showLoadingDialog(R.string.loading_msg, true, null);
            break;
          case 1:
            dismissLoadingDialog();
            // The bike count is copied only when both the detail and its bike data exist, so a
            // partial response keeps the previous count. onDetailLoaded still runs afterwards,
            // even with null data.
            if (resource.getData() != null && resource.getData().getBikeData() != null) {
              storageInfo.setBikeNumber(resource.getData().getBikeData().getBikeCounts());
            }
            if (resource.getData() != null){
              storageInfo.setIsTmall(resource.getData().getIsTmall());
            }
            onDetailLoaded(resource.getData());
            break;
          case 2:
            toastShort(resource.getMessage());
            dismissLoadingDialog();
            break;
          default:
            break;
        }
        AppMethodBeat.o(124446);
      }
    });
  }

  protected abstract void onDetailLoaded(StorageDetailInfo data);

  /**
   * Subclasses override this to supply their own binding; the default null makes onCreate inflate
   * getLayoutId() instead.
   */
  protected ViewDataBinding createBinding() {
    return null;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = createBinding();
    if (binding == null)
      binding = DataBindingUtil.setContentView(this, getLayoutId());

    Bundle bundle = getIntent().getExtras();

    // A missing bundle or a missing key yields null for that field rather than failing.
    String depotId = bundle != null && bundle.containsKey("depotId") ? bundle.getString("depotId")
        : null;
    String depotName =
        bundle != null && bundle.containsKey("depotName") ? bundle.getString("depotName") : null;
    String depotDetailAddressConcat = bundle != null && bundle.containsKey("depotDetailAddressConcat")
        ? bundle.getString("depotDetailAddressConcat") : null;
    String cityCode =
        bundle != null && bundle.containsKey("cityCode") ? bundle.getString("cityCode")
            : null;

    storageInfo = new StorageInfo();
    storageInfo.setDepotId(depotId);
    storageInfo.setDepotName(depotName);
    storageInfo.setCityCode(cityCode);
    storageInfo.setDepotDetailAddressConcat(depotDetailAddressConcat);
    // Registered here, before onResume triggers the first loadDepotInfo.
    observeDetail();
    // Without the RENT_ELECTRIC_LOGISTICSPICK role the restricted view is built; with it, the full
    // one.
    if (!authChecker.hasAnyRole((RentEBikeAuth.RENT_ELECTRIC_LOGISTICSPICK.code))) {
      initViewWithoutAuth();
    } else {
      initViewWithAuth();
    }
  }


  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Reloads with the depot id already held; the new intent's extras are not read, so the depot
    // does not change.
    loadDepotInfo(storageInfo.getDepotId());
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (storageInfo == null) {
      return;
    }
    loadDepotInfo(storageInfo.getDepotId());
  }

  protected abstract void loadDepotInfo(String depotId);

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  protected abstract void initViewWithoutAuth();

  protected abstract void initViewWithAuth();

}
