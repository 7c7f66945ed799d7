/*
 * Runs the recipient car scan screen on top of a shared scan base, keeping an order detail and two
 * running counts in step with the screen. The order detail comes from the fragment arguments in
 * onCreate and can be replaced later through updateArguments. Each time it is read, it is pushed
 * into the view model. onViewCreated binds the views, attaches the count observers and then hands
 * the activity to the view model, so the observers find their text views already set. A switch
 * moves the view model between normal and damage scanning, and the next step opens the confirm
 * route with the current order.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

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
import com.cytavel.android.bos.evehicle.model.api.response.storage.RecipientBikeScanResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.model.RecipientCarScarpBikeFormBean;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarCaptureViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleRecipientCarCaptureFragment extends BaseBikeScanFragment<RecipientCarCaptureViewModel, RecipientBikeScanResponse> implements View.OnClickListener {
    /**
     * Last order read from a bundle; null when the bundle lacked the key. It is passed unchanged
     * to the confirm screen.
     */
    private EVehicleRecipientOrderDetail orderDetail;
    private TextView scanLeftText;
    private TextView scanRightText;
    private ViewGroup scanTopLayout;
    private RadioButton completeSwitch;
    private TextView scanCountText;

    private void resolveViewModel() {
        AppMethodBeat.i(127156);
        // Each count has its own observer, but both recompute the total, so a change to either
        // keeps the total correct. For example, a bike count of 3 and a damage count of 2 show 3
        // on the left, 2 on the right and a total of 5.
        this.scanViewModel.getBikeCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppMethodBeat.i(127151);
                scanLeftText.setText(String.valueOf(scanViewModel.getBikeCount().get()));
                updateCount(scanViewModel.getBikeCount().get() + scanViewModel.getDamageCount().get());
                AppMethodBeat.o(127151);
            }
        });
        this.scanViewModel.getDamageCount().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppMethodBeat.i(127152);
                scanRightText.setText(String.valueOf(scanViewModel.getDamageCount().get()));
                updateCount(scanViewModel.getBikeCount().get() + scanViewModel.getDamageCount().get());
                AppMethodBeat.o(127152);
            }
        });
        AppMethodBeat.o(127156);
    }

    private void initViews(@NonNull View view) {
        AppMethodBeat.i(127155);
        this.setBackEnabled(true);
        this.scanCountText = (TextView)view.findViewById(R.id.business_evehicle_scan_count);
        this.scanCountText.setTextColor(this.getResources().getColor(R.color.color_FF9C00));
        this.scanLeftText = (TextView)view.findViewById(R.id.business_evehicle_receive_car_scan_left_text);
        this.scanLeftText.setTextColor(this.getResources().getColor(R.color.color_FF9C00));
        this.scanRightText = (TextView)view.findViewById(R.id.business_evehicle_receive_car_scan_right_text);
        this.scanRightText.setTextColor(this.getResources().getColor(R.color.color_FF9C00));
        this.scanTopLayout = (ViewGroup)view.findViewById(R.id.business_evehicle_receive_car_scan_top);
        this.completeSwitch = (RadioButton)view.findViewById(R.id.business_evehicle_switch_complete);
        this.scanTopLayout.setVisibility(View.VISIBLE);
        this.completeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                AppMethodBeat.i(127150);
                ClickTracker.trackClick(button);
                // Checking the switch turns damage mode off, and unchecking it turns damage mode
                // on.
                scanViewModel.setDamageMode(!isChecked);
                AppMethodBeat.o(127150);
            }
        });
        AppMethodBeat.o(127155);
    }

    private void loadOrderDetail(Bundle bundle) {
        AppMethodBeat.i(127159);
        // A null bundle or a missing key yields null, and that null is still sent to the view
        // model, so the view model's order is replaced even then.
        this.orderDetail = bundle != null && bundle.containsKey("recipient_order_detail") ? (EVehicleRecipientOrderDetail)bundle.getParcelable("recipient_order_detail") : null;
        this.scanViewModel.setOrder(this.orderDetail);
        AppMethodBeat.o(127159);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_recipient_car_scan_view;
    }

    public void updateArguments(Bundle bundle) {
        AppMethodBeat.i(127157);
        // A null bundle changes nothing: neither the order nor the selection is touched. A bundle
        // without the order key behaves differently and sets a null order.
        if (bundle == null) {
            AppMethodBeat.o(127157);
        } else {
            this.loadOrderDetail(bundle);
            // The selection is cleared only after the new order has been loaded.
            this.scanViewModel.clearSelection();
            AppMethodBeat.o(127157);
        }
    }

    public void updateFormBean(RecipientCarScarpBikeFormBean formBean) {
        AppMethodBeat.i(127158);
        if (formBean == null) {
            AppMethodBeat.o(127158);
        } else {
            // Non-null forms go straight to the view model for submission; null ones, such as a
            // result without the parcelable, are dropped.
            this.scanViewModel.submitForm(formBean);
            AppMethodBeat.o(127158);
        }
    }

    @Override
    protected boolean isRepeatResult(Resource<RecipientBikeScanResponse> resource) {
        AppMethodBeat.i(127162);
        // A scan counts as repeated only when the response data exists and its code is -2; a null
        // resource or null data is never a repeat.
        boolean repeated = resource != null && resource.getData() != null && resource.getData().getCode() == -2;
        AppMethodBeat.o(127162);
        return repeated;
    }

    @Override
    protected String isActivityFinishing() {
        AppMethodBeat.i(127163);
        String title = this.getResources().getString(R.string.business_evehicle_receive_car_capture_storage_cancel_title);
        AppMethodBeat.o(127163);
        return title;
    }

    @Override
    protected void onNextStep() {
        AppMethodBeat.i(127160);
        // Sends the current order, possibly null, to the confirm route with request code 2000. The
        // result comes back through the host activity's onActivityResult.
        HelloRouter.buildRequest(this.getActivity(), "/rent/recipient/confirm").putExtra("recipient_order_detail", this.orderDetail).setRequestCode(2000).start();
        AppMethodBeat.o(127160);
    }

    @Override
    protected String getScanTitle() {
        AppMethodBeat.i(127161);
        String title = this.getResources().getString(R.string.business_evehicle_receive_car_capture_storage_title);
        AppMethodBeat.o(127161);
        return title;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127153);
        super.onCreate(savedInstanceState);
        // These arguments are the launching intent's extras, set by the host activity when it
        // created this fragment.
        this.loadOrderDetail(this.getArguments());
        AppMethodBeat.o(127153);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127154);
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the observers are added, because the observers write to the text
        // views found here.
        this.initViews(view);
        this.resolveViewModel();
        this.scanViewModel.setActivity(this.getActivity());
        AppMethodBeat.o(127154);
    }
}
