/*
 * Screen for scanning a master pile's QR code to start a pile repair, built on the shared scan
 * activity with a depot chooser on top and a hint plus a manual-entry link at the bottom. Clicks
 * and the right-hand history action go to a FixPolePresenter, which calls back through
 * setDepotName and showDepotDialog. init runs initView before presenter.onCreate, so the depot
 * view is assigned before the presenter can update it.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.view;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.FixPolePresenter;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter.FixPoleContract;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class PoleBikeScanFixMotherPoleActivity extends NewScanQRCodeActivity<FixPoleContract> implements View.OnClickListener, FixPoleContract.FixPoleView {

  /**
   * Assigned in initView and dereferenced by setDepotName, so setDepotName must not run before
   * init.
   */
  private TextView tvDepotName;

  private void initView() {
    AppMethodBeat.i(45478);
    tvDepotName = (TextView) findViewById(R.id.tv_depot_name);
    TextView tvBottomText = findViewById(R.id.tv_bottom_text);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    String tip = getString(R.string.business_moped_please_scan);
    spannableStringBuilder.append(tip);
    int tipColor = ResourceUtils.getColor(R.color.color_ff8000);
    String text = getString(R.string.business_moped_master_pile_qrcode);
    spannableStringBuilder.append(text);
    // Only the appended QR-code label gets the accent colour and the 13 text size, because the
    // span starts where the hint ends. For example, a 4-char hint and a 6-char label give the
    // range [4, 10).
    SpannableStringBuilder newResult = SpanUtils.setColorAndSize(spannableStringBuilder, tipColor, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_13), tip.length(), tip.length() + text.length());
    tvBottomText.setText(newResult);

    // Both clickable views route to onClick, which dispatches by view id.
    tvDepotName.setOnClickListener(this);

    findViewById(R.id.tv_input_bike_no).setOnClickListener(this);

    AppMethodBeat.o(45478);
  }

  /**
   * 启动入口
   */
  public static void launch(Context context) {
    AppMethodBeat.i(45476);
    // No extras are attached, so the screen starts with no preset data.
    Intent starter = new Intent(context, PoleBikeScanFixMotherPoleActivity.class);
    context.startActivity(starter);
    AppMethodBeat.o(45476);
  }

  @Override
  public FixPoleContract createPresenter() {
    AppMethodBeat.i(45475);
    // This activity is passed as both constructor arguments.
    FixPolePresenter fixPolePresenter = new FixPolePresenter(this, this);
    AppMethodBeat.o(45475);
    return fixPolePresenter;
  }

  @Override
  protected int getBottomContentView() {
    return R.layout.business_moped_scan_bottom_pole_fix;
  }

  @Override
  protected int getTopContentView() {
    return R.layout.business_moped_scan_top_depot_choose;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(45477);
    super.init();
    // This label is the right action, which onRightAction turns into a repair-history request.
    setRightAction(getString(R.string.repair_history));
    setTitle(getString(R.string.business_moped_fix_pile));
    initView();
    // Runs after initView so tvDepotName is set before the presenter can call setDepotName.
    presenter.onCreate();

    AppMethodBeat.o(45477);

  }

  @Override
  @Instrumented
  public void onClick(View v) {
    AppMethodBeat.i(45480);
    ClickTracker.trackClick(v);
    // Clicks on any other view fall through with no action.
    if (v.getId() == R.id.tv_depot_name) {
      presenter.onDepotNameClick();
    } else if (v.getId() == R.id.tv_input_bike_no) {
      presenter.onInputBikeNoClick();
    }
    AppMethodBeat.o(45480);
  }

  @Override
  protected void onRightAction() {
    AppMethodBeat.i(45479);
    // Base handling runs first, then the presenter opens the repair history.
    super.onRightAction();
    presenter.openRepairHistory();
    AppMethodBeat.o(45479);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  public void setDepotName(String depotName) {
    AppMethodBeat.i(45481);
    // The name is inserted into a formatted placeholder string rather than shown bare.
    tvDepotName.setText(getString(R.string.business_moped_depot_place_holder, depotName));
    AppMethodBeat.o(45481);

  }

  @Override
  public void showDepotDialog(final ArrayList<String> storeList) {
    AppMethodBeat.i(45482);
    // storeList is final so the anonymous listener can read its size when an item is tapped.
    ActionSheetDialog.newInstance(storeList).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {

      @Override
      public void onItemClick(String itemName, int position) {
        AppMethodBeat.i(45474);
        // the last item is not a depot
        if (position != storeList.size() - 1) {
          // With three entries, taps on positions 0 and 1 are forwarded, and a tap on position 2
          // is ignored.
          presenter.onDepotSelected(itemName, position);
        }
        AppMethodBeat.o(45474);
      }
    }).showDialog(getSupportFragmentManager());
    AppMethodBeat.o(45482);
  }
}
