/*
 * Page for orders not yet delivered, the first tab of the host activity; the factory supplies its
 * status to the base fragment.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleUnDeliveryListFragment extends BaseEvehicleDeliveryListFragment {
    public static Fragment createUnDeliveryFragment() {
        AppMethodBeat.i(128453);
        EvehicleUnDeliveryListFragment fragment = new EvehicleUnDeliveryListFragment();
        Bundle bundle = new Bundle();
        // The base fragment reads this in onCreate and uses it for loading and for matching bus
        // events.
        bundle.putInt("order_status_code", DeliveryOrderStatus.UNDELIVERY.getCode());
        fragment.setArguments(bundle);
        AppMethodBeat.o(128453);
        return fragment;
    }
}
