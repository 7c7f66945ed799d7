/*
 * Shows a bottom-sheet menu of small map tools and reports the chosen item through an
 * OnToolsClickListener. newInstance sets the slide animation, setOnToolsClickListener wires the
 * callback, and showDialog shows the dialog as cancelable. When the content is created, init
 * reveals each item only if the stored user holds the matching maintenance role. A click on an
 * item forwards to the listener and then closes the dialog.
 */
package com.cytavel.android.bos.moped.business.newmonitor.widget;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SmallToolsDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView detailTv;
    private TextView closeLockTv;
    private TextView changeBatteryTv;

    private OnToolsClickListener toolsClickListener;

    /**
     * Creating the dialog through this factory ensures the bottom popup animation is set before it
     * is shown.
     */
    public static SmallToolsDialog newInstance() {
        AppMethodBeat.i(44696);
        SmallToolsDialog smallToolsDialog = new SmallToolsDialog();
        smallToolsDialog.setWindowAnimationResId(R.style.popup_window_bottom_anim);
        AppMethodBeat.o(44696);
        return smallToolsDialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SmallToolsDialog setOnToolsClickListener(OnToolsClickListener listener) {
        this.toolsClickListener = listener;
        return this;
    }

    public void showDialog(FragmentManager fragmentManager) {
        AppMethodBeat.i(44699);
        setCancelable(true);
        // The dialog is shown with an empty tag, so it cannot be told apart from other fragments
        // by tag.
        show(fragmentManager, "");
        AppMethodBeat.o(44699);
    }

    public void dismissDialog() {
        AppMethodBeat.i(44700);
        this.dismiss();
        AppMethodBeat.o(44700);
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(44697);
        // Padding is in pixels: 30 on the left, right and bottom and none on top. This leaves a
        // gap between the full-width sheet and the screen edges.
        window.getDecorView().setPadding(30, 0, 30, 30);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(44697);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_dialog_small_tools;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(44698);
        detailTv = view.findViewById(R.id.tv_detail);
        closeLockTv = view.findViewById(R.id.tv_close_lock);
        changeBatteryTv = view.findViewById(R.id.tv_change_battery);

        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // Items become visible only here. Without the role, an item keeps the layout's default
        // visibility.
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code)) {
            detailTv.setVisibility(View.VISIBLE);
        }


        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code, ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code)) {
            closeLockTv.setVisibility(View.VISIBLE);
        }


        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
            changeBatteryTv.setVisibility(View.VISIBLE);
        }

        // Listeners are attached to all three items even when an item stays hidden.
        detailTv.setOnClickListener(this);
        closeLockTv.setOnClickListener(this);
        changeBatteryTv.setOnClickListener(this);

        AppMethodBeat.o(44698);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(44701);
        ClickTracker.trackClick(view);
        // The base class handles the click before the listener check runs.
        super.onClick(view);

        // Without a listener the method returns before dismissDialog, so the dialog stays open
        // after a tap.
        if (toolsClickListener == null) {
            AppMethodBeat.o(44701);
            return;
        }

        if (view.getId() == R.id.tv_detail) {//进入单车详情
            toolsClickListener.onDetailClick();
        } else if (view.getId() == R.id.tv_close_lock) {//关闭电子锁
            toolsClickListener.onCloseLockClick();
        } else if (view.getId() == R.id.tv_change_battery) {//开启更换电池
            toolsClickListener.onChangeBatteryClick();
        }

        // Any click that reaches this point dismisses the dialog, including one from a view other
        // than the three items.
        dismissDialog();
        AppMethodBeat.o(44701);
    }

    public interface OnToolsClickListener {

        void onDetailClick();

        void onCloseLockClick();

        void onChangeBatteryClick();
    }
}
