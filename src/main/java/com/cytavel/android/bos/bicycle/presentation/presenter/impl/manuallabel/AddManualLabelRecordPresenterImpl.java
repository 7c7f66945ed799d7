/*
 * Collects the inputs for one manual label record on a bike and submits them in two network steps.
 * Construction starts a reverse geocode of the current location, whose result fills address and is
 * shown through addLabel; confirmSelection opens a map screen whose returned point is geocoded
 * again in onActivityResult. setSelected validates city, address and photos, then uploads the
 * photos, and onResult receives the uploaded ImageItem list before submitRecord sends
 * AddLabelRecordRequest from the stored fields. The order matters: images and description are set
 * only along this path, so submitRecord must not run before onResult.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.manuallabel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.manuallable.AddLabelRecordRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.label.SelectLabelView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic.ScenicMapActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddManualLabelRecordPresenterImpl extends AbstractMustLoginPresenterImpl implements ImageItemListCallback.Listener, SelectLabelView {
    /**
     * Null until a reverse geocode succeeds, and replaced by each later success; validate blocks
     * submission while it is empty.
     */
    private String address;
    private String bikeNo;
    /**
     * Read once in the constructor from the app prefs key "last_city_guid", defaulting to an empty
     * string, which validate rejects.
     */
    private final String cityGuid;
    private String description;
    private int labelCode;
    private boolean labelMatched;
    private SelectLabelView.SelectLabelListener listener;
    private int operateCount;
    /**
     * Path returned by capturePhoto in openPicker, read back in onActivityResult for the photo
     * request code 100.
     */
    private String photoPath;
    /**
     * Set only by a non-empty upload result in onResult and sent as the record's images.
     */
    private List<ImageItem> images;

    public AddManualLabelRecordPresenterImpl(Context context, String bikeNo, int labelCode, boolean labelMatched, int operateCount, SelectLabelView.SelectLabelListener selectLabelListener) {
        super(context, selectLabelListener);
        AppMethodBeat.i(90104);
        this.listener = selectLabelListener;
        this.bikeNo = bikeNo;
        this.labelMatched = labelMatched;
        this.labelCode = labelCode;
        this.operateCount = operateCount;
        // Coordinates of 0.0 make resolveAddress fall back to the device's current location.
        resolveAddress(0.0d, 0.0d);
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(90104);
    }

    /**
     * Returns getStringById(resId) for the given presenter; the success callback in submitRecord
     * uses it to load the success message.
     */
    static String access$7600(AddManualLabelRecordPresenterImpl addManualLabelRecordPresenterImpl, int resId) {
        AppMethodBeat.i(90114);
        String stringById = addManualLabelRecordPresenterImpl.getStringById(resId);
        AppMethodBeat.o(90114);
        return stringById;
    }

    /**
     * A coordinate counts as missing when it is exactly 0.0, so a point on the equator or the
     * prime meridian is also treated as missing.
     */
    private void resolveAddress(double latitude, double longitude) {
        AppMethodBeat.i(90105);
        // Fall back to the current location when no point was picked
        if (latitude == 0.0d || longitude == 0.0d) {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            latitude = latLng.latitude;
            longitude = latLng.longitude;
            // With no fix from the location manager either, it starts locating and shows a
            // message, leaving address as it was; nothing here retries the geocode once a fix
            // arrives.
            if (latitude == 0.0d || longitude == 0.0d) {
                LocationManagerImpl.getInstance().startLocation(this.context);
                this.listener.showMessage(getStringById(R.string.invalid_current_location));
                AppMethodBeat.o(90105);
                return;
            }
        }
        // The lookup is asynchronous and address changes only inside the callback, so validate can
        // still see the old or empty address if the user submits before the result comes back.
        LocationManagerImpl.getInstance().reverseGeocode(this.context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(90101);
                // A null result, a null address or an empty formatted address leaves both the
                // field and the view unchanged.
                if (!(regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress()))) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    // Keep only the part of the address below district level
                    AddManualLabelRecordPresenterImpl.this.address = formatAddress.replace(regeocodeAddress.getCity(), "").replace(regeocodeAddress.getProvince(), "").replace(regeocodeAddress.getDistrict(), "");
                    AddManualLabelRecordPresenterImpl.this.listener.addLabel(AddManualLabelRecordPresenterImpl.this.address);
                }
                AppMethodBeat.o(90101);
            }
        });
        AppMethodBeat.o(90105);
    }

    /**
     * Loading is shown here and hidden later by onResult on failure or by the submit success
     * handler; passing this makes the upload result arrive in onResult.
     */
    private void uploadImages(List<String> list) {
        AppMethodBeat.i(90107);
        this.listener.showLoading();
        new ImageUploadCommand(this.context, list, 24, this).execute();
        AppMethodBeat.o(90107);
    }

    /**
     * Checks city, then address, then photos, and only the first failing check shows its error;
     * description is not checked, so an empty one passes.
     */
    private boolean validate(List<String> list, String description) {
        AppMethodBeat.i(90108);
        SelectLabelView.SelectLabelListener selectLabelListener;
        int messageResId;
        if (TextUtils.isEmpty(this.cityGuid)) {
            selectLabelListener = this.listener;
            messageResId = R.string.msg_city_empty_error;
        } else if (TextUtils.isEmpty(this.address)) {
            selectLabelListener = this.listener;
            messageResId = R.string.exchange_address;
        } else if (!CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(90108);
            return true;
        } else {
            selectLabelListener = this.listener;
            messageResId = R.string.msg_photo_empty_error;
        }
        selectLabelListener.showError(getStringById(messageResId));
        AppMethodBeat.o(90108);
        return false;
    }

    /**
     * Builds the request from the field values at call time, so address, description and images
     * must already be set; only the success path is overridden here, ending with the view hiding
     * loading, showing a message and finishing.
     */
    private void submitRecord() {
        AppMethodBeat.i(90113);
        new AddLabelRecordRequest().setAddress(this.address).setBikeNo(this.bikeNo).setCityGuid(this.cityGuid).setDes(this.description).setLabelCode(this.labelCode).setImages(this.images).setLabelMatched(this.labelMatched).setOperateCount(this.operateCount).buildCmd(this.context, false, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(90103);
                handleSuccess((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(90103);
            }

            public void handleSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(90102);
                AddManualLabelRecordPresenterImpl.this.listener.hideLoading();
                AddManualLabelRecordPresenterImpl.this.listener.showMessage(AddManualLabelRecordPresenterImpl.access$7600(AddManualLabelRecordPresenterImpl.this, R.string.msg_add_record_success));
                AddManualLabelRecordPresenterImpl.this.listener.finish();
                AppMethodBeat.o(90102);
            }
        }).execute();
        AppMethodBeat.o(90113);
    }

    /**
     * Request code 1001 matches the map screen opened by confirmSelection and 100 matches the
     * capture started in openPicker; any other code is ignored.
     */
    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(90111);
        super.onActivityResult(intent, requestCode, resultCode);
        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(90111);
        } else if (requestCode == 1001 && intent != null) {
            resolveAddress(intent.getDoubleExtra("lat", 0.0d), intent.getDoubleExtra("lng", 0.0d));
            AppMethodBeat.o(90111);
        } else if (requestCode != 100 || TextUtils.isEmpty(this.photoPath)) {
            AppMethodBeat.o(90111);
        } else {
            this.listener.removeLabel(this.photoPath);
            AppMethodBeat.o(90111);
        }
    }

    /**
     * The returned path is kept so that onActivityResult can pass it to removeLabel once the
     * capture returns.
     */
    @Override
    public void openPicker(Activity activity) {
        AppMethodBeat.i(90109);
        this.photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(90109);
    }

    /**
     * The description is stored only when validation passes, so a rejected attempt leaves the
     * previous value in place; a successful upload then continues to onResult and submitRecord.
     */
    @Override
    public void setSelected(String description, List<String> list) {
        AppMethodBeat.i(90106);
        if (validate(list, description)) {
            this.description = description;
            uploadImages(list);
        }
        AppMethodBeat.o(90106);
    }

    /**
     * Casts the context to Activity, so the presenter must be built with an Activity context or
     * this call throws ClassCastException.
     */
    @Override
    public void confirmSelection() {
        AppMethodBeat.i(90110);
        ScenicMapActivity.startForResult((Activity) this.context, 1001);
        AppMethodBeat.o(90110);
    }

    /**
     * A null or empty list counts as a failed upload, and loading is hidden here because
     * submitRecord is never reached; type is not used.
     */
    @Override
    public void onResult(List<ImageItem> list, int type) {
        AppMethodBeat.i(90112);
        if (list == null || list.isEmpty()) {
            this.listener.showError(getStringById(R.string.msg_upload_image_fail));
            this.listener.hideLoading();
        } else {
            this.images = list;
            submitRecord();
        }
        AppMethodBeat.o(90112);
    }
}
