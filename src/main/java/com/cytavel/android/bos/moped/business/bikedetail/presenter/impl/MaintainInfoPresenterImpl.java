/*
 * Drives a maintenance-record screen for one bike. The constructor loads the bike's fault types
 * into the view, and the user captures photos with the camera. On submit, the selected images are
 * batch-uploaded and the returned items are sent as a maintain record with location, city and
 * parcel fields. Success shows a message, finishes the view and opens the maintenance history.
 * Coordinates and address come from locateAddress on resume and again at submit when missing; the
 * address arrives later through a reverse-geocode callback. Fault loading, the bike-number label
 * and submitting are skipped when jumpParcel is null.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeMarkPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand;
import com.cytavel.android.bos.moped.command.bike.update.GetBikeFaultsCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.util.ImageUrlUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class MaintainInfoPresenterImpl extends BaseLoginPresenter
        implements AddMaintainInfoCommand.Callback, BikeMarkPresenter,
        ImageListCommand.ImageListListener, BikeFaultsCommand.BikeFaultsListener {
    private BikeMarkPresenter.View view;
    /**
     * Supplies the bike id, entry type and bike form; when null, fault loading and submitting do
     * nothing.
     */
    private MaintainRecordJumpParcel jumpParcel;
    /**
     * Set when the camera starts and shown only after a matching OK result in onActivityResult.
     */
    private String photoPath;
    private String address;
    /**
     * Zero in latitude or longitude counts as no position, both in submitMaintainInfo and in
     * locateAddress.
     */
    private double latitude;
    private double longitude;

    public MaintainInfoPresenterImpl(Context context, BikeMarkPresenter.View view, MaintainRecordJumpParcel jumpParcel) {
        super(context, view);
        this.view = view;
        this.jumpParcel = jumpParcel;
        // The fault request starts during construction, so the view must already accept
        // showLoading calls when the presenter is built.
        loadBikeFaults();
    }

    @Override
    public void loadMarkTags() {
        if (jumpParcel != null) {
            view.setBikeNumber(getString(R.string.electric_bike_store_bike_number, jumpParcel.getBikeId()));
        }
    }

    @Override
    public void openMarkPage(Activity activity) {
        // Request code 100 has to match the check in onActivityResult, or the captured photo is
        // never added.
        photoPath = PictureUtils.capturePhoto(activity, 100, 1);
    }

    @Override
    public void onBikeFaultsLoaded(GetBikeFaultsResult result) {
        view.hideLoading();
        // Closes the loading shown by loadBikeFaults.
        view.refreshBikeTagList(result.getAlertTypes());
    }

    @Override
    public void setSelectedTags(List<String> selected) {
        if (jumpParcel == null) return;

        // Selected entries become upload paths, so an empty list stops here with the
        // photo-required message and nothing is uploaded.
        if (CollectionUtils.isEmpty(selected)) {
            view.showMessage(ResourceUtils.getString(R.string.moped_need_judgement_pic_tips));
            return;
        }

        if (!CollectionUtils.isEmpty(selected)) {
            List<String> imageLocalPathList = ImageUrlUtil.toUploadPaths(selected, true);
            uploadImages(imageLocalPathList);
        } else {
            submitMaintainInfo(new ArrayList<ImageItem>());
        }
    }

    private void uploadImages(List<String> memUrls) {
        view.showLoading(false, false);
        // Uploaded items come back through onImagesLoaded, which continues the submit.
        new ImageBatchUploadCommand(context, memUrls, 9, this).execute();
    }

    @Override
    public void onImagesLoaded(List<ImageItem> imageItems, int type) {
        // An empty upload result ends the flow with loading closed, so no record is sent without
        // images.
        if (CollectionUtils.isEmpty(imageItems)) {
            view.hideLoading();
            view.showMessage(ResourceUtils.getString(R.string.moped_need_judgement_pic_tips));
            return;
        }
        submitMaintainInfo(imageItems);
    }

    private void submitMaintainInfo(List<ImageItem> bosImages) {
        if (jumpParcel == null) {
            view.hideLoading();
        } else {
            view.showLoading(false, false);

            // A missing city preference gives an empty guid rather than null.
            String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");

            //地址或坐标缺失时重新定位
            if(TextUtils.isEmpty(address)||latitude==0||longitude==0){
                // Coordinates update at once here, but the address changes only in the geocode
                // callback, so this submit carries whatever address is held at this moment.
                locateAddress();
            }

            // A successful submit returns through onSubmitSuccess; the fixed arguments are passed
            // through as given.
            AddMaintainInfoCommandImpl addMaintainInfoCommand = new AddMaintainInfoCommandImpl(context,this,
                    address,jumpParcel.getBikeId(),null,
                    bosImages,latitude,longitude,
                    null, 26,cityGuid,
                    "", jumpParcel.getMaintainEntryType(),null,
                    jumpParcel.getBikeForm(), false);
            addMaintainInfoCommand.execute();
        }
    }

    private void locateAddress() {
        LatLng latLng = LocationManagerImpl.getInstance().getCurrentLatLng();
        // A zero latitude or longitude means no fix: for example (0, 113.2) is ignored, stored
        // coordinates stay unchanged and no geocode request is made.
        if (latLng.latitude!=0 && latLng.longitude!=0) {
            latitude = latLng.latitude;
            longitude = latLng.longitude;
        }else {
            return;
        }
        LocationManagerImpl.getInstance().regeocodeSearch(context, new LatLonPoint(latitude, longitude), new RegeocodeListener(){
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                // Address and view text change only for a non-empty formatted address; otherwise
                // the previous address is kept.
                if (regeocodeResult!=null && regeocodeResult.getRegeocodeAddress()!=null
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    view.setAddress(MaintainInfoPresenterImpl.this.getString(R.string.address_format, address));
                }
            }
        });
    }

    @Override
    public void setTagsAndAddresses(List<String> faultFlag, List<String> address) {
        // The finish button is enabled only when both lists hold at least one entry; one tag with
        // no address keeps it disabled.
        if (faultFlag != null && faultFlag.size() > 0
                && address != null && address.size() > 0) {
            view.setFinishButtonEnable(true);
        } else {
            view.setFinishButtonEnable(false);
        }
    }

    public void loadBikeFaults() {
        if (jumpParcel != null) {
            view.showLoading();
            new GetBikeFaultsCommand(context, this, jumpParcel.getBikeId()).execute();
        }
    }

    @Override
    public void confirmMark() {
        NewBikeDetailActivity.start(context, jumpParcel.getBikeId(), true, jumpParcel.getMaintainEntryType());
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // Only the camera request from openMarkPage that ends with an OK result adds the photo.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(photoPath))
                view.addImageShowUrl(photoPath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the position each time the screen returns, so submit can find coordinates
        // already set.
        locateAddress();
    }

    @Override
    public void onSubmitSuccess(String folderGuid, String folderFlowGuid) {
        view.hideLoading();
        showSubmitResult(folderGuid, folderFlowGuid);
    }

    private void showSubmitResult(String folderGuid, String folderFlowGuid) {
        // A non-empty folderFlowGuid is shown as the message itself instead of the generic success
        // text.
        if (!TextUtils.isEmpty(folderFlowGuid)) {
            view.showMessage(folderFlowGuid);
        } else {
            //提交成功
            view.showMessage(getString(R.string.msg_submit_qualified_success));
        }
        finishAndOpenHistory();
    }

    private void finishAndOpenHistory() {
        // Closes the screen first, then opens the history screen with the same parcel.
        view.hideLoading();
        view.finish();
        MaintainHistoryActivity.openActivity(context, jumpParcel);
    }
}
