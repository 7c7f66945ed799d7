/*
 * Screen listing recycle-to-store orders under four status categories, with a top-bar action that
 * starts a scan. init wires the scan action and hands the category labels to CategoryListWidget;
 * this class loads no order data itself.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets.CategoryListWidget;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RecycleToStoreActivity extends BusinessChangeBatteryBaseBackActivity {

  @Override
  protected int getContentView() {
    return R.layout.business_changebattery_activity_recycle_to_store;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(104657);
    super.init();
    TopBar topBar = findViewById(R.id.top_bar);
    topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
      @Override
      public void onAction() {
        AppMethodBeat.i(104656);
        // Launches EmptyBatteryScanActivity with the argument 3, which that activity interprets.
        EmptyBatteryScanActivity.start(RecycleToStoreActivity.this, 3);
        AppMethodBeat.o(104656);
      }
    });

    CategoryListWidget widget = findViewById(R.id.recycler_to_store_list_widget);
    // The labels reach setCategories in this order, waiting-check first and voided last; the
    // second argument, 1, is passed as is.
    List<String> categories = new ArrayList<>();
    categories.add(getResources().getString(R.string.change_battery_waiting_check));
    categories.add(getResources().getString(R.string.change_battery_checking));
    categories.add(getResources().getString(R.string.change_battery_has_in_store));
    categories.add(getResources().getString(R.string.change_battery_has_disable));
    widget.setCategories(categories, 1);
    AppMethodBeat.o(104657);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // Forwards focus changes to Matrix tracing after the normal framework handling.
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
