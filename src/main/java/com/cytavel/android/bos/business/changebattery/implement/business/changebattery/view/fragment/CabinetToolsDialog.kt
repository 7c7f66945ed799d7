package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.fragment

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ProgressContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.CabinetToolsPresenterImpl
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ToastMaster

/**
 * The cabinet's maintenance tools: replacing the main board (type 1) or a child board (type 2).
 * A pick asks the presenter for the cabinet's open work order first; alerts go to the host screen.
 */
class CabinetToolsDialog : BaseDialogFragment(), ProgressContract.ProgressView {

    companion object {
        private const val CABINET_NO = "cabinet_no"

        fun builder(cabinetNo: String?): CabinetToolsDialog {
            val dialog = CabinetToolsDialog()
            dialog.arguments = Bundle().apply { putString(CABINET_NO, cabinetNo) }
            return dialog
        }
    }

    private val presenter by lazy { CabinetToolsPresenterImpl(requireContext(), this, this) }

    fun showDialog(fm: FragmentManager) {
        show(fm, CabinetToolsDialog::class.java.simpleName)
    }

    override fun getContentView(): Int = R.layout.business_changebattery_dialog_cabinet_tools

    override fun init(view: View) {
        val cabinetNo = arguments?.getString(CABINET_NO)
        view.findViewById<TextView>(R.id.tv_main_board).setOnClickListener { presenter.showError(cabinetNo, 1) }
        view.findViewById<TextView>(R.id.tv_child_board).setOnClickListener { presenter.showError(cabinetNo, 2) }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    override fun hide() {
        dismissAllowingStateLoss()
    }

    override fun showError(message: String?) {
        ToastMaster.showToast(message)
    }

    override fun showMessage(message: String?) {
        ToastMaster.showToast(message)
    }

    override fun showMessage(message: String?, length: Int) {
        ToastMaster.showToast(message)
    }

    private fun host(): AlertView? = activity as? AlertView

    override fun showAlert(header: String?, title: String?, message: String?, confirmText: String?, cancelText: String?,
                           confirmCallback: AlertView.ConfirmCallback?, cancelCallback: AlertView.CancelCallback?) {
        host()?.showAlert(header, title, message, confirmText, cancelText, confirmCallback, cancelCallback)
    }

    override fun showAlert(header: String?, title: String?, message: String?, confirmText: String?, cancelText: String?,
                           confirmCallback: AlertView.ConfirmCallback?, cancelCallback: AlertView.CancelCallback?,
                           dismissCallback: AlertView.DismissCallback?) {
        host()?.showAlert(header, title, message, confirmText, cancelText, confirmCallback, cancelCallback, dismissCallback)
    }

    override fun showAlert(header: String?, title: String?, message: String?, confirmText: String?, cancelText: String?, gravity: Int,
                           confirmCallback: AlertView.ConfirmCallback?, cancelCallback: AlertView.CancelCallback?,
                           dismissCallback: AlertView.DismissCallback?) {
        host()?.showAlert(header, title, message, confirmText, cancelText, gravity, confirmCallback, cancelCallback, dismissCallback)
    }
}
