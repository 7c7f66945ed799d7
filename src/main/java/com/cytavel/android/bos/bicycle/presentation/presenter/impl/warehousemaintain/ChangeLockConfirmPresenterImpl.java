/*
 * Holds the photos, lock-status result and optional bike frame handed in through showLockPhotos,
 * then on submit builds a ReplaceLockRequest from them together with the last saved city, the
 * current location and the device key. The request runs through buildCmd with a PresenterCallback,
 * and on success a dialog is shown whose confirm and cancel listeners both lead back to
 * DepositoryMaintainActivity, the confirm path also opening OrderCheckListActivity on top.
 * showLockPhotos must be called before submit, because submit dereferences lockStatusResult and
 * photos without a null check.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.warehousemaintain;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.warehousemaintain.ReplaceLockRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeFrame;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.CheckLockStatusResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoType;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.LockPhotoPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain.DepositoryMaintainActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ordercheck.OrderCheckListActivity;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;

public class ChangeLockConfirmPresenterImpl extends AbstractMustLoginPresenterImpl implements LockPhotoPresenter
{
    /**
     * Kept with the narrower LockPhotoView type so the success dialog and finish calls can reach
     * it; the same object is also handed to the base class as the parent view.
     */
    private LockPhotoPresenter.LockPhotoView view;
    private CheckLockStatusResult lockStatusResult;
    /**
     * Keyed by photo type; submit reads the Head, Lock and Frame entries, and a key that was never
     * put gives a null picture in the request.
     */
    private HashMap<ChangeLockPhotoType, ImageItem> photos;
    /**
     * May be null, in which case submit sends a null frame number and frame type 0.
     */
    private BikeFrame bikeFrame;

    public ChangeLockConfirmPresenterImpl(Context context, LockPhotoPresenter.LockPhotoView parentView)
    {
        super(context, parentView);
        this.view = parentView;
    }

    /**
     * The cancel listener brings back an existing DepositoryMaintainActivity, with CLEAR_TOP
     * dropping activities above it and SINGLE_TOP reusing that instance instead of creating a new
     * one, while the confirm listener goes through openDepositoryAndOrderCheck.
     */
    private void showReplaceSuccessDialog()
    {
        AppMethodBeat.i(91851);
        view.showAlert("", "", getStringById(R.string.replace_success_dialog_content), getStringById(R.string.item_order_check_result), getStringById(R.string.done), new AlertView.ConfirmListener()
        {
            @Override
            public void onConfirm()
            {
                AppMethodBeat.i(91848);
                openDepositoryAndOrderCheck();
                AppMethodBeat.o(91848);
            }
        }, new AlertView.CancelListener()
        {
            @Override
            public void onCancel()
            {
                AppMethodBeat.i(91849);
                Intent intent = new Intent(context, DepositoryMaintainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
                AppMethodBeat.o(91849);
            }
        });
        AppMethodBeat.o(91851);
    }

    /**
     * Starts both activities as one back stack, DepositoryMaintainActivity underneath and
     * OrderCheckListActivity in front, so leaving the order check list lands on the depository
     * screen; the current view is finished afterwards.
     */
    private void openDepositoryAndOrderCheck()
    {
        AppMethodBeat.i(91852);
        Intent intent = new Intent(context, DepositoryMaintainActivity.class);
        // setFlags returns the same Intent, which lets it be flagged inside the array literal; the
        // last Intent in the array is the one shown.
        context.startActivities(new Intent[]{intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), new Intent(context, OrderCheckListActivity.class)});
        view.finish();
        AppMethodBeat.o(91852);
    }

    @Override
    public void showLockPhotos(HashMap<ChangeLockPhotoType, ImageItem> photos, @NonNull
    CheckLockStatusResult checkLockStatusResult, @Nullable
    BikeFrame bikeFrame)
    {
        this.lockStatusResult = checkLockStatusResult;
        this.photos = photos;
        this.bikeFrame = bikeFrame;
    }

    @Override
    public void submit()
    {
        AppMethodBeat.i(91850);
        // City guid and name come from the app preferences and fall back to empty strings when
        // none was saved.
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        String cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
        // Current position from the location manager singleton; its latitude and longitude are
        // read below without a null check.
        LatLng pos = LocationManagerImpl.getInstance().getLatLng();
        // Frame fields default to null and 0 for the case where no frame was given.
        String frameNo = null;
        int frameType = 0;
        if (bikeFrame != null)
        {
            frameNo = bikeFrame.getFrameNo();
            frameType = bikeFrame.getFrameType();
        }

        // The city from preferences is sent as the current city and the lock-status result's city
        // as the city before the change, alongside both the current and the changed bike status
        // codes and descriptions.
        new ReplaceLockRequest().setBikeNo(lockStatusResult.getBikeNo()).
                                                setBikeHeadPic(photos.get(ChangeLockPhotoType.Head)).
                                                setBikeLockPic(photos.get(ChangeLockPhotoType.Lock)).
                                                setBikeFramePic(photos.get(ChangeLockPhotoType.Frame)).
                                                setFrameNo(frameNo).
                                                setFrameType(frameType).
                                                setBikeStatusCode(lockStatusResult.getCurrentBikeStatusCode()).
                                                setBikeStatusDesc(lockStatusResult.getCurrentBikeStatusDesc()).
                                                setCityGuid(cityGuid).
                                                setCityName(cityName).
                                                setLat(pos.latitude).
                                                setLng(pos.longitude).
                                                setCityGuidBeforeChange(lockStatusResult.getCityGuid()).
                                                setCityNameBeforeChange(lockStatusResult.getCityName()).
                                                setBikeStatusChangeCode(lockStatusResult.getChangeBikeStatusCode()).
                                                setBikeStatusChangeDesc(lockStatusResult.getChangeBikeStatusDesc()).
                                                setDeviceId(DeviceKey.getDeviceKey(context)).
                                                buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this)
                {
                    // Only success is handled here; other outcomes are left to PresenterCallback,
                    // which is given this presenter.
                    @Override
                    public void onSuccess(EmptyApiResponse result)
                    {
                        AppMethodBeat.i(91846);
                        showReplaceSuccessDialog();
                        AppMethodBeat.o(91846);
                    }
                }).execute();
        AppMethodBeat.o(91850);
    }
}
