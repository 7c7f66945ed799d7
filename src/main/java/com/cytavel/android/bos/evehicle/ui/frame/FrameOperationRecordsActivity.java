/*
 * Shows the frame operation records by reusing RecordActivity's screen. It supplies a
 * FrameRecordAdapter through the createAdapter hook and sets the frame records title once the base
 * onCreate has run.
 */
package com.cytavel.android.bos.evehicle.ui.frame;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.ui.frame.adapter.FrameRecordAdapter;
import com.cytavel.android.bos.evehicle.ui.record.RecordActivity;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/operation/bike_frame/records")
public class FrameOperationRecordsActivity extends RecordActivity {

    @Override
    protected RecordAdapter createAdapter() {
        AppMethodBeat.i(125077);
        FrameRecordAdapter adapter = new FrameRecordAdapter();
        AppMethodBeat.o(125077);
        return adapter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125076);
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so the frame records title is applied once the base setup has
        // finished.
        setTitle(R.string.evehicle_frame_title_records_title);
        AppMethodBeat.o(125076);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
