/*
 * Builds and submits a visiting record. showVisitingLocation stores the coordinates and
 * reverse-geocodes them into a short address. openVisitingPage starts the camera with request 100.
 * The 100 result stamps the photo with the address and time on the IO executor, then posts the
 * final path back to the view through handler. uploadVisitingImages validates the input, uploads
 * the paths UrlListFilter keeps, and then, or directly if none are kept, sends
 * AddVisitingRecordCommand with the stored address, coordinates, remark, type and city. Because
 * the address and coordinates are filled in asynchronously, validateInput checks them before
 * anything is sent.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.visitingrecord.AddVisitingRecordCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.visitingrecord2.VisitingRecordCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.AddVisitingRecordView;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AddVisitingRecordPresenterImpl extends AbstractMustLoginPresenterImpl
    implements ImageItemListCallback.Listener, VisitingRecordCommand.VisitingRecordCallback,
    AddVisitingRecordView {

  /**
   * Read once from the "last_city_guid" and "last_city_name" prefs, defaulting to ""; an empty
   * value blocks submission in validateInput.
   */
  private final String cityGuid;
  private final String cityName;
  private AddVisitingRecordView.VisitingRecordCallback view;
  /**
   * Null until an upload succeeds; submitRecord sends whatever this holds, including null when
   * nothing was uploaded.
   */
  private List<ImageItem> images;
  /**
   * Full geocoder address, used for the photo watermark; the address field holds the shortened
   * form that is validated and submitted.
   */
  private String formattedAddress;
  private String photoPath;
  private String remark;
  private int recordType;
  private String address;
  private double latitude;
  private double longitude;

  /**
   * Created in the constructor, so it posts to the Looper of the thread that builds the presenter.
   */
  private Handler handler;

  public AddVisitingRecordPresenterImpl(Context context,
      AddVisitingRecordView.VisitingRecordCallback view) {
    super(context, view);
    AppMethodBeat.i(91770);
    this.view = view;
    cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
    handler = new Handler();
    AppMethodBeat.o(91770);
  }

  @Override
  public void showVisitingLocation(double latitude, double longitude) {
    AppMethodBeat.i(91771);
    // Coordinates are stored before geocoding, so a failed lookup still updates them; the empty
    // address then makes validateInput report an invalid location.
    this.latitude = latitude;
    this.longitude = longitude;
    LatLonPoint point = new LatLonPoint(latitude, longitude);
    LocationManagerImpl.getInstance()
        .reverseGeocode(context, point, new RegeocodeListener() {
          @Override
          public void onRegeocodeSearched(RegeocodeResult result) {
            AppMethodBeat.i(91767);
            // A result without a formatted address changes no field and shows no tip.
            if (result != null &&
                result.getRegeocodeAddress() != null &&
                !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
              RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
              String address = regeocodeAddress.getFormatAddress();
              formattedAddress = address;

              // 尽量去掉省市区名称
              if (!TextUtils.isEmpty(regeocodeAddress.getProvince())) {
                // Example: formatted "ProvXCityYDistZ Road 5" with province "ProvX", city "CityY"
                // and district "DistZ" becomes "Road 5". replace removes every occurrence, and
                // each later step works on the previous step's output.
                address = formattedAddress.replace(regeocodeAddress.getProvince(), "");
              }
              if (!TextUtils.isEmpty(regeocodeAddress.getCity())) {
                address = address.replace(regeocodeAddress.getCity(), "");
              }
              if (!TextUtils.isEmpty(regeocodeAddress.getDistrict())) {
                address = address.replace(regeocodeAddress.getDistrict(), "");
              }
              AddVisitingRecordPresenterImpl.this.address = address;

              view.showVisitingTip(address);
            }
            AppMethodBeat.o(91767);
          }
        });
    AppMethodBeat.o(91771);
  }

  @Override
  public void openVisitingPage(Activity activity) {
    AppMethodBeat.i(91777);
    // The returned path is used when request 100 comes back in onActivityResult.
    photoPath = PictureUtils.capturePhoto(activity, 100, 1);
    AppMethodBeat.o(91777);
  }

  @Override
  public void uploadVisitingImages(List<String> paths, int recordType, String remark) {
    AppMethodBeat.i(91772);
    // On failure validateInput has already shown the error, and no state changes.
    if (validateInput(paths, remark)) {
      // Stays disabled until onResult reports an upload failure or onVisitingRecordCompleted is
      // called.
      view.setVisitingEnabled(false);
      this.remark = remark;
      this.recordType = recordType;
      // Only the paths the filter keeps are uploaded; if it keeps none, the record is submitted at
      // once with the current images.
      List<String> urls = UrlListFilter.filterUrlsByScheme(paths, true);
      if (!CollectionUtils.isEmpty(urls)) {
        uploadImages(urls);
      } else {
        submitRecord();
      }
    }
    AppMethodBeat.o(91772);
  }

  private void uploadImages(List<String> paths) {
    AppMethodBeat.i(91773);
    view.showLoading(false, false);
    new ImageUploadCommand(context, paths, 17, this).execute();
    AppMethodBeat.o(91773);
  }

  @Override
  public void onResult(List<ImageItem> imageItems, int uploadType) {
    AppMethodBeat.i(91780);
    // A null or empty upload result counts as failure: the error is shown, the button is
    // re-enabled, and nothing is submitted.
    if (CollectionUtils.isEmpty(imageItems)) {
      view.hideLoading();
      view.showError(getStringById(R.string.msg_upload_image_fail));
      view.setVisitingEnabled(true);
    } else {
      this.images = imageItems;
      submitRecord();
    }
    AppMethodBeat.o(91780);
  }

  private void submitRecord() {
    AppMethodBeat.i(91774);
    view.showLoading(false, false);
    new AddVisitingRecordCommand(context, address, images, remark, recordType, latitude, longitude,
        cityGuid, cityName, this).execute();
    AppMethodBeat.o(91774);
  }

  private boolean validateInput(List<String> paths, String remark) {
    AppMethodBeat.i(91775);
    int messageResId;

    // The order of checks decides which single message is shown: city, photos, location, remark.
    // With no city and no photos, only the city error appears. A latitude or longitude of exactly
    // 0 counts as no location.
    if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(cityName)) {
      messageResId = R.string.msg_city_empty_error;
    } else if (CollectionUtils.isEmpty(paths)) {
      messageResId = R.string.please_shot_pictures;
    } else if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
      messageResId = R.string.invalid_current_location;
    } else if (TextUtils.isEmpty(remark)) {
      messageResId = R.string.msg_desc_empty_error;
    } else {
      AppMethodBeat.o(91775);
      return true;
    }

    view.showError(getStringById(messageResId));
    AppMethodBeat.o(91775);
    return false;
  }

  @Override
  public void onVisitingRecordStarted() {
    AppMethodBeat.i(91778);
    view.hideLoading();
    // Success shows a message and closes the screen with RESULT_OK; the button is not re-enabled
    // here.
    view.showMessage(getStringById(R.string.msg_add_success));
    view.setResult(Activity.RESULT_OK);
    view.finish();
    AppMethodBeat.o(91778);
  }

  @Override
  public void onVisitingRecordCompleted() {
    AppMethodBeat.i(91779);
    // Only re-enables the submit control.
    view.setVisitingEnabled(true);
    AppMethodBeat.o(91779);
  }

  @Override
  public List<VisitingRecordType> getVisitingTypes() {
    AppMethodBeat.i(91776);
    List<VisitingRecordType> types = new ArrayList<>();
    VisitingRecordType[] allTypes = VisitingRecordType.values();
    // Keeps only types whose isNormalRecord is true; null is returned only when CollectionUtils
    // reports the enum array empty.
    if (!CollectionUtils.isEmpty(allTypes)) {
      for (VisitingRecordType type : allTypes) {
        if (type.isNormalRecord()) {
          types.add(type);
        }
      }
      AppMethodBeat.o(91776);
      return types;
    }
    AppMethodBeat.o(91776);
    return null;
  }

  @Override
  public void onActivityResult(Intent intent, int requestCode, int resultCode) {
    AppMethodBeat.i(91781);
    // The base handling runs first, for every result code.
    super.onActivityResult(intent, requestCode, resultCode);

    if (resultCode != Activity.RESULT_OK) {
      AppMethodBeat.o(91781);
      return;
    }

    if (requestCode == 100) {
      // An empty photoPath means no capture was started here, so the result is ignored.
      if (!TextUtils.isEmpty(photoPath)) {
        view.showLoading();
        // Bitmap work runs on the IO executor; every view call is posted back through handler.
        BicycleApp.getInstance().getIOExecutor().execute(new Runnable() {
          @Override
          public void run() {
            AppMethodBeat.i(91769);
            // If geocoding has not finished, the watermark uses the invalid-location text. The
            // watermark is the address, a CRLF, then the current time as yyyy.MM.dd HH:mm.
            String address = TextUtils.isEmpty(formattedAddress) ?
                getStringById(R.string.invalid_current_location) : formattedAddress;
            String watermarkText = TextUtils.concat(address, "\r\n",
                DateTimeUtils.formatNow("yyyy.MM.dd HH:mm")).toString();
            Bitmap bitmap = PictureUtils.createWatermarkBitmap(context, photoPath,
                watermarkText,
                ResourceUtils.getDimensionPixelSize2(R.dimen.padding_12),
                getColor2(R.color.color_orange),
                0, ResourceUtils.getDimensionPixelSize2(R.dimen.padding_30));
            // If no watermarked bitmap is made, photoPath keeps the camera path. Otherwise it
            // becomes the saved file's path, and the "key_auto_save_inspect_photos" pref, default
            // true, is passed to saveBitmap.
            if (bitmap != null) {
              photoPath = PictureUtils.saveBitmap(context, bitmap,
                  SharedPrefsHelper.getAppPrefs(context).getBoolean(
                      "key_auto_save_inspect_photos", true));
            }
            // 切换主线程
            handler.post(new Runnable() {
              @Override
              public void run() {
                AppMethodBeat.i(91768);
                // Hands the final photo path, watermarked or original, to the view.
                view.showVisitingError(photoPath);
                view.hideLoading();
                AppMethodBeat.o(91768);
              }
            });
            AppMethodBeat.o(91769);
          }
        });
      }
    }
    AppMethodBeat.o(91781);
  }
}
