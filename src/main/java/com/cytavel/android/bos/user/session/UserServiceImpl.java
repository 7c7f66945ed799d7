/*
 * Implements UserService on top of UserSessionManager's cached session and two asynchronous
 * requests. The getters read the manager's fields directly. getUserInfo with a callback runs
 * UserInfoCommand and forwards success or failure. openVerification branches on the cached user's
 * certification flag. For certified users it fetches the verify status and navigates to the result
 * screen with the returned name and card id, or shows a toast on failure or an empty response.
 * Otherwise it opens the edit screen.
 */
package com.cytavel.android.bos.user.session;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiResultCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.user.business.usercenter.command.UserInfoCommand;
import com.cytavel.android.bos.user.business.usercenter.callback.UserInfoContract;
import com.cytavel.android.bos.user.business.usercenter.model.api.request.GetVerifyStatusRequest;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;
import com.cytavel.android.bos.user.business.usercenter.model.entity.UserCenterInfo;
import com.cytavel.android.component.common.log.Logger;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Registers this class as the UserService implementation for router service lookup.
 */
@RouterService(interfaces = UserService.class)
public class UserServiceImpl implements UserService {

  private static final String TAG = "UserServiceImpl";

  @Override
  public LoginInfo getLoginInfo() {
    AppMethodBeat.i(101942);
    LoginInfo loginInfo = UserSessionManager.getInstance().getLoginInfo();
    AppMethodBeat.o(101942);
    return loginInfo;
  }

  @Override
  public UserInfo getUserInfo() {
    AppMethodBeat.i(101940);
    UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
    AppMethodBeat.o(101940);
    return userInfo;
  }

  @Override
  public void getUserInfo(Context context, final UserInfoCallback callback) {
    AppMethodBeat.i(101941);
    // With no callback the command is never executed, so no fetch takes place at all.
    if (callback == null) {
      AppMethodBeat.o(101941);
      return;
    }
    // The loaded UserCenterInfo is handed straight to onSuccess as the UserInfo result.
    new UserInfoCommand(context, new UserInfoContract.UserInfoCallback() {
      @Override
      public void onUserInfoLoaded(UserCenterInfo userCenterInfo) {
        AppMethodBeat.i(101932);
        callback.onSuccess(userCenterInfo);
        AppMethodBeat.o(101932);
      }

      // Cancellation and the token-invalid case below are swallowed, so the caller may never be
      // called back.
      @Override
      public void onCanceled() {

      }

      @Override
      public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(101933);
        callback.onFailed(errorCode, errorMsg);
        AppMethodBeat.o(101933);
      }

      @Override
      public void notLoginOrTokenInvalidError() {

      }
    }).execute();
    AppMethodBeat.o(101941);
  }

  @Override
  public void openVerification(final Context context) {
    AppMethodBeat.i(101943);
    // Uses only the cached user info. With no session, the method returns without opening any
    // screen.
    UserInfo userInfo = getUserInfo();
    if (userInfo == null) {
      AppMethodBeat.o(101943);
      return;
    }
    // Only a value of exactly 1 leads to the status fetch. Any other value, for example 0, opens
    // the edit screen.
    if (userInfo.getIsCert() == 1) {
      new GetVerifyStatusRequest().buildCmd(context, false, new ApiResultCallback() {
        @Override
        public void onCanceled() {
          AppMethodBeat.i(101936);
          Logger.logInfoWithTag(TAG, "GetVerifyStatus response onCanceled!");
          AppMethodBeat.o(101936);
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
          AppMethodBeat.i(101937);
          Logger.logInfoWithTag(TAG, errorMsg);
          ToastMaster.showToast(errorMsg);
          AppMethodBeat.o(101937);
        }

        // Always returns false after logging and showing a fixed toast.
        public boolean handleVerifyInfoFailed(GetVerifyInfoResponse response) {
          AppMethodBeat.i(101935);
          Logger.logInfoWithTag(TAG, "GetVerifyStatus response failed!");
          ToastMaster.showToast("GetVerifyStatus response failed!");
          AppMethodBeat.o(101935);
          return false;
        }

        @Override
        public void notLoginOrTokenInvalidError() {

        }

        @Override
        public boolean onApiFailed(BasePlatformApiResponse basePlatformApiResponse) {
          AppMethodBeat.i(101938);
          // The cast assumes the request always produces a GetVerifyInfoResponse.
          boolean b = handleVerifyInfoFailed((GetVerifyInfoResponse) basePlatformApiResponse);
          AppMethodBeat.o(101938);
          return b;
        }

        @Override
        public void onApiSuccess(BasePlatformApiResponse basePlatformApiResponse) {
          AppMethodBeat.i(101939);
          handleVerifyInfo((GetVerifyInfoResponse) basePlatformApiResponse);
          AppMethodBeat.o(101939);
        }

        public void handleVerifyInfo(GetVerifyInfoResponse response) {
          AppMethodBeat.i(101934);
          // A missing response or missing data payload is treated as a failure: it is logged, a
          // toast is shown, and no navigation happens.
          if (response == null || response.getData() == null) {
            Logger.logInfoWithTag(TAG, "GetVerifyStatus response empty!");
            ToastMaster.showToast("GetVerifyStatus response empty!");
          } else {
            String name = response.getData().getUserName();
            String code = response.getData().getCardId();
            // Opens the result screen with action code 2, through navigateToVerificationResult.
            UserNavigator.navigateToVerificationResult(context, name, code);
          }
          AppMethodBeat.o(101934);
        }
      }).execute();
    } else {
      UserNavigator.navigateToVerificationEdit(context);
    }
    AppMethodBeat.o(101943);
  }

}
