/*
 * A bottom-sheet dialog with four tool entries for the selected bike or pole. Callers create it
 * with newInstance, attach a listener through the chainable setClickListener, then call
 * showDialog. init reveals the detail, close-lock and change-battery entries only for users with
 * the matching roles, while pile detail is always wired. Each tap is passed to
 * PoleToolsClickListener by view id, and then the dialog closes.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.widget;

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

public class PoleToolsDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView detailText, closeLockText, changeBatteryText, pileDetailText;

    private PoleToolsClickListener clickListener;

    public static PoleToolsDialog newInstance() {
        AppMethodBeat.i(45954);
        PoleToolsDialog dialog = new PoleToolsDialog();
        // The bottom-slide animation is set here, so a dialog built with the plain constructor
        // would open without it.
        dialog.setWindowAnimationResId(R.style.popup_window_bottom_anim);
        AppMethodBeat.o(45954);
        return dialog;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public PoleToolsDialog setClickListener(PoleToolsClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void showDialog(FragmentManager fm) {
        AppMethodBeat.i(45957);
        setCancelable(true);
        show(fm, "");
        AppMethodBeat.o(45957);
    }

    public void dismissDialog() {
        AppMethodBeat.i(45958);
        dismiss();
        AppMethodBeat.o(45958);
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(45955);
        // The padding is in raw pixels, not dp, so the gap around the sheet shrinks on denser
        // screens.
        window.getDecorView().setPadding(30, 0, 30, 30);
        // Full-width and anchored to the bottom, sized to its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(45955);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_dialog_small_tools;
    }

    @Override
    protected void init(View v) {
        AppMethodBeat.i(45956);
        detailText = v.findViewById(R.id.tv_detail);
        closeLockText = v.findViewById(R.id.tv_close_lock);
        changeBatteryText = v.findViewById(R.id.tv_change_battery);
        pileDetailText = v.findViewById(R.id.tv_pile_detail);
        // Roles are checked each time the content view is set up; entries whose role is missing
        // keep the layout's visibility.
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if(UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSingleOperation_Electric.code)) {
            detailText.setVisibility(View.VISIBLE);
        }

        if(UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.PoleBikeRoleOpenCloseLock.code)) {
            closeLockText.setVisibility(View.VISIBLE);
        }

        if(UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
            changeBatteryText.setVisibility(View.VISIBLE);
        }

        detailText.setOnClickListener(this);
        closeLockText.setOnClickListener(this);
        changeBatteryText.setOnClickListener(this);
        pileDetailText.setOnClickListener(this);
        AppMethodBeat.o(45956);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(45959);
        ClickTracker.trackClick(v);
        super.onClick(v);
        // With no listener the dialog stays open after a tap.
        if (clickListener == null) {
            AppMethodBeat.o(45959);
            return;
        }
        if (v.getId() == R.id.tv_detail) {
            clickListener.onBikeDetailClick();
        } else if (v.getId() == R.id.tv_close_lock) {
            clickListener.onCloseLockClick();
        } else if (v.getId() == R.id.tv_change_battery) {
            clickListener.onChangeBatterClick();
        } else if (v.getId() == R.id.tv_pile_detail) {
            clickListener.onPileDetailClick();
        }
        // Any tap that reaches here closes the dialog, including a view id matched by none of the
        // branches.
        dismissDialog();
        AppMethodBeat.o(45959);
    }

    public interface PoleToolsClickListener {

        void onBikeDetailClick();

        void onCloseLockClick();

        void onChangeBatterClick();

        void onPileDetailClick();
    }
}
