/*
 * Runs the screen where an operator reports whether a bike was found, collecting choices from the
 * view and sending one SubmitFindFeedbackRequest. onCreate fills the view with the fixed option
 * lists, starts the environment list and bike detail commands, and reverse-geocodes up to three
 * positions into address fields. The view's callbacks (showText, setTitle, setHint, setVisible and
 * the photo result) update the shared choice lists and re-run confirm, which decides through
 * view.setChecked whether submitting is allowed. cancel is the submit entry point: the found path
 * first uploads the photos and submits from onResult, while the not-found path submits at once.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.operating.BikeDetailCommand;
import com.cytavel.android.bos.bicycle.command.feedback.FindFeedbackAroundEnvironmentListCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeInfoView.BikeInfoCallback;
import com.cytavel.android.bos.bicycle.command.callback.listing.ListingView.ListingCallback;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback.Listener;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.findfeedback.SubmitFindFeedbackRequest;
import com.cytavel.android.bos.bicycle.model.api.response.StringResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextListView;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.ArrayList;
import java.util.List;

public class FindBikeFeedbackPresenterImpl extends AbstractMustLoginPresenterImpl
    implements Listener, ListingCallback, BikeInfoCallback, TextListView {

  /**
   * Bike passed in by the caller; its positions, alert tags, status and idle time are copied into
   * every request.
   */
  private BikeInfo bikeInfo;
  private TextListCallback view;
  /**
   * Holds at most one daylight choice, replaced by showText.
   */
  private List<String> daylightOptions = new ArrayList();
  /**
   * Holds at most one damage choice, replaced by setTitle.
   */
  private List<String> destroyedOptions = new ArrayList();
  /**
   * Environment choices toggled by setHint, so one entry can be added and removed repeatedly.
   */
  private List<String> environmentOptions = new ArrayList();
  private String bikeNo;
  /**
   * Three states: null until setVisible is first called, then true or false; confirm and cancel
   * treat null as nothing chosen.
   */
  private Boolean isFound = null;
  /**
   * Path returned by capturePhoto, read back in onActivityResult once the camera returns.
   */
  private String photoPath;
  private List<ImageItem> imageList = new ArrayList();
  /**
   * Device readings start as null and are filled by onBikeInfoLoaded; any reading not present in
   * the device detail list is sent as null.
   */
  private String bikeVoltage = null;
  private String bikeSignal = null;
  private String bikeElectricCurrent = null;
  private Integer lockDriveState = null;
  /**
   * Address strings sent with the request; the three geocoded ones stay null unless their
   * reverse-geocode callback ran with a non-empty address before submitting.
   */
  private String feedbackAddress;
  private String reportAddress;
  private String rideEndAddress;
  private String scanAddress;

  public FindBikeFeedbackPresenterImpl(Context context, BikeInfo bikeInfo,
      TextListCallback view) {
    super(context, view);
    this.view = view;
    this.bikeInfo = bikeInfo;
    // The bike number is read here, so a null bikeInfo fails in the constructor.
    this.bikeNo = bikeInfo.getBikeNo();
  }

  private void loadDaylightOptions() {
    List<String> daylights = new ArrayList();
    daylights.add(getStringById(R.string.find_feedback_daylighting_full));
    daylights.add(getStringById(R.string.find_feedback_daylighting_poor));
    // Daylight labels are pushed to the view; the user's pick comes back through showText.
    view.showItems(daylights);
  }

  private void loadDestroyedOptions() {
    List<String> destroyeds = new ArrayList();
    destroyeds.add(getStringById(R.string.find_feedback_destoryed));
    destroyeds.add(getStringById(R.string.find_feedback_undestoryed));
    // Damage labels are handed to the view; the pick comes back through setTitle.
    view.setSelected(destroyeds);
  }

  private void loadBikeDetail() {
    // The loading state is cleared by onListLoaded when the environment list command reports back.
    view.showLoading();
    new FindFeedbackAroundEnvironmentListCommand(context, this).execute();
  }

  private void requestAddresses() {
    // The current device address is read synchronously, unlike the three addresses below.
    feedbackAddress = LocationManagerImpl.getInstance().getFormatAddress2();

    //load the reported bike position
    if (bikeInfo.getBikePosition() != null) {
      LatLonPoint latLonPoint = new LatLonPoint(bikeInfo.getBikePosition().getLat(),
          bikeInfo.getBikePosition().getLng());

      LocationManagerImpl.getInstance()
          .reverseGeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
              // Null results and empty addresses are ignored, leaving reportAddress as it was.
              if (result != null && result.getRegeocodeAddress() != null && !TextUtils
                  .isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                reportAddress = result.getRegeocodeAddress().getFormatAddress();
              }
            }
          });
    }

    //load the last order end car position
    if (bikeInfo.getLastOrderInfo() != null) {
      LatLonPoint latLonPoint = new LatLonPoint(bikeInfo.getLastOrderInfo().getEndPointLat(),
          bikeInfo.getLastOrderInfo().getEndPointLng());

      LocationManagerImpl.getInstance()
          .reverseGeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
              if (result != null && result.getRegeocodeAddress() != null && !TextUtils
                  .isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                rideEndAddress = result.getRegeocodeAddress().getFormatAddress();
              }
            }
          });
    }

    //load the user current position
    if (bikeInfo.getUserPosition() != null) {
      LatLonPoint latLonPoint = new LatLonPoint(bikeInfo.getUserPosition().getLat(),
          bikeInfo.getUserPosition().getLng());

      LocationManagerImpl.getInstance()
          .reverseGeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
              if (result != null && result.getRegeocodeAddress() != null && !TextUtils
                  .isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                scanAddress = result.getRegeocodeAddress().getFormatAddress();
              }
            }
          });
    }
  }

  private void loadFeedbackTypes() {
    // Uploads the photos currently shown in the view; the command reports back through onResult,
    // which then calls submitFoundFeedback, so photos are always uploaded before the found report
    // is sent.
    new ImageUploadCommand(context, view.getItems(), 19, this).execute();
  }

  private void submitFoundFeedback() {
    // City is read from app preferences and falls back to empty strings when none was stored.
    String cityGuid = SharedPrefsHelper.getAppPrefs(context)
        .getString("last_city_guid", "");
    String cityName = SharedPrefsHelper.getAppPrefs(context)
        .getString("last_city_name", "");
    UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
    // Feedback coordinates come from the location manager at submit time, not from the bike.
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();

    List<String> realEnvironmentOptionList = new ArrayList();

    // Copies the chosen environments, replacing any entry that starts with the localized "other"
    // label by a formatted string holding the text from view.getSelected(); for picks [A, Other]
    // the list sent is [A, formatted text].
    for (String currentOption : environmentOptions) {
      if (currentOption.startsWith(getStringById(R.string.other))) {
        currentOption = ResourceUtils
            .getFormattedString(R.string.find_feedback_else_environment, view.getSelected());
      }

      realEnvironmentOptionList.add(currentOption);
    }

    List<String> bikeTagStrings = new ArrayList();

    // Alert tags are sent as their names only.
    for (BikeTag currentBikeTag : bikeInfo.getAlertTypes()) {
      bikeTagStrings.add(currentBikeTag.getName());
    }

    new SubmitFindFeedbackRequest()
        .setCityGuid(cityGuid)
        .setCityName(cityName)
        .setBikeNo(bikeNo)
        .setIsFound(!isFound ? 1 : 0)
        .setDayLight(!daylightOptions.get(0)
            .equals(getStringById(R.string.find_feedback_daylighting_full)) ? 1 : 0)
        .setIsHarm(!destroyedOptions.get(0)
            .equals(getStringById(R.string.find_feedback_destoryed)) ? 1 : 0)
        .setEnvironmentList(realEnvironmentOptionList)
        .setImageList(imageList)
        .setDescription(view.getValue())
        .setFeedbackPersonGuid(userInfo.getGuid())
        .setFeedbackPersonName(userInfo.getUserName())
        .setBikeStatus(bikeInfo.getBikeStatus())
        .setBikeLabelsList(bikeTagStrings)
        .setBikeVoltage(bikeVoltage)
        .setBikeSignal(bikeSignal)
        .setBikeElectricCurr(bikeElectricCurrent)
        .setLockDriveState(lockDriveState)
        .setBikeIdleDays(bikeInfo.getUnUsedTime())
        .setBikeLocationWay(bikeInfo.getBikePosition() != null ? bikeInfo.getBikePosition().getPosType() : null)
        .setFeedbackAddress(feedbackAddress)
        .setReportAddress(reportAddress)
        .setRideEndAddress(rideEndAddress)
        .setScanAddress(scanAddress)
        .setFeedbackLat(latLng.latitude)
        .setFeedbackLng(latLng.longitude)
        .setReportLat(bikeInfo.getBikePosition() != null ? bikeInfo.getBikePosition().getLat() : 0)
        .setReportLng(bikeInfo.getBikePosition() != null ? bikeInfo.getBikePosition().getLng() : 0)
        .setRideEndLat(bikeInfo.getLastOrderInfo() != null ? bikeInfo.getLastOrderInfo().getEndPointLat() : 0)
        .setRideEndLng(bikeInfo.getLastOrderInfo() != null ? bikeInfo.getLastOrderInfo().getEndPointLng() : 0)
        .setScanLat(bikeInfo.getUserPosition() != null ? bikeInfo.getUserPosition().getLat() : 0)
        .setScanLng(bikeInfo.getUserPosition() != null ? bikeInfo.getUserPosition().getLng() : 0)
        .buildCmd(context, false, new PresenterCallback<StringResponse>(
            this) {
          @Override
          public void onSuccess(StringResponse data) {
            view.showLoading();
            view.showMessage(getStringById(R.string.find_feedback_success_tips));
            view.finish();
          }
        }).execute();
  }

  /**
   * Builds the same request as the found path but without daylight, damage, environment and image
   * fields, so no upload step is needed.
   */
  private void submitNotFoundFeedback() {
    String cityGuid = SharedPrefsHelper.getAppPrefs(context)
        .getString("last_city_guid", "");
    String cityName = SharedPrefsHelper.getAppPrefs(context)
        .getString("last_city_name", "");
    UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();

    List<String> bikeTagStrings = new ArrayList();

    for (BikeTag currentBikeTag : bikeInfo.getAlertTypes()) {
      bikeTagStrings.add(currentBikeTag.getName());
    }

    new SubmitFindFeedbackRequest()
        .setCityGuid(cityGuid)
        .setCityName(cityName)
        .setBikeNo(bikeNo)
        .setIsFound(!isFound ? 1 : 0)
        .setDescription(view.getValue())
        .setFeedbackPersonGuid(userInfo.getGuid())
        .setFeedbackPersonName(userInfo.getUserName())
        .setBikeStatus(bikeInfo.getBikeStatus())
        .setBikeLabelsList(bikeTagStrings)
        .setBikeVoltage(bikeVoltage)
        .setBikeSignal(bikeSignal)
        .setBikeElectricCurr(bikeElectricCurrent)
        .setLockDriveState(lockDriveState)
        .setBikeIdleDays(bikeInfo.getUnUsedTime())
        .setBikeLocationWay(bikeInfo.getBikePosition() != null ? bikeInfo.getBikePosition().getPosType() : null)
        .setFeedbackAddress(feedbackAddress)
        .setReportAddress(reportAddress)
        .setRideEndAddress(rideEndAddress)
        .setScanAddress(scanAddress)
        .setFeedbackLat(latLng.latitude)
        .setFeedbackLng(latLng.longitude)
        .setReportLat(bikeInfo.getBikePosition() != null ? bikeInfo.getBikePosition().getLat() : 0)
        .setReportLng(bikeInfo.getBikePosition() != null ? bikeInfo.getBikePosition().getLng() : 0)
        .setRideEndLat(bikeInfo.getLastOrderInfo() != null ? bikeInfo.getLastOrderInfo().getEndPointLat() : 0)
        .setRideEndLng(bikeInfo.getLastOrderInfo() != null ? bikeInfo.getLastOrderInfo().getEndPointLng() : 0)
        .setScanLat(bikeInfo.getUserPosition() != null ? bikeInfo.getUserPosition().getLat() : 0)
        .setScanLng(bikeInfo.getUserPosition() != null ? bikeInfo.getUserPosition().getLng() : 0)
        .buildCmd(context, false, new PresenterCallback<StringResponse>(
            this) {
          @Override
          public void onSuccess(StringResponse data) {
            view.showLoading();
            view.showMessage(getStringById(R.string.find_feedback_success_tips));
            view.finish();
          }
        }).execute();
  }

  @Override
  public void startPicker(Activity activity) {
    // Request code 100 here must match the case handled in onActivityResult.
    photoPath = PictureUtils.capturePhoto(activity, 100, 1);
  }

  @Override
  public void showText(String content) {
    // Choosing the current daylight value again does nothing; otherwise the list is replaced so it
    // holds exactly the new value.
    if (daylightOptions.contains(content)) {
      return;
    }
    daylightOptions.clear();
    daylightOptions.add(content);
    view.showGroup(daylightOptions);
    confirm();
  }

  @Override
  public void onBikeInfoLoaded(BikeInfo bikeInfo) {
    // Uses the loaded bike only for its device details; the bikeInfo field is not replaced.
    List<DeviceDetailItem> deviceDetailList = bikeInfo.getDeviceDetail();

    if (deviceDetailList == null) {
      return;
    }

    for (DeviceDetailItem currentDetailItem : deviceDetailList) {
      // Stops scanning once all four readings are filled, so for duplicate keys a later entry only
      // matters while some reading is still missing.
      if (!TextUtils.isEmpty(bikeVoltage) && !TextUtils.isEmpty(bikeSignal) && !TextUtils
          .isEmpty(bikeElectricCurrent) && lockDriveState != null) {
        break;
      }

      if (currentDetailItem.getKey()
          .equals(getStringById(R.string.find_feedback_bikeVoltage))) {
        bikeVoltage = currentDetailItem.getValue();
        // A voltage entry cannot match any other key, so the remaining checks are skipped.
        continue;
      }

      if (currentDetailItem.getKey()
          .equals(getStringById(R.string.find_feedback_bikeSignal))) {
        bikeSignal = currentDetailItem.getValue();
      }

      if (currentDetailItem.getKey()
          .equals(getStringById(R.string.find_feedback_bikeElectricCurr))) {
        bikeElectricCurrent = currentDetailItem.getValue();
      }

      if (currentDetailItem.getKey()
          .equals(getStringById(R.string.find_feedback_bikeLockDriveState))) {
        // Lock state becomes 1 for the open label and 0 for the close label; any other value
        // leaves it unchanged.
        if (TextUtils.equals(getStringById(R.string.find_feedback_bikeLockDriveState_open),
            currentDetailItem.getValue())) {
          lockDriveState = 1;
        } else if (TextUtils.equals(getStringById(R.string.find_feedback_bikeLockDriveState_close),
            currentDetailItem.getValue())) {
          lockDriveState = 0;
        }
      }
    }
  }

  @Override
  public void onResult(List<ImageItem> items, int index) {
    // The uploaded items replace any earlier list, so a second upload does not add to the first.
    imageList.clear();
    imageList.addAll(items);
    submitFoundFeedback();
  }

  @Override
  public void onListLoaded(List<String> environments) {
    view.showOptions(environments);
    view.hideLoading();
  }

  @Override
  public void setVisible(boolean isVisible) {
    // The flag set by the view decides which submit path cancel takes.
    isFound = isVisible;
    confirm();
  }

  @Override
  public void confirm() {
    // Trace: null gives false; false (not found) gives true; true needs a daylight pick, a damage
    // pick, at least one environment and at least one item in view.getItems(), and if the "other"
    // environment is chosen the text from view.getSelected() must also be non-empty.
    if (isFound != null) {
      if (isFound) {
        if (daylightOptions.size() == 0 || destroyedOptions.size() == 0 || environmentOptions
            .size() == 0 || view.getItems().size() == 0) {
          view.setChecked(false);
        } else {
          if (environmentOptions.contains(getStringById(R.string.other)) && TextUtils
              .isEmpty(view.getSelected())) {
            view.setChecked(false);
            return;
          }

          view.setChecked(true);
        }
      } else {
        view.setChecked(true);
      }
    } else {
      view.setChecked(false);
    }
  }

  @Override
  public void setTitle(String content) {
    // Same single-choice rule as showText, applied to the damage choice.
    if (destroyedOptions.contains(content)) {
      return;
    }
    destroyedOptions.clear();
    destroyedOptions.add(content);
    view.showHistory(destroyedOptions);
    confirm();
  }

  @Override
  public void cancel() {
    // Nothing is sent until found or not found has been chosen; the user gets a prompt instead.
    if (isFound == null) {
      view.showMessage(getStringById(R.string.hint_please_select));
      return;
    }
    if (bikeInfo == null) {
      return;
    }
    // The found path only starts the photo upload here; the request itself is sent from onResult.
    view.showLoading();
    if (isFound) {
      loadFeedbackTypes();
    } else {
      submitNotFoundFeedback();
    }
  }

  @Override
  public void setHint(String content) {
    // Toggles the option, then tells the view whether the "other" option is among the picks so the
    // view can switch its extra input with setEnabled.
    if (environmentOptions.contains(content)) {
      environmentOptions.remove(content);
    } else {
      environmentOptions.add(content);
    }
    view.showRecent(environmentOptions);
    view.setEnabled(environmentOptions.contains(getStringById(R.string.other)));
    confirm();
  }

  @Override
  public void onCreate() {
    // The base class call runs first, then the option lists, the remote loads and the reverse
    // geocoding are started.
    super.onCreate();
    loadDaylightOptions();
    loadDestroyedOptions();
    loadBikeDetail();
    requestAddresses();
    new BikeDetailCommand(context, bikeNo, this).execute();
    UbtReporter.recordClickEvent(context, UbtPageConfig.bikeFindFeedback);
  }

  @Override
  public void onActivityResult(Intent intent, int requestCode, int resultCode) {
    super.onActivityResult(intent, requestCode, resultCode);
    // Cancelled or failed camera results are ignored.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 100: {
        // An empty path means no photo was captured, so nothing is added and the view state is
        // left unchanged.
        if (TextUtils.isEmpty(photoPath)) {
          break;
        }
        view.addItem(photoPath);
        // Adding a photo can complete the found requirements, so the allowed state is checked
        // again.
        confirm();
      }
      break;
    }
  }
}
