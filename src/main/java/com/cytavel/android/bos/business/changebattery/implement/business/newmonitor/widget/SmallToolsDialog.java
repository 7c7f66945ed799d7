/*
 * Bottom-sheet dialog offering up to three tools: detail, close-lock and change-battery.
 * newInstance sets the slide animation, the host attaches a ToolsClickListener, and show adds the
 * fragment. The base class then calls customStartAction, getContentView and init. init reveals
 * each tool only for users with the matching role ids. A tap reports to the listener and then
 * closes the dialog, but when no listener is set the dialog stays open.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SmallToolsDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView detailText;
    private TextView closeLockText;
    private TextView changeBatteryText;
    private ToolsClickListener clickListener;

    /**
     * Creates the dialog with the bottom popup animation already applied, so callers only need to
     * chain setClickListener and then show.
     */
    public static SmallToolsDialog newInstance() {
        AppMethodBeat.i(106542);
        SmallToolsDialog smallToolsDialog = new SmallToolsDialog();
        smallToolsDialog.setWindowAnimationResId(R.style.popup_window_bottom_anim);
        AppMethodBeat.o(106542);
        return smallToolsDialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SmallToolsDialog setClickListener(ToolsClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void show(FragmentManager fm) {
        AppMethodBeat.i(106545);
        setCancelable(true);
        // The fragment is added without a container, so it appears only as a dialog window.
        // commitAllowingStateLoss lets the commit go through even after the host has saved its
        // state, at the cost of the addition not being restored.
        fm.beginTransaction().add(this, "SmallToolsDialog").commitAllowingStateLoss();
        AppMethodBeat.o(106545);
    }

    public void closeDialog() {
        AppMethodBeat.i(106546);
        dismiss();
        AppMethodBeat.o(106546);
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(106543);
        // Padding of 30 pixels on the left, right and bottom keeps the full-width sheet off the
        // screen edges, with no gap at the top.
        int padding = 30;
        window.getDecorView().setPadding(padding, 0, padding, padding);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(106543);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_dialog_small_tools;
    }

    /**
     * Each tool is revealed by its own role check, so a user may see any subset, from none to all
     * three. The listeners are attached whatever the visibility.
     */
    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(106544);
        detailText = (TextView) contentView.findViewById(R.id.tv_detail);
        closeLockText = (TextView) contentView.findViewById(R.id.tv_close_lock);
        changeBatteryText = (TextView) contentView.findViewById(R.id.tv_change_battery);
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        // The detail tool needs role 51. The close-lock check reuses the role set of the map
        // card's open-lock action, and change-battery needs role 47.
        if (RoleAuthChecker.hasAnyRole(userInfo, 51)) {
            detailText.setVisibility(View.VISIBLE);
        }
        if (RoleAuthChecker.hasAnyRole(userInfo, 49, 50, 225)) {
            closeLockText.setVisibility(View.VISIBLE);
        }
        if (RoleAuthChecker.hasAnyRole(userInfo, 47)) {
            changeBatteryText.setVisibility(View.VISIBLE);
        }
        detailText.setOnClickListener(this);
        closeLockText.setOnClickListener(this);
        changeBatteryText.setOnClickListener(this);
        AppMethodBeat.o(106544);
    }

    /**
     * The base class handles the tap first. Then, if a listener exists, the tap goes to the method
     * matching the view id, and the dialog is dismissed after any tap, even one on an id that no
     * branch handles.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(106547);
        ClickTracker.trackClick(v);
        super.onClick(v);
        // With no listener the method returns before closeDialog, so the dialog stays open after
        // the tap.
        if (clickListener == null) {
            AppMethodBeat.o(106547);
            return;
        }
        if (v.getId() == R.id.tv_detail) {
            clickListener.onDetailClick();
        } else if (v.getId() == R.id.tv_close_lock) {
            clickListener.onCloseLockClick();
        } else if (v.getId() == R.id.tv_change_battery) {
            clickListener.onChangeBatteryClick();
        }
        closeDialog();
        AppMethodBeat.o(106547);
    }

    /**
     * One callback for each tool view; each fires just before the dialog dismisses itself.
     */
    public interface ToolsClickListener {

        void onDetailClick();

        void onCloseLockClick();

        void onChangeBatteryClick();

    }
}
