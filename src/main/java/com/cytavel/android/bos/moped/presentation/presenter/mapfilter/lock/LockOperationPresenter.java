/*
 * Implements the lock contract by turning the stored user's maintenance roles into entry
 * visibility and by opening the lock and quality control Activities with the base presenter's
 * context. refreshButtons reads the user info anew on each call, so it has to be called again for
 * the entries to follow a change of user or roles. Each method body sits between paired
 * AppMethodBeat.i and AppMethodBeat.o calls with the same id.
 */
package com.cytavel.android.bos.moped.presentation.presenter.mapfilter.lock;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.closelock.view.EBikeCloseLockActivity;
import com.cytavel.android.bos.moped.business.openlock.view.EBikeOpenLockActivity;
import com.cytavel.android.bos.moped.business.qualified.view.EBikeQualifiedActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.lock.LockContract;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Shows the open lock, close lock and quality control entries according to the user's roles
 * and opens the matching pages.
 */
public class LockOperationPresenter extends BaseLoginPresenter implements LockContract {
    /**
     * Holds the same object handed to the base constructor, typed as LockView so the lock-specific
     * setters are reachable.
     */
    private LockView view;
    /**
     * Read only by openQualifiedPage, which forwards it unchanged.
     */
    private int lockMode;

    public LockOperationPresenter(Context context, LockView view, int lockMode) {
        super(context, view);
        this.view = view;
        this.lockMode = lockMode;
    }

    /**
     * Does nothing, so a reload leaves the entries as refreshButtons last set them.
     */
    @Override
    public void onReload() {

    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {

    }

    @Override
    public void refreshButtons() {
        AppMethodBeat.i(53019);
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();

        view.hideLoading();
        // Each entry is shown only when UserRoleChecker finds its role code in the user info; the
        // three checks are independent, so any mix of entries can appear, including none.
        view.setCloseLockVisible(UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRole37CloseLock_Electric.code));
        view.setOpenLockVisible(UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRole36OpenLock_Electric.code));
        view.setSubmitQualifiedVisible(UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRole38QualityControl_Electric.code));
        // Called with false and null on every refresh, so this presenter never turns that display
        // on.
        view.setBomVersion(false, null);
        AppMethodBeat.o(53019);
    }

    @Override
    public void openUnlockPage() {
        AppMethodBeat.i(53020);
        EBikeOpenLockActivity.open(context);
        AppMethodBeat.o(53020);
    }

    @Override
    public void openCloseLockPage() {
        AppMethodBeat.i(53021);
        // Differs from openCloseLockAltPage only in the first argument, 1 here and 0 there; the
        // second is 2 in both.
        EBikeCloseLockActivity.open(context, 1, 2);
        AppMethodBeat.o(53021);
    }

    @Override
    public void openCloseLockAltPage() {
        AppMethodBeat.i(53022);
        EBikeCloseLockActivity.open(context, 0, 2);
        AppMethodBeat.o(53022);
    }

    @Override
    public void openQualifiedPage() {
        AppMethodBeat.i(53023);
        EBikeQualifiedActivity.open(context, lockMode);
        AppMethodBeat.o(53023);
    }


}
