/*
 * Shows a cabinet's old and new board ids and submits a board replacement along with a typed
 * reason. Callers start it with launch, and init reads those extras back to pick change type 1
 * (main board, no door number) or 2 (child board with a door number). It then asks the presenter
 * to load change info and wires the buttons. The presenter answers through updateMainBoardNo,
 * updateReason (which builds the reason popup) and submitSuccess (which swaps the submit form for
 * the result text). Choosing a popup item hands its state to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.inputmethod.InputMethodManager

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.ReasonBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ReasonSubmitContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.ChangeBoardInfoPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TagPopupWindow
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_change_board_info.*

class ChangeBoardInfoActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), ReasonSubmitContract.ReasonSubmitView {
    companion object {
        private const val CABINET_ID = "cabinetId"
        private const val OLD_BOARD = "oldBoard"
        private const val NEW_BOARD = "newBoard"
        private const val DOOR_NO = "doorNo"

        /**
         * Passes a null door number, so init treats the screen as a main board change.
         */
        fun launch(context: Context, cabinetId: String?, oldBoard: String?, newBoard: String?) {
            AppMethodBeat.i(114231);
            launch(context, cabinetId, oldBoard, newBoard, null)
            AppMethodBeat.o(114231);
        }

        /**
         * Each value is stored as a string extra even when null; init reads them back under the
         * same keys.
         */
        fun launch(context: Context, cabinetId: String?, oldBoard: String?, newBoard: String?, doorNo: String?) {
            AppMethodBeat.i(114232);
            val intent = Intent(context, ChangeBoardInfoActivity::class.java)
            intent.putExtra(CABINET_ID, cabinetId)
            intent.putExtra(OLD_BOARD, oldBoard)
            intent.putExtra(NEW_BOARD, newBoard)
            intent.putExtra(DOOR_NO, doorNo)
            context.startActivity(intent)
            AppMethodBeat.o(114232);
        }
    }

    private var cabinetId: String? = null
    private var oldBoard: String? = null
    private var newBoard: String? = null
    private var doorNo: String? = null
    // 1 for a main board change, 2 for a child board change; set only in init.
    private var changeType: Int? = null
    // Stays null until updateReason gets a non-null list, so tapping the reason selector before
    // then does nothing.
    private var statePopWindow: TagPopupWindow<ReasonBean>? = null

    // Created on first access, which is the loadChangeInfo call in init.
    private val presenter by lazy {
        AppMethodBeat.i(114237);
        val tempPresenter = ChangeBoardInfoPresenterImpl(this, this, this)
        AppMethodBeat.o(114237);
        tempPresenter
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_change_board_info
    }

    override fun init() {
        AppMethodBeat.i(114242);
        super.init()
        intent?.run {
            cabinetId = getStringExtra(CABINET_ID)
            oldBoard = getStringExtra(OLD_BOARD)
            newBoard = getStringExtra(NEW_BOARD)
            doorNo = getStringExtra(DOOR_NO)
        }
        tvOldBoard.setMiddleText(oldBoard)
        tvNewBoard.setMiddleText(newBoard)
        tvGridNo.setMiddleText(doorNo)
        // Caps the typed reason at 15 characters.
        tvInputReason.middleEditView.filters = arrayOf(InputFilter.LengthFilter(15))
        // A null or empty doorNo gives type 1 and hides the hatch row; any non-empty doorNo gives
        // type 2 and shows the hatch row with child board labels.
        changeType = if (TextUtils.isEmpty(doorNo)) {
            tvGridNo.goneView()
            tvOldBoard.setLeftText(ResourceUtils.getString(R.string.change_battery_old_main_board_id))
            tvNewBoard.setLeftText(ResourceUtils.getString(R.string.change_battery_new_main_board_id))
            1
        } else {
            tvGridNo.showView()
            tvGridNo.setLeftText(ResourceUtils.getString(R.string.change_battery_hatch))
            tvOldBoard.setLeftText(ResourceUtils.getString(R.string.change_battery_old_child_board_id))
            tvNewBoard.setLeftText(ResourceUtils.getString(R.string.change_battery_new_child_board_id))
            2
        }
        presenter.loadChangeInfo(cabinetId, changeType)
        tvSelectReason.setOnEnterClickListener {
            statePopWindow?.show()
        }
        tvMakeSure.setOnClickListener {
            // Sends the current oldBoard field, which updateMainBoardNo may have replaced after
            // launch; the popup reason is not an argument here.
            presenter.submitBoard(cabinetId, oldBoard, newBoard, doorNo, tvInputReason.middleEditString)
        }
        tvBack.setOnClickListener {
            // With a null cabinetId the back tap neither navigates nor finishes.
            cabinetId?.let {
                ChangeBatteryCabinetDetailActivity.openActivity(this, it)
                finish()
            }
        }
        AppMethodBeat.o(114242);
    }

    // One listener object is reused by every popup that updateReason builds.
    private val statePopWindowListener = object : TagPopupWindow.SelectListener<ReasonBean> {

        override fun selectedItem(bean: ReasonBean) {
            AppMethodBeat.i(114238);
            tvSelectReason.run {
                setMiddleText(bean.text)
            }
            presenter.setReason(bean.state)
            AppMethodBeat.o(114238);
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun submitSuccess(msg: String?) {
        AppMethodBeat.i(114243);
        // Hides the keyboard before swapping views; if nothing has focus, the token passed is
        // null.
        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        llSubmit.goneView()
        scrollView.showView()
        tvContent.text = msg
        AppMethodBeat.o(114243);
    }

    override fun updateMainBoardNo(mainBoardNo: String?) {
        AppMethodBeat.i(114244);
        // Only main board changes take the id from the presenter; child board changes keep the id
        // given at launch.
        if (TextUtils.isEmpty(doorNo)) {
            tvOldBoard.setMiddleText(mainBoardNo)
            this.oldBoard = mainBoardNo
        }
        AppMethodBeat.o(114244);
    }

    override fun updateReason(reasons: List<ReasonBean>?) {
        AppMethodBeat.i(114245);
        // A null list keeps any earlier popup; each non-null list replaces it with a new popup
        // anchored below the selector.
        reasons?.let {
            statePopWindow = TagPopupWindow(this, reasons)
            statePopWindow?.setAnchorView(tvSelectReason)
            statePopWindow?.setDropDownGravity(Gravity.BOTTOM)
            statePopWindow?.setListener(statePopWindowListener)
        }
        AppMethodBeat.o(114245);
    }
}
