/*
 * Screen listing lock and unlock records, registered under the router path in its annotation. It
 * reuses RecordActivity and changes only the title, the visibility of the top message and the list
 * adapter.
 */
package com.cytavel.android.bos.evehicle.ui.lock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.lock.adapter.LockRecordAdapter;
import com.cytavel.android.bos.evehicle.ui.record.RecordActivity;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/operation/lock/records")
public class LockOperationRecordsActivity extends RecordActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs after super.onCreate so that the inherited setup has already set the layout;
        // findViewById would otherwise find no view to hide.
        AppMethodBeat.i(125165);
        super.onCreate(savedInstanceState);
        setTitle(R.string.evehicle_qr_lock_and_unlock_records_title);
        findViewById(R.id.business_evehicle_operation_records_top_message).setVisibility(View.GONE);
        AppMethodBeat.o(125165);
    }

    @Override
    protected RecordAdapter createAdapter() {
        AppMethodBeat.i(125166);
        LockRecordAdapter adapter = new LockRecordAdapter();
        AppMethodBeat.o(125166);
        return adapter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
