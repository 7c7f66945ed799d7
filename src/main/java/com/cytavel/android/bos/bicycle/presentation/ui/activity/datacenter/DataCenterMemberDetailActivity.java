/*
 * Shows one person's detail data by hosting a PersonDetailDataFragmentBase in the fl_content
 * container. start puts a grid id, a date and a user id into the intent under fixed keys. init
 * reads them back under the same keys and builds the fragment with the PERSON_DETAIL show type.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.content.Context;
import android.content.Intent;

import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.datacenter.DataCenterPersonDetailShowType;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter.PersonDetailDataFragmentBase;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class DataCenterMemberDetailActivity extends BaseBackActivity {

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_data_center_personnel_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92949);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String gridGuid = intent.getStringExtra("gridGuid");
        // The date travels as a Serializable extra, so the value read back is cast to Date. A
        // missing extra gives null, which is passed on unchanged.
        Date date = (Date) intent.getSerializableExtra("date");
        String userGuid = intent.getStringExtra("userGuid");
        PersonDetailDataFragmentBase fragment = PersonDetailDataFragmentBase.newInstance
                (this, date, gridGuid,userGuid, DataCenterPersonDetailShowType.PERSON_DETAIL);
        // The fragment is added into fl_content under its own tag field.
        FragmentTransactions.add(this, fragment, fragment.tag, R.id.fl_content);
        AppMethodBeat.o(92949);
    }

    /**
     * Any of the three values may be null; they are stored as given and read back under the same
     * keys in init.
     */
    public static void start(Context context, String gridGuid, Date date, String userGuid) {
        AppMethodBeat.i(92950);
        Intent intent = new Intent(context, DataCenterMemberDetailActivity.class);
        intent.putExtra("gridGuid", gridGuid);
        intent.putExtra("date", date);
        intent.putExtra("userGuid", userGuid);
        context.startActivity(intent);
        AppMethodBeat.o(92950);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
