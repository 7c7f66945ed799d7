/*
 * Completed-status page of the delivery list, built only through its factory, which stores the
 * status for the base fragment to read.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleCompletedListFragment extends BaseEvehicleDeliveryListFragment {
    public static Fragment createCompletedFragment() {
        AppMethodBeat.i(128450);
        EvehicleCompletedListFragment fragment = new EvehicleCompletedListFragment();
        Bundle bundle = new Bundle();
        // The base fragment reads this code in onCreate; without it the key would read as 0.
        bundle.putInt("order_status_code", DeliveryOrderStatus.COMPLETED.getCode());
        fragment.setArguments(bundle);
        AppMethodBeat.o(128450);
        return fragment;
    }
}
