/*
 * Drives a vehicle-receiving scan screen on top of the shared bike-scan base fragment. The pick-up
 * order arrives in the fragment arguments and is pushed into the view model in onCreate, before
 * any view exists. Once the view is built, two counters follow the view model's observable counts
 * and a radio button switches damage mode. The order's receive type picks the screen title and
 * cancel text, and the next step sends the order on to a confirmation route.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.model.ReceiveCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleReceiveCarCaptureFragment
        extends BaseBikeScanFragment<ReceiveCarCaptureViewModel, BaseCheckBikeWithNoResponse>
        implements View.OnClickListener {

    /**
     * Written only by the observers registered in observeViewModel: leftText shows the bike count
     * and rightText the damage count.
     */
    private TextView leftText;
    private TextView rightText;
    private ViewGroup topContainer;
    private RadioButton completeSwitch;

    /**
     * Read from the "extra_pick_up_order" argument and replaced on each parseArguments call; the
     * title, cancel text and next step all read it.
     */
    private EVehiclePickUpOrderDetail pickUpOrderDetail;

    /**
     * Must run after initViews, because both callbacks write into leftText and rightText. Each
     * callback re-reads its observable's current value rather than using the sender.
     */
    private void observeViewModel() {
        AppMethodBeat.i(126942);
        scanViewModel.getBikeNoCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppMethodBeat.i(126937);
                leftText.setText(String.valueOf(scanViewModel.getBikeNoCount().get()));
                AppMethodBeat.o(126937);
            }
        });
        scanViewModel.getDamageBikeNoCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppMethodBeat.i(126938);
                rightText.setText(String.valueOf(scanViewModel.getDamageBikeNoCount().get()));
                AppMethodBeat.o(126938);
            }
        });
        AppMethodBeat.o(126942);
    }

    private void initViews(@NonNull View view) {
        AppMethodBeat.i(126941);
        setDismissOnError(true);
        registerLightSensor();
        leftText = (TextView) view.findViewById(R.id.business_evehicle_receive_car_scan_left_text);
        rightText = (TextView) view.findViewById(R.id.business_evehicle_receive_car_scan_right_text);
        topContainer = (ViewGroup) view.findViewById(R.id.business_evehicle_receive_car_scan_top);
        completeSwitch = (RadioButton) view.findViewById(R.id.business_evehicle_switch_complete);
        topContainer.setVisibility(View.VISIBLE);
        // Checked means complete mode, so damage mode is the inverse: checking the button calls
        // setDamageMode(false).
        completeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppMethodBeat.i(126936);
                ClickTracker.trackView(buttonView);
                scanViewModel.setDamageMode(!isChecked);
                AppMethodBeat.o(126936);
            }
        });
        AppMethodBeat.o(126941);
    }

    private void parseArguments(Bundle bundle) {
        AppMethodBeat.i(126945);
        // Null when the bundle is null or lacks the key.
        pickUpOrderDetail =
                bundle != null && bundle.containsKey("extra_pick_up_order") ? (EVehiclePickUpOrderDetail) bundle
                        .getParcelable(
                                "extra_pick_up_order") : null;
        // The order number given to the view model is the order's receive place guid, not a
        // separate order field.
        scanViewModel.setOrderNo(pickUpOrderDetail.getReceivePlaceGuid());
        scanViewModel.setOrderDetail(pickUpOrderDetail);
        // Offline mode follows the receive type worked out by resolveViewModel.
        scanViewModel.setOfflineMode(resolveViewModel());
        AppMethodBeat.o(126945);
    }

    /**
     * True only when an order is present and its receive type is 1. For example, a receive type of
     * 2 gives false, and so does a null order.
     */
    public boolean resolveViewModel() {
        AppMethodBeat.i(126950);
        if (pickUpOrderDetail == null) {
            AppMethodBeat.o(126950);
            return false;
        }
        boolean bool = pickUpOrderDetail.getReceiveType() == 1;
        AppMethodBeat.o(126950);
        return bool;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_receive_car_scan_view;
    }

    /**
     * A null bundle is ignored and the current order is kept. Otherwise the order is re-parsed and
     * the counts are refreshed, so the counters update through their observers.
     */
    public void handleNewArguments(Bundle bundle) {
        AppMethodBeat.i(126943);
        if (bundle == null) {
            AppMethodBeat.o(126943);
            return;
        }
        parseArguments(bundle);
        scanViewModel.refreshBikeCounts();
        AppMethodBeat.o(126943);
    }

    /**
     * A null bean is ignored; otherwise it is handed to the view model as a scrap-bike submission.
     */
    public void bindFormBean(ReceiveCarScarpBikeFormBean bean) {
        AppMethodBeat.i(126944);
        if (bean == null) {
            AppMethodBeat.o(126944);
            return;
        }
        scanViewModel.submitScrapBike(bean);
        AppMethodBeat.o(126944);
    }

    @Override
    protected boolean isRepeatResult(Resource<BaseCheckBikeWithNoResponse> result) {
        AppMethodBeat.i(126948);
        boolean bool = (result != null)
                && (result.getData() != null) && (result.getData().getCode() == -2);
        AppMethodBeat.o(126948);
        return bool;
    }

    @Override
    protected String isActivityFinishing() {
        AppMethodBeat.i(126949);
        String str;
        if (resolveViewModel()) {
            str = getResources()
                    .getString(R.string.business_evehicle_receive_car_capture_storage_cancel_title);
        } else {
            str = getResources()
                    .getString(R.string.business_evehicle_receive_car_capture_store_cancel_title);
        }
        AppMethodBeat.o(126949);
        return str;
    }

    @Override
    protected void onNextStep() {
        AppMethodBeat.i(126946);
        // The batch id is stamped onto the order before it is passed on, so the confirmation route
        // receives it. Request code 2000 tags the result that comes back.
        pickUpOrderDetail.setBusinessBatchId(EvehicleUtils.getReceiveCarNo(getActivity()));
        HelloRouter.buildRequest(getActivity(), "/rent/accept/confirm")
                .putExtra("extra_pick_up_order", pickUpOrderDetail)
                .setRequestCode(2000).start();
        AppMethodBeat.o(126946);
    }

    @Override
    protected String getScanTitle() {
        AppMethodBeat.i(126947);
        String str;
        if (resolveViewModel()) {
            str = getResources()
                    .getString(R.string.business_evehicle_receive_car_capture_storage_title);
        } else {
            str = getResources()
                    .getString(R.string.business_evehicle_receive_car_capture_store_title);
        }
        AppMethodBeat.o(126947);
        return str;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126939);
        super.onCreate(savedInstanceState);
        // Parsing here, before onViewCreated, means the view model already holds the order and
        // offline mode when the view is set up.
        parseArguments(getArguments());
        AppMethodBeat.o(126939);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126940);
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        observeViewModel();
        // The view model is given the activity only after the views and observers are in place.
        scanViewModel.setActivity(getActivity());
        AppMethodBeat.o(126940);
    }
}
