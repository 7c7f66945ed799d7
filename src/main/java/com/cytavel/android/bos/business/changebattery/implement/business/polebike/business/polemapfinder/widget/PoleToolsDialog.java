/*
 * Shows a full-width tool menu along the bottom of the screen for a pole bike. Its three entries
 * appear according to the current user's roles, and a tap on one is passed to a caller-supplied
 * PoleToolsListener before the dialog closes. Callers build it with newInstance, attach the
 * listener with setListener, then call show. getContentView, init and customStartAction override
 * BaseDialogFragment hooks that supply the layout, wire up the entries and place the window.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.widget;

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

public class PoleToolsDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView detailView;
    private TextView closeLockView;
    private TextView changeBatteryView;

    /**
     * Stays null until setListener is called. Until then onClick does only the tracking and base
     * click handling, and the dialog stays open.
     */
    private PoleToolsListener listener;


    /**
     * Sets the window animation on the new instance before it is ever shown; callers still need
     * setListener and show afterwards.
     */
    public static PoleToolsDialog newInstance() {
        AppMethodBeat.i(107013);
        PoleToolsDialog poleToolsDialog = new PoleToolsDialog();
        poleToolsDialog.setWindowAnimationResId(R.style.popup_window_bottom_anim);
        AppMethodBeat.o(107013);
        return poleToolsDialog;
    }

    /**
     * Returns this so calls can be chained, e.g. newInstance().setListener(l).show(fm).
     */
    public PoleToolsDialog setListener(PoleToolsListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        AppMethodBeat.i(107016);
        setCancelable(true);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // where a plain commit would throw; the tag names the fragment inside the manager.
        manager.beginTransaction().add(PoleToolsDialog.this, "PoleToolsDialog").commitAllowingStateLoss();
        AppMethodBeat.o(107016);
    }

    public void dismissDialog() {
        AppMethodBeat.i(107017);
        dismiss();
        AppMethodBeat.o(107017);
    }


    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(107014);
        View decorView = window.getDecorView();
        // Pads the decor view by 30 pixels on the left, right and bottom, so the full-width sheet
        // keeps a margin from the screen edges.
        decorView.setPadding(30, 0, 30, 30);

        // Full width with wrapped height, plus bottom gravity, makes the dialog sit as a sheet
        // along the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(107014);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_dialog_small_tools;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(107015);
        detailView = view.findViewById(R.id.tv_detail);
        closeLockView = view.findViewById(R.id.tv_close_lock);
        changeBatteryView = view.findViewById(R.id.tv_change_battery);

        // User info is read once when the view is built, so a role change while the dialog is open
        // is not reflected.
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();

        // Each entry is only shown when the user holds the matching role
        if (RoleAuthChecker.hasAnyRole(userInfo, 51)) {
            detailView.setVisibility(View.VISIBLE);
        }
        if (RoleAuthChecker.hasAnyRole(userInfo, 247)) {
            closeLockView.setVisibility(View.VISIBLE);
        }
        if (RoleAuthChecker.hasAnyRole(userInfo, 47)) {
            changeBatteryView.setVisibility(View.VISIBLE);
        }


        // Listeners are set on all three entries whatever their visibility; only the visible ones
        // can actually be tapped.
        detailView.setOnClickListener(this);
        closeLockView.setOnClickListener(this);
        changeBatteryView.setOnClickListener(this);
        AppMethodBeat.o(107015);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(107018);
        ClickTracker.trackClick(v);
        super.onClick(v);
        // Returning early without a listener also skips dismissDialog, so the dialog stays open
        // after the tap.
        if (listener == null) {
            AppMethodBeat.o(107018);
            return;
        }
        if (v.getId() == R.id.tv_detail) {
            listener.onBikeDetailClick();
        } else if (v.getId() == R.id.tv_close_lock) {
            listener.onCloseLockClick();
        } else if (v.getId() == R.id.tv_change_battery) {
            listener.onChangeBatterClick();
        }
        // Runs after any click routed here, including an id that matches no entry, so the dialog
        // always closes once the listener has been called.
        dismissDialog();
        AppMethodBeat.o(107018);
    }

    public interface PoleToolsListener {
        void onBikeDetailClick();

        void onCloseLockClick();

        void onChangeBatterClick();
    }
}
