/*
 * Hosts the equipment home menu screen opened through the router path on the class: onCreate
 * inflates the menu layout, calls setupActionBar(true) and sets the home title, between paired
 * AppMethodBeat trace marks.
 */
package com.cytavel.android.bos.evehicle.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/eb/eq/home"})
public class EVehicleEquipmentMenuActivity
        extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        AppMethodBeat.i(125119);
        super.onCreate(paramBundle);
        setContentView(R.layout.business_evehicle_activity_equipment_home_menu);
        setupActionBar(true);
        setTitle(R.string.evehicle_home_title);
        AppMethodBeat.o(125119);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        // Reports each window focus change to AppMethodBeat after the base class has handled it.
        AppMethodBeat.at(this, paramBoolean);
    }
}
