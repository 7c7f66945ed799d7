/*
 * Drives the bike maintenance submission screen: it loads the depots the user may draw materials
 * from, the bike's current faults and the fault-fix types, then validates a submission and uploads
 * its three photo groups before sending the record. The chosen depot is saved in maintenance
 * preferences as JSON so it is restored on the next visit, and it is dropped if a later fetched
 * list no longer contains it. Submission is staged: submitMaterials stores the remark, fault GUIDs
 * and materials and starts three batch uploads, and onImagesLoaded gathers their results, calling
 * submitMaintainInfo once all three slots are filled. Position comes from the map manager on each
 * resume, and a reverse geocode fills in the address later.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.TitleSheetDialog;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.GetMaintainFaultFixTypesCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.GetMaintainFaultFixTypesCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.MaterialPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintenanceSelectActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetDepotAuthorityListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotAuthorityListResponse;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.CommonInventoryActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.GetBikeFaultsCommand;
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.util.ImageUrlUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.MapManager;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own listener for the depot sheet, the add-maintenance command, the image upload
 * command and the bike-faults command, so each of those reports straight back into methods below;
 * the fault-fix-type callback is the separate field fixTypesCallback.
 */
public class BikeMaintainPresenter extends BaseLoginPresenter implements TitleSheetDialog.OnSheetItemClickListener,
    AddMaintainInfoCommand.Callback, MaterialPresenter, ImageListCommand.ImageListListener, BikeFaultsCommand.BikeFaultsListener {

  /**
   * Held from submitMaterials until the uploads finish, because the record is sent from the upload
   * callback rather than from submitMaterials itself.
   */
  private String remark;

  /**
   * GUIDs of the selected sub-types across all fault items, rebuilt on each submission by
   * collectSelectedGuids.
   */
  private List<String> selectedFaultGuids;

  /**
   * Last known position; a zero value is treated as "no fix yet" both in locateCurrentAddress and
   * in submitMaintainInfo.
   */
  private double latitude;
  private double longitude;

  /**
   * Formatted address from the reverse geocode; keeps its previous value when a geocode returns
   * nothing usable.
   */
  private String address;

  /**
   * Output path handed to the camera by openMaterialPage; onActivityResult shows it only after the
   * request-100 result returns OK.
   */
  private String photoPath;

  /**
   * The in-flight depot-list request, kept so a new fetch or onDestroy can cancel it.
   */
  private Task pendingTask;

  // 为 1 时必须领用材料
  private int materialRequired = 1;

  /**
   * Supplies the bike id, bike form and maintain entry type; when null, loading and submitting are
   * skipped.
   */
  private MaintainRecordJumpParcel jumpParcel;

  private int entryType;

  private FragmentManager fragmentManager;
  // 可选仓库列表
  private List<DepotBean> depotList = new ArrayList<>();

  // 选择的仓库信息
  private DepotBean selectedDepot;

  // 领用材料
  private List<MaterialBean> materialList = new ArrayList<>();

  /**
   * Upload results; all three must be set before the record is sent, and submitMaterials resets
   * them first so results from an earlier attempt cannot mix in.
   */
  private ImageItem beforePhoto = null;

  private ImageItem afterPhoto = null;

  private List<ImageItem> detailPhotos = new ArrayList<>();

  MaterialPresenter.MaterialView view;

  /**
   * The saved depot is restored before setSubmitLoading(false) fetches the depot list, so that
   * fetch can confirm the saved depot is still offered and show its name, or drop it. Passing
   * false keeps the sheet closed on this first load.
   */
  public BikeMaintainPresenter(Context context, MaterialPresenter.MaterialView view, FragmentManager fragmentManager,
      MaintainRecordJumpParcel jumpParcel, int entryType) {
    super(context, view);
    this.view = view;
    this.jumpParcel = jumpParcel;
    this.entryType = entryType;
    this.fragmentManager = fragmentManager;

    // The empty default means no depot was saved, leaving selectedDepot null.
    String storeStr = PreferenceUtil.getMaintainPrefs(context).getString("key_fix_bike_selected_store", "");
    if (!TextUtils.isEmpty(storeStr)) {
      selectedDepot = JacksonUtils.fromJson(storeStr, DepotBean.class);
    }

    setSubmitLoading(false);
    loadBikeFaults();
  }

  /**
   * Sends the maintenance record with the uploaded photos and the stored remark, faults, materials
   * and depot; success arrives in onSubmitSuccess. With no parcel it only hides the loading
   * indicator.
   */
  private void submitMaintainInfo(List<ImageItem> detailPhotos, ImageItem beforePhoto, ImageItem afterPhoto) {
    if (jumpParcel == null) {
      view.hideLoading();
    } else {
      view.showLoading(false, false);
      String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
      // When no position or address is known yet a new locate starts, but its geocode result
      // arrives asynchronously, so the command below is built from whatever latitude, longitude
      // and address hold at this moment.
      if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
        locateCurrentAddress();
      }
      new AddMaintainInfoCommandImpl(context, this, address, jumpParcel.getBikeId(), remark, detailPhotos,
          latitude, longitude, selectedFaultGuids, entryType, cityGuid, "", jumpParcel.getMaintainEntryType(),
          null, jumpParcel.getBikeForm(), false, afterPhoto, beforePhoto, materialList, selectedDepot != null ? selectedDepot.getGuid() : "", materialRequired).execute();
    }
  }

  /**
   * Flattens the selected sub-types of every fault item into one GUID list; a null or empty list
   * at either level adds nothing, so empty input yields an empty list. Example: items with
   * sub-types [a selected, b not] and [c selected] give [a, c].
   */
  private static List<String> collectSelectedGuids(List<MaintainFaultFixTypeItem> notGoodList) {
    List<String> guids = new ArrayList<>();
    if (!CollectionUtils.isEmpty(notGoodList)) {
      for (MaintainFaultFixTypeItem item : notGoodList) {
        if (!CollectionUtils.isEmpty(item.getSubTypes())) {
          for (MaintainFaultFixSubTypeItem subItem : item.getSubTypes()) {
            if (subItem.isSelected()) {
              guids.add(subItem.getGuid());
            }
          }
        }
      }
    }
    return guids;
  }


  /**
   * Each call starts its own batch upload tagged with type, which onImagesLoaded uses to decide
   * which photo slot the results fill.
   */
  private void uploadImages(List<String> imgUrls, int type) {
    view.showLoading(false, false);
    new ImageBatchUploadCommand(context, imgUrls, type, this).execute();
  }


  /**
   * Stores the current coordinates only when both are non-zero, then starts a reverse geocode that
   * sets address later; a zero coordinate leaves the previous values untouched.
   */
  private void locateCurrentAddress() {
    LatLng latLng = MapManager.getInstance().getCurrentLatLng();
    if (latLng.latitude == 0 || latLng.longitude == 0) {
      return;
    }
    latitude = latLng.latitude;
    longitude = latLng.longitude;
    MapManager.getInstance().regeocodeSearch(context,
        new LatLonPoint(latitude, longitude),
        new RegeocodeListener() {
          @Override
          public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
            if (regeocodeResult != null
                && regeocodeResult.getRegeocodeAddress() != null
                && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
              address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            }
          }
        });
  }

  @Override
  public void loadMaterials() {
    if (jumpParcel == null) {
      return;
    }
    view.showLoading();
    new GetMaintainFaultFixTypesCommandImpl(context, fixTypesCallback, jumpParcel.getBikeForm()).execute();
  }

  @Override
  public void openMaterialPage(Activity activity) {
    // Starts the camera under request code 100 and remembers the output path for onActivityResult.
    photoPath = PictureUtils.capturePhoto(activity, 100, 1);
  }

  @Override
  public void openMaterialPageForFault(Activity activity, MaintainFaultFixTypeItem item) {
    // Opens the sub-type picker for one fault item under request code 2001, which onActivityResult
    // matches.
    MaintenanceSelectActivity.launch(activity, item, 2001);
  }

  /**
   * Kept as a separate object because GetMaintainFaultFixTypesCommand.Callback is not among the
   * interfaces this class implements; its error paths defer to the base presenter through
   * BikeMaintainPresenter.super.
   */
  private GetMaintainFaultFixTypesCommand.Callback fixTypesCallback = new GetMaintainFaultFixTypesCommand.Callback() {
    @Override
    public void onGetMaintainFaultFixTypesSuccess(List<MaintainFaultFixTypeItem> items) {
      view.hideLoading();
      view.onLoadMaintainFaultFixTypesSuccess(MaintainFaultFixTypeItem.assemblyTagDataByData(items));
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
      BikeMaintainPresenter.super.onFailed(errorCode, errorMsg);
    }

    @Override
    public void onCanceled() {
      view.hideLoading();
      BikeMaintainPresenter.super.onCanceled();
    }

    @Override
    public void notLoginOrTokenInvalidError() {
      view.hideLoading();
      BikeMaintainPresenter.super.notLoginOrTokenInvalidError();
    }

  };

  @Override
  public void onBikeFaultsLoaded(GetBikeFaultsResult result) {
    view.hideLoading();
    view.refreshBikeTagList(result.getAlertTypes());
  }

  /**
   * Names are listed in the same order as depotList, so the position reported to onItemClick
   * indexes depotList directly.
   */
  public void showDepotDialog(List<DepotBean> depotList) {
    List<String> names = new ArrayList<>();
    for (DepotBean bean : depotList) {
      names.add(bean.getDepotName());
    }
    TitleSheetDialog.newInstance(names)
        .setTitle(getString(R.string.please_choose_store_house))
        .setItemClickListener(this)
        .showDialog(fragmentManager);
  }

  @Override
  public void onImagesLoaded(List<ImageItem> imgUrls, int type) {
    if (!CollectionUtils.isEmpty(imgUrls)) {
      boolean allPrepared = false;
      if (type == 37) {
        afterPhoto = imgUrls.get(0);
      } else if (type == 36) {
        if (!CollectionUtils.isEmpty(imgUrls)) {
          detailPhotos.addAll(imgUrls);
        }
      } else if (type == 35) {
        beforePhoto = imgUrls.get(0);
      }
      allPrepared = afterPhoto != null && beforePhoto != null && !CollectionUtils.isEmpty(detailPhotos);

      if (allPrepared) {
        submitMaintainInfo(detailPhotos, beforePhoto, afterPhoto);
      }
    }
  }

  @Override
  public void submitMaterials(List<String> beforePhotoFiles, List<String> detailPhotoFiles, List<String> afterPhotoFiles, String remark,
      List<MaintainFaultFixTypeItem> faultList, List<MaterialBean> materialBeanList) {
    if (jumpParcel == null) {
      return;
    }
    // 检验照片
    if (CollectionUtils.isEmpty(beforePhotoFiles) || CollectionUtils.isEmpty(detailPhotoFiles) || CollectionUtils.isEmpty(afterPhotoFiles)) {
      view.showMessage(ResourceUtils.getString(R.string.moped_need_judgement_pic_tips));
      return;
    }
    // 检验是否选择仓库
    if (selectedDepot == null || TextUtils.isEmpty(selectedDepot.getGuid())) {
      view.showMessage(getString(R.string.please_choose_store_house));
      return;
    }
    if (CollectionUtils.isEmpty(faultList)) {
      view.showMessage(getString(R.string.msg_maintain_item_select_not_empty));
      return;
    }
    // Copied into the field because submitMaintainInfo sends materialList later, from the upload
    // callback.
    materialList.clear();
    materialList.addAll(materialBeanList);

    if (CollectionUtils.isEmpty(materialList)) {
      if (1 == materialRequired) {
        view.showError(getString(R.string.need_materials));
        return;
      }
    } else {
      for (MaterialBean bean : materialList) {
        if (bean.getAmount() < 0 || bean.getAmount() > 100) {
          view.showError(getString(R.string.materials_number_limit));
          return;
        }
      }
    }

    this.remark = remark;
    selectedFaultGuids = collectSelectedGuids(faultList);
    // Clears earlier upload results so onImagesLoaded waits for all three new uploads.
    beforePhoto = null;
    detailPhotos.clear();
    afterPhoto = null;
    if (!CollectionUtils.isEmpty(beforePhotoFiles)) {
      uploadImages(ImageUrlUtil.toUploadPaths(beforePhotoFiles, true), 35);
    }
    if (!CollectionUtils.isEmpty(detailPhotoFiles)) {
      uploadImages(ImageUrlUtil.toUploadPaths(detailPhotoFiles, true), 36);
    }
    if (!CollectionUtils.isEmpty(afterPhotoFiles)) {
      uploadImages(ImageUrlUtil.toUploadPaths(afterPhotoFiles, true), 37);
    }
  }

  @Override
  public void setSubmitLoading(final boolean loading) {
    if (pendingTask != null) {
      pendingTask.cancel();
      pendingTask = null;
    }
    if (!CollectionUtils.isEmpty(depotList)) {
      showDepotDialog(depotList);
      return;
    }
    UserInfo currentUserInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
    if (currentUserInfo != null) {
      GetDepotAuthorityListRequest request = new GetDepotAuthorityListRequest();
      request.setUserGuid(currentUserInfo.getGuid());
      request.setIgnoreCentralDepot(true);
      request.setCityGuid(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", ""));
      view.showLoading();
      pendingTask = request.buildCmd(context, new PresenterCommandCallback<GetDepotAuthorityListResponse>(this) {
        @Override
        public void onApiSuccess(GetDepotAuthorityListResponse response) {
          view.hideLoading();
          if (response != null) {
            depotList.clear();
            depotList.addAll(response.getData());
            if (!CollectionUtils.isEmpty(depotList)) {
              // contains compares with DepotBean's equals; a saved depot not in the new list is
              // cleared so a stale choice is not submitted.
              if (selectedDepot != null && depotList.contains(selectedDepot)) {
                view.showStorehouseName(selectedDepot.getDepotName(), true);
              } else {
                selectedDepot = null;
              }
              if (loading) {
                showDepotDialog(depotList);
              }
            }
          } else {
            // A null response leaves the depot list as it was and shows the fallback text in place
            // of a depot name.
            view.showStorehouseName(getString(R.string.can_not_get_depot), false);
          }
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
          super.onFailed(errorCode, errorMsg);
          view.showStorehouseName(getString(R.string.can_not_get_depot), false);
        }
      });
      pendingTask.execute();
    }
  }

  @Override
  public boolean isFaultTypeMatched(final MaintainFaultFixTypeItem item) {
    // True only for items with at least two sub-types; one sub-type or none gives false.
    return !CollectionUtils.isEmpty(item.getSubTypes())
        && item.getSubTypes().size() > 1;
  }

  /**
   * Does nothing without a parcel; results arrive in onBikeFaultsLoaded.
   */
  public void loadBikeFaults() {
    if (jumpParcel != null) {
      view.showLoading();
      new GetBikeFaultsCommand(context, this, jumpParcel.getBikeId()).execute();
    }
  }

  @Override
  public void setStorehouseVisible(boolean storehouseVisible) {
    // Visible maps to 0, which lets submitMaterials accept an empty materials list; hidden maps to
    // 1, which requires at least one material.
    materialRequired = storehouseVisible ? 0 : 1;
  }

  @Override
  public void clearMaterials() {
    CommonInventoryActivity.openActivity(context);
  }

  @Override
  public void onActivityResult(Intent data, int requestCode, int resultCode) {
    if (requestCode == 2001) {
      if (MaintenanceSelectActivity.isSelectOk(resultCode)) {
        MaintainFaultFixTypeItem fixTypeItem = MaintenanceSelectActivity.getSelectResult(data, resultCode);
        if (fixTypeItem != null) {
          view.selectedMaintainFaultItem(fixTypeItem);
        }
      }
    } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(photoPath)) {
      view.addImageShowUrl(photoPath);
    }
  }

  @Override
  public void onItemClick(String item, int position) {
    // Saves the picked depot as JSON under the same key the constructor reads, so the choice is
    // restored next time.
    selectedDepot = depotList.get(position);
    PreferenceUtil.getMaintainEditor(context).putString("key_fix_bike_selected_store", JacksonUtils.toJson(selectedDepot)).commit();
    view.showStorehouseName(item, true);
  }

  @Subscribe
  public void onReceiveRecordBean(RecordBean recordBean) {
    MaterialBean materialBean = new MaterialBean();
    materialBean.setAmount(1);
    materialBean.setMaterialGuid(recordBean.getMaterialsGuid());
    materialBean.setMaterialName(recordBean.getMaterialsName());
    view.refreshMaterialsList(materialBean);
  }

  @Override
  public void onResume() {
    super.onResume();
    locateCurrentAddress();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The isRegistered check avoids registering twice, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    if (pendingTask != null) {
      pendingTask.cancel();
      pendingTask = null;
    }
    super.onDestroy();
  }

  @Override
  public void onSubmitSuccess(String beforeUrl, String afterUrl) {
    view.hideLoading();
    MaintainEvents.OnMaintainAddSuccessEvent event = new MaintainEvents.OnMaintainAddSuccessEvent(jumpParcel.getBikeId());
    EventBus.getDefault().post(event);
    view.finish();
  }

}
