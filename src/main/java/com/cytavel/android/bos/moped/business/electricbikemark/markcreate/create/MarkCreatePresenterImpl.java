/*
 * Drives the screen that creates an electric-bike mark site, tracking two positions, each with a
 * reverse-geocoded address: the chosen mark location and the device's current one. submit
 * validates the inputs and uploads the photos through ImageBatchUploadCommand. onImagesLoaded then
 * sends everything in AddMarkSiteCommand, with this presenter as the callback. On success,
 * onSiteBikesAdded posts a bus event, closes the screen and opens the site detail page.
 * setEntryTypes must run before submit or chooseAddress so that pageType and bikeTypes are set,
 * and onCreate and onDestroy pair the EventBus registration.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markcreate.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.command.AddMarkSiteCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.addbikes.SiteAddBikesPresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.ChangeMarkSiteAddressActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.model.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.util.ImageUrlUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each method brackets its body with AppMethodBeat.i and o using the same number, and every early
 * return calls o first so the trace stays paired.
 */
public class MarkCreatePresenterImpl extends BaseLoginPresenter implements SiteAddBikesPresenter.SiteAddBikesView, MarkCreatePresenter, ImageListCommand.ImageListListener
{
    private MarkCreatePresenter.MarkCreateView view;

    /**
     * Set by pickPhoto before the camera opens, and shown only when the request-code-100 result
     * comes back OK.
     */
    private String photoPath;
    /**
     * latitude, longitude and address hold the mark location: updateLocation type 1 sets them from
     * setEntryTypes or from the address picker, and they are sent as the site position.
     */
    private double longitude;
    private double latitude;
    private String address;
    private List<BikeMarkEntryTypeBean> bikeTypes;
    private String description;
    private int pageType;
    /**
     * currentLatitude, currentLongitude and currentAddress hold the device position, refreshed on
     * each onResume as type 2, and go to AddMarkSiteCommand alongside the mark location.
     */
    private double currentLongitude;
    private double currentLatitude;
    private String currentAddress;
    /**
     * newFindBike and taskGuid come only from the constructor and are passed unchanged to
     * AddMarkSiteCommand.
     */
    private boolean newFindBike;
    private String taskGuid;

    public MarkCreatePresenterImpl(Context context, boolean newFindBike, String taskGuid, MarkCreatePresenter.MarkCreateView view)
    {
        super(context, view);
        this.view = view;
        this.newFindBike = newFindBike;
        this.taskGuid = taskGuid;
    }

