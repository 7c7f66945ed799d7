/*
 * Drives a bike-code entry screen: showBikeNo stores the entered code, shows loading and runs
 * SimpleInfoCommand with this presenter as the callback. The loaded info is checked against the
 * page's bike type and the last saved city code. A match, or a user confirming the city warning,
 * ends in onVerified, which subclasses override to act on the code. A cleared result or a rejected
 * warning reactivates input.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.bikeinfo.SimpleInfoView;
import com.cytavel.android.bos.bicycle.command.operating.SimpleInfoCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.SimpleInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MaintainEntryView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseInputCodePresenterImpl
  extends AbstractMustLoginPresenterImpl
  implements SimpleInfoView.SimpleInfoCallback, MaintainEntryView
{
  /**
   * -1 means no type restriction; 1 limits the page to bikes of type 1, and any other value
   * rejects bikes of type 1.
   */
  protected int bikeType = -1;
  protected String code;
  /**
   * Same object as the view handed to the superclass, kept here with its callback type.
   */
  protected MaintainEntryView.MaintainEntryCallback view;
  
  public BaseInputCodePresenterImpl(Context paramContext, MaintainEntryView.MaintainEntryCallback paramMaintainEntryCallback)
  {
    super(paramContext, paramMaintainEntryCallback);
    this.view = paramMaintainEntryCallback;
  }
  
  @Override
  public void handleActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {}
  
  @Override
  public void handleIntent(Intent paramIntent) {}
  
  @Override
  public void hideProgress() {}
  
  @Override
  public void onSimpleInfoCleared()
  {
    this.view.hideLoading();
    this.view.activateInput();
    this.view.onSelect(1);
  }
  
  @Override
  public void onSimpleInfoLoaded(final SimpleInfo paramSimpleInfo)
  {
    this.view.hideLoading();
    final int i = paramSimpleInfo.getBikeType();
    // Reject bikes whose type does not match the type this page operates on
    if (this.bikeType != -1) {
      if ((this.bikeType == 1) && (i != 1))
      {
        this.view.showMessage(getStringById(R.string.is_not_moped_can_not_operation));
        return;
      }
      if ((this.bikeType != 1) && (i == 1))
      {
        this.view.showMessage(getStringById(R.string.is_not_normal_bike_can_not_operation));
        return;
      }
    }
    String str = SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_code", "");
    // An empty city code on the bike never matches, so such a bike always goes through the warning
    // dialog.
    if ((!TextUtils.isEmpty(paramSimpleInfo.getCityCode())) && (paramSimpleInfo.getCityCode().equals(str)))
    {
      onVerified(this.code, i);
      return;
    }
    // The message names the bike's city when it is known and is generic otherwise; both are
    // formatted with the entered code. Confirm proceeds as if verified, and cancel returns to code
    // input.
    this.view.showAlert("", "", 
      !TextUtils.isEmpty(paramSimpleInfo.getCityName()) ? getFormattedString(R.string.msg_bike_city_different, new Object[]{this.code, paramSimpleInfo.getCityName()}) : getFormattedString(R.string.is_not_current_city_bike_please_care, new Object[]{this.code}), getStringById(R.string.ok), getStringById(R.string.btn_input_code_again), new AlertView.ConfirmListener()
      {
        @Override
        public void onConfirm()
        {
          AppMethodBeat.i(89284);
          BaseInputCodePresenterImpl.this.onVerified(BaseInputCodePresenterImpl.this.code, i);
          AppMethodBeat.o(89284);
        }
      }, new AlertView.CancelListener()
      {
        @Override
        public void onCancel()
        {
          AppMethodBeat.i(89285);
          BaseInputCodePresenterImpl.this.view.activateInput();
          AppMethodBeat.o(89285);
        }
      }, null);
  }
  
  /**
   * Receives the code and the loaded bike type; the default only switches the view's selection.
   */
  protected void onVerified(String paramString, int paramInt)
  {
    this.view.onSelect(2);
  }
  
  @Override
  public void refresh() {}
  
  @Override
  public void showBikeNo(String paramString)
  {
    this.code = paramString;
    this.view.showLoading();
    new SimpleInfoCommand(this.context, this.code, this).execute();
  }
  
  @Override
  public void showEmpty() {}
  
  @Override
  public void performAction() {}
  
  @Override
  public void showLoading()
  {
    this.view.onSelect(0);
  }
}
