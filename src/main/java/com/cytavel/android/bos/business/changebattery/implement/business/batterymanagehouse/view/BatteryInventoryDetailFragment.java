/*
 * Displays one battery count summary (total, qualified and defective) taken from fragment
 * arguments. getFragmentInstance packs the three strings and a type code into a Bundle. init finds
 * four TextViews in the layout named by getContentView. firstVisiableToUser then copies the
 * arguments into them, so init has to have run first, and the type code chooses the label of the
 * total row.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryInventoryDetailFragment extends BasePlatformFragment {
    private static final String DEFECTIVE_AMOUNT = "defectiveAmount";
    private static final String QUALIFIED_AMOUNT = "qualifiedAmount";
    private static final String TOTAL_AMOUNT = "totalAmount";
    /**
     * TOTAL_AMOUNT_TYPE and TRANSIT_AMOUNT_TYPE are the values compared as the literals 1 and 2 in
     * firstVisiableToUser.
     */
    public static final int TOTAL_AMOUNT_TYPE = 1;
    public static final int TRANSIT_AMOUNT_TYPE = 2;
    private static final String TYPE = "type";
    private TextView tvBatteryBadNumber;
    private TextView tvBatteryGoodNumber;
    private TextView tvBatteryIn;
    private TextView tvBatteryInNumber;

    /**
     * str, str2 and str3 are the total, qualified and defective counts already formatted as text,
     * and i is the type code. They travel as fragment arguments so the platform keeps them if the
     * fragment is recreated.
     */
    public static BatteryInventoryDetailFragment getFragmentInstance(String str, String str2, String str3, int i) {
        AppMethodBeat.i(104037);
        BatteryInventoryDetailFragment batteryInventoryDetailFragment = new BatteryInventoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOTAL_AMOUNT, str);
        bundle.putString(QUALIFIED_AMOUNT, str2);
        bundle.putString(DEFECTIVE_AMOUNT, str3);
        bundle.putInt("type", i);
        batteryInventoryDetailFragment.setArguments(bundle);
        AppMethodBeat.o(104037);
        return batteryInventoryDetailFragment;
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(104038);
        super.firstVisiableToUser();
        if (getArguments() != null) {
            // A type other than 1 or 2, including the 0 that getInt returns when the key is
            // absent, leaves the label as the layout defines it while the three counts are still
            // filled in.
            if (getArguments().getInt("type") == 1) {
                this.tvBatteryIn.setText(getString(R.string.change_battery_battery_in_number));
            } else if (getArguments().getInt("type") == 2) {
                this.tvBatteryIn.setText(getString(R.string.change_battery_battery_in_transit_number));
            }
            this.tvBatteryInNumber.setText(getArguments().getString(TOTAL_AMOUNT));
            this.tvBatteryGoodNumber.setText(getArguments().getString(QUALIFIED_AMOUNT));
            this.tvBatteryBadNumber.setText(getArguments().getString(DEFECTIVE_AMOUNT));
        }
        AppMethodBeat.o(104038);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_battery_inventory_detail;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(104039);
        super.init(view);
        this.tvBatteryInNumber = (TextView) view.findViewById(R.id.tv_battery_in_number);
        this.tvBatteryGoodNumber = (TextView) view.findViewById(R.id.tv_battery_good_number);
        this.tvBatteryBadNumber = (TextView) view.findViewById(R.id.tv_battery_bad_number);
        this.tvBatteryIn = (TextView) view.findViewById(R.id.tv_battery_in);
        AppMethodBeat.o(104039);
    }
}
