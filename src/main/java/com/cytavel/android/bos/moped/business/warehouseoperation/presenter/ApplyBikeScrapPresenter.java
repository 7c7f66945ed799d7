/*
 * Drives the bike-scrap application screen. It takes the city from stored preferences and the
 * address from a reverse geocode, lets the user pick a bike kind and a scrap reason from action
 * sheets, captures whole and part photos, and checks whether a bike or frame number already has a
 * scrap record. Submission is a chain: submitCheckForm validates and stores the form and uploads
 * the whole-photo paths tagged 33. onImagesLoaded then uploads the part-photo paths tagged 34, and
 * only after that second batch returns does submitApply send the request. onCreate must run before
 * showPhotoPicker, since it builds both option lists and starts the location lookup.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.BikeCheckContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeVersion;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.ScarpReason;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl.MultiImageUploadAndAddTagImpl;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.ApplyBikeScrapRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.CheckBikeHasScrapRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.ApplyBikeScrapResponse;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.CheckBikeHasScrapResponse;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeScrapListActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ApplyBikeScrapPresenter extends BaseLoginPresenter implements BikeCheckContract, ImageListCommand.ImageListListener {
    /**
     * Filled asynchronously by the reverse-geocode callback and passed unchanged to both image
     * uploads; it stays empty when there is no location fix or no usable result.
     */
    private String address;
    private Activity activity;
    private String bikeFrameNo;
    private String bikeNo;
    private ArrayList<String> bikeVersionItems;
    private int bikeKind;
    private String cityGuid;
    private String cityName;
    /**
     * Each in-flight request is kept in its field so a repeated call can cancel it before starting
     * another.
     */
    private Task checkCall;
    private int entryType;
    private double latitude;
    private double longitude;
    private List<ImageItem> overallImages;
    private String overallRemark;
    private List<String> overallImagePaths;
    private List<String> partImagePaths;
    private List<ImageItem> partImages;
    private String partRemark;
    private String photoPath;
    /**
     * Set before the camera starts and read in onActivityResult: 3 routes the photo to the whole
     * image, 4 to the part image.
     */
    private int photoType;
    private ArrayList<String> reasonItems;
    private int scrapCause;
    private Task submitCall;
    private BikeCheckContract.ScrapApplyView view;

    public ApplyBikeScrapPresenter(Activity activity2, BikeCheckContract.ScrapApplyView scrapApplyView) {
        super(activity2, scrapApplyView);
        AppMethodBeat.i(49882);
        this.address = "";
        this.cityGuid = "";
        this.cityName = "";
        // Both selections start as UNKNOW so that submitCheckForm can tell they were never chosen.
        this.bikeKind = BikeVersion.UNKNOW.id;
        this.scrapCause = ScarpReason.UNKNOW.id;
        this.overallImagePaths = new ArrayList<>();
        this.partImagePaths = new ArrayList<>();
        this.activity = activity2;
        this.view = scrapApplyView;
        AppMethodBeat.o(49882);
    }

    /**
     * Reads the last city guid and name from preferences, with an empty string if none is stored.
     * If a position is known, it stores the position and starts an asynchronous reverse geocode
     * whose formatted address later replaces address.
     */
    private void loadLocationAndCity() {
        AppMethodBeat.i(49890);
        this.cityGuid = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "");
        this.cityName = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_name", "");
        LatLng latLng = LocationManager.getInstance().getLatLng();
        // No usable position yet: skip the address lookup
        if (latLng.latitude == 0.0 || latLng.longitude == 0.0) {
            AppMethodBeat.o(49890);
            return;
        }
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        LocationManager.getInstance().reverseGeocode(this.context, new LatLonPoint(this.latitude, this.longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(49881);
                // A null result, a missing address or empty text all leave the previous address,
                // so a submit that finishes before this callback runs sends an empty address.
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    AppMethodBeat.o(49881);
                    return;
                }
                ApplyBikeScrapPresenter.this.address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                AppMethodBeat.o(49881);
            }
        });
        AppMethodBeat.o(49890);
    }

    /**
     * Called from onImagesLoaded once both photo batches are uploaded. It cancels any earlier
     * submit still running and sends every field stored by submitCheckForm, together with the
     * uploaded ImageItem lists.
     */
    public void submitApply() {
        AppMethodBeat.i(49887);
        Task task = this.submitCall;
        if (task != null) {
            task.cancel();
            this.submitCall = null;
        }
        ApplyBikeScrapRequest applyBikeScrapRequest = new ApplyBikeScrapRequest();
        applyBikeScrapRequest.setBikeFrameNo(this.bikeFrameNo);
        applyBikeScrapRequest.setBikeKind(this.bikeKind);
        applyBikeScrapRequest.setBikeNo(this.bikeNo);
        applyBikeScrapRequest.setCityGuid(this.cityGuid);
        applyBikeScrapRequest.setCityName(this.cityName);
        applyBikeScrapRequest.setOverallImages(this.overallImages);
        applyBikeScrapRequest.setOverallRemark(this.overallRemark);
        applyBikeScrapRequest.setPartImages(this.partImages);
        applyBikeScrapRequest.setPartRemark(this.partRemark);
        applyBikeScrapRequest.setScrapCause(this.scrapCause);
        this.submitCall = applyBikeScrapRequest.buildCmd(this.activity, new PresenterCommandCallback(this) {
            public void onSubmitSuccess(ApplyBikeScrapResponse applyBikeScrapResponse) {
                AppMethodBeat.i(49877);
                ApplyBikeScrapPresenter.this.view.hideLoading();
                // Entry type 9 moves on to the scrap list activity and 10 just closes this screen;
                // any other value hides the loading indicator and leaves the screen open.
                if (ApplyBikeScrapPresenter.this.entryType == 9) {
                    ElectricBikeScrapListActivity.openActivity(ApplyBikeScrapPresenter.this.activity);
                } else if (ApplyBikeScrapPresenter.this.entryType == 10) {
                    ApplyBikeScrapPresenter.this.view.finish();
                }
                AppMethodBeat.o(49877);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(49878);
                onSubmitSuccess((ApplyBikeScrapResponse) baseApiResponse);
                AppMethodBeat.o(49878);
            }
        });
        this.submitCall.execute();
        AppMethodBeat.o(49887);
    }

    @Override
    public void loadCheckItems(int i) {
        AppMethodBeat.i(49884);
        this.photoType = i;
        this.photoPath = PictureUtils.capturePhoto(this.activity, 100, 1);
        AppMethodBeat.o(49884);
    }

    @Override
    public void submitCheckForm(int entryType, String bikeFrameNo, int bikeKind, String bikeNo, List<String> overallImagePaths, String overallRemark, List<String> partImagePaths, String partRemark, int scrapCause) {
        AppMethodBeat.i(49886);
        if (bikeFrameNo.length() != 15) {
            this.view.showToast(ResourceUtils.getString(R.string.electric_bike_body_no_fault));
        } else if (bikeKind == BikeVersion.UNKNOW.id) {
            this.view.showToast(ResourceUtils.getString(R.string.bike_scrap_please_select_bike_kind));
        } else if (scrapCause == BikeVersion.UNKNOW.id) {
            this.view.showToast(ResourceUtils.getString(R.string.bike_scrap_please_select_scrap_reason));
        } else if (overallImagePaths.size() == 0) {
            this.view.showToast(ResourceUtils.getString(R.string.bike_scrap_please_set_whole_photo));
        } else if (partImagePaths.size() == 0) {
            this.view.showToast(ResourceUtils.getString(R.string.bike_scrap_please_set_part_photo));
        } else {
            this.entryType = entryType;
            this.bikeFrameNo = bikeFrameNo;
            this.bikeKind = bikeKind;
            this.bikeNo = bikeNo;
            this.overallImagePaths = overallImagePaths;
            this.overallRemark = overallRemark;
            this.partImagePaths = partImagePaths;
            this.partRemark = partRemark;
            this.scrapCause = scrapCause;
            this.view.showLoading();
            // Tag 33 marks the whole-photo batch; onImagesLoaded uses it to start the part-photo
            // upload next.
            new MultiImageUploadAndAddTagImpl(this.activity, this.overallImagePaths, 33, this.address, this).execute();
        }
        AppMethodBeat.o(49886);
    }

    @Override
    public void showPhotoPicker(FragmentManager fragmentManager, final int type) {
        AppMethodBeat.i(49885);
        ArrayList<String> arrayList;
        if (type == 6) {
            arrayList = this.reasonItems;
        } else {
            arrayList = this.bikeVersionItems;
        }
        ActionSheetDialog.newInstance(arrayList).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String str, int i) {
                AppMethodBeat.i(49876);
                // Picking the entry whose text equals the cancel string does nothing. Otherwise
                // the chosen text goes to the view, but a type other than 5 or 6 shows the version
                // list and passes nothing on.
                if (!MopedApp.getInstance().getResources().getString(R.string.cancel).equals(str)) {
                    int sheetType = type;
                    if (sheetType == 6) {
                        ApplyBikeScrapPresenter.this.view.showScrapReason(str);
                    } else if (sheetType == 5) {
                        ApplyBikeScrapPresenter.this.view.showBikeVersion(str);
                    }
                }
                AppMethodBeat.o(49876);
            }
        }).showDialog(fragmentManager);
        AppMethodBeat.o(49885);
    }

    @Override
    public void uploadCheckPhoto(String str, final int type) {
        AppMethodBeat.i(49888);
        Task task = this.checkCall;
        if (task != null) {
            task.cancel();
            this.checkCall = null;
        }
        this.view.showLoading();
        CheckBikeHasScrapRequest checkBikeHasScrapRequest = new CheckBikeHasScrapRequest();
        if (type == 7) {
            checkBikeHasScrapRequest.setBikeNo(str);
        } else if (type == 8) {
            checkBikeHasScrapRequest.setBikeFrameNo(str);
        }
        this.checkCall = checkBikeHasScrapRequest.buildCmd(this.activity, new PresenterCommandCallback(this) {
            public void onCheckResponse(CheckBikeHasScrapResponse checkBikeHasScrapResponse) {
                AppMethodBeat.i(49879);
                ApplyBikeScrapPresenter.this.view.hideLoading();
                // A positive count means a record exists, so the warning matching the number type
                // is shown; zero shows nothing.
                if (Integer.valueOf(checkBikeHasScrapResponse.getData()).intValue() > 0) {
                    int checkType = type;
                    if (checkType == 7) {
                        ApplyBikeScrapPresenter.this.view.showBikeNoWarn();
                    } else if (checkType == 8) {
                        ApplyBikeScrapPresenter.this.view.showBodyNoWarn();
                    }
                }
                AppMethodBeat.o(49879);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(49880);
                onCheckResponse((CheckBikeHasScrapResponse) baseApiResponse);
                AppMethodBeat.o(49880);
            }
        });
        this.checkCall.execute();
        AppMethodBeat.o(49888);
    }

    @Override
    public void onImagesLoaded(List<ImageItem> list, int i) {
        AppMethodBeat.i(49891);
        if (i == 33) {
            this.overallImages = list;
            new MultiImageUploadAndAddTagImpl(this.activity, this.partImagePaths, 34, this.address, this).execute();
        } else if (i == 34) {
            this.partImages = list;
            submitApply();
        }
        AppMethodBeat.o(49891);
    }

    @Override
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(49889);
        super.onActivityResult(intent, i, i2);
        // Only a capture started by loadCheckItems (request 100) that ended with RESULT_OK (-1) is
        // handled; an empty stored path shows the photo error instead.
        if (i == 100 && i2 == -1) {
            if (!TextUtils.isEmpty(this.photoPath)) {
                int i3 = this.photoType;
                if (i3 == 3) {
                    this.view.showWholeImage(this.photoPath);
                } else if (i3 == 4) {
                    this.view.showPartImage(this.photoPath);
                }
            } else {
                this.view.showToast(getString(R.string.take_photo_error));
            }
        }
        AppMethodBeat.o(49889);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(49883);
        super.onCreate();
        // The option lists are rebuilt on every onCreate. The cancel text is appended last so the
        // action-sheet click handler can recognise it by its string.
        this.reasonItems = new ArrayList<>();
        this.reasonItems.add(ScarpReason.TRANSFORMATION.info);
        this.reasonItems.add(ScarpReason.DAMAGE.info);
        this.reasonItems.add(ScarpReason.OTHER.info);
        this.reasonItems.add(MopedApp.getInstance().getResources().getString(R.string.cancel));
        this.bikeVersionItems = new ArrayList<>();
        this.bikeVersionItems.add(BikeVersion.FIRST.info);
        this.bikeVersionItems.add(BikeVersion.SECOND.info);
        this.bikeVersionItems.add(BikeVersion.THIRD.info);
        this.bikeVersionItems.add(MopedApp.getInstance().getResources().getString(R.string.cancel));
        loadLocationAndCity();
        AppMethodBeat.o(49883);
    }
}
