/*
 * Backs the screen that creates, edits, checks and deletes a park point. The constructor wires
 * eight LiveDataProvider and RequestTrigger pairs, each turning one request object into a call on
 * MakePointRepository, ImageUploadRepository or ServiceRepository. Public methods fire requests
 * through the triggers, and the matching getters expose each provider's result LiveData for
 * observers. All form values live in one ParkPointViewBinding, filled by setDataSource and edited
 * through getBinding, and the submit methods read it at call time. validate shows a toast and
 * returns false on the first missing field; the submit methods do not call it, so validating
 * before submitting is left to the caller.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.DeletePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.JudgePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.MakePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.UpdatePointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PointDataInfo;
import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetworkResult;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.service.ServiceRepository;
import com.cytavel.android.bos.evehicle.ui.common.RequestResult;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.MakePointRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.model.ParkPointViewBinding;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EVehicleParkPointMakePointViewModel extends AndroidViewModel {

  /**
   * Not final, but assigned only in the constructor; the data sources read it through the outer
   * instance each time they load rather than capturing a copy.
   */
  private MakePointRepository api;
  /**
   * One form state shared by every request builder; setDataSource refills it through from() and
   * never replaces the object, so a reference taken from getBinding stays current.
   */
  private final ParkPointViewBinding viewBinding = new ParkPointViewBinding();
  /**
   * Each provider holds one data source and exposes its result LiveData; the RequestTrigger field
   * that follows it is what requests are fired through.
   */
  private final LiveDataProvider makePointTrigger;
  private final RequestTrigger makePointResult;
  private final LiveDataProvider updatePointTrigger;
  private final RequestTrigger updatePointResult;
  private final LiveDataProvider deletePointTrigger;
  private final RequestTrigger deletePointResult;
  private final LiveDataProvider judgePointTrigger;
  private final RequestTrigger judgePointResult;
  private final LiveDataProvider uploadImageTrigger;
  private final RequestTrigger uploadImageResult;
  private final LiveDataProvider pointDataTrigger;
  private final RequestTrigger pointDataResult;
  private final LiveDataProvider tagListTrigger;
  private final RequestTrigger tagListResult;
  private final LiveDataProvider serviceTrigger;
  private final RequestTrigger serviceResult;

  private final ImageUploadRepository imageUploadRepository;
  /**
   * Created directly here rather than passed in like api and imageUploadRepository; only the
   * service data source uses it.
   */
  private ServiceRepository repository = new ServiceRepository();
  /**
   * Only stored and returned; nothing in this class checks it before sending a request.
   */
  private boolean enabled = true;
  /** A new point is being created (the form submits), else an existing one is edited (it saves). */
  private boolean createMode = true;

  /**
   * For each operation, an anonymous DataSource is built into a provider, and that provider's
   * createRequestTrigger supplies the trigger. Public methods fire the triggers, while the getters
   * read the providers, so each pair must be built from the same provider.
   */
  public EVehicleParkPointMakePointViewModel(@NonNull Application application, MakePointRepository api, ImageUploadRepository imageUploadRepository) {
    super(application);
    AppMethodBeat.i(126192);
    this.api = api;
    this.imageUploadRepository = imageUploadRepository;
    makePointTrigger = new LiveDataProvider.Builder<MakePointRequest, EmptyApiResponse>()
        .setDataSource(new LiveDataProvider.DataSource<MakePointRequest, EmptyApiResponse>() {
          @Override
          public LiveData<Resource<EmptyApiResponse>> load(MakePointRequest params) {
            AppMethodBeat.i(126177);
            // Qualified with the outer this because the anonymous class has no api of its own; the
            // field is read at load time, not at construction.
            LiveData<Resource<EmptyApiResponse>> data = EVehicleParkPointMakePointViewModel.this.api.createPoint(params);
            AppMethodBeat.o(126177);
            return data;
          }
        }).build();
    makePointResult = makePointTrigger.createRequestTrigger();
    updatePointTrigger = new LiveDataProvider.Builder<UpdatePointRequest, EmptyApiResponse>()
        .setDataSource(new LiveDataProvider.DataSource<UpdatePointRequest, EmptyApiResponse>() {
          @Override
          public LiveData<Resource<EmptyApiResponse>> load(UpdatePointRequest params) {
            AppMethodBeat.i(126179);
            LiveData<Resource<EmptyApiResponse>> data = EVehicleParkPointMakePointViewModel.this.api.updatePoint(params);
            AppMethodBeat.o(126179);
            return data;
          }
        }).build();
    updatePointResult = updatePointTrigger.createRequestTrigger();
    deletePointTrigger = new LiveDataProvider.Builder<DeletePointRequest, EmptyApiResponse>()
        .setDataSource(new LiveDataProvider.DataSource<DeletePointRequest, EmptyApiResponse>() {
          @Override
          public LiveData<Resource<EmptyApiResponse>> load(DeletePointRequest params) {
            AppMethodBeat.i(126181);
            LiveData<Resource<EmptyApiResponse>> data = EVehicleParkPointMakePointViewModel.this.api.deletePoint(params);
            AppMethodBeat.o(126181);
            return data;
          }
        }).build();
    deletePointResult = deletePointTrigger.createRequestTrigger();
    judgePointTrigger = new LiveDataProvider.Builder<JudgePointRequest, EmptyApiResponse>()
        .setDataSource(new LiveDataProvider.DataSource<JudgePointRequest, EmptyApiResponse>() {
          @Override
          public LiveData<Resource<EmptyApiResponse>> load(JudgePointRequest params) {
            AppMethodBeat.i(126183);
            LiveData<Resource<EmptyApiResponse>> data = EVehicleParkPointMakePointViewModel.this.api.judgePoint(params);
            AppMethodBeat.o(126183);
            return data;
          }
        }).build();
    judgePointResult = judgePointTrigger.createRequestTrigger();
    uploadImageTrigger = new LiveDataProvider.Builder<String, ImageItem>()
        .setDataSource(new LiveDataProvider.DataSource<String, ImageItem>() {
          @Override
          public LiveData<Resource<ImageItem>> load(String path) {
            AppMethodBeat.i(126185);
            // The local file path is passed through unchanged together with a fixed integer
            // argument.
            LiveData<Resource<ImageItem>> data = EVehicleParkPointMakePointViewModel.this.imageUploadRepository.uploadImage(path, 41);
            AppMethodBeat.o(126185);
            return data;
          }
        }).build();
    uploadImageResult = uploadImageTrigger.createRequestTrigger();
    pointDataTrigger = new LiveDataProvider.Builder<String, PointDataInfo>()
        .setDataSource(new LiveDataProvider.DataSource<String, PointDataInfo>() {
          @Override
          public LiveData<Resource<PointDataInfo>> load(String pointGuid) {
            AppMethodBeat.i(126187);
            LiveData<Resource<PointDataInfo>> data = EVehicleParkPointMakePointViewModel.this.api.getPointDetail(pointGuid);
            AppMethodBeat.o(126187);
            return data;
          }
        }).build();
    pointDataResult = pointDataTrigger.createRequestTrigger();
    serviceTrigger = new LiveDataProvider.Builder<String, ServiceNetworkResult>()
        .setDataSource(new LiveDataProvider.DataSource<String, ServiceNetworkResult>() {
          @Override
          public LiveData<Resource<ServiceNetworkResult>> load(String guid) {
            AppMethodBeat.i(126189);
            // Only the guid varies between calls; the first argument is a constant.
            LiveData<Resource<ServiceNetworkResult>> data = repository.requestService("3", guid);
            AppMethodBeat.o(126189);
            return data;
          }
        }).build();
    serviceResult = serviceTrigger.createRequestTrigger();
    tagListTrigger = new LiveDataProvider.Builder<Object, List<String>>()
      .setDataSource(new LiveDataProvider.DataSource<Object, List<String>>() {
        @Override
        public LiveData<Resource<List<String>>> load(Object param) {
          AppMethodBeat.i(126191);
          // The load parameter is ignored, so the tag list is the same whatever value is passed to
          // the trigger.
          LiveData<Resource<List<String>>> data = EVehicleParkPointMakePointViewModel.this.api.getParkPointTags();
          AppMethodBeat.o(126191);
          return data;
        }
      }).build();
    tagListResult = tagListTrigger.createRequestTrigger();
    AppMethodBeat.o(126192);
  }

  /**
   * A null source is ignored and leaves the current form values untouched; otherwise the binding
   * copies its fields from the source.
   */
  public void setDataSource(ParkPointDataSource dataSource) {
    AppMethodBeat.i(126201);
    if (dataSource == null) {
      AppMethodBeat.o(126201);
      return;
    }
    viewBinding.from(dataSource);
    AppMethodBeat.o(126201);
  }

  //上传车点图片
  public void uploadImage(String image) {
    AppMethodBeat.i(126206);
    // The path goes straight to the upload data source; this method does no empty or null check.
    uploadImageResult.trigger(image);
    AppMethodBeat.o(126206);
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Checks address, name, owner, phone, images and tags in that fixed order and stops at the first
   * failure, so at most one toast is shown. For example, with an address set but an empty name and
   * no images, only the name message appears. Images come from the argument, while every other
   * value comes from the binding.
   */
  public boolean validate(List<String> images) {
    AppMethodBeat.i(126209);
    boolean isValid = true;
    String message = null;
    // Read once before the checks; a null list and an empty list both fail.
    List<String> tags = viewBinding.getTags();
    if (TextUtils.isEmpty(viewBinding.getAnchorAddress())) {
      message = getApplication().getString(R.string.evehicle_park_point_toast_address_null);
      isValid = false;
    } else if (TextUtils.isEmpty(viewBinding.getName())) {
      message = getApplication().getString(R.string.evehicle_park_point_toast_name_null);
      isValid = false;
    } else if (TextUtils.isEmpty(viewBinding.getOwner())) {
      message = getApplication().getString(R.string.evehicle_park_point_toast_principal_null);
      isValid = false;
    } else if (TextUtils.isEmpty(viewBinding.getPhone())) {
      message = getApplication().getString(R.string.evehicle_park_point_toast_phone_null);
      isValid = false;
    } else if (images == null || images.isEmpty()) {
      message = getApplication().getString(R.string.evehicle_park_point_toast_point_pics_null);
      isValid = false;
    } else if (tags == null || tags.isEmpty()) {
      message = getApplication().getString(R.string.evehicle_park_point_toast_point_tags_null);
      isValid = false;
    }
    // message is set exactly when isValid became false, so the toast never shows a null text from
    // this path.
    if (!isValid) {
      showToast(message);
    }
    AppMethodBeat.o(126209);
    return isValid;
  }

  /**
   * Fires both the point detail load and the tag list load. Their results arrive separately
   * through getPointDataResult and getTagList, and the tag list source ignores the guid.
   */
  public void queryPointData(String guid) {
    AppMethodBeat.i(126207);
    pointDataResult.trigger(guid);
    tagListResult.trigger(guid);
    AppMethodBeat.o(126207);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isCreateMode() {
    return createMode;
  }

  public void setCreateMode(boolean createMode) {
    this.createMode = createMode;
  }

  public LiveData<RequestResult<List<String>>> getTagList() {
    AppMethodBeat.i(126193);
    // Held as a raw LiveData so it can be returned as the declared generic type; the element type
    // is not checked at compile time.
    LiveData data = tagListTrigger.getResultLiveData();
    AppMethodBeat.o(126193);
    return data;
  }

  public void queryService(String guid) {
    AppMethodBeat.i(126208);
    serviceResult.trigger(guid);
    AppMethodBeat.o(126208);
  }

  public LiveData<RequestResult<EmptyApiResponse>> getMakePointResult() {
    AppMethodBeat.i(126194);
    LiveData data = makePointTrigger.getResultLiveData();
    AppMethodBeat.o(126194);
    return data;
  }

  public LiveData<RequestResult<EmptyApiResponse>> getUpdatePointResult() {
    AppMethodBeat.i(126195);
    LiveData data = updatePointTrigger.getResultLiveData();
    AppMethodBeat.o(126195);
    return data;
  }

  public LiveData<RequestResult<EmptyApiResponse>> getDeletePointResult() {
    AppMethodBeat.i(126196);
    LiveData data = deletePointTrigger.getResultLiveData();
    AppMethodBeat.o(126196);
    return data;
  }

  public LiveData<RequestResult<EmptyApiResponse>> getJudgePointResult() {
    AppMethodBeat.i(126197);
    LiveData data = judgePointTrigger.getResultLiveData();
    AppMethodBeat.o(126197);
    return data;
  }

  public LiveData<RequestResult<ImageItem>> getUploadImageResult() {
    AppMethodBeat.i(126198);
    LiveData data = uploadImageTrigger.getResultLiveData();
    AppMethodBeat.o(126198);
    return data;
  }

  public LiveData<RequestResult<PointDataInfo>> getPointDataResult() {
    AppMethodBeat.i(126199);
    LiveData data = pointDataTrigger.getResultLiveData();
    AppMethodBeat.o(126199);
    return data;
  }

  public LiveData<RequestResult<ServiceNetworkResult>> getServiceResult() {
    AppMethodBeat.i(126200);
    LiveData data = serviceTrigger.getResultLiveData();
    AppMethodBeat.o(126200);
    return data;
  }

  public ParkPointViewBinding getBinding() {
    return viewBinding;
  }

  /**
   * Sends the current city code, the last city code from EvehicleUtils, the outline ranges and the
   * binding's guid as the launch spot id. A null or empty ad code is replaced, so the field is
   * never null.
   */
  public void submitJudgePoint() {
    AppMethodBeat.i(126202);
    JudgePointRequest request = new JudgePointRequest();
    // Concatenation converts the city code to a string whatever its declared type.
    request.setCityCode(viewBinding.getCityCode() + "");
    request.setTabCityCode(EvehicleUtils.getLastCityCode(getApplication()));
    request.setRanges(buildRanges(viewBinding.getPoints()));
    request.setLaunchSpotId(viewBinding.getGuid());
    request.setAdCode(TextUtils.isEmpty(viewBinding.getAdCode()) ? "" : viewBinding.getAdCode());
    judgePointResult.trigger(request);
    AppMethodBeat.o(126202);
  }

  /**
   * Copies every form field into a new create request and fires it. No guid is set, unlike
   * updatePoint. Services and tags are passed as the binding returns them.
   */
  public void makePoint() {
    AppMethodBeat.i(126203);
    MakePointRequest request = new MakePointRequest();
    request.setAddress(viewBinding.getAnchorAddress());
    request.setName(viewBinding.getName());
    request.setOwner(viewBinding.getOwner());
    request.setOwnerPhone(viewBinding.getPhone());
    LatLng point = viewBinding.getAnchor();
    // Without an anchor, lat and lng stay unset instead of failing; the address is still sent.
    if (point != null) {
      request.setLat(String.valueOf(point.latitude));
      request.setLng(String.valueOf(point.longitude));
    }
    request.setCityCode(viewBinding.getCityCode() + "");
    request.setRanges(buildRanges(viewBinding.getPoints()));
    // Converted to a string by concatenation, in the same way as the city code.
    request.setExtension(viewBinding.getExtension() + "");
    request.setPictures(viewBinding.getImages());
    request.setTabCityCode(EvehicleUtils.getLastCityCode(getApplication()));
    request.setAdCode(TextUtils.isEmpty(viewBinding.getAdCode()) ? "" : viewBinding.getAdCode());
    request.setAreaTags(viewBinding.getTags());
    request.setServices(viewBinding.getServices());
    makePointResult.trigger(request);
    AppMethodBeat.o(126203);
  }

  /**
   * Builds the same fields as makePoint plus the guid of the point being edited. The ranges use
   * the MakePointRequest.Ranges type here too, so both requests share one builder.
   */
  public void updatePoint() {
    AppMethodBeat.i(126204);
    UpdatePointRequest request = new UpdatePointRequest();
    request.setAddress(viewBinding.getAnchorAddress());
    request.setName(viewBinding.getName());
    request.setOwner(viewBinding.getOwner());
    request.setOwnerPhone(viewBinding.getPhone());
    request.setServices(viewBinding.getServices());
    LatLng point = viewBinding.getAnchor();
    if (point != null) {
      request.setLat(String.valueOf(point.latitude));
      request.setLng(String.valueOf(point.longitude));
    }
    request.setCityCode(viewBinding.getCityCode() + "");
    request.setRanges(buildRanges(viewBinding.getPoints()));
    request.setExtension(viewBinding.getExtension() + "");
    request.setGuid(viewBinding.getGuid());
    request.setPictures(viewBinding.getImages());
    request.setTabCityCode(EvehicleUtils.getLastCityCode(getApplication()));
    request.setAdCode(TextUtils.isEmpty(viewBinding.getAdCode()) ? "" : viewBinding.getAdCode());
    request.setAreaTags(viewBinding.getTags());
    updatePointResult.trigger(request);
    AppMethodBeat.o(126204);
  }

  /**
   * Refuses to fire when the binding has no guid: it shows a toast and returns. Otherwise it sends
   * only the guid and the last city code.
   */
  public void deletePoint() {
    AppMethodBeat.i(126205);
    if (TextUtils.isEmpty(viewBinding.getGuid())) {
      showToast(getApplication().getString(R.string.evehicle_park_point_toast_guid_null));
      AppMethodBeat.o(126205);
      return;
    }
    DeletePointRequest request = new DeletePointRequest();
    request.setGuid(viewBinding.getGuid());
    request.setTabCityCode(EvehicleUtils.getLastCityCode(getApplication()));
    deletePointResult.trigger(request);
    AppMethodBeat.o(126205);
  }

  /**
   * Makes one Ranges entry per LatLng in list order, with each coordinate written by
   * String.valueOf. For example, points (30.1, 120.2) and (30.3, 120.4) give two entries: lat
   * "30.1" with lng "120.2", then lat "30.3" with lng "120.4". A null list yields an empty list,
   * never null. Entries must be non-null, since each one is dereferenced.
   */
  private static List<MakePointRequest.Ranges> buildRanges(List<LatLng> points) {
    AppMethodBeat.i(126211);
    List<MakePointRequest.Ranges> ranges = new ArrayList<>();
    if (points != null) {
      for (LatLng it : points) {
        MakePointRequest.Ranges range = new MakePointRequest.Ranges();
        range.setLat(String.valueOf(it.latitude));
        range.setLng(String.valueOf(it.longitude));
        ranges.add(range);
      }
    }
    AppMethodBeat.o(126211);
    return ranges;
  }

  /**
   * Uses the application context, as the view model holds no activity; the toast is short and
   * centered.
   */
  private void showToast(String msg) {
    AppMethodBeat.i(126210);
    ToastMaster.show(getApplication(), msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    AppMethodBeat.o(126210);
  }
}
