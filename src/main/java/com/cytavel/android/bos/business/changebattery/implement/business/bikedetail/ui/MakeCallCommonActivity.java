/*
 * Base for screens that place a one-tap call through a CallPresenter. showToast shows a confirm
 * dialog, and on confirm it passes the logged-in user's phone and the given number to the
 * presenter's showDialog. showConfirmDialog stores its first argument and dials the second. The
 * next onResume hands the stored value to the presenter's showMessage.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.CallPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.RemarkContract;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 一键拨号的电话通用类
 */

public abstract class MakeCallCommonActivity extends BusinessChangeBatteryBaseBackActivity implements RemarkContract.RemarkUi{

  /**
   * Set only by showConfirmDialog and cleared after its single use in onResume, so each dial
   * triggers showMessage at most once.
   */
  private String pendingPhone;

  private RemarkContract presenter;

  @Override
  public void showConfirmDialog(String bikeNo, String bosId) {
    pendingPhone = bikeNo;
    SystemUtils.callPhone(this, bosId);
  }

  @Override
  public void showToast(String bikeNo) {
      showAlert("", getString(R.string.change_battery_contact_user), getString(R.string.change_battery_contact_user_tips), getString(R.string.change_battery_call_virtual_num), getString(R.string.cancel), new DialogView.ConfirmListener() {
          @Override
          public void onConfirm() {
              AppMethodBeat.i(105339);
              String currentNumber = DbUserSessionStore.getInstance().getUserInfo().getUserPhone();
              presenter.showDialog(currentNumber, bikeNo);
              AppMethodBeat.o(105339);
          }
      }, null);
  }

  @Override
  protected void init() {
    super.init();
    // The presenter exists only after init, so the dialog confirm and onResume rely on init having
    // already run.
    presenter = new CallPresenter(this, this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (!TextUtils.isEmpty(pendingPhone)) {
      presenter.showMessage(pendingPhone);
      pendingPhone = null;
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
