/*
 * Shows a bottom-sheet dialog of small tools with up to three entries (detail, close lock and
 * change battery), each shown only when the logged-in user holds the matching maintenance role. A
 * caller builds it with newInstance, optionally chains setListener, and shows it with showDialog.
 * A tap on an entry calls the matching listener method and then dismisses the dialog. With no
 * listener set, taps are tracked but the dialog stays open.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.resources.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SmallToolsDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView detailText;
    private TextView closeLockText;
    private TextView changeBatteryText;

    /**
     * Stays null until setListener is called, and onClick returns early without dismissing while
     * it is null.
     */
    private SmallToolsListener listener;

    public static SmallToolsDialog newInstance() {
        AppMethodBeat.i(3013);
        SmallToolsDialog dialog = new SmallToolsDialog();
        // The bottom popup animation is set before the dialog is first shown.
        dialog.setWindowAnimationResId(R.style.popup_window_bottom_anim);
        AppMethodBeat.o(3013);
        return dialog;
    }

    /**
     * Returns this, so a caller can write newInstance().setListener(l).showDialog(fm).
     */
    public SmallToolsDialog setListener(SmallToolsListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog(FragmentManager manager) {
        AppMethodBeat.i(3016);
        // Making the dialog cancelable lets the back key dismiss it without any listener callback.
        setCancelable(true);
        show(manager, "");
        AppMethodBeat.o(3016);
    }


    public void closeDialog() {
        AppMethodBeat.i(3017);
        dismiss();
        AppMethodBeat.o(3017);
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(3014);
        // The decor view gets 30px of padding on the left, right and bottom, and the window fills
        // the width, wraps its height and sits at the bottom of the screen.
        window.getDecorView().setPadding(30, 0, 30, 30);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(3014);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_dialog_small_tools;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(3015);
        detailText = view.findViewById(R.id.tv_detail);
        closeLockText = view.findViewById(R.id.tv_close_lock);
        changeBatteryText = view.findViewById(R.id.tv_change_battery);

        // Roles are read each time init runs, so the entries reflect the user's roles when the
        // dialog's view is built.
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        // Detail appears only for the single-operation code, close lock for any of the three lock
        // codes, and change battery for the electricity-scan code; an entry the user has no role
        // for keeps its layout visibility.
        if (MaintainRoleChecker.hasAnyMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code)) {
            detailText.setVisibility(View.VISIBLE);
        }
        if (MaintainRoleChecker.hasAnyMaintRole(userInfo,
                ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code)) {
            closeLockText.setVisibility(View.VISIBLE);
        }
        if (MaintainRoleChecker.hasAnyMaintRole(userInfo,
                ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
            changeBatteryText.setVisibility(View.VISIBLE);
        }
        detailText.setOnClickListener(this);
        closeLockText.setOnClickListener(this);
        changeBatteryText.setOnClickListener(this);
        AppMethodBeat.o(3015);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(3018);
        ClickTracker.trackClick(v);
        if (listener == null) {
            AppMethodBeat.o(3018);
            return;
        }
        // At most one callback fires, chosen by view id.
        if (v.getId() == R.id.tv_detail) {
            listener.onDetailClick();
        } else if (v.getId() == R.id.tv_close_lock) {
            listener.onCloseLockClick();
        } else if (v.getId() == R.id.tv_change_battery) {
            listener.onChangeBatteryClick();
        }
        // Every tap that reaches this point closes the dialog, even when the id matched no branch.
        closeDialog();
        AppMethodBeat.o(3018);
    }

    public interface SmallToolsListener {

        void onDetailClick();

        void onCloseLockClick();

        void onChangeBatteryClick();
    }

}