    /**
     * Type 1 updates the mark location and shows its address, and type 2 updates the current
     * position without touching the view. Coordinates are stored at once, but the address changes
     * only when the asynchronous geocode returns a non-empty formatted address. Until then, or if
     * the geocode fails, the address still belongs to the previous position.
     */
    private void updateLocation(int type, final double latitude, final double longitude)
    {
        AppMethodBeat.i(43450);
        // A zero coordinate counts as no position: lat 0 with lng 121.5 returns with nothing
        // stored. This also covers a picker result whose lat or lng extra is missing.
        if (latitude == 0 || longitude == 0)
        {
            AppMethodBeat.o(43450);
            return;
        }
        if (type == 1)
        {
            this.latitude = latitude;
            this.longitude = longitude;
        }
        else if (type == 2)
        {
            currentLatitude = latitude;
            currentLongitude = longitude;
        }

        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener()
        {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult)
            {
                AppMethodBeat.i(43441);
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty
                        (regeocodeResult.getRegeocodeAddress().getFormatAddress()))
                {
                    if (type == 1)
                    {
                        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        view.showAddress(address);
                    }
                    else if (type == 2)
                    {
                        currentAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    }
                }
                AppMethodBeat.o(43441);
            }
        });
        AppMethodBeat.o(43450);
    }

    /**
     * A description of only whitespace counts as empty. For example, an empty address with no
     * photos shows just please_select_address.
     */
    private boolean checkInputs(String address, List<String> photoList, String descText)
    {
        AppMethodBeat.i(43446);
        String res;
        if (TextUtils.isEmpty(address))
        {
            res = getString(R.string.please_select_address);
            view.showMessage(res);
            AppMethodBeat.o(43446);
            return false;
        }
        else if (CollectionUtils.isEmpty(photoList))
        {
            res = getString(R.string.please_shot_photo);
            view.showMessage(res);
            AppMethodBeat.o(43446);
            return false;
        }
        else if (TextUtils.isEmpty(descText) || TextUtils.isEmpty(descText.trim()))
        {
            res = getString(R.string.please_write_description);
            view.showMessage(res);
            AppMethodBeat.o(43446);
            return false;
        }
        AppMethodBeat.o(43446);
        return true;
    }

    /**
     * Stores pageType and bikeTypes for submit and chooseAddress, then seeds the mark location
     * from the device's last position so an address appears before the user picks one. getLatLng
     * must not return null here.
     */
    @Override
    public void setEntryTypes(int pageType, List<BikeMarkEntryTypeBean> bikeTypes)
    {
        AppMethodBeat.i(43444);
        this.pageType = pageType;
        this.bikeTypes = bikeTypes;
        updateLocation(1, LocationManagerImpl.getInstance().getLatLng().latitude, LocationManagerImpl.getInstance().getLatLng().longitude);
        AppMethodBeat.o(43444);
    }

    @Override
    public void pickPhoto(Activity activity)
    {
        AppMethodBeat.i(43442);
        // 100 is the request code that onActivityResult matches to show the photo.
        photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(43442);
    }

    /**
     * The posted event has add type 1. This presenter is itself subscribed but finishes only on
     * type 2, so its own post does not close it a second time. The detail page opens with the new
     * site's guid, service id, point type and creation date.
     */
    @Override
    public void onSiteBikesAdded(ElectricBikeMarkSiteAddBikesResult result)
    {
        AppMethodBeat.i(43448);
        ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event = new ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent(1);
        EventBus.getDefault().post(event);
        view.hideLoading();
        view.finish();
        ElectricBikeMarkSiteDetailActivity.start(context, 1, null, pageType, result.getGuid(), result.getServiceId(), result.getPointType(), null, result.getCreateDateStr());
        AppMethodBeat.o(43448);
    }

    @Override
    public void submit(String address, String descText, List<String> photoList)
    {
        AppMethodBeat.i(43445);
        if (checkInputs(address, photoList, descText))
        {
            view.showLoading();
            // Kept in a field because the upload finishes asynchronously and onImagesLoaded needs
            // it.
            description = descText;
            List<String> imageList = ImageUrlUtil.toUploadPaths(photoList, true);
            // This presenter is the upload listener, so the flow continues in onImagesLoaded. The
            // loading shown above is hidden there on an empty result, or in onSiteBikesAdded.
            new ImageBatchUploadCommand(context, imageList, 21, 50, this).execute();
        }
        AppMethodBeat.o(43445);
    }

    @Override
    public void onImagesLoaded(List<ImageItem> photoList, int flag)
    {
        AppMethodBeat.i(43447);
        // A null or empty result means no image was uploaded, so loading is hidden, the error is
        // shown and no site is sent.
        if (CollectionUtils.isEmpty(photoList))
        {
            view.hideLoading();
            view.showError(getString(R.string.msg_upload_image_fail));
        }
        else
        {
            List<ElectricBikeServiceStationPhoto> photos = new ArrayList<>();
            // Each uploaded item becomes one station photo, with its url as the original and its
            // thumbnail kept, in upload order.
            for (ImageItem item : photoList)
            {
                ElectricBikeServiceStationPhoto photo = new ElectricBikeServiceStationPhoto();
                photo.setOriginal(item.getUrl());
                photo.setThumbnail(item.getThumbnail());
                photos.add(photo);
            }
            String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            // Location, address and description come from the fields, not from submit's arguments;
            // the address passed to submit is only validated.
            new AddMarkSiteCommand(context, this,
                    address, bikeTypes, cityGuid,
                    photos, latitude, longitude,
                    pageType, 0,
                    description, currentAddress, currentLatitude,
                    currentLongitude,
                    newFindBike,
                    taskGuid
            ).execute();
        }

        AppMethodBeat.o(43447);
    }

    @Override
    public void chooseAddress(Activity activity)
    {
        AppMethodBeat.i(43443);
        // 1001 is the request code matched in onActivityResult, where the picked coordinates come
        // back as lat and lng extras.
        ChangeMarkSiteAddressActivity.start(activity, pageType, bikeTypes, 1001);
        AppMethodBeat.o(43443);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode)
    {
        AppMethodBeat.i(43451);
        super.onActivityResult(data, requestCode, resultCode);
        if (requestCode == 100)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                if (!TextUtils.isEmpty(photoPath))
                {
                    view.showPhoto(photoPath);
                }
            }
        }
        else if (requestCode == 1001)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // Missing extras default to 0, which updateLocation treats as no position and
                // skips.
                updateLocation(1, data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
            }
        }

        AppMethodBeat.o(43451);
    }

    /**
     * Runs on the main thread so view.finish is called there; only add type 2 closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event)
    {
        AppMethodBeat.i(43454);
        if (event.getAddType() == 2)
        {
            view.finish();
        }
        AppMethodBeat.o(43454);
    }

    @Override
    public void onCreate()
    {
        AppMethodBeat.i(43452);
        super.onCreate();
        // Lets onAddBikesOnMarkSiteSuccess receive events. EventBus throws if the same object
        // registers twice, so onCreate must run once before the matching onDestroy.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(43452);
    }

    @Override
    public void onDestroy()
    {
        AppMethodBeat.i(43453);
        super.onDestroy();
        // Without this, the bus would keep a reference to the presenter and its view after the
        // screen is gone.
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(43453);
    }

    @Override
    public void onResume()
    {
        AppMethodBeat.i(43449);
        super.onResume();
        // Refreshes the device position on every resume, so the current address sent with the site
        // follows the latest position; getLatLng must not return null here.
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        updateLocation(2, location.latitude, location.longitude);
        AppMethodBeat.o(43449);
    }
}
