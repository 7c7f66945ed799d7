/*
 * Holds the state for a user-info screen: phone, certification and bind-card status taken from the
 * launching Intent, plus verification info loaded through GetVerifyStatusCommand. The constructor
 * starts that request immediately, so every new instance issues one. onVerifyInfoLoaded stores the
 * result and onFailed stores null, so observers of verifyInfo get a value either way.
 */
package com.cytavel.android.bos.user.business.usercenter.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.user.business.usercenter.command.GetVerifyStatusCommand;
import com.cytavel.android.bos.user.business.usercenter.callback.VerifyStatusContract;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;

public class UserInfoViewModel extends AndroidViewModel implements VerifyStatusContract.VerifyStatusCallback {
  private Context context;

  private MutableLiveData<String> phone = new MutableLiveData<>();
  private MutableLiveData<Integer> certStatus = new MutableLiveData<>();
  private MutableLiveData<Integer> bindCardStatus = new MutableLiveData<>();
  private MutableLiveData<VerifyUserInfo> verifyInfo = new MutableLiveData<>();

  public UserInfoViewModel(@NonNull Application application) {
    super(application);

    this.context = application;

    loadVerifyInfo();
  }

  /**
   * A null intent leaves all three values untouched. Missing int extras become -1, and a missing
   * phone becomes null.
   */
  public void loadIntentExtras(Intent intent) {
    if(intent == null){
      return;
    }

    phone.setValue(intent.getStringExtra("phone"));
    certStatus.setValue(intent.getIntExtra("isCert", -1));
    bindCardStatus.setValue(intent.getIntExtra("isBindCard", -1));
  }

  @Override
  public void onVerifyInfoLoaded(VerifyUserInfo verifyInfo) {
    this.verifyInfo.setValue(verifyInfo);
  }

  public MutableLiveData<String> getPhone() {
    return phone;
  }

  public MutableLiveData<Integer> getCertStatus() {
    return certStatus;
  }

  public MutableLiveData<Integer> getBindCardStatus() {
    return bindCardStatus;
  }

  public MutableLiveData<VerifyUserInfo> getVerifyInfo() {
    return verifyInfo;
  }

  /**
   * Can be called again to refresh; each call creates and executes a new command with this object
   * as callback.
   */
  public void loadVerifyInfo() {
    new GetVerifyStatusCommand(context, this).execute();
  }

  @Override
  public void onFailed(int errorCode, String errorMsg) {
    // Null is posted so observers are told the request ended without data, instead of waiting
    // indefinitely.
    verifyInfo.setValue(null);
  }

  @Override
  public void onCanceled() {
  }

  @Override
  public void notLoginOrTokenInvalidError() {
  }
}
