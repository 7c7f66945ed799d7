/*
 * Decides whether to send the current user to a signing flow through a chain of network checks.
 * launchSignFlowIfEligible reads the stored user info and starts the chain only for qualifying
 * users. A user-switch check comes first. If the switch is on, an uncertified user gets openActFun
 * at once with all flags false. A certified user leads to a contract-signed query whose result,
 * with the certification and bank card flags, goes to openActFun unless all three are done. Failed
 * requests and a missing login info end the chain without opening anything.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.contractverify

import android.content.Context
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent
import com.cytavel.android.bos.bicycle.model.api.request.contractverify.CheckUserSwitchRequest
import com.cytavel.android.bos.bicycle.model.api.request.contractverify.GetContractSignedRequest
import com.cytavel.android.bos.bicycle.model.api.response.contractverify.CheckUserSwitchResponse
import com.cytavel.android.bos.bicycle.model.api.response.contractverify.GetContractSignedResponse
import com.cytavel.android.bos.bicycle.network.ResultCallback
import com.cytavel.android.bos.bicycle.util.ResponseUtils
import com.cytavel.android.bos.component.datamanagement.model.UserInfo

/**
 * openActFun receives the context, then whether the user is verified, has a bank card bound and
 * has signed the contract, in that order.
 */
fun launchSignFlowIfEligible(context: Context, openActFun: (Context, Boolean, Boolean, Boolean) -> Unit) {
    val userDBAccessor = BicycleAppComponent.getInstance().userDBAccessor
    val userInfo = userDBAccessor.userInfo
    // Both conditions must hold: a job property other than 1, or a third-party company user, stops
    // here.
    if (userInfo.getUserJobProperties() == 1 && !userInfo.isThirdPartyCompany) {
        requestUserSwitch(context, userInfo, openActFun)
    }
}

private fun requestUserSwitch(context: Context, userInfo: UserInfo, openActFun: (Context, Boolean, Boolean, Boolean) -> Unit) {
    // Without login info there is no token to send, so the chain stops silently.
    val loginInfo = BicycleApp.component().userDBAccessor.loginInfo ?: return
    val checkUserSwitchRequest = CheckUserSwitchRequest()
    checkUserSwitchRequest.setToken(loginInfo.token)
    BicycleApp.component().netClient
            .send(BicycleApp.component().appEnvironment.maintApiUrl, checkUserSwitchRequest, object : ResultCallback<CheckUserSwitchResponse> {
                // Failures are ignored, so no screen opens and the caller is not told.
                override fun onFailure(retCode: Int, msg: String) {}

                override fun onSuccess(response: CheckUserSwitchResponse?) {
                    // A null response, null data or a false flag all end the chain with nothing
                    // opened.
                    if (response?.data?.checkUserSwitch == true) {
                        // An uncertified user skips the contract query, and all three flags are
                        // passed as false even if a bank card is bound.
                        if (userInfo.isCert != 1) {
                            openActFun(context, false, false, false)
                        } else {
                            requestContractSigned(context, userInfo, openActFun)
                        }
                    }
                }
            })
}

private fun requestContractSigned(context: Context, userInfo: UserInfo, openActFun: (Context, Boolean, Boolean, Boolean) -> Unit) {
    val loginInfo = BicycleApp.component().userDBAccessor.loginInfo ?: return
    val contractSignedRequest = GetContractSignedRequest()
    contractSignedRequest.setToken(loginInfo.token)
    BicycleApp.component().netClient
            .send(BicycleApp.component().appEnvironment.maintApiUrl, contractSignedRequest, object : ResultCallback<GetContractSignedResponse> {
                override fun onFailure(retCode: Int, msg: String) {}

                override fun onSuccess(response: GetContractSignedResponse?) {
                    // Only a response accepted by ResponseUtils.isSuccess goes on; any other ends
                    // the chain silently.
                    if (ResponseUtils.isSuccess(response, true)) {
                        val verify = userInfo.isCert == 1
                        val bindCard = userInfo.isBindBankCard == 1
                        // Example: isCert 1, isBindBankCard 0, contractSigned 1 gives
                        // openActFun(context, true, false, true).
                        val signed = response!!.data.contractSigned == 1
                        // Nothing to open once every step is done
                        if (verify && bindCard && signed) return
                        openActFun(context, verify, bindCard, signed)
                    }
                }
            })
}
