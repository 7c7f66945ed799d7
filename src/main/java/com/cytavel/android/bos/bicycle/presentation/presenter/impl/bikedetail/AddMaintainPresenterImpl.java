/*
 * Submits a maintenance record for a bike and sends the outcome back to the caller. Each
 * addMaintainInfo call stores its result and failure callbacks in fields, then runs
 * AddMaintainInfoCommand with this presenter as the listener. The command reports through
 * onStatusChanged or onFailed. A failure with code 100 becomes a prompt dialog; other failures go
 * to the failure callback if one was given, and otherwise fall back to the base presenter's
 * handling.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.maintenance.AddMaintainInfoCommand;
import com.cytavel.android.bos.bicycle.command.bikefault.MaintainStatusView;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.JudgmentFaultProcessFault;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.TechExchMaintainFaultGuid;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddMaintainPresenterImpl extends AbstractMustLoginPresenterImpl implements MaintainStatusView.MaintainStatusCallback {
  /**
   * Both callback fields are replaced on every addMaintainInfo call, so a command still running
   * from an earlier call reports to the callbacks of the latest call.
   */
  private FailureCallback failureCallback;
  private ResultCallback resultCallback;
  private ActivityView activityView;

  public interface FailureCallback {
    void onFailure(int errCode, String errMsg);
  }

  /**
   * Receives the bike number and the maintenance number that the command reports on success.
   */
  public interface ResultCallback {
    void onStatusChanged(String bikeNo, String maintainNum);
  }

  public AddMaintainPresenterImpl(Context context, ActivityView view) {
    super(context, view);
    this.activityView = view;
  }

  /**
   * The loading indicator is dismissed first. If the view does not implement AlertView, no dialog
   * is shown at all.
   */
  private void showFailureDialog(String errorMsg) {
    AppMethodBeat.i(89342);
    super.dismissLoading();
    if (this.activityView instanceof AlertView) {
      ((AlertView) this.activityView).showAlert("", getStringById(R.string.prompt), errorMsg, getStringById(R.string.know), "", null, null);
    }
    AppMethodBeat.o(89342);
  }

  /**
   * Same submission without a failure callback, so any error other than code 100 falls through to
   * the base presenter's onFailed.
   */
  public void addMaintainInfo(ResultCallback callback, String gpsAddress, String bikeNo, String faultDesc, List<ImageItem> faultImages, double lat, double lng, List<String> faultTypeCodes, int maintainType, String cityGuid, String oldBikeNo, String operationGuid, int fromOperationOrMaintain, JudgmentFaultProcessFault judgmentFaultProcessFaultData, int techExchDataType, TechExchMaintainFaultGuid techExchMaintainFaultGuid) {
    AppMethodBeat.i(89338);
    addMaintainInfo(callback, null, gpsAddress, bikeNo, faultDesc, faultImages, lat, lng, faultTypeCodes, maintainType, cityGuid, oldBikeNo, operationGuid, fromOperationOrMaintain, judgmentFaultProcessFaultData, techExchDataType, techExchMaintainFaultGuid);
    AppMethodBeat.o(89338);
  }

  public void addMaintainInfo(ResultCallback callback, FailureCallback failureCallback, String gpsAddress, String bikeNo, String faultDesc, List<ImageItem> faultImages, double lat, double lng, List<String> faultTypeCodes, int maintainType, String cityGuid, String oldBikeNo, String operationGuid, int fromOperationOrMaintain, JudgmentFaultProcessFault judgmentFaultProcessFaultData, int techExchDataType, TechExchMaintainFaultGuid techExchMaintainFaultGuid) {
    AppMethodBeat.i(89339);
    this.resultCallback = callback;
    this.failureCallback = failureCallback;
    // The city name comes from the "last_city_name" app preference, with an empty string when
    // nothing was saved.
    new AddMaintainInfoCommand(this.context, this, gpsAddress, bikeNo, faultDesc, faultImages, lat, lng, faultTypeCodes, maintainType, cityGuid, com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_name", ""), oldBikeNo, fromOperationOrMaintain, judgmentFaultProcessFaultData, techExchDataType, techExchMaintainFaultGuid).execute();
    AppMethodBeat.o(89339);
  }

  @Override
  public void onStatusChanged(String bikeNo, String maintainNum) {
    AppMethodBeat.i(89340);
    // With no result callback stored, the success report is dropped.
    if (this.resultCallback != null) {
      this.resultCallback.onStatusChanged(bikeNo, maintainNum);
    }
    AppMethodBeat.o(89340);
  }

  @Override
  public void onFailed(int errCode, String errMsg) {
    AppMethodBeat.i(89341);
    // Code 100 is shown to the user as a prompt dialog
    if (errCode == 100) {
      showFailureDialog(errMsg);
    } else if (this.failureCallback != null) {
      this.failureCallback.onFailure(errCode, errMsg);
    } else {
      super.onFailed(errCode, errMsg);
    }
    AppMethodBeat.o(89341);
  }
}
