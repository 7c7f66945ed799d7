/*
 * Hosts the work-order list for one user. launch passes the user's name and id as extras. init
 * then titles the screen with the name and adds an EPersonnelWorkOrderFragment for that id into
 * the fl_content container.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EPersonnelWorkOrderFragment;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

@Deprecated
public class EPersonnelWorkOrderActivity extends BaseBackActivity {

    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_USER_GUID = "userGuid";

    public static void launch(Context context,
            String userName,
            String userGuid) {
        AppMethodBeat.i(50733);
        Intent intent = new Intent(context, EPersonnelWorkOrderActivity.class);
        // Empty values are not put at all, so init treats them the same as absent ones.
        if (!TextUtils.isEmpty(userName)) {
            intent.putExtra(EXTRA_USER_NAME, userName);
        }
        if (!TextUtils.isEmpty(userGuid)) {
            intent.putExtra(EXTRA_USER_GUID, userGuid);
        }
        context.startActivity(intent);
        AppMethodBeat.o(50733);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_personnel_work_order;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50732);
        super.init();
        ButterKnife.bind(this);
        String userName = null;
        String userGuid = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_USER_GUID)) {
                userGuid = intent.getStringExtra(EXTRA_USER_GUID);
            }
            if (intent.hasExtra(EXTRA_USER_NAME)) {
                userName = intent.getStringExtra(EXTRA_USER_NAME);
            }
        }
        // An absent name becomes empty text so the title format never receives null. The user id
        // stays null when absent and goes to the fragment unchanged.
        if (userName == null) {
            userName = "";
        }
        setTitle(getString(R.string.title_user_work_order_format, userName));
        // The fragment's own tag is used as the transaction tag.
        EPersonnelWorkOrderFragment fragment = EPersonnelWorkOrderFragment.newInstance(this, userGuid, 2);
        FragmentTransactions.add(this, fragment, fragment.tag, R.id.fl_content);
        AppMethodBeat.o(50732);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
