/*
 * Presenter for a screen that shows three steps through the ToggleView callbacks: name
 * verification, bank card binding and contract signing. showToggleOn opens verification,
 * showToggleOff opens bank card settings, and resetToggle shows the contract dialog, but only once
 * the name is verified. Each of these actions can set needsReload. onResume then fetches fresh
 * user info, and handleUserInfo either finishes the screen when all steps are done or passes the
 * three states to the view. nameVerified is shared state. handleUserInfo and setToggleEnabled
 * write it, and showToggleOn and resetToggle read it.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.contractverify

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.model.api.request.contractverify.GetContractSignedRequest
import com.cytavel.android.bos.bicycle.model.api.response.contractverify.GetContractSignedResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.toggle.ToggleView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.toggle.ToggleView.ToggleStateView
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ConfirmDialog
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.user.session.UserNavigator
import com.cytavel.android.bos.user.session.UserService
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.bicyclemaintain.R

class PartTimerSignInfoCheckPresenterImpl constructor(context: Context, private val mView: ToggleStateView) : ToggleView, AbstractMustLoginPresenterImpl(context, mView) {

    /**
     * Gates contract signing in resetToggle and decides whether leaving for verification needs a
     * reload.
     */
    private var nameVerified: Boolean = false
    // Set when the user leaves for another step, so user info is fetched again on resume
    private var needsReload: Boolean = false

    /**
     * An uncertified user gets three false states without a contract query; a certified user gets
     * one, and the view is updated only when it succeeds.
     */
    private fun handleUserInfo(userInfo: UserInfo) {
        mView.hideLoading()
        if (userInfo.isCert != 1) {
            mView.setToggleStates(false, false, false)
            return
        }

        GetContractSignedRequest().buildCmd(context, object : PresenterCallback<GetContractSignedResponse>(this) {
            override fun onSuccess(response: GetContractSignedResponse) {
                // Stored in the field so later toggle actions see the latest verification state.
                nameVerified = userInfo.isCert == 1
                val bankCardBound = userInfo.isBindBankCard == 1
                val contractSigned = response.data.contractSigned == 1

                // Example: verified, card bound, contract unsigned gives setToggleStates(true,
                // true, false); all three true closes the screen instead.
                if (nameVerified && bankCardBound && contractSigned) {
                    mView.finish()
                } else {
                    mView.setToggleStates(nameVerified, bankCardBound, contractSigned)
                }
            }
        }).execute()
    }

    override fun setToggleEnabled(toggleEnabled: Boolean) {
        // Overrides whatever handleUserInfo stored, so the view can directly enable or block the
        // contract step.
        nameVerified = toggleEnabled
    }

    override fun showToggleOn() {
        UserNavigator.openVerification2(context)
        // An already verified user returning from the verification page does not trigger a
        // refetch.
        needsReload = !nameVerified
    }

    override fun showToggleOff() {
        UserNavigator.openBindBankCardSettings(context)
        // Binding can change the bank card state, so this step always reloads.
        needsReload = true
    }

    override fun resetToggle() {
        // The contract step needs name verification first; otherwise only a message is shown.
        if (!nameVerified) {
            mView.showMessage(getStringById(R.string.notify_need_verify_name_first))
        } else {
            val inflate = LayoutInflater.from(context).inflate(R.layout.business_bicycle_dialog_sign_contract, null)
            // The cast requires the presenter's context to be an Activity.
            val dialog = ConfirmDialog(context as Activity, inflate)
            dialog.setListener(object : ConfirmDialog.ConfirmButtonListener {
                override fun onConfirm() {
                    // Save the QR code image off the main thread
                    BicycleAppComponent.getInstance().ioExecutor.execute(Runnable {
                        PictureUtils.saveBitmap(context, BitmapFactory.decodeResource(context.resources, R.drawable.business_bicycle_icon_wangu_qr), true)
                    })
                    // The message appears at once, without waiting for the background save to
                    // finish.
                    mView.showMessage(getStringById(R.string.bind_credit_card_success_tip))
                }

                override fun onCancel() {
                }
            })
            dialog.show()
            UbtReporter.recordClickEvent(context, UbtPageConfig.contractSign)
            // Set when the dialog is shown, whether the user later confirms or cancels.
            needsReload = true
        }
    }

    /**
     * needsReload stays as last set until another toggle action assigns it, so each later resume
     * refetches as well.
     */
    override fun onResume() {
        super.onResume()

        if (needsReload) {
            mView.showLoading()
            UserServices.userService().getUserInfo(context, object : UserService.UserInfoCallback {
                override fun onFailed(code: Int, message: String?) {
                    // On failure the view keeps its previous toggle states.
                    mView.hideLoading()
                }

                override fun onSuccess(userInfo: UserInfo) {
                    // handleUserInfo also hides the loading indicator, so it is hidden twice on
                    // success.
                    mView.hideLoading()
                    handleUserInfo(userInfo)
                }
            })
        }
    }
}
