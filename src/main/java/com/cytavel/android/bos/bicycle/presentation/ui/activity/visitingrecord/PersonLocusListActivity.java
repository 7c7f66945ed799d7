/*
 * Shows the personal-locus list by hosting a PersonLocusFragment inside a back-navigable activity
 * and handing the top bar's right action to that fragment. start launches the screen. init then
 * binds the top bar, installs the fragment into fl_content, and connects the bar to the fragment's
 * action, in that order.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.visitingrecord.PersonLocusFragment;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PersonLocusListActivity extends BaseBackActivity {
    /**
     * Filled by ButterKnife.bind in init and null before that call.
     */
    @BindView(2131429004)
    TopBar mTopBar;

    public static void start(Context context) {
        AppMethodBeat.i(94385);
        context.startActivity(new Intent(context, PersonLocusListActivity.class));
        AppMethodBeat.o(94385);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_person_locus_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94386);
        super.init();
        ButterKnife.bind(this);
        PersonLocusFragment fragment = PersonLocusFragment.newInstance();
        // replace swaps out any fragment already in fl_content. commit only schedules the
        // transaction, yet the fragment instance is used directly on the next line.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
        this.mTopBar.setOnRightActionClickListener(fragment.getTopBarAction());
        AppMethodBeat.o(94386);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards each focus change to Matrix tracing after the platform handler has run.
        AppMethodBeat.at(this, hasFocus);
    }
}
