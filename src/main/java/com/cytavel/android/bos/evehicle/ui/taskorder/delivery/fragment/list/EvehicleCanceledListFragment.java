/*
 * Canceled-status page of the delivery list: all behavior comes from the base list fragment, and
 * this class only adds a factory that fixes the status.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleCanceledListFragment extends BaseEvehicleDeliveryListFragment {
    public static Fragment createCanceledFragment() {
        AppMethodBeat.i(128449);
        EvehicleCanceledListFragment fragment = new EvehicleCanceledListFragment();
        Bundle bundle = new Bundle();
        // The base fragment reads this key in onCreate to choose which orders to list and which
        // events to handle.
        bundle.putInt("order_status_code", DeliveryOrderStatus.CANCELED.getCode());
        fragment.setArguments(bundle);
        AppMethodBeat.o(128449);
        return fragment;
    }
}
