/*
 * Backs the screen that adds or edits one bike on a scrap application: it validates the form,
 * checks the bike's type with the server, uploads new overall photos and then new part photos, and
 * finally submits the add-or-edit request. The steps chain through callbacks in a fixed order:
 * checkBikeType (only when a bike number is known), uploadOverallImages, onResult for type 25,
 * uploadPartImages, onResult for type 26, submitScrapRequest. All of them share bikeDetail, the
 * thumbnail lists and the selected image lists. City guid and name come from app preferences.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapedBikeConfig;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.AddOrEditScrapedBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.request.operating.SimpleInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.AddOrEditScrapedBikeResponse;
import com.cytavel.android.bos.bicycle.model.api.response.operating.SimpleInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.AddScrapedBikeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapApplyDetailActivity;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AddScrapedBikePresenterImpl extends AbstractMustLoginPresenterImpl implements ImageItemListCallback.Listener,
    ScrapDetailPresenter {

  private ScrapDetailPresenter.View view;

  /**
   * bikeNo is the number sent with the request; it is replaced by the detail bean's number, a
   * scanned number or a resolved number whenever one arrives.
   */
  private String bikeNo, scrapGuid;

  /**
   * openDetailAfterSave picks where a finished single save goes; continueAdding is set on each
   * submit and, when true, takes precedence over it.
   */
  private boolean openDetailAfterSave, continueAdding;

  private ScrapedBikeDetailBean bikeDetail;

  /**
   * Thumbnail strings of the photos the user kept or added in each group, stored at submit time.
   */
  private List<String> overallImageThumbs, partImageThumbs;

  /**
   * The Source lists hold images already on the stored detail; the selected lists start as those
   * sources filtered by kept thumbnails and then gain the uploaded items.
   */
  private List<ImageItem> overallImageSource, partImageSource, selectedOverallImages, selectedPartImages;

  /**
   * Path of the photo being captured, kept until the capture result arrives under request code
   * 100.
   */
  private String imagePath;

  private int imageType;

  private final String cityGuid, cityName;

  /**
   * The number shown first is the raw parameter, and resolveBikeNo also receives the parameter
   * rather than the field, so a detail bean's number replaces the field but is not the one
   * resolved here.
   */
  public AddScrapedBikePresenterImpl(Context context, String bikeNo, boolean openDetailAfterSave,
      String scrapGuid, ScrapedBikeDetailBean detailBean, ScrapDetailPresenter.View viewCallback) {
    super(context, viewCallback);
    AppMethodBeat.i(89534);

    this.view = viewCallback;
    this.scrapGuid = scrapGuid;
    this.bikeDetail = detailBean;
    this.openDetailAfterSave = openDetailAfterSave;
    this.bikeNo = bikeNo;
    view.showMessage9(bikeNo);
    view.setLoading(openDetailAfterSave);

    fillAliasNo(bikeDetail);
    if (bikeDetail != null) {
      this.bikeNo = bikeDetail.getBikeNo();
      overallImageSource = bikeDetail.getOverallImages();
      partImageSource = bikeDetail.getPartImages();
    }
    cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
    resolveBikeNo(bikeNo);
    AppMethodBeat.o(89534);
  }

  /**
   * Keeps each item whose thumbnail appears in thumbs, in items order; for thumbs [a, b] and items
   * with thumbnails a and c, only the a item is kept. Either list empty gives a new empty list,
   * never null, so onResult can append to it later.
   */
  private List<ImageItem> filterImagesByThumbnails(final List<String> thumbs, final List<ImageItem> items) {
    AppMethodBeat.i(89545);
    List<ImageItem> list = new ArrayList<>();

    if (CollectionUtils.isEmpty(thumbs) || CollectionUtils.isEmpty(items)) {
      AppMethodBeat.o(89545);
      return list;
    }

    for (ImageItem imageItem : items) {
      if (thumbs.contains(imageItem.getThumbnail())) {
        list.add(imageItem);
      }
    }
    AppMethodBeat.o(89545);
    return list;
  }

  /**
   * A null bean shows nothing; otherwise the view gets the detail only once the alias lookup calls
   * back with the alias set on it.
   */
  private void fillAliasNo(final ScrapedBikeDetailBean detailBean) {
    AppMethodBeat.i(89537);
    if (detailBean == null) {
      AppMethodBeat.o(89537);
      return;
    }

    BikeAliasCache.getInstance().fetchAliasNo(detailBean.getBikeNo(), new BikeAliasCache.AliasCallback() {
      @Override
      public void onConverAlias(String aliasNo) {
        AppMethodBeat.i(89529);
        detailBean.setAliasNo(aliasNo);
        view.showDetail(detailBean);
        AppMethodBeat.o(89529);
      }
    });
    AppMethodBeat.o(89537);
  }

  /**
   * An empty number skips the lookup; otherwise a loading state is shown and then cleared in the
   * callback.
   */
  private void resolveBikeNo(final String номер) {
    AppMethodBeat.i(89536);
    if (TextUtils.isEmpty(номер)) {
      AppMethodBeat.o(89536);
      return;
    }

    view.showLoading();
    BikeAliasCache.getInstance().fetchAliasAndBikeNo(номер, new BikeAliasCache.AliasPairCallback() {
      @Override
      public void onConverAlias(String bikeNo, String aliasNo) {
        AppMethodBeat.i(89528);
        view.hideLoading();
        // An empty returned number leaves the current field as it is, but the joined number/alias
        // text is still displayed.
        if (!TextUtils.isEmpty(bikeNo)) {
          AddScrapedBikePresenterImpl.this.bikeNo = bikeNo;
        }

        view.showMessage9(TextJoiner.joinWithSlash(bikeNo, aliasNo));
        AppMethodBeat.o(89528);
      }
    });
    AppMethodBeat.o(89536);
  }

  /**
   * Checks run in order and stop at the first failure with its own message: city, bike type, scrap
   * cause, both photo groups, then a part remark for the OTHER cause. A type or cause of -1 means
   * nothing was picked. An empty city from preferences always fails here.
   */
  private boolean validateForm(int bikeType, int scrapCause, List<String> overallPics,
      final String overallRemark, List<String> partPics, String partRemark) {
    AppMethodBeat.i(89549);
    // 校验城市
    if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(cityName)) {
      view.showError(getStringById(R.string.msg_city_empty_error));
      AppMethodBeat.o(89549);
      return false;
    }

    if (bikeType == -1) {
      view.showMessage(getStringById(R.string.please_select_bike_name));
      AppMethodBeat.o(89549);
      return false;
    }

    if (scrapCause == -1) {
      view.showMessage(getStringById(R.string.please_select_scrap_cause));
      AppMethodBeat.o(89549);
      return false;
    }

    if (CollectionUtils.isEmpty(overallPics) || CollectionUtils.isEmpty(partPics)) {
      view.showMessage(getStringById(R.string.msg_photo_empty_error));
      AppMethodBeat.o(89549);
      return false;
    }

    // 其他，文字说明必填
    if (scrapCause == ScrapedBikeConfig.ScrapCauses.OTHER.getCode() &&
        TextUtils.isEmpty(partRemark)) {
      view.showMessage(getStringById(R.string.scrap_cause_desc_empty_error));
      AppMethodBeat.o(89549);
      return false;
    }

    AppMethodBeat.o(89549);
    return true;
  }

  // 检查车辆类型
  private void checkBikeType(final String bikeNo) {
    AppMethodBeat.i(89542);
    SimpleInfoRequest simpleInfoRequest = new SimpleInfoRequest();
    simpleInfoRequest.setBikeNo(bikeNo);
    // The loading state shown by submitScrapApply stays on through this call; each rejecting
    // branch hides it, while the accepting branch leaves it on for the upload chain.
    simpleInfoRequest.buildCmd(context, false, new PresenterCallback(this) {
      @Override
      public void onSuccess(BaseApiResponse response) {
        AppMethodBeat.i(89531);
        handleResponse((SimpleInfoResponse) response);
        AppMethodBeat.o(89531);
      }

      public void handleResponse(SimpleInfoResponse response) {
        AppMethodBeat.i(89530);
        // No data or a type of -1 is reported as a bad bike number, type 1 is refused for
        // scrapping, and any other type starts the photo uploads.
        if (response.getData() == null) {
          view.showError(getStringById(R.string.bike_num_error));
          view.hideLoading();
        } else if (response.getData().getBikeType() == -1) {
          view.showError(getStringById(R.string.bike_num_error));
          view.hideLoading();
        } else if (response.getData().getBikeType() == 1) {
          view.showError(getStringById(R.string.bike_scrap_error_by_bike_type));
          view.hideLoading();
        } else {
          uploadOverallImages();
        }
        AppMethodBeat.o(89530);
      }
    }).execute();
    AppMethodBeat.o(89542);
  }

  /**
   * The type passed here comes back in onResult, which uses it to tell the two photo groups apart.
   */
  private void uploadImages(List<String> images, final int type) {
    AppMethodBeat.i(89546);
    new ImageUploadCommand(context, images, type, this).execute();
    AppMethodBeat.o(89546);
  }

  /**
   * When nothing needs uploading, the retained images are written to bikeDetail at once and the
   * chain moves on to the part photos; otherwise onResult continues it. bikeDetail is non-null
   * here because submitScrapApply creates it first.
   */
  private void uploadOverallImages() {
    AppMethodBeat.i(89543);
    List<String> images = UrlListFilter.filterUrlsByScheme(overallImageThumbs, true);
    selectedOverallImages = filterImagesByThumbnails(overallImageThumbs, overallImageSource);
    if (!images.isEmpty()) {
      uploadImages(images, 25);
    } else {
      bikeDetail.setOverallImages(selectedOverallImages);
      uploadPartImages();
    }
    AppMethodBeat.o(89543);
  }

  /**
   * Mirror of uploadOverallImages for the part photos; its end of the chain is submitScrapRequest.
   */
  private void uploadPartImages() {
    AppMethodBeat.i(89544);
    List<String> images = UrlListFilter.filterUrlsByScheme(partImageThumbs, true);
    selectedPartImages = filterImagesByThumbnails(partImageThumbs, partImageSource);
    if (!images.isEmpty()) {
      uploadImages(images, 26);
    } else {
      bikeDetail.setPartImages(selectedPartImages);
      submitScrapRequest();
    }
    AppMethodBeat.o(89544);
  }

  /**
   * Every field except the city comes from bikeDetail, so submitScrapApply and the upload steps
   * must have filled it before this runs.
   */
  private void submitScrapRequest() {
    AppMethodBeat.i(89548);
    AddOrEditScrapedBikeRequest addOrEditScrapedBikeRequest = new AddOrEditScrapedBikeRequest()
        .setBikeFrameNo(bikeDetail.getBikeFrameNo())
        .setBikeNo(bikeDetail.getBikeNo())
        .setCityGuid(cityGuid)
        .setCityName(cityName)
        .setBikeKind(bikeDetail.getBikeKind())
        .setScrapCause(bikeDetail.getScrapCause())
        .setGuid(bikeDetail.getGuid())
        .setOverallImages(bikeDetail.getOverallImages())
        .setOverallRemark(bikeDetail.getOverallRemark())
        .setPartImages(bikeDetail.getPartImages())
        .setPartRemark(bikeDetail.getPartRemark())
        .setScrapGuid(bikeDetail.getScrapGuid());
    addOrEditScrapedBikeRequest.buildCmd(context, new PresenterCallback(this) {
      @Override
      public void onSuccess(BaseApiResponse response) {
        AppMethodBeat.i(89533);
        handleResponse((AddOrEditScrapedBikeResponse) response);
        AppMethodBeat.o(89533);
      }

      public void handleResponse(AddOrEditScrapedBikeResponse response) {
        AppMethodBeat.i(89532);
        view.hideLoading();
        String scrapGuid = response.getData().getScrapGuid();
        int bikeNum = response.getData().getScrapBikeNum();
        // 是否需要继续添加报废单
        if (continueAdding) {
          // For example, a returned count of 19 opens another add screen for the same scrap
          // application with an empty bike number, while 20 only shows the overflow message. Every
          // success path, this one included, then closes the current screen.
          if (bikeNum >= 20) {// 当前报废单上限20
            view.showMessage(getStringById(R.string.add_bike_count_overflow_error));
          } else {
            AddScrapedBikeActivity.startAdd(context, "", scrapGuid);
          }
        } else {
          if (openDetailAfterSave) {
            BikeScrapApplyDetailActivity.start(context, scrapGuid);
          } else {
            view.setResult(Activity.RESULT_OK);
          }
        }
        view.finish();
        AppMethodBeat.o(89532);
      }
    }).execute();
    AppMethodBeat.o(89548);
  }

  /**
   * Request code 100 is the one onActivityResult waits for; the type is stored so the returned
   * photo is shown in the right group.
   */
  @Override
  public void openScanner(Activity activity, int type) {
    AppMethodBeat.i(89540);
    imageType = type;
    imagePath = PictureUtils.capturePhoto(activity, 100, 1);
    AppMethodBeat.o(89540);
  }

  /**
   * A validation failure returns before any state changes. The form values are then copied into
   * bikeDetail, which is created when absent, and the constructor's scrap guid is used only when
   * the bean has none.
   */
  @Override
  public void submitScrapApply(String bikeFrameNo, int bikeType, int scrapCause,
      List<String> overallImages, String overallRemark, List<String> partImages,
      String partRemark, boolean continueAdding) {
    AppMethodBeat.i(89541);
    if (!validateForm(bikeType, scrapCause, overallImages, overallRemark, partImages, partRemark)) {
      AppMethodBeat.o(89541);
      return;
    }
    // Casting the context to Activity requires this presenter to be created with an Activity, as
    // loadDetail and onActivityResult also do.
    SystemUtils.hideSoftInput((Activity) context);
    this.continueAdding = continueAdding;
    if (bikeDetail == null) {
      bikeDetail = new ScrapedBikeDetailBean();
    }

    bikeDetail.setBikeNo(bikeNo);
    bikeDetail.setBikeFrameNo(bikeFrameNo);
    bikeDetail.setBikeKind(bikeType);
    bikeDetail.setScrapCause(scrapCause);
    bikeDetail.setOverallRemark(overallRemark);
    bikeDetail.setPartRemark(partRemark);
    if (TextUtils.isEmpty(bikeDetail.getScrapGuid())) {
      bikeDetail.setScrapGuid(this.scrapGuid);
    }

    this.overallImageThumbs = overallImages;
    this.partImageThumbs = partImages;
    // Without a bike number the type check is skipped and uploading starts directly.
    if (!TextUtils.isEmpty(bikeNo)) {
      view.showLoading();
      checkBikeType(bikeNo);
    } else {
      view.showLoading();
      uploadOverallImages();
    }
    AppMethodBeat.o(89541);
  }

  @Override
  public void onResult(List<ImageItem> items, final int type) {
    AppMethodBeat.i(89547);
    if (items == null || items.isEmpty()) {
      view.showError(getStringById(R.string.msg_upload_image_fail));
      view.hideLoading();
    } else {
      if (type == 25) {
        selectedOverallImages.addAll(items);
        bikeDetail.setOverallImages(selectedOverallImages);
        uploadPartImages();
      } else {
        selectedPartImages.addAll(items);
        bikeDetail.setPartImages(selectedPartImages);
        submitScrapRequest();
      }
    }
    AppMethodBeat.o(89547);
  }

  /**
   * Opens the QR scanner for a bike number and passes the scrap guid along; the result comes back
   * under request code 1001.
   */
  @Override
  public void loadDetail() {
    AppMethodBeat.i(89535);
    ScanQRCodeActivity.startForResult((Activity) context, 36, false, 1001, new String[]{
        "request_bike_no", "1",
        "scrapGuid", scrapGuid
    });
    AppMethodBeat.o(89535);
  }

  /**
   * Lists every BikeVersions entry as a bottom-sheet option of value and code, in enum order.
   */
  @Override
  public void goBack() {
    AppMethodBeat.i(89538);
    List<BottomSheetInfo> versions = new ArrayList<>();
    ScrapedBikeConfig.BikeVersions[] bikeVersions = ScrapedBikeConfig.BikeVersions.values();
    if (!CollectionUtils.isEmpty(bikeVersions)) {
      for (ScrapedBikeConfig.BikeVersions bikeVersion : bikeVersions) {
        versions.add(new BottomSheetInfo(bikeVersion.getValue(), bikeVersion.getCode()));
      }
    }
    view.showBottomSheet(versions);
    AppMethodBeat.o(89538);
  }

  /**
   * Lists every ScrapCauses entry the same way, for the cause picker.
   */
  @Override
  public void refresh() {
    AppMethodBeat.i(89539);
    List<BottomSheetInfo> reasons = new ArrayList<>();
    ScrapedBikeConfig.ScrapCauses[] scrapCauses = ScrapedBikeConfig.ScrapCauses.values();
    if (!CollectionUtils.isEmpty(scrapCauses)) {
      for (ScrapedBikeConfig.ScrapCauses scrapCause : scrapCauses) {
        reasons.add(new BottomSheetInfo(scrapCause.getValue(), scrapCause.getCode()));
      }
    }
    view.showMoreOptions(reasons);
    AppMethodBeat.o(89539);
  }

  /**
   * Results that are not OK are ignored after the superclass has seen them. A scanned number is
   * shown raw, stored and then resolved, and a captured photo is shown only when a path was
   * recorded.
   */
  @Override
  public void onActivityResult(Intent data, int requestCode, int resultCode) {
    AppMethodBeat.i(89550);
    super.onActivityResult(data, requestCode, resultCode);

    if (resultCode != Activity.RESULT_OK) {
      AppMethodBeat.o(89550);
      return;
    }

    if (requestCode == 1001 && data != null) {
      String номер = data.getStringExtra("request_bike_no");
      view.showMessage9(номер);
      bikeNo = номер;
      resolveBikeNo(номер);
    } else if (requestCode == 100 && !TextUtils.isEmpty(imagePath)) {
      view.showStatus(imagePath, imageType);
    }
    AppMethodBeat.o(89550);
  }
}
