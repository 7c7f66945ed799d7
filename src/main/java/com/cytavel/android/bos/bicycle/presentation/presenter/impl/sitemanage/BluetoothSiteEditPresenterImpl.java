/*
 * Drives the page that creates or edits a Bluetooth parking site. It keeps one SiteItem, fills it
 * from reverse geocoding, the picked map shape, the area-size dialog and user input, and sends it
 * to the server as one update request. Construction picks the site by edit type and loads an
 * existing one asynchronously, so site stays null until onSiteLoaded and most actions return early
 * before then. Submitting validates the input and uploads new photos first when there are any. It
 * then merges kept old photos in onResult and calls submitSiteUpdate, whose success shows a
 * message chosen by editType and finishes the page. Pile binding goes through a scan page, and the
 * receiver registered in onResume and dropped in onStop reopens that page once Bluetooth turns on.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.command.sitemanage.BluetoothParkingSiteAreaSizeCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage.BluetoothParkingSiteInfoCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.BluetoothAreaSizeListCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.BleSiteRemoveBlePinRequest;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.UpdateBluetoothParkingSiteInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.BluetoothParkingSiteAreaSize;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteEditPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BluetoothPileScanActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.choice.SelectDataCallback;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ChoiceDialog;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BluetoothSiteEditPresenterImpl extends AbstractMustLoginPresenterImpl implements
        ImageItemListCallback.Listener,
        BluetoothAreaSizeListCommand.BluetoothAreaSizeListCallback,
        SiteCommand.SiteCallback,
        SiteEditPresenter,
        SelectDataCallback {

    /**
     * Read once from app preferences, with an empty string when no city is stored. It is sent with
     * both the detail load and the update request.
     */
    private final String cityGuid;
    private SiteEditPresenter.SiteEditView pageView;
    /**
     * 1 creates and 2 edits an existing site; setBusy later changes it to 3 or 4 so
     * finishWithSuccessMessage picks the matching message.
     */
    private int editType;
    private SiteItem site;
    /**
     * Path returned by capturePhoto; it is shown when the camera result with request code 100
     * comes back.
     */
    private String photoPath;
    /**
     * Comes from the constructor or the map picker; when non-empty it replaces the site's own
     * normParkingAreaGuid in the update request.
     */
    private String safeAreaId;
    /**
     * Set when the scan page opens, so the next onResume reloads the site and shows piles bound
     * during the scan; it is cleared once that reload starts.
     */
    private boolean waitingForBleScan;
    /**
     * Working list rebuilt in each onResult; the site gets a copy, so clearing this list later
     * does not touch what was submitted.
     */
    private List<ImageItem> images = new ArrayList<>();
    private List<String> selectedImageUrls = new ArrayList<>();  // save the selected image urls, filter out the server image which have not been selected any more

    public BluetoothSiteEditPresenterImpl(Context context, int editType, SiteItem siteItem,
                                          double lat, double lng, int shape, int radius, List<LatLng> multiPoints, String safeAreaId, SiteEditPresenter.SiteEditView pageView) {
        super(context, pageView);
        AppMethodBeat.i(91430);
        this.pageView = pageView;
        this.editType = editType;
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        this.safeAreaId = safeAreaId;
        // Type 1 builds a new usable site at the picked position and shape. Type 2 starts the
        // detail load, leaving site null until the callback. Any other type uses an empty site.
        switch (this.editType) {
            case 1:
                site = new SiteItem();
                site.setUseStatus(true); // default as true/usable
                updateSiteLocation(lat, lng, shape, radius, convertLatLngs(multiPoints));
                break;
            case 2:
                loadSiteDetail(siteItem);
                break;
            default:
                site = new SiteItem();
                break;
        }
        // Only type 2 passes true here.
        pageView.setEditable(editType == 2);
        AppMethodBeat.o(91430);
    }

    private void updateSiteLocation(double lat, double lng, int shape, int radius, List<PosLatLng> multiPoints) {
        AppMethodBeat.i(91436);
        if (site == null) {
            AppMethodBeat.o(91436);
            return;
        }
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // The shown address is shortened by removing every occurrence of the province, city and
        // district names. For example, "ProvCityDistMain St 5" with parts "Prov", "City" and
        // "Dist" becomes "Main St 5". The title updates only when a non-empty address came back.
        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint,
                new RegeocodeListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result) {
                        AppMethodBeat.i(91424);
                        if (result != null && result.getRegeocodeAddress() != null &&
                                !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                            String address = regeocodeAddress.getFormatAddress();
                            if (!TextUtils.isEmpty(regeocodeAddress.getProvince())) {
                                address = address.replace(regeocodeAddress.getProvince(), "");
                            }
                            if (!TextUtils.isEmpty(regeocodeAddress.getCity())) {
                                address = address.replace(regeocodeAddress.getCity(), "");
                            }
                            if (!TextUtils.isEmpty(regeocodeAddress.getDistrict())) {
                                address = address.replace(regeocodeAddress.getDistrict(), "");
                            }
                            site.setAddress(address);
                            pageView.showTitle(site.getAddress());
                        }
                        AppMethodBeat.o(91424);
                    }
                });
        // Coordinates, shape and radius are stored at once, before the geocode answer, so a submit
        // in between sends the new position with the old address.
        site.setLat(lat);
        site.setLng(lng);
        site.setMultiPorint(multiPoints);
        site.setRadius(radius);
        site.setShapeType(shape);
        AppMethodBeat.o(91436);
    }

    private static void enableBluetooth(BluetoothAdapter btAdapter) {
        AppMethodBeat.i(91457);
        // Only requests enabling; the resulting state change is handled by bluetoothStateReceiver.
        if (btAdapter != null) btAdapter.enable();
        AppMethodBeat.o(91457);
    }

    private boolean validateInput(String address, double lat, double lng, List<String> imageUrls, String siteName, String areaSize, String specialDescription) {
        AppMethodBeat.i(91447);
        // Checks run in order and only the first failure is reported: photos, then address, then
        // name, then area size.
        int errMsgResId = 0;
        if (CollectionUtils.isEmpty(imageUrls)) {
            errMsgResId = R.string.please_shot_pictures;
        } else if (TextUtils.isEmpty(address) && (lat == 0 || lng == 0)) {
            errMsgResId = R.string.please_select_valid_address;
        } else if (TextUtils.isEmpty(siteName) || siteName.trim().isEmpty()) {
            errMsgResId = R.string.please_input_parking_site_name;
        } else if (siteName.length() > 20) {
            errMsgResId = R.string.parking_site_name_length_too_long;
        } else if (TextUtils.isEmpty(areaSize) || areaSize.trim().isEmpty()) {
            errMsgResId = R.string.please_select_parking_site_area_spec;
        }
        boolean isValid = false;
        if (errMsgResId == 0) {
            isValid = true;
        } else {
            this.pageView.showMessage(getStringById(errMsgResId));
        }
        AppMethodBeat.o(91447);
        return isValid;
    }

    private List<PosLatLng> convertLatLngs(List<LatLng> latLngs) {
        AppMethodBeat.i(91437);
        // Returns an empty list, never null, so setMultiPorint gets a list even when the picker
        // returned no points.
        List<PosLatLng> posLatLngs = new ArrayList<>();
        if (!CollectionUtils.isEmpty(latLngs)) {
            for (LatLng latLng : latLngs) {
                posLatLngs.add(PosLatLng.convertFrom(latLng));
            }
        }
        AppMethodBeat.o(91437);
        return posLatLngs;
    }

    private List<ImageItem> filterImagesByUrls(List<ImageItem> images, List<String> imageUrls) {
        AppMethodBeat.i(91449);
        // Returns null rather than an empty list when either input is empty; onResult checks for
        // this.
        if (CollectionUtils.isEmpty(images) || CollectionUtils.isEmpty(imageUrls)) {
            AppMethodBeat.o(91449);
            return null;
        }
        List<ImageItem> results = new ArrayList<>();
        for (ImageItem image : images) {
            // Old images are matched by thumbnail URL, the same URLs the page received through
            // showPhotoLists.
            if (imageUrls.contains(image.getThumbnail())) {
                results.add(image);
            }
        }
        AppMethodBeat.o(91449);
        return results;
    }

    private void loadSiteDetail(SiteItem siteItem) {
        AppMethodBeat.i(91431);
        if (siteItem == null) {
            AppMethodBeat.o(91431);
            return;
        }
        // Loading is hidden in onSiteLoaded or onSiteCleared, which receive the command result.
        this.pageView.showLoading();
        new BluetoothParkingSiteInfoCommand(context,
                cityGuid,
                siteItem.getGuid(),
                this).execute();
        AppMethodBeat.o(91431);
    }

    @Override
    public void onSiteLoaded(SiteItem siteItem) {
        AppMethodBeat.i(91432);
        this.pageView.hideLoading();
        showSite(siteItem);
        AppMethodBeat.o(91432);
    }

    @Override
    public void onSiteCleared() {
        AppMethodBeat.i(91433);
        this.pageView.hideLoading();
        AppMethodBeat.o(91433);
    }

    private void showSite(SiteItem siteItem) {
        AppMethodBeat.i(91434);
        // The site is replaced even by null; later actions then return early until another load
        // succeeds.
        this.site = siteItem;
        if (null != this.site) {
            // Re-running the location update geocodes the stored coordinates again. A successful
            // lookup therefore overwrites the loaded address with the shortened one.
            updateSiteLocation(site.getLat(), site.getLng(), site.getShapeType(), site.getRadius(), site.getMultiPorint());
            this.pageView.showTip(site.getDescription());
            this.pageView.showStatus(site.getAreaSize());
            this.pageView.showPhotoLists(ImageItem.getThumbnailUrls(site.getImages()),
                    ImageItem.getOriginalImageUrls(site.getImages()));
            this.pageView.showCode(site.getLocationName());
            this.pageView.setVisible(site.isUseStatus());
            this.pageView.showPhotos(site.getBluePileIdList());
        }
        AppMethodBeat.o(91434);
    }

    @Override
    public void openCamera(Activity activity) {
        AppMethodBeat.i(91435);
        if (site == null) {
            AppMethodBeat.o(91435);
            return;
        }
        // Request code 100 matches the case in onActivityResult that shows the captured photo.
        this.photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(91435);
    }

    private void uploadImages(List<String> imageUrls) {
        AppMethodBeat.i(91450);
        // On upload failure onResult hides this; on success it stays up through submitSiteUpdate.
        this.pageView.showLoading(false, false);
        new ImageUploadCommand(context,
                imageUrls,
                14,
                50,
                this).execute();
        AppMethodBeat.o(91450);
    }

    @Override
    public void onResult(List<ImageItem> remoteUrls, int errNo) {
        AppMethodBeat.i(91451);
        // An empty result counts as a failed upload; nothing is submitted and the user has to
        // submit again.
        if (CollectionUtils.isEmpty(remoteUrls)) {
            pageView.showError(getStringById(R.string.msg_upload_image_fail));
            pageView.hideLoading();
        } else {
            images.clear();
            images.addAll(remoteUrls); // add all the new uploaded image urls
            if (editType == 2 && !CollectionUtils.isEmpty(selectedImageUrls)) { // when edit site, add the old image urls, which have not been deleted, to the images list
                // Kept URLs are taken from selectedImageUrls with the false scheme filter and
                // matched against the loaded site's images.
                List<ImageItem> oldImages = filterImagesByUrls(
                        site.getImages(),
                        UrlListFilter.filterUrlsByScheme(selectedImageUrls, false));
                if (oldImages != null && !oldImages.isEmpty()) {
                    // Inserting at index 0 puts kept old images before the new uploads, so old [a,
                    // b] and new [c] give [a, b, c].
                    images.addAll(
                            0,
                            oldImages);
                }
            }
            // A copy is stored so the next clear of images leaves the site's list intact.
            site.setImages(new ArrayList<>(images));
            submitSiteUpdate();
        }
        AppMethodBeat.o(91451);
    }

    private void checkBluetoothAndProceed() {
        AppMethodBeat.i(91442);
        final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter also takes the alert path; enableBluetooth then does nothing.
        if (btAdapter != null && btAdapter.isEnabled()) {
            // bluetooth enabled, then proceed
            openBluetoothScanPage();
        } else {
            // The positive button only asks to enable Bluetooth. The scan page opens from
            // bluetoothStateReceiver when the adapter reports STATE_ON while the page is resumed.
            this.pageView.showAlert("",
                    getStringById(R.string.prompt),
                    getStringById(R.string.bth_is_unable),
                    getStringById(R.string.go_to_setting),
                    getStringById(R.string.cancel), () -> enableBluetooth(btAdapter), null);
        }
        AppMethodBeat.o(91442);
    }

    private void openBluetoothScanPage() {
        AppMethodBeat.i(91445);
        // The scan page is given the site's guid, so a new site without a guid does not open it.
        if (site == null || TextUtils.isEmpty(site.getGuid())) {
            AppMethodBeat.o(91445);
            return;
        }
        waitingForBleScan = true;
        BluetoothPileScanActivity.BluetoothPileScanLauncher.start(context, 2, site.getGuid());
        AppMethodBeat.o(91445);
    }

    /**
     * Sends a request that removes the pile with the passed id from this site. On success it shows
     * a confirmation and reloads the site so the pile list updates. site must be non-null here.
     */
    @Override
    public void showError(String guid) {
        AppMethodBeat.i(91446);
        this.pageView.showLoading();
        new BleSiteRemoveBlePinRequest()
                .setBlueId(guid)
                .setBlueSpotGuid(site.getGuid())
                .buildCmd(context,
                        false,
                        new PresenterCallback<EmptyApiResponse>(this) {
                            @Override
                            public void onSuccess(EmptyApiResponse result) {
                                AppMethodBeat.i(91426);
                                pageView.hideLoading();
                                pageView.showMessage(getStringById(R.string.move_dispenses_black_list_success));
                                loadSiteDetail(site);
                                AppMethodBeat.o(91426);
                            }
                        }).execute();
        AppMethodBeat.o(91446);
    }

    @Override
    public void submitEdit(List<String> imageUrls, String address, String areaSize, String spec) {
        AppMethodBeat.i(91448);
        if (site == null) {
            AppMethodBeat.o(91448);
            return;
        }

        // The argument named address is checked as the site name and stored as the location name;
        // the geocoded address and coordinates come from site.
        boolean isValid = validateInput(site.getAddress(), site.getLat(), site.getLng(), imageUrls, address, areaSize, spec);
        if (isValid) {
            // use the new data
            site.setLocationName(address);
            site.setAreaSize(areaSize);
            site.setDescription(spec);
            // URLs picked with the true scheme filter are the ones uploaded. The full list is kept
            // in selectedImageUrls so onResult can find which old images remain.
            List<String> newImageUrls = UrlListFilter.filterUrlsByScheme(imageUrls, true);
            selectedImageUrls = imageUrls;
            if (!CollectionUtils.isEmpty(newImageUrls)) {
                // upload images first
                uploadImages(newImageUrls);
            } else {
                // Without new photos, the site's current image list is sent as it stands.
                submitSiteUpdate();
            }
        }
        AppMethodBeat.o(91448);
    }

    private void submitSiteUpdate() {
        AppMethodBeat.i(91452);
        this.pageView.showLoading(false, false);
        new UpdateBluetoothParkingSiteInfoRequest()
                .setAddress(site.getAddress())
                .setAreaSize(site.getAreaSize())
                .setCityGuid(cityGuid)
                .setDescription(site.getDescription())
                .setGuid(site.getGuid())
                .setImages(site.getImages())
                .setLat(site.getLat())
                .setLng(site.getLng())
                .setLocationName(site.getLocationName())
                .setPiles(null)
                .setRadius(site.getShapeType() == 2 ? site.getRadius() : 0.0)
                .setUseStatus(site.isUseStatus())
                .setShapeType(site.getShapeType())
                .setMultiPorint(site.getMultiPorint())
                .setNormParkingAreaGuid(!TextUtils.isEmpty(safeAreaId) ? safeAreaId : site.getNormParkingAreaGuid())
                .buildCmd(context,
                        false,
                        new PresenterCallback<EmptyApiResponse>(this) {
                            @Override
                            public void onSuccess(EmptyApiResponse result) {
                                AppMethodBeat.i(91428);
                                finishWithSuccessMessage();
                                AppMethodBeat.o(91428);
                            }
                        }).execute();
        AppMethodBeat.o(91452);
    }

    private void finishWithSuccessMessage() {
        AppMethodBeat.i(91453);
        this.pageView.hideLoading();
        // Type 1 reports creation, 3 and 4 come from setBusy, and 2 or any other type reports a
        // fix; the page finishes in every case.
        switch (editType) {
            case 1: {
                this.pageView.showMessage(getStringById(R.string.msg_site_create_success));
                break;
            }
            case 3: {
                this.pageView.showMessage(getStringById(R.string.msg_site_on_success));
                break;
            }
            case 4: {
                this.pageView.showMessage(getStringById(R.string.msg_site_off_success));
                break;
            }
            default: {
                this.pageView.showMessage(getStringById(R.string.msg_site_fix_success));
                break;
            }
        }
        this.pageView.finish();
        AppMethodBeat.o(91453);
    }

    @Override
    public void onAreaSizesLoaded(List<BluetoothParkingSiteAreaSize> sizes) {
        AppMethodBeat.i(91454);
        this.pageView.hideLoading();
        // An empty list only hides loading, so no dialog appears and the area size stays
        // unchanged.
        if (!CollectionUtils.isEmpty(sizes)) {
            List<SelectItemData> data = new ArrayList<>();
            for (BluetoothParkingSiteAreaSize sizeItem : sizes) {
                // Each option shows the area size text and keeps the whole entry as its tag for
                // onSelectionChanged.
                data.add(new SelectItemData(sizeItem.getAreaSize(), sizeItem));
            }

            ChoiceDialog choiceDialog = new ChoiceDialog(context, false, data);
            choiceDialog.setCallback(this);
            choiceDialog.show();
        }
        AppMethodBeat.o(91454);
    }

    @Override
    public void onSelectionChanged(List<SelectItemData> resultData, List<SelectItemData> initData) {
        AppMethodBeat.i(91455);
        if (!CollectionUtils.isEmpty(resultData)) {
            // Only the first selected entry is used. It is stored on site and shown through
            // showStatus, and submitEdit later stores the value the view passes back.
            Object tag = resultData.get(0).getTag();
            if (tag != null && tag instanceof BluetoothParkingSiteAreaSize) {
                site.setAreaSize(((BluetoothParkingSiteAreaSize) tag).getAreaSize());
                this.pageView.showStatus(site.getAreaSize());
            }
        }
        AppMethodBeat.o(91455);
    }

    @Override
    public void setBusy(boolean busy) {
        AppMethodBeat.i(91440);
        if (site == null) {
            AppMethodBeat.o(91440);
            return;
        }
        // Submits at once with the current site fields. editType 3 or 4 only selects the success
        // message, and that success also finishes the page.
        site.setUseStatus(busy);
        editType = busy ? 3 : 4;
        submitSiteUpdate();
        AppMethodBeat.o(91440);
    }

    @Override
    public void loadDetail() {
        AppMethodBeat.i(91438);
        if (site == null) {
            AppMethodBeat.o(91438);
            return;
        }
        // The picked position comes back in onActivityResult under request code 1001.
        SiteManageActivity.launchForResult((Activity) context, 2, 3, 1001);
        AppMethodBeat.o(91438);
    }

    @Override
    public void save() {
        AppMethodBeat.i(91439);
        if (site == null) {
            AppMethodBeat.o(91439);
            return;
        }
        this.pageView.showLoading();
        // load site area sizes first
        new BluetoothParkingSiteAreaSizeCommand(context, this).execute();
        AppMethodBeat.o(91439);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(91441);
        // Opens the pile scan page when Bluetooth is on, otherwise asks to enable it first.
        checkBluetoothAndProceed();
        AppMethodBeat.o(91441);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(91456);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91456);
            return;
        }
        switch (requestCode) {
            case 1001: {
                if (data != null) {
                    // Missing extras read as 0 for coordinates, shape and radius; a missing points
                    // list becomes an empty list through convertLatLngs.
                    updateSiteLocation(data.getDoubleExtra("lat", 0),
                            data.getDoubleExtra("lng", 0),
                            data.getIntExtra("drawType", 0),
                            data.getIntExtra("radius", 0),
                            this.convertLatLngs(data.<LatLng>getParcelableArrayListExtra("points")));
                    // Overwritten on every pick, possibly with null; submitSiteUpdate then uses
                    // the site's own guid.
                    safeAreaId = data.getStringExtra("safeareaid");
                }
                break;
            }
            case 100: {
                // The path is set only after openCamera ran for a non-null site.
                if (!TextUtils.isEmpty(this.photoPath)) {
                    this.pageView.showName(this.photoPath);
                }
                break;
            }
        }
        AppMethodBeat.o(91456);
    }

    /**
     * Reacts only while registered, between onResume and onStop; a missing state extra reads as 0
     * and is ignored.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(91425);
            if (intent != null) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON) {
                    openBluetoothScanPage();
                }
            }
            AppMethodBeat.o(91425);
        }
    };

    @Override
    public void onResume() {
        AppMethodBeat.i(91443);
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on every resume and removed on every stop, so events arrive only while the
        // page is active.
        context.registerReceiver(bluetoothStateReceiver, intentFilter);
        // Returning from the scan page reloads the site so newly bound piles show.
        if (waitingForBleScan) {
            loadSiteDetail(site);
            waitingForBleScan = false;
        }
        AppMethodBeat.o(91443);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(91444);
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; any exception is ignored so onStop completes.
            context.unregisterReceiver(bluetoothStateReceiver);
        } catch (Exception e) {
        }
        AppMethodBeat.o(91444);
    }
}
