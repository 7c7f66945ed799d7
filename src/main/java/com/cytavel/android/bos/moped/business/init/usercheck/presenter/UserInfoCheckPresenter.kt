/*
 * Gates entry for maintenance users by checking their profile. The temporary maintenance role goes
 * through certification, bank card binding and a server-side contract check, and every other role
 * completes at once. A profile arrives either through loadUserInfo or through the onUserInfoLoaded
 * listener, and both feed checkUserInfo. Each unmet step shows a dialog whose button opens the
 * screen that fixes it, while a required contract shows a dialog that exits the app. AppMethodBeat
 * i/o calls bracket each method with the same id on every return path.
 */
package com.cytavel.android.bos.moped.business.init.usercheck.presenter

import android.content.Context
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.business.init.model.UserInfoCheckRequest
import com.cytavel.android.bos.moped.business.init.model.UserInfoCheckResponse
import com.cytavel.android.bos.moped.business.init.usercheck.contract.UserInfoCheckContract
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.command.inter.common.UserInfoCommand
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.user.session.UserNavigator
import com.cytavel.android.bos.user.session.UserService
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.LazyThreadSafetyMode

class UserInfoCheckPresenter(
    context: Context,
    errorMessageView: UserInfoCheckContract.View
) : BaseLoginPresenter(context, errorMessageView), UserInfoCheckContract, UserInfoCommand.UserInfoListener {

    /**
     * Lazy alias of the constructor's view; NONE skips locking, so first access is expected from a
     * single thread.
     */
    private val view by lazy(LazyThreadSafetyMode.NONE) {
        errorMessageView
    }

    private fun getResourceString(res: Int): String {
        AppMethodBeat.i(55788);
        val resourceString = ResourceUtils.getResourceStr(res);
        AppMethodBeat.o(55788);
        return resourceString;
    }

    // Only the temporary maintenance role has to finish certification, bank card binding and the contract check
    private fun checkUserInfo(userInfo: UserInfo) {
        AppMethodBeat.i(55786);
        // The early return closes its own trace bracket, because the o() call at the end of the
        // method is not reached on this path.
        if (userInfo.getUserJobProperties() != UserRoleConfig.MaintUserRoleTmp.code) {
            view.complete();
            AppMethodBeat.o(55786);
            return;
        }
        // Step 1: any isCert value other than 1 shows the certification dialog, and no later step
        // runs until the profile is checked again.
        if (userInfo.getIsCert() != 1) {
            view.showNextDialog(getResourceString(R.string.business_moped_check_user_info_step1_tips), null,
                getResourceString(R.string.business_moped_check_user_info_step1_btn)) {
                AppMethodBeat.i(55777);
                UserNavigator.navigateToVerificationEdit(context);
                AppMethodBeat.o(55777);
            };
        } else {
            // Step 2 is reached only once certified. A bound card (value 1) moves on to the server
            // contract check, and any other value shows a dialog that opens bank card binding
            // settings.
            if (userInfo.getIsBindBankCard() == 1) {
                if (userInfo.getIsCert() == 1 && userInfo.getIsBindBankCard() == 1) {
                    requestUserInfoCheck();
                } else {
                    showExitDialog();
                }
            } else
                view.showNextDialog(getResourceString(R.string.business_moped_check_user_info_step2_tips), null,
                    getResourceString(R.string.business_moped_check_user_info_step2_btn)) {
                    AppMethodBeat.i(55779);
                    UserNavigator.openBindBankCardSettings(context);
                    AppMethodBeat.o(55779);
                };
        }
        AppMethodBeat.o(55786);
    }

    /**
     * Unlike the step dialogs, this one has both a title and content, and its button exits the
     * whole app rather than opening a fix screen.
     */
    private fun showExitDialog() {
        AppMethodBeat.i(55787);
        view.showNextDialog(getResourceString(R.string.business_moped_check_user_info_step3_title),
            getResourceString(R.string.business_moped_check_user_info_step3_tips),
            getResourceString(R.string.business_moped_check_user_info_step3_btn)) {
            AppMethodBeat.i(55781);
            MopedApp.exitApp(context);
            AppMethodBeat.o(55781);
        };
        AppMethodBeat.o(55787);
    }

    private fun requestUserInfoCheck() {
        AppMethodBeat.i(55789);
        val request = UserInfoCheckRequest();
        // The callback is tied to this presenter through PresenterCommandCallback, and only the
        // success path is overridden here.
        request.buildCmd(context, object : PresenterCommandCallback<UserInfoCheckResponse>(this) {

            // A null response, null data or null needSignContract leaves the screen as it is,
            // calling neither complete() nor the exit dialog. For example, data
            // {needSignContract=true} shows the exit dialog, and false completes.
            private fun handleResponse(response: UserInfoCheckResponse?) {
                AppMethodBeat.i(55773);
                response?.let {
                    val result = response.data;
                    result?.apply {
                        needSignContract?.let {
                            if (it) {
                                showExitDialog();
                            } else {
                                view.complete();
                            }
                        }
                    }

                }
                AppMethodBeat.o(55773);
            }

            override fun onApiSuccess(response: UserInfoCheckResponse?) {
                AppMethodBeat.i(55774);
                handleResponse(response);
                AppMethodBeat.o(55774);
            }
        }).execute();
        AppMethodBeat.o(55789);
    }

    /**
     * Fetches the profile from the user service and runs the checks on success; onFailed is empty,
     * so a failed fetch triggers nothing here.
     */
    fun loadUserInfo() {
        AppMethodBeat.i(55784);
        UserServices.userService()
            .getUserInfo(context, object : UserService.UserInfoCallback {

                override fun onFailed(errorCode: Int, message: String?) {
                }

                override fun onSuccess(userInfo: UserInfo?) {
                    AppMethodBeat.i(55772);
                    // A null profile closes the trace bracket and returns before any check runs.
                    userInfo ?: let {
                        AppMethodBeat.o(55772);
                        return;
                    }
                    checkUserInfo(userInfo);
                    AppMethodBeat.o(55772);
                }

            })
        AppMethodBeat.o(55784);
    }

    /**
     * Listener entry from UserInfoCommand, with the same null handling as the callback in
     * loadUserInfo.
     */
    override fun onUserInfoLoaded(userInfo: UserInfo?) {
        AppMethodBeat.i(55785);
        userInfo ?: let {
            AppMethodBeat.o(55785);
            return;
        }
        checkUserInfo(userInfo);
        AppMethodBeat.o(55785);
    }

    companion object
}
