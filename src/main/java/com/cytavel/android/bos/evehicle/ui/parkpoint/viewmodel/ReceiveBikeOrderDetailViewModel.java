/*
 * Drives a detail screen for one bike receive order. loadDetail binds the bike number and triggers
 * a provider whose data source calls repository.fetchDetail, and getDetailLiveData exposes the
 * result; setDetail stores a detail in the bound field. The detail field overrides notifyChange,
 * so colorState is recomputed from the order's receive status whenever the detail changes. The
 * action methods read the stored detail and return without acting while it is null. They open map
 * navigation to the order's location, confirm and place a call to the operation or cancel user,
 * and route to the handle screen or the bike detail screen.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.ReceiveBikeDetailDataInfo;
import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeDetailRepository;
import com.cytavel.android.bos.evehicle.ui.base.BaseLoadingPagerViewModel;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.android.bos.evehicle.lib.rtui.support.PhoneUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class ReceiveBikeOrderDetailViewModel extends BaseLoadingPagerViewModel {

    /**
     * Field injection: must be set before the data source's load runs, since load calls
     * repository.fetchDetail.
     */
    @Inject
    ReceiveBikeDetailRepository repository;

    private final ObservableField<String> bikeNoField;

    private ObservableField<ReceiveBikeDetailDataInfo> detailField;

    /**
     * Holds a resolved color value, not a resource id; it is updated from detailField's
     * notifyChange.
     */
    public final ObservableInt colorState;

    private final LiveDataProvider<String, ReceiveBikeDetailDataInfo> detailListLoader;
    private final RequestTrigger<String> bikeNoLoader;

    @Inject
    public ReceiveBikeOrderDetailViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(126634);
        bikeNoField = new ObservableField<>();
        // Anonymous subclass so that every change notification also refreshes colorState.
        // ObservableField.set notifies only when the new reference differs, so setting the same
        // object again leaves the color unchanged.
        detailField = new ObservableField<ReceiveBikeDetailDataInfo>() {
            @Override
            public void notifyChange() {
                AppMethodBeat.i(126631);
                super.notifyChange();
                // keep the status color in sync with the current detail
                colorState.set(resolveStatusColor(this));
                AppMethodBeat.o(126631);
            }
        };
        // Assigned after detailField even though detailField's notifyChange reads it. This works
        // because a new ObservableField sends no notification before its first set, and that set
        // comes after the constructor.
        colorState = new ObservableInt();
        detailListLoader = new LiveDataProvider.Builder<String, ReceiveBikeDetailDataInfo>()
                .setDataSource(new LiveDataProvider.DataSource<String, ReceiveBikeDetailDataInfo>() {
                    @Override
                    public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<ReceiveBikeDetailDataInfo>> load(String bikeNo) {
                        AppMethodBeat.i(126629);
                        LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<ReceiveBikeDetailDataInfo>> liveData = repository.fetchDetail(bikeNo);
                        AppMethodBeat.o(126629);
                        return liveData;
                    }
                }).build();
        bikeNoLoader = detailListLoader.createRequestTrigger();
        AppMethodBeat.o(126634);
    }

    /**
     * UNRECEIVE, COMPLETE and CANCEL each map to their own color resource. Any other status, or no
     * detail at all, falls back to the translucent color. The id is resolved through the
     * application's Resources, so a color value is returned.
     */
    private int resolveStatusColor(ObservableField<ReceiveBikeDetailDataInfo> detailField){
        AppMethodBeat.i(126635);
        ReceiveBikeDetailDataInfo detail = detailField.get();
        int id;
        Resources resources = getApplication().getResources();
        if (detail != null){
            switch (detail.getRecoverBikeStatus()){
                case UNRECEIVE:
                    id = R.color.color_ff8218;
                    break;
                case COMPLETE:
                    id = R.color.color_1dba11;
                    break;
                case CANCEL:
                    id = R.color.color_999999;
                    break;
                default:
                    id = R.color.color_translucent;
            }
        }else {
            id = R.color.color_translucent;
        }
        int color = resources.getColor(id);
        AppMethodBeat.o(126635);
        return color;
    }

    /**
     * A null or empty phone returns before any dialog is shown. Otherwise a cancelable dialog
     * shows the number, only the positive button places the call, and the negative button just
     * dismisses. The context builds an AlertDialog, so it has to be one that can show a window,
     * such as an Activity.
     */
    private void callPhone(final Context context, final String phone) {
        AppMethodBeat.i(126644);
        if (TextUtils.isEmpty(phone)) {
            // Each early return calls AppMethodBeat.o first, so the entry mark at the top is
            // always paired with an exit.
            AppMethodBeat.o(126644);
            return;
        }
        new AlertDialog.Builder(context).setView(R.layout.business_evehicle_confimation_dialog).setMessage(phone).setCancelable(true)
                .setPositiveButton(R.string.make_call, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(126632);
                        // The click is reported to the tracker before the call is placed.
                        ClickTracker.trackDialogClick(dialog, which);
                        PhoneUtils.makeCall(context, phone);
                        AppMethodBeat.o(126632);
                    }
                }).setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null).show();
        AppMethodBeat.o(126644);
    }

    public void navigateToMap(Context context) {
        AppMethodBeat.i(126641);
        if (getDetailField().get() == null) {
            AppMethodBeat.o(126641);
            return;
        }
        double latitude = detailField.get().getLatitude();
        double longitude = detailField.get().getLongitude();
        // Only exactly (0, 0) counts as no location. For example, latitude 0.0 with longitude 0.0
        // shows nothing, while latitude 0.0 with longitude 116.4 still opens the dialog.
        if (latitude == 0 && longitude == 0) {
            AppMethodBeat.o(126641);
        } else {
            // The order's address goes along as the destination label next to the coordinates.
            AmapNavigationHelper.showNavigationDialog(context, new PosLatLng(latitude, longitude), detailField.get().getAddress());
            AppMethodBeat.o(126641);
        }
    }

    public void setDetail(ReceiveBikeDetailDataInfo detail) {
        AppMethodBeat.i(126636);
        detailField.set(detail);
        AppMethodBeat.o(126636);
    }

    public void loadDetail(String bikeNo) {
        AppMethodBeat.i(126638);
        // The bike number is bound before the request, so the view can show it before any detail
        // result arrives.
        bikeNoField.set(bikeNo);
        bikeNoLoader.trigger(bikeNo);
        AppMethodBeat.o(126638);
    }

    public void callOperationUser(Context context) {
        AppMethodBeat.i(126642);
        // A missing detail or a null phone skips the call here; an empty phone is caught later
        // inside callPhone.
        if (getDetailField().get() == null || getDetailField().get().getOperationUserPhone() == null) {
            AppMethodBeat.o(126642);
        } else {
            callPhone(context, getDetailField().get().getOperationUserPhone());
            AppMethodBeat.o(126642);
        }
    }

    public ObservableField<ReceiveBikeDetailDataInfo> getDetailField() {
        return detailField;
    }

    public void callCancelUser(Context context) {
        AppMethodBeat.i(126643);
        if (getDetailField().get() == null || getDetailField().get().getCancelUserPhone() == null) {
            AppMethodBeat.o(126643);
        } else {
            callPhone(context, getDetailField().get().getCancelUserPhone());
            AppMethodBeat.o(126643);
        }
    }

    public ObservableField<String> getBikeNoField() {
        return bikeNoField;
    }

    public LiveData<Resource<ReceiveBikeDetailDataInfo>> getDetailLiveData() {
        AppMethodBeat.i(126637);
        LiveData<Resource<ReceiveBikeDetailDataInfo>> resultLiveData = detailListLoader.getResultLiveData();
        AppMethodBeat.o(126637);
        return resultLiveData;
    }

    public void openHandleRoute() {
        AppMethodBeat.i(126639);
        if (getDetailField().get() == null) {
            AppMethodBeat.o(126639);
            return;
        }
        String taskNo = getDetailField().get().getRecoverBikeTaskNo();
        // The route path and extra keys have to match what the target screen reads.
        // FLAG_ACTIVITY_NEW_TASK is needed because the request starts from the application context
        // rather than an activity.
        HelloRouter.buildRequest(getApplication(), "/rent/receive/handle")
                .putExtra("extra_bike_no", getDetailField().get().getBikeNo())
                .putExtra("orderId", taskNo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        AppMethodBeat.o(126639);
    }

    public void openDetailRoute() {
        AppMethodBeat.i(126640);
        if (getDetailField().get() == null) {
            AppMethodBeat.o(126640);
            return;
        }
        // This local shadows the bikeNoField member and holds the loaded detail's bike number, not
        // the bound field's value.
        String bikeNoField = getDetailField().get().getBikeNo();
        HelloRouter.buildRequest(getApplication(), "/rent/find/detail")
                .putExtra("extra_bike_no", bikeNoField)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        AppMethodBeat.o(126640);
    }
}
