/*
 * Backs the form for creating or editing a scenic parking point. It collects a location, radius,
 * name and images, validates them against the city saved in preferences, uploads some images if
 * needed, and then sends one edit command. Calling selectPoint puts the presenter in edit mode by
 * storing editingItem; without it, a submit creates a new point. The location comes either from
 * the map picker result (request code 1001) through reverse geocoding, or from the edited item. A
 * submit runs validateInput, then uploadImages and onResult when paths pass the true-flag scheme
 * filter, and finally submitScenicPoint.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scenic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.scenic.ChangeBikeParkingStatusCommand;
import com.cytavel.android.bos.bicycle.command.scenic.ScenicEditCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.scenic2.ScenicActionCommand;
import com.cytavel.android.bos.bicycle.command.scenic2.ScenicCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.config.ScenicParkingType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicPointItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic.ScenicParkingContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic.ScenicMapActivity;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScenicPointEditPresenterImpl extends AbstractMustLoginPresenterImpl implements ImageItemListCallback.Listener,
    ScenicCommand.ScenicCallback, ScenicActionCommand.ScenicActionCallback, ScenicParkingContract {

  private String scenicName;
  private List<String> imagePaths;
  /**
   * Set from selectParkingType's position or from the edited item's radius, and sent unchanged in
   * the edit command.
   */
  private int radius;
  /**
   * A value of exactly zero in either coordinate counts as no location in validateInput.
   */
  private double latitude, longitude;
  private String introduction;
  private int parkingType;
  /**
   * The images sent with the command. The list is cleared on each submit and filled from upload
   * results; in edit mode, still-selected existing images are put in front.
   */
  private List<ImageItem> imageItems = new ArrayList<>();
  /**
   * Filled by reverse geocoding or from the edited item. An empty address fails validation.
   */
  private String address;
  /**
   * Null for a new point. When set, submits edit this point and refreshParking becomes active.
   */
  private ScenicPointItem editingItem;
  private ScenicParkingContract.ScenicParkingView view;

  public ScenicPointEditPresenterImpl(Context context, ScenicParkingContract.ScenicParkingView view) {
    super(context, view);
    AppMethodBeat.i(91289);
    this.view = view;
    AppMethodBeat.o(91289);
  }

  @Override
  public void locateParking(double latitude, double longitude) {
    AppMethodBeat.i(91291);
    LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
    // The address arrives through the listener, while the coordinates below are stored without
    // waiting for it.
    LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, new RegeocodeListener() {
      @Override
      public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
        AppMethodBeat.i(91288);
        // A missing result or an empty formatted address leaves the previous address and point
        // name unchanged.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null ||
            TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
          AppMethodBeat.o(91288);
          return;
        }
        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        view.setPointName(address);
        AppMethodBeat.o(91288);
      }
    });
    this.latitude = latitude;
    this.longitude = longitude;
    AppMethodBeat.o(91291);
  }

  @Override
  public void selectParkingType(int position) {
    AppMethodBeat.i(91292);
    // The chosen position is stored as the radius and shown as the view's point count.
    radius = position;
    view.setPointCount(position);
    AppMethodBeat.o(91292);
  }

  @Override
  public void loadParkingTypes() {
    AppMethodBeat.i(91293);
    // Opens the map picker. Its lat/lng result comes back through handleParkingResult with the
    // same code, 1001.
    ScenicMapActivity.startForResult((Activity) context, 1001);
    AppMethodBeat.o(91293);
  }

  @Override
  public void handleParkingResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(91294);
    if (resultCode != Activity.RESULT_OK) {
      AppMethodBeat.o(91294);
      return;
    }
    if (requestCode == 1001) {
      // Missing extras default to 0.0, which validateInput later rejects as no location.
      locateParking(data.getDoubleExtra("lat", 0.0), data.getDoubleExtra("lng", 0.0));
    }
    AppMethodBeat.o(91294);
  }

  @Override
  public void selectPoint(ScenicPointItem scenicPointItem) {
    AppMethodBeat.i(91290);
    view.setPointName(scenicPointItem.getAddress());
    view.setTypeName(scenicPointItem.getName());
    view.setPointCount(scenicPointItem.getRadius());
    view.showPoints(scenicPointItem.getImages(), scenicPointItem.getThumbnails());
    // The enabled state shown is the inverse of the item's delete flag.
    view.setPointEnabled(!scenicPointItem.getIsDelete());
    view.setTypeIndex(scenicPointItem.getParkingType());
    latitude = scenicPointItem.getLat();
    longitude = scenicPointItem.getLng();
    radius = scenicPointItem.getRadius();
    address = scenicPointItem.getAddress();
    // Storing the item is what makes later submits edit it instead of creating a new point.
    editingItem = scenicPointItem;
    AppMethodBeat.o(91290);
  }

  @Override
  public void submitParking(String scenicName, String introduction, List<String> imagePaths, int parkingType) {
    AppMethodBeat.i(91295);
    // If validation fails, an error is shown and the method stops before any field is overwritten.
    if (!validateInput(scenicName, imagePaths)) {
      AppMethodBeat.o(91295);
      return;
    }
    this.scenicName = scenicName;
    this.imagePaths = imagePaths;
    this.introduction = introduction;
    this.parkingType = parkingType;
    // Cleared so images from an earlier submit are not sent again.
    imageItems.clear();
    // If no path passes the true-flag filter, the point is submitted directly; otherwise
    // submission continues in onResult after the upload.
    List<String> paths = UrlListFilter.filterUrlsByScheme(this.imagePaths, true);
    if (!paths.isEmpty()) {
      uploadImages(paths);
    } else {
      submitScenicPoint();
    }
    AppMethodBeat.o(91295);
  }

  private boolean validateInput(String scenicName, List<String> imagePaths) {
    AppMethodBeat.i(91296);
    String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    String cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
    String cityCode = SharedPrefsHelper.getAppPrefs(context).getString("last_city_code", "");

    int errorResId = 0;
    // Checks stop at the first failure, in this order: city, name, photos, location. For example,
    // a missing name with no photos reports only the name error.
    if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(cityName)) {
      errorResId = R.string.msg_city_empty_error;
    } else if (TextUtils.isEmpty(scenicName)) {
      errorResId = R.string.msg_scenic_name_empty_error;
    } else if (imagePaths == null || imagePaths.isEmpty()) {
      errorResId = R.string.msg_scenic_photo_empty_error;
    } else if (latitude == 0 || longitude == 0 || TextUtils.isEmpty(address)) {
      errorResId = R.string.msg_scenic_address_empty_error;
    }

    if (errorResId != 0) {
      // Zero means no error, since Android resource ids are never zero.
      view.showError(getStringById(errorResId));
      AppMethodBeat.o(91296);
      return false;
    }
    AppMethodBeat.o(91296);
    return true;
  }

  private void uploadImages(List<String> paths) {
    AppMethodBeat.i(91297);
    view.showLoading();
    new ImageUploadCommand(context, paths, 10, 50, this).execute();
    AppMethodBeat.o(91297);
  }

  @Override
  public void onResult(List<ImageItem> result, int uploadCount) {
    AppMethodBeat.i(91298);
    // A null or empty upload result ends the submit with an error, and no command is sent.
    if (result == null || result.isEmpty()) {
      view.hideLoading();
      view.showError(getStringById(R.string.msg_upload_image_fail));
      AppMethodBeat.o(91298);
      return;
    }
    imageItems.clear();
    // Uploaded items replace the list; existing images are added in front later, in
    // submitScenicPoint.
    imageItems.addAll(result);
    submitScenicPoint();
    AppMethodBeat.o(91298);
  }

  private List<ImageItem> filterImagesByThumbnails(List<ImageItem> imageItems, List<String> paths) {
    AppMethodBeat.i(91299);
    // Returns null when there are no paths, which the caller treats the same as an empty list.
    if (paths.isEmpty()) {
      AppMethodBeat.o(91299);
      return null;
    }
    List<ImageItem> filterItems = new ArrayList<>();
    for (ImageItem item : imageItems) {
      // Existing images are matched by thumbnail URL, so one is kept only if its thumbnail is
      // still among the selected paths.
      if (paths.contains(item.getThumbnail())) {
        filterItems.add(item);
      }
    }
    AppMethodBeat.o(91299);
    return filterItems;
  }

  private boolean isNewPoint() {
    return editingItem == null;
  }

  private void submitScenicPoint() {
    AppMethodBeat.i(91300);
    view.showLoading();
    if (!isNewPoint()) {
      // Keep the already uploaded images that are still selected
      List<ImageItem> existItems = ScenicPointItem.getImageItem(editingItem);
      // The false flag selects the paths the upload filter skipped. The matching existing items go
      // in front of the newly uploaded ones.
      List<String> filterPaths = UrlListFilter.filterUrlsByScheme(imagePaths, false);
      List<ImageItem> filterItems = filterImagesByThumbnails(existItems, filterPaths);
      if (filterItems != null && !filterItems.isEmpty()) {
        imageItems.addAll(0, filterItems);
      }
    }
    String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    String cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
    String cityCode = SharedPrefsHelper.getAppPrefs(context).getString("last_city_code", "");
    // A null GUID marks the command as creating a new point.
    String parkingGuid = !isNewPoint() ? editingItem.getGuid() : null;
    new ScenicEditCommand(context, address, cityCode, cityGuid, cityName, parkingGuid, ImageItem.getOriginalImageUrls(imageItems),
        scenicName, latitude, longitude, ImageItem.getThumbnailUrls(imageItems), radius, introduction, parkingType, this).execute();
    AppMethodBeat.o(91300);
  }

  @Override
  public void onScenicCompleted() {
    AppMethodBeat.i(91303);
    // Flips the local delete flag, matching the negated flag that refreshParking sends, then
    // updates the view and closes the screen.
    editingItem.setIsDelete(!editingItem.getIsDelete());
    view.setPointEnabled(!editingItem.getIsDelete());
    view.hideLoading();
    view.finish();
    AppMethodBeat.o(91303);
  }

  @Override
  public void onScenicActionDone() {
    AppMethodBeat.i(91301);
    view.hideLoading();
    view.finish();
    AppMethodBeat.o(91301);
  }

  @Override
  public void refreshParking() {
    AppMethodBeat.i(91302);
    // Only an edited point has a status to change; for a new point nothing happens.
    if (editingItem == null) {
      AppMethodBeat.o(91302);
      return;
    }
    view.showLoading();
    // Sends the negated delete flag; for example, a point whose isDelete is false is sent true.
    new ChangeBikeParkingStatusCommand(context, editingItem.getGuid(), !editingItem.getIsDelete(), this).execute();
    AppMethodBeat.o(91302);
  }

  @Override
  public List<ScenicParkingType> getParkingTypes() {
    AppMethodBeat.i(91304);
    ScenicParkingType[] scenicParkingTypeList = ScenicParkingType.values();
    List<ScenicParkingType> list = null;
    // Returns null instead of an empty list when the enum has no constants. Arrays.asList gives a
    // fixed-size list backed by the values array.
    if (!CollectionUtils.isEmpty(scenicParkingTypeList)) {
      list = Arrays.asList(scenicParkingTypeList);
    }
    AppMethodBeat.o(91304);
    return list;
  }
}
