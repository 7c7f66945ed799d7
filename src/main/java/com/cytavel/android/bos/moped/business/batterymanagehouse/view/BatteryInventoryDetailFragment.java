/*
 * Shows one battery type's counts. getFragmentInstance stores a total, a qualified and a defective
 * amount, plus a label type, in the argument bundle, and firstVisiableToUser reads them back into
 * four text views. The views are bound in init and are null until it has run, so filling them
 * depends on that order. Type 1 picks the in-stock label and type 2 the in-transit label.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryInventoryDetailFragment
  extends MopedFragmentBase
{
  /**
   * These are the bundle keys, but the methods below repeat the same strings as literals, so a key
   * change must be made in both places.
   */
  private static final String DEFECTIVE_AMOUNT = "defectiveAmount";
  private static final String QUALIFIED_AMOUNT = "qualifiedAmount";
  private static final String TOTAL_AMOUNT = "totalAmount";
  public static final int TOTAL_AMOUNT_TYPE = 1;
  public static final int TRANSIT_AMOUNT_TYPE = 2;
  private static final String TYPE = "type";
  @BindView(2131429128)
  TextView tvBatteryBadNumber;
  @BindView(2131429134)
  TextView tvBatteryGoodNumber;
  @BindView(2131429135)
  TextView tvBatteryIn;
  @BindView(2131429136)
  TextView tvBatteryInNumber;
  
  public static BatteryInventoryDetailFragment getFragmentInstance(String totalAmount, String qualifiedAmount, String defectiveAmount, int type)
  {
    AppMethodBeat.i(41152);
    BatteryInventoryDetailFragment fragment = new BatteryInventoryDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString("totalAmount", totalAmount);
    bundle.putString("qualifiedAmount", qualifiedAmount);
    bundle.putString("defectiveAmount", defectiveAmount);
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    AppMethodBeat.o(41152);
    return fragment;
  }
  
  @Override
  protected void firstVisiableToUser()
  {
    AppMethodBeat.i(41153);
    super.firstVisiableToUser();
    if (getArguments() != null)
    {
      // getInt returns 0 for a missing key, and any type other than 1 or 2 leaves the label as the
      // layout set it.
      if (getArguments().getInt("type") == 1) {
        this.tvBatteryIn.setText(getString(R.string.electric_bike_battery_in_number));
      } else if (getArguments().getInt("type") == 2) {
        this.tvBatteryIn.setText(getString(R.string.electric_bike_battery_in_transit_number));
      }
      // The amounts arrive already as strings and are shown unchanged; for example, a total of 12
      // is stored and displayed as "12".
      this.tvBatteryInNumber.setText(getArguments().getString("totalAmount"));
      this.tvBatteryGoodNumber.setText(getArguments().getString("qualifiedAmount"));
      this.tvBatteryBadNumber.setText(getArguments().getString("defectiveAmount"));
    }
    AppMethodBeat.o(41153);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_fragment_battery_inventory_detail;
  }
  
  @Override
  protected void init(View view)
  {
    AppMethodBeat.i(41154);
    super.init(view);
    ButterKnife.bind(this, view);
    AppMethodBeat.o(41154);
  }
}
