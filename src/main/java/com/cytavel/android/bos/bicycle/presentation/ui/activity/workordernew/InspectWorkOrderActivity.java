/*
 * Shows the inspection work-order list for one grid member. launch packs a guid and a display name
 * into the Intent, and init reads them back, puts the name in the title bar and places a
 * WorkOrderListFragment built from the guid into fl_content. The extra keys written in launch must
 * match the ones read in init. ButterKnife wires the back icon to onBackClick.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew.WorkOrderListFragment;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 查看巡检工单列表
 */
public class InspectWorkOrderActivity extends BaseActivity {
    /**
     * The gridGuid argument is stored under key_user_guid, so init passes it to the fragment as
     * the user guid.
     */
    public static void launch(Context context, String gridGuid, String userName) {
        AppMethodBeat.i(94579);
        Intent intent = new Intent(context, InspectWorkOrderActivity.class);
        intent.putExtra("key_user_guid", gridGuid);
        intent.putExtra("key_username", userName);
        context.startActivity(intent);
        AppMethodBeat.o(94579);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_inspect_work_order;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94580);
        super.init();
        ButterKnife.bind(this);
        // With no intent, the screen keeps no title and no fragment. The early return still makes
        // the AppMethodBeat.o call that pairs with the entry call.
        if (getIntent() == null) {
            AppMethodBeat.o(94580);
            return;
        }
        String userGuid = getIntent().getStringExtra("key_user_guid");
        String username = getIntent().getStringExtra("key_username");
        // The title is set even when the name extra is absent, in which case the text is null.
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(username);
        FragmentTransactions.replace(this, WorkOrderListFragment.newInstance(userGuid),
                WorkOrderListFragment.class.getName(), R.id.fl_content);
        AppMethodBeat.o(94580);
    }

    @OnClick(R.id.left_img)
    void onBackClick() {
        AppMethodBeat.i(94581);
        onBackPressed();
        AppMethodBeat.o(94581);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
