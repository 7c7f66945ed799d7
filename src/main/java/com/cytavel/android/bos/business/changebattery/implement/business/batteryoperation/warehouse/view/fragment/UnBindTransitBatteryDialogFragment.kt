/*
 * Asks the user to confirm unbinding a transit box identified by its transit number and carries
 * out the unbind through a presenter. The number travels in the arguments bundle set by show or
 * newInstance, is displayed as formatted text, and is passed to the presenter when the confirm
 * text is tapped. The fragment serves as the presenter's view: on success it toasts a message and
 * dismisses itself, and each dismiss call is reported to the optional DialogMissListener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.UnbindContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.UnBindTransitDialogPresenterImpl
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster

class UnBindTransitBatteryDialogFragment : BaseDialogFragment(), UnbindContract.View {


    companion object {

        private const val TAG = "UnBindTransitBatteryDialogFragment"
        private const val TRANSIT_NUMBER = "transitNumber"

        /**
         * Adds the dialog with commit, which throws IllegalStateException if the activity has
         * already saved its state.
         */
        fun show(activity: FragmentActivity, transitNumber: String) {
            UnBindTransitBatteryDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TRANSIT_NUMBER, transitNumber)
                }
            }
                    .let {
                        activity.supportFragmentManager
                                .beginTransaction()
                                .add(it, TAG)
                                .commit()
                    }
        }

        /**
         * Builds a configured instance without showing it, so the caller has to add it to a
         * fragment manager itself.
         */
        fun newInstance(transitNumber: String) = UnBindTransitBatteryDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TRANSIT_NUMBER, transitNumber)
            }
        }
    }

    /**
     * Created lazily on the first confirm tap, so the context is read at that moment; the fragment
     * is passed as both of the last two constructor arguments.
     */
    private val presenter: UnBindTransitDialogPresenterImpl by lazy { UnBindTransitDialogPresenterImpl(context, this, this) }
    private var listener: DialogMissListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvRelayBoxNo).text = ResourceUtils.getFormattedString(R.string.change_battery_transit_number,arguments?.getString(TRANSIT_NUMBER))

        requireView().findViewById<TextView>(R.id.makeSureUnBind)
            .setOnClickListener {
                // The number is null if arguments are missing, and it is handed to the presenter
                // unchecked.
                presenter.unbind(arguments?.getString(TRANSIT_NUMBER))
            }
    }

    fun setDialogMissListener(listener: DialogMissListener) {
        this.listener = listener
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_dialog_un_bind_transit_battery
    }

    override fun init(view: View?) {}

    override fun dismiss() {
        super.dismiss()
        listener?.dismiss()
    }

    override fun unBindSuccess() {
        // The success message is shown through showError, which toasts any text it receives.
        showError(ResourceUtils.getString(R.string.change_battery_unbind_transit_success))
        // Dismissing here also notifies the listener through the overridden dismiss.
        this.dismiss()
    }

    override fun showError(error: String?) {
        ToastMaster.showToast(error)
    }

    interface DialogMissListener {
        fun dismiss()
    }
}
