/*
 * Lets the user edit a delivery address and a receiver's name and phone, then returns them to the
 * caller. openActivityForResult puts the current values into the intent under the three public
 * keys, and init copies them into the edit fields. The confirm click checks that each field is
 * filled. It either shows a toast for the first empty one, or returns RESULT_OK with all three
 * values and closes the screen.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ModifyDeliveryAddrActivity extends BaseBackActivity {
    @BindView(2131427639)
    EditText etDeliveryAddr;
    @BindView(2131427640)
    EditText etDeliveryPersonName;
    @BindView(2131427641)
    EditText etDeliveryPersonPhone;
    /**
     * These keys serve both the incoming prefill extras and the outgoing result extras. They are
     * public so the caller can read the result.
     */
    public static final String DELIVERY_ADDRESS = "delivery_address";
    public static final String RECEIVER_NAME = "receiver_name";
    public static final String RECEIVER_PHONE = "receiver_phone";

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_modify_delivery_addr;
    }

    /**
     * Needs an Activity so that the result comes back to it under requestCode.
     */
    public static void openActivityForResult(Activity context, String deliveryAddress,
                                             String deliveryName, String deliveryPhone, int requestCode) {
        AppMethodBeat.i(86487);

        Intent intent = new Intent(context, ModifyDeliveryAddrActivity.class);
        intent.putExtra(DELIVERY_ADDRESS, deliveryAddress);
        intent.putExtra(RECEIVER_NAME, deliveryName);
        intent.putExtra(RECEIVER_PHONE, deliveryPhone);
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86487);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86488);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Missing extras arrive as null, and TextView shows null as empty text, so the form simply
        // starts blank.
        etDeliveryAddr.setText(intent.getStringExtra(DELIVERY_ADDRESS));
        etDeliveryPersonName.setText(intent.getStringExtra(RECEIVER_NAME));
        etDeliveryPersonPhone.setText(intent.getStringExtra(RECEIVER_PHONE));
        AppMethodBeat.o(86488);
    }

    @OnClick(2131429530)
    public void onViewClicked() {
        AppMethodBeat.i(86489);
        // Fields are checked in the order address, name, phone, and only the first empty one is
        // reported. For example, with the address filled and both other fields empty, the toast
        // names only the receiver name. Whitespace-only input counts as filled, because
        // TextUtils.isEmpty checks only the length.
        if (TextUtils.isEmpty(etDeliveryAddr.getText())) {
            ToastMaster.showToast(ResourceUtils.getFormattedString(R.string.warehouse_new_material_apply_modify_delivery_addr_tips, ResourceUtils.getString(R.string.warehouse_new_material_apply_delivery_addr)));
        } else if (TextUtils.isEmpty(etDeliveryPersonName.getText())) {
            ToastMaster.showToast(ResourceUtils.getFormattedString(R.string.warehouse_new_material_apply_modify_delivery_addr_tips, ResourceUtils.getString(R.string.warehouse_new_material_apply_delivery_person_name)));
        } else if (TextUtils.isEmpty(etDeliveryPersonPhone.getText())) {
            ToastMaster.showToast(ResourceUtils.getFormattedString(R.string.warehouse_new_material_apply_modify_delivery_addr_tips, ResourceUtils.getString(R.string.warehouse_new_material_apply_delivery_phone)));
        } else {
            // The values are returned exactly as typed, without trimming, under the same keys used
            // for the prefill.
            Intent intent = new Intent();
            intent.putExtra(DELIVERY_ADDRESS, etDeliveryAddr.getText().toString());
            intent.putExtra(RECEIVER_NAME, etDeliveryPersonName.getText().toString());
            intent.putExtra(RECEIVER_PHONE, etDeliveryPersonPhone.getText().toString());
            // The result is set before finish so the caller receives RESULT_OK. When a check
            // fails, the screen stays open and no result is set.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        AppMethodBeat.o(86489);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AppMethodBeat.at(this, hasFocus);
    }
}
