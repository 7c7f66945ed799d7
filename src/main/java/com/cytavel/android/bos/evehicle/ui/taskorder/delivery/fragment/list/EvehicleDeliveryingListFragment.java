/*
 * Page for orders being delivered, with all list and event handling inherited from the base
 * fragment and only the status set here.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleDeliveryingListFragment extends BaseEvehicleDeliveryListFragment {
    public static Fragment createDeliveryingFragment() {
        AppMethodBeat.i(128451);
        EvehicleDeliveryingListFragment fragment = new EvehicleDeliveryingListFragment();
        Bundle bundle = new Bundle();
        // This code filters both the loaded list and the bus events this page acts on, including
        // the start-or-change event.
        bundle.putInt("order_status_code", DeliveryOrderStatus.DELIVERYING.getCode());
        fragment.setArguments(bundle);
        AppMethodBeat.o(128451);
        return fragment;
    }
}
