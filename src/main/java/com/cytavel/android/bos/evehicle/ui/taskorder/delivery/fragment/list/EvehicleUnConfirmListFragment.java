/*
 * Unconfirmed-status page of the delivery list; its factory fixes the status, and the base
 * fragment does everything else.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleUnConfirmListFragment extends BaseEvehicleDeliveryListFragment {
    public static Fragment createUnConfirmFragment() {
        AppMethodBeat.i(128452);
        EvehicleUnConfirmListFragment fragment = new EvehicleUnConfirmListFragment();
        Bundle bundle = new Bundle();
        // Stored under the key that the base fragment's onCreate reads and then passes to the view
        // model.
        bundle.putInt("order_status_code", DeliveryOrderStatus.UNCONFIRM.getCode());
        fragment.setArguments(bundle);
        AppMethodBeat.o(128452);
        return fragment;
    }
}
