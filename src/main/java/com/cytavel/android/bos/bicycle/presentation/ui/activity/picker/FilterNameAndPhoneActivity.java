/*
 * Hosts a SearchUserView and returns the name and phone it reports as the "searchName" and
 * "searchPhone" extras. It is launched through a fragment's startActivityForResult using that
 * fragment's context. init registers the activity as the view's callback. From then on the view
 * drives the flow by calling closeSoftInput, onSearchUserConfirm or onSearchUserWhereClear.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SearchUserView;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 姓名电话
 */
public class FilterNameAndPhoneActivity extends BaseBackActivity implements SearchUserView.Callback {

    @BindView(R.id.suv_search_user)
    SearchUserView searchUserView;

    private void configureWindow() {
        AppMethodBeat.i(93404);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(93404);
    }

    /**
     * No extras are passed, so nothing is filled in from the caller.
     */
    public static void startForResult(BicycleFragmentBase fragment, int resultCode) {
        AppMethodBeat.i(93402);
        fragment.startActivityForResult(new Intent(fragment.getContext(), FilterNameAndPhoneActivity.class), resultCode);
        AppMethodBeat.o(93402);
    }

    /**
     * Called by SearchUserView through the callback; hides the soft keyboard for this activity.
     */
    @Override
    public void closeSoftInput() {
        AppMethodBeat.i(93408);
        SystemUtils.hideSoftInput(FilterNameAndPhoneActivity.this);
        AppMethodBeat.o(93408);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(93405);
        super.finish();
        overridePendingTransition(0, R.anim.business_bicycle_advert_close);
        AppMethodBeat.o(93405);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_filter_name_and_phone;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93403);
        super.init();
        configureWindow();
        ButterKnife.bind(this);
        // The callback is registered only after the views are bound, since searchUserView is null
        // until then.
        searchUserView.setCallback(this);
        AppMethodBeat.o(93403);
    }

    /**
     * Taps on the view's empty space are ignored and the screen stays open.
     */
    @Override
    public void onClickSearchUserViewSpace() {

    }

    @Override
    public void onSearchUserConfirm(String searchName, String searchPhone) {
        AppMethodBeat.i(93407);
        // A null becomes "" and any other value is trimmed, so both extras are non-null strings;
        // for example " abc " is returned as "abc".
        searchName = (searchName != null) ? searchName.trim() : "";
        searchPhone = (searchPhone != null) ? searchPhone.trim() : "";

        Intent intent = new Intent();
        intent.putExtra("searchName", searchName);
        intent.putExtra("searchPhone", searchPhone);
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(93407);
    }

    @Override
    public void onSearchUserWhereClear() {
        AppMethodBeat.i(93406);
        // The clear event goes through the same confirm path with whatever the view's inputs hold
        // at that moment, so the result and the closing are the same as for a confirm.
        onSearchUserConfirm(searchUserView.getInputName(), searchUserView.getInputPhone());
        AppMethodBeat.o(93406);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
