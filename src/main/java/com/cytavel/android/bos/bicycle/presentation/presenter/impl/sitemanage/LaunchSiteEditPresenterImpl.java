/*
 * Backs the create and edit form for a launch site, which is saved through LaunchSiteEditCommand.
 * The site comes from the view or is fetched with LaunchSiteInfoCommand, and its geometry comes
 * from the site manage screen via cancel and onActivityResultData. submitSite validates the form
 * and uploads any new photos with ImageUploadCommand. Only after the upload callback onResult does
 * saveSite send the site, together with the already uploaded images that are still selected.
 * showAreaList reuses the same save path to switch an existing site's use status. editMode records
 * which action ran, so onSiteAreaCompleted can pick its success message before returning RESULT_OK
 * and finishing.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.sitemanage.LaunchSiteEditCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage.LaunchSiteInfoCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteAreaCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteSaveCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.config.LaunchSiteType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.DeliveryAreaListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.DeliveryAreaListResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.DeliveryArea;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItemAttribute;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LaunchSiteEditPresenterImpl extends AbstractMustLoginPresenterImpl implements
    ImageItemListCallback.Listener, SiteSaveCommand.SiteSaveCallback, SiteAreaCommand.SiteAreaCallback,
    SiteDetailPresenter {
  private SiteDetailPresenter.SiteDetailView view;
  /**
   * Image items for the next save. Upload results replace the contents in onResult, the list is
   * cleared when there are no new photos, and saveSite prepends the kept existing images.
   */
  private List<ImageItem> images = new ArrayList<>();
  // 1 = create, 2 = edit, 3 = toggle use status
  private int editMode = 1;

  /**
   * Guid captured in showSite. fillForm writes it onto whichever site it binds, so the bound site
   * keeps the guid of the site that was opened.
   */
  private String siteGuid;
  /**
   * Refilled from the view on each submit, checked by checkAttribute, and sent with the save.
   */
  private List<SiteItemAttribute> attributes = new ArrayList<>();

  private SiteItem siteItem;
  /**
   * Selected photo URLs from the last submit or toggle. saveSite keeps existing images matching
   * those that filterUrlsByScheme returns with false, while submitSite uploads those it returns
   * with true.
   */
  private List<String> imageUrls;

  public LaunchSiteEditPresenterImpl(Context context, SiteDetailPresenter.SiteDetailView view) {
    super(context, view);
    AppMethodBeat.i(91521);
    this.view = view;
    AppMethodBeat.o(91521);
  }

  private List<PosLatLng> convertPoints(List<LatLng> list) {
    AppMethodBeat.i(91528);
    List<PosLatLng> positions = new ArrayList<>();
    if (!CollectionUtils.isEmpty(list)) {
      for (LatLng item : list) {
        positions.add(PosLatLng.convertFrom(item));
      }
    }
    AppMethodBeat.o(91528);
    return positions;
  }

  /**
   * Keeps the items whose thumbnail is in urls, in the items' own order. An empty url list returns
   * null, which saveSite treats as nothing to keep. Example: thumbnails a, b, c with urls [c, a]
   * give [a, c].
   */
  private List<ImageItem> filterImages(List<ImageItem> items, List<String> urls) {
    AppMethodBeat.i(91538);
    if (urls.isEmpty()) {
      AppMethodBeat.o(91538);
      return null;
    }
    List<ImageItem> filteredList = new ArrayList<>();
    for (ImageItem item : items) {
      if (urls.contains(item.getThumbnail())) {
        filteredList.add(item);
      }
    }
    AppMethodBeat.o(91538);
    return filteredList;
  }

  /**
   * Reports only the first problem, in this order: a start or end weekday of -1, then an empty
   * start or end time, then a bike count under 1. A message id of -1 marks no error.
   */
  private boolean checkAttribute(@NotNull SiteItemAttribute attribute) {
    AppMethodBeat.i(91534);
    int errorMessageId = -1;

    if (attribute.getStartWeekDay() == -1 || attribute.getEndWeekDay() == -1) {
      errorMessageId = R.string.msg_launch_week_empty_error;
    } else if (TextUtils.isEmpty(attribute.getStartTime()) || TextUtils.isEmpty(attribute.getEndTime())) {
      errorMessageId = R.string.msg_launch_time_unit_empty_error;
    } else if (attribute.getPutBikeCount() < 1) {
      errorMessageId = R.string.msg_launch_needs_num_empty_error;
    }

    if (errorMessageId != -1) {
      view.showError(getStringById(errorMessageId));
      AppMethodBeat.o(91534);
      return false;
    }

    AppMethodBeat.o(91534);
    return true;
  }

  /**
   * Runs its checks in a fixed order (city preferences, location, name, type, bike count,
   * attributes) and shows only the first failure.
   */
  private boolean checkForm(String address, List<String> selectedPhotos, String locationName,
      int deliverySpotType, String needBikeCount) {
    AppMethodBeat.i(91533);
    String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    String name = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
    String cityCode = SharedPrefsHelper.getAppPrefs(context).getString("last_city_code", "");
    if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(name)) {
      view.showError(getStringById(R.string.msg_city_empty_error));
      AppMethodBeat.o(91533);
      return false;
    }

    // A latitude or longitude of exactly 0 counts as no location picked. That is also what
    // onActivityResultData passes on when the extras are missing.
    if (siteItem.getLat() == 0 || siteItem.getLng() == 0 || TextUtils.isEmpty(siteItem.getAddress()) || TextUtils
        .isEmpty(address)) {
      view.showError(getStringById(R.string.msg_launch_address_empty_error));
      AppMethodBeat.o(91533);
      return false;
    }

    if (TextUtils.isEmpty(locationName)) {
      view.showError(getStringById(R.string.msg_launch_name_empty_error));
      AppMethodBeat.o(91533);
      return false;
    }

    // Example: a 21-character name fails here, while a 20-character one passes.
    if (locationName.length() > 20) {
      view.showError(getStringById(R.string.launch_name_length_too_long));
      AppMethodBeat.o(91533);
      return false;
    }

    // deliverySpotType values 0 and 3 are both refused with the type-empty message.
    if (deliverySpotType == 0 || deliverySpotType == 3) {
      view.showError(getStringById(R.string.msg_launch_type_empty_error));
      AppMethodBeat.o(91533);
      return false;
    }

    // parseInt runs only on non-empty text. Example: "0" or "-2" fails, while "5" passes.
    if (TextUtils.isEmpty(needBikeCount) || Integer.parseInt(needBikeCount) <= 0) {
      view.showError(getStringById(R.string.msg_launch_needs_num_empty_error));
      AppMethodBeat.o(91533);
      return false;
    }

    if (!attributes.isEmpty()) {
      for (int i = 0; i < attributes.size(); i++) {
        boolean success = checkAttribute(attributes.get(i));
        if (!success) {
          AppMethodBeat.o(91533);
          return false;
        }
      }
    }

    AppMethodBeat.o(91533);
    return true;
  }

  /**
   * Pushes every displayed field to the view, then adopts the site as siteItem and restores
   * siteGuid on it. The area is shown only when both its code and its name are present.
   */
  private void fillForm(SiteItem siteItem) {
    AppMethodBeat.i(91525);
    view.showName(siteItem.getAddress());
    view.showImages(siteItem.getImages());
    view.showText(siteItem.getLocationName());
    view.setIndex(siteItem.getDeliverySpotType());
    view.setMode(siteItem.getRequireBikeCount());

    String areaName = siteItem.getDeliveryAreaName();
    Integer areaCode = siteItem.getDeliveryArea();
    if (areaCode != null && !TextUtils.isEmpty(areaName)) {
      DeliveryArea area = new DeliveryArea(areaName, areaCode);
      view.showArea(area);
    }

    view.setCount(siteItem.getRadius());
    view.setLoading(siteItem.isUseStatus());
    view.showCode(siteItem.getDescription());
    view.showAttributes(siteItem.getSpotAttribute());
    this.siteItem = siteItem;
    this.siteItem.setGuid(siteGuid);
    AppMethodBeat.o(91525);
  }

  /**
   * Loading stays visible until onResult, which either saves the site or shows the upload failure.
   * This presenter is the upload callback.
   */
  private void uploadImages(List<String> paths) {
    AppMethodBeat.i(91532);
    view.showLoading(false, false);
    new ImageUploadCommand(context, paths, 13, 50, this).execute();
    AppMethodBeat.o(91532);
  }

  /**
   * Images are sent with the kept existing ones first, then those uploaded in this round.
   * view.getCount() is read at the moment of sending.
   */
  private void saveSite() {
    AppMethodBeat.i(91531);
    if (siteItem == null) {
      AppMethodBeat.o(91531);
      return;
    }

    view.showLoading(false, false);
    // Only an existing site can have already uploaded images to keep.
    if (!isNewSite()) {
      // Keep the already uploaded images that are still selected
      List<ImageItem> filterImages = filterImages(siteItem.getImages(), UrlListFilter.filterUrlsByScheme(imageUrls, false));
      if (filterImages != null && !filterImages.isEmpty()) {
        images.addAll(0, filterImages);
      }
    }
    // A new site is sent with a null guid, and an existing one with its own guid.
    String siteGuid = !isNewSite() ? siteItem.getGuid() : null;
    new LaunchSiteEditCommand(context,
                                siteItem.getAddress(),
                                siteItem.getCityGuid(),
                                siteItem.getDeliverySpotType(),
                                siteGuid,
                                images,
                                siteItem.getLat(),
                                siteItem.getLng(),
                                siteItem.getLocationName(),
                                siteItem.getRadius(),
                                siteItem.getRequireBikeCount(),
                                siteItem.isUseStatus(),
                                siteItem.getMultiPorint(),
                                siteItem.getShapeType(),
                                siteItem.getDescription(),
                                attributes,
                                view.getCount(),
                                this).execute();
    AppMethodBeat.o(91531);
  }

  /**
   * A site is new when none is set or its guid is empty.
   */
  private boolean isNewSite() {
    AppMethodBeat.i(91537);
    boolean flag;
    if (siteItem == null || TextUtils.isEmpty(siteItem.getGuid())) {
      flag = true;
    } else {
      flag = false;
    }
    AppMethodBeat.o(91537);
    return flag;
  }

  @Override
  public void showArea(double lat, double lng, int shapeType, int radius, List<LatLng> points) {
    AppMethodBeat.i(91526);
    // A new site starts with use status on. An existing site keeps all of its non-geometry fields.
    if (siteItem == null) {
      siteItem = new SiteItem();
      siteItem.setUseStatus(true);
    }
    siteItem.setLat(lat);
    siteItem.setLng(lng);
    siteItem.setMultiPorint(convertPoints(points));
    siteItem.setRadius(radius);
    siteItem.setShapeType(shapeType);

    LatLonPoint mSearchCriteriaLatLonPoint = new LatLonPoint(lat, lng);
    // The address arrives asynchronously. A submit made before the callback sees the earlier
    // address, and checkForm rejects it if it is empty.
    MapLocationManager.getInstance().reverseGeocode(context, mSearchCriteriaLatLonPoint, new RegeocodeListener() {
      @Override
      public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
        AppMethodBeat.i(91520);
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
          RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
          // Strip city, province and district from the formatted address
          String address = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getCity(), "").replace(regeocodeAddress.getProvince(), "").replace(regeocodeAddress.getDistrict(), "");
          // String.replace removes every occurrence of the city, province and district text, not
          // only the leading ones.
          siteItem.setAddress(address);
          view.showName(address);
        }
        AppMethodBeat.o(91520);
      }
    });

    // The city is taken from the current preference on every map pick, so a new site has one
    // before it is saved.
    String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    siteItem.setCityGuid(cityGuid);
    AppMethodBeat.o(91526);
  }

  @Override
  public void onActivityResultData(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(91535);
    if (resultCode != Activity.RESULT_OK) {
      AppMethodBeat.o(91535);
      return;
    }
    // Request code 1002 matches the one cancel uses to open the site manage screen.
    if (requestCode == 1002) {
      double lat =  data.getDoubleExtra("lat", 0);
      double lng = data.getDoubleExtra("lng", 0);
      int drawType = data.getIntExtra("drawType", 0);
      int radius = data.getIntExtra("radius", 0);
      ArrayList<LatLng> list = data.getParcelableArrayListExtra("points");
      showArea(lat, lng, drawType, radius, list);
    }
    AppMethodBeat.o(91535);
  }

  @Override
  public void showSite(SiteItem siteItem) {
    AppMethodBeat.i(91523);
    if (siteItem == null) {
      AppMethodBeat.o(91523);
      return;
    }
    // Stored before either branch, so fillForm can set it on the site it eventually binds.
    siteGuid = siteItem.getGuid();
    // A site that has an image list is bound directly. Without one, its details are requested by
    // city guid and guid, with this presenter as the callback.
    if (siteItem.getImages() != null) {
      fillForm(siteItem);
    } else {
      new LaunchSiteInfoCommand(context, siteItem.getCityGuid(), siteItem.getGuid(), this).execute();
    }
    AppMethodBeat.o(91523);
  }

  @Override
  public void submitSite(String address, List<String> selectedPhotos, String locationName, int deliverySpotType,
      String needBikeCount, String comment) {
    AppMethodBeat.i(91530);
    if (siteItem == null) {
      AppMethodBeat.o(91530);
      return;
    }

    // Attributes are re-read from the view on each submit, so rows removed in the view are not
    // sent.
    attributes.clear();
    attributes.addAll(view.getAttributes());

    boolean permit = checkForm(address, selectedPhotos, locationName, deliverySpotType, needBikeCount);
    if (!permit) {
      AppMethodBeat.o(91530);
      return;
    }

    if (isNewSite()) {
      editMode = 1;
    } else {
      editMode = 2;
    }

    siteItem.setAddress(address);
    siteItem.setLocationName(locationName);
    siteItem.setDeliverySpotType(deliverySpotType);
    siteItem.setRequireBikeCount(Integer.parseInt(needBikeCount));
    siteItem.setDescription(comment);
    this.imageUrls = selectedPhotos;
    // New photos still need uploading before the save. When there are none, images is cleared so
    // that saveSite sends only the kept existing images.
    List<String> newPhotos = UrlListFilter.filterUrlsByScheme(imageUrls, true);

    if (!newPhotos.isEmpty()) {
      uploadImages(newPhotos);
    } else {
      images.clear();
      saveSite();
    }
    AppMethodBeat.o(91530);
  }

  @Override
  public void onResult(List<ImageItem> items, int errorCode) {
    AppMethodBeat.i(91536);
    // A null or empty upload result stops the save, hides loading and shows the upload error.
    if (items == null || items.isEmpty()) {
      view.hideLoading();
      view.showError(getStringById(R.string.msg_upload_image_fail));
    } else {
      // Upload results replace images, and saveSite then puts the kept existing images in front of
      // them.
      images.clear();
      images.addAll(items);

      saveSite();
    }
    AppMethodBeat.o(91536);
  }

  @Override
  public void showAreaList(List<String> imageUrls, boolean enable) {
    AppMethodBeat.i(91529);
    if (!isNewSite()) {
      this.imageUrls = imageUrls;
      siteItem.setUseStatus(enable);
      editMode = 3;
      images.clear();
      saveSite();
    }
    AppMethodBeat.o(91529);
  }

  /**
   * Each branch sets messageId, so the -1 check always passes. Example: editMode 3 with use status
   * false shows the off message.
   */
  @Override
  public void onSiteAreaCompleted() {
    AppMethodBeat.i(91539);
    int messageId = -1;
    if (editMode == 1) {
      messageId = R.string.msg_launch_site_create_success;
    } else if (editMode == 2) {
      messageId = R.string.msg_launch_site_fix_success;
    } else {
      if (siteItem.isUseStatus()) {
        messageId = R.string.msg_launch_site_on_success;
      } else {
        messageId = R.string.msg_launch_site_off_success;
      }
    }

    if (messageId != -1) {
      view.showMessage(ResourceUtils.getString(messageId));
    }
    view.setResult(Activity.RESULT_OK);
    view.finish();
    AppMethodBeat.o(91539);
  }

  @Override
  public List<LaunchSiteType> loadLaunchTypes() {
    AppMethodBeat.i(91522);
    List<LaunchSiteType> list = null;
    LaunchSiteType[] events = LaunchSiteType.values();
    if (!CollectionUtils.isEmpty(events)) {
      list = Arrays.asList(events);
    }
    AppMethodBeat.o(91522);
    return list;
  }

  @Override
  public void onSiteSaved(SiteItem siteItem) {
    AppMethodBeat.i(91540);
    fillForm(siteItem);
    AppMethodBeat.o(91540);
  }

  public void onSiteSaveCleared() {

  }

  @Override
  public void refresh() {
    AppMethodBeat.i(91524);
    new DeliveryAreaListRequest()
        .buildCmd(context, new PresenterCallback<DeliveryAreaListResponse>(this) {
          @Override
          public void onFailed(int errorCode, String errorMsg) {

          }

          @Override
          public void onApiSuccess(DeliveryAreaListResponse response) {
            AppMethodBeat.i(91518);
            view.showAreas(response.getData());
            AppMethodBeat.o(91518);
          }
        }).execute();
    AppMethodBeat.o(91524);
  }

  @Override
  public void cancel() {
    AppMethodBeat.i(91527);
    SiteManageActivity.launchForResult((Activity) context, 3, 3, 1002);
    AppMethodBeat.o(91527);
  }
}
