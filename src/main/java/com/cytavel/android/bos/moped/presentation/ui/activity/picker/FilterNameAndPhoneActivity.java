/*
 * Shows a top-anchored search screen that leaves input to a SearchUserView, and returns its name
 * and phone as the "searchName" and "searchPhone" result extras. init binds the view and registers
 * the activity as its callback. Confirm and clear from the view both end in onSearchUserConfirm,
 * which finishes with RESULT_OK.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.widget.SearchUserView;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterNameAndPhoneActivity extends BaseBackActivity implements SearchUserView.Callback {
    @BindView(R.id.suv_search_user)
    SearchUserView searchUserView;

    private void setupWindow()
    {
        AppMethodBeat.i(53502);
        Window window = this.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(-1, -2);
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(53502);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void finish()
    {
        AppMethodBeat.i(53503);
        super.finish();
        overridePendingTransition(0, R.anim.business_moped_advert_close);
        AppMethodBeat.o(53503);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_filter_name_and_phone;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(53501);
        super.init();
        setupWindow();
        ButterKnife.bind(this);
        // Registration must follow bind, because bind is what assigns searchUserView.
        this.searchUserView.setCallback(this);
        AppMethodBeat.o(53501);
    }

    @Override
    public void onClickSearchUserViewSpace()
    {
    }

    @Override
    public void onSearchUserWhereClear()
    {
        AppMethodBeat.i(53504);
        // Clearing forwards the view's current name and phone as a confirm, so the caller gets a
        // result at once.
        onSearchUserConfirm(this.searchUserView.getInputName(), this.searchUserView.getInputPhone());
        AppMethodBeat.o(53504);
    }

    @Override
    public void onSearchUserConfirm(String name, String phoneNumber)
    {
        AppMethodBeat.i(53505);
        Intent intent = new Intent();
        // Null inputs become empty strings and the rest are trimmed, so "  ab " arrives as "ab".
        intent.putExtra("searchName", name != null ? name.trim() : "");
        intent.putExtra("searchPhone", phoneNumber != null ? phoneNumber.trim() : "");
        setResult(Activity.RESULT_OK, intent);
        finish();
        AppMethodBeat.o(53505);
    }

    @Override
    public void closeSoftInput()
    {
        AppMethodBeat.i(53506);
        // SearchUserView calls this through its Callback to hide the soft keyboard for this
        // activity.
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(53506);
    }
}
