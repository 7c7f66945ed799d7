/*
 * Drives a screen that adds a new mark site. It keeps two positions, the chosen site and the
 * device's current location, and turns each into an address by reverse geocoding. showTypeList
 * stores the site type and bike types and seeds the chosen site from the device location, and
 * onResume refreshes the current location. showSiteInfo checks the input and uploads the photos;
 * onBatchUploaded turns the uploaded items into station photos and submits the site.
 * onSiteAddBikesResult then posts a success event, closes the screen and opens the site detail.
 * The presenter is registered on EventBus from onCreate to onDestroy and closes the screen when a
 * type 2 add event arrives.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.BatchUploadContract;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteEditView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.SiteAddBikesCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ChangeMarkSiteAddressActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.business.changebattery.implement.util.UrlUtils;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One object serves three roles: the actions the view calls, the listener for the batch image
 * upload, and the callback for the site submission.
 */
public class MarkSiteAddPresenter extends LoginAwarePresenter
        implements BatchUploadContract.BatchUploadListener, SiteAddBikesCommand.SiteAddBikesCallback, MarkSiteEditView
{
    /**
     * Set in showTypeList; sent with the submission and passed to the detail and address screens.
     */
    private int siteType;
    private List<BikeMarkEntryTypeBean> bikeTypes;
    /**
     * Chosen site address, set only when reverse geocoding succeeds; it is submitted together with
     * selectedLatitude and selectedLongitude.
     */
    private String selectedAddress;
    private double selectedLatitude;
    private double selectedLongitude;
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Device address, filled without telling the view and sent with the submission as the current
     * location.
     */
    private String currentAddress;
    private String description;
    private MarkSiteEditView.MarkSiteEditCallback view;
    /**
     * Path returned when the camera starts; it is read back when request 100 comes back with
     * RESULT_OK, and each new capture replaces it.
     */
    private String photoPath;

    public MarkSiteAddPresenter(Context context, MarkSiteEditView.MarkSiteEditCallback view)
    {
        super(context, view);
        this.view = view;
    }

    // type 1 updates the selected site location, type 2 the current location
    private void updateLocation(final int type, double lat, double lng)
    {
        // A coordinate of exactly 0 on either axis counts as no fix, so the fields and address
        // keep their earlier values.
        if (lat == 0 || lng == 0)
        {
            return;
        }
        if (type == 1)
        {
            this.selectedLatitude = lat;
            this.selectedLongitude = lng;
        }
        else if (type == 2)
        {
            this.currentLatitude = lat;
            this.currentLongitude = lng;
        }
        // The coordinates are stored before this asynchronous lookup, so if it yields no address
        // the stored coordinates can differ from the last stored address.
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng),
                new RegeocodeListener()
                {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result)
                    {
                        if (result != null && result.getRegeocodeAddress() != null
                                && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress()))
                        {
                            // Only the chosen site address is pushed to the view; the device
                            // address is just stored.
                            if (type == 1)
                            {
                                selectedAddress = result.getRegeocodeAddress().getFormatAddress();
                                view.onAddressRefresh(selectedAddress);
                            }
                            else if (type == 2)
                            {
                                currentAddress = result.getRegeocodeAddress().getFormatAddress();
                            }
                        }
                    }
                });
    }

    /**
     * Checks run in order: address, then photos, then description. Only the first failure is
     * shown, and false stops the submission.
     */
    private boolean checkInput(String address, List<String> photos, String description)
    {
        if (TextUtils.isEmpty(address))
        {
            view.showMessage(getString(R.string.change_battery_please_select_address));
            return false;
        }
        else if (CollectionUtils.isEmpty(photos))
        {
            view.showMessage(getString(R.string.change_battery_please_shot_photo));
            return false;
        }
        else if (TextUtils.isEmpty(description) || TextUtils.isEmpty(description.trim()))
        {
            view.showMessage(getString(R.string.change_battery_please_write_description));
            return false;
        }
        return true;
    }

    @Override
    public void showTypeList(int siteType, List<BikeMarkEntryTypeBean> bikeTypes)
    {
        this.siteType = siteType;
        this.bikeTypes = bikeTypes;
        // Seeds the chosen site with the device position; with no fix it stays empty, so
        // checkInput later blocks the submission.
        updateLocation(1, LocationManagerImpl.getInstance().getLatLng().latitude,
                LocationManagerImpl.getInstance().getLatLng().longitude);
    }

    @Override
    public void startCamera(Activity activity)
    {
        // Request code 100 matches the camera branch in onActivityResult.
        photoPath = PictureUtils.capturePhoto(activity, 100, 1);
    }

    @Override
    public void onSiteAddBikesResult(ElectricBikeMarkSiteAddBikesResult data)
    {
        ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event =
                new ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent(1);
        // The event carries type 1, which this presenter's own subscriber ignores because it
        // closes the screen only on type 2.
        EventBus.getDefault().post(event);
        view.hideLoading();
        view.finish();
        // The detail screen opens after this screen is told to finish, and it uses the ids from
        // the server result.
        ElectricBikeMarkSiteDetailActivity.launch(context, 1,
                null, siteType, data.getGuid(), data.getServiceId(), data.getPointType(), null, data.getCreateDateStr());
    }

    @Override
    public void showSiteInfo(String address, String description, List<String> photos)
    {
        // The address argument is used only for the check; the submission sends the stored
        // selectedAddress.
        if (checkInput(address, photos, description))
        {
            view.showLoading();
            this.description = description;
            ImageUploadCommand command = new ImageUploadCommand(
                    context, this, UrlUtils.filterUrls(photos, true), 21, 50, this);
            command.execute();
        }
    }

    @Override
    public void onBatchUploaded(List<ImageItem> uploadedItems, int status)
    {
        // An empty or null upload result counts as a failure: the loading state is cleared and an
        // error is shown.
        if (!CollectionUtils.isEmpty(uploadedItems))
        {
            List<ElectricBikeServiceStationPhoto> photos = new ArrayList<>();
            for (ImageItem item : uploadedItems)
            {
                ElectricBikeServiceStationPhoto photo = new ElectricBikeServiceStationPhoto();
                photo.setOriginal(item.getUrl());
                photo.setThumbnail(item.getThumbnail());
                photos.add(photo);
            }
            // The city id comes from shared preferences and is an empty string if none was saved.
            String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
            AddMarkSiteCommandImpl command = new AddMarkSiteCommandImpl(context, this, selectedAddress, bikeTypes,
                    cityGuid, photos, selectedLatitude, selectedLongitude, siteType, 0,
                    description, currentAddress, currentLatitude, currentLongitude);
            command.execute();
        }
        else
        {
            view.hideLoading();
            view.showError(getString(R.string.change_battery_msg_upload_image_fail));
        }
    }

    @Override
    public void startGallery(Activity activity)
    {
        // Opens the address change screen with request code 1001, not a picture gallery; the
        // result comes back in onActivityResult.
        ChangeMarkSiteAddressActivity.launch(activity, siteType, bikeTypes, 1001);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode)
    {
        super.onActivityResult(data, requestCode, resultCode);
        // Request 100 is the camera. The stored photoPath is shown only when the capture returns
        // RESULT_OK and a path was recorded.
        if (requestCode == 100)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                if (!TextUtils.isEmpty(photoPath))
                {
                    view.addImageShowUrl(photoPath);
                }
            }
        }
        else if (requestCode == 1001)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // Missing lat or lng extras default to 0, which updateLocation ignores, so the
                // earlier site stays.
                updateLocation(1, data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event)
    {
        // Type 2 comes from a different add flow; type 1, posted by this presenter, does not close
        // the screen here.
        if (event.getAddType() == 2)
        {
            view.finish();
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Registration here is paired with unregister in onDestroy, so the subscriber gets events
        // only while the presenter is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        LatLng currentLatLng = LocationManagerImpl.getInstance().getLatLng();
        // Runs on every resume, so the device address is refreshed whenever the screen returns to
        // the foreground.
        updateLocation(2, currentLatLng.latitude, currentLatLng.longitude);
    }
}
