/*
 * Drives the test-bike page. onEnterPage reads the logged-in user's roles and turns view controls
 * on or off to match. Users with the quality-control role also fetch the last BOM with
 * LastBomCommand, which answers through onBomItemLoaded. The other actions open ScanQRCodeActivity
 * with different request codes and parameters, or open BomChoiceActivity with request code 1001.
 * selectedBom is shared state: onBomItemLoaded or a 1001 result sets it, and its guid is passed
 * back when the choice screen is opened again.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.testbike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.bom.LastBomCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomItemCommand;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.openCloseLockLayout.StatusPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.testbike.BomChoiceActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TestBikePresenterImpl extends AbstractMustLoginPresenterImpl
    implements BomItemCommand.BomItemCallback, StatusPresenter {

  private StatusView view;
  private BomItem selectedBom;
  /**
   * Sent to the scan screen as the "bikeType" string in onLeavePage and onPauseShow; onRefreshPage
   * and onReloadPage send fixed values instead.
   */
  private int bikeType;

  public TestBikePresenterImpl(Context context, StatusView view, int bikeType) {
    super(context, view);
    this.view = view;
    this.bikeType = bikeType;
  }

  @Override
  public void onEnterPage() {
    AppMethodBeat.i(91759);
    // User info is read once per entry, and each role check passes the role's code as an Integer
    // to UserRoleUtils.hasRole.
    UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
    // Each entry resets the done flag and hides the busy message, so an earlier BOM label is not
    // shown until onBomItemLoaded supplies one.
    view.setDone(false);
    view.setBusy(UserRoleUtils.hasRole(userInfo,
        Integer.valueOf(BikeAuth.MaintUserRole1CentralLocking.code)));
    view.setEnabled(UserRoleUtils.hasRole(userInfo,
        Integer.valueOf(BikeAuth.MaintUserRole5BikeQualityControl.code)));
    view.setCloseRideVisible(UserRoleUtils.hasRole(userInfo,
        Integer.valueOf(BikeAuth.MaintUserRole6ScanCodeOverRide.code)));
    view.showBusyMessage(false, null);
    // Same role that enables the view. Users without it never start LastBomCommand, so selectedBom
    // stays null until a BOM is chosen on the choice screen.
    if (UserRoleUtils.hasRole(userInfo,
        Integer.valueOf(BikeAuth.MaintUserRole5BikeQualityControl.code))) {
      view.showLoading();
      new LastBomCommand(context, this).execute();
    }
    AppMethodBeat.o(91759);
  }

  @Override
  public void onLeavePage() {
    AppMethodBeat.i(91760);
    ScanQRCodeActivity.startWithParams(context, 1, new String[] { "bikeType",
        String.valueOf(bikeType) });
    AppMethodBeat.o(91760);
  }

  @Override
  public void onRefreshPage() {
    AppMethodBeat.i(91761);
    // Uses a fixed "bikeType" of 1 rather than the bikeType field; onReloadPage uses 0.
    ScanQRCodeActivity.startWithParams(context, 2,
        new String[] { "dealBizType", String.valueOf(2), "bikeType", String.valueOf(1) });
    AppMethodBeat.o(91761);
  }

  @Override
  public void onReloadPage() {
    AppMethodBeat.i(91762);
    ScanQRCodeActivity.startWithParams(context, 2,
        new String[] { "dealBizType", String.valueOf(2), "bikeType", String.valueOf(0) });
    AppMethodBeat.o(91762);
  }

  @Override
  public void onPauseShow() {
    AppMethodBeat.i(91763);
    ScanQRCodeActivity.startWithParams(context, 3, new String[] { "bikeType",
        String.valueOf(bikeType) });
    AppMethodBeat.o(91763);
  }

  @Override
  public void onResumeShow() {
    AppMethodBeat.i(91764);
    // A null guid opens the choice list with nothing pre-marked. The cast requires the context to
    // be an Activity, and 1001 must match the check in onActivityResult.
    if (selectedBom != null) {
      BomChoiceActivity.start((Activity) context, selectedBom.getBomGuid(), 1001);
    } else {
      BomChoiceActivity.start((Activity) context, null, 1001);
    }
    AppMethodBeat.o(91764);
  }

  @Override
  public void onBomItemLoaded(BomItem bomItem) {
    AppMethodBeat.i(91765);
    view.hideLoading();
    // A null item still shows the busy message, with an empty name, and clears selectedBom.
    view.showBusyMessage(true, bomItem != null ? bomItem.getBomName() : "");
    selectedBom = bomItem;
    AppMethodBeat.o(91765);
  }

  @Override
  public void onActivityResult(Intent intent, int requestCode, int resultCode) {
    AppMethodBeat.i(91766);
    // A non-OK result ends here; AppMethodBeat.o is called before the return so every i call is
    // matched.
    if (resultCode != Activity.RESULT_OK) {
      AppMethodBeat.o(91766);
      return;
    }

    if (requestCode == 1001) {
      // Reads the "bom" JSON written by BomChoicePresenterImpl.onBomActionDone. A missing extra,
      // or JSON that parses to null, leaves the previous selection and label in place.
      String bomJson = intent.getStringExtra("bom");
      if (!TextUtils.isEmpty(bomJson)) {
        BomItem item = JacksonUtils.fromJson(bomJson, BomItem.class);
        if (item != null) {
          selectedBom = item;
          view.showBusyMessage(true, item.getBomName());
        }
      }
    }
    AppMethodBeat.o(91766);
  }
}
