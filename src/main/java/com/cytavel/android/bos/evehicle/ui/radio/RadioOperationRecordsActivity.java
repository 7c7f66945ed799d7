/*
 * Shows wireless box operation records by reusing the record screen of RecordActivity. It supplies
 * only its own list adapter and screen title, and leaves loading and display to the base class.
 */
package com.cytavel.android.bos.evehicle.ui.radio;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.ui.radio.adapter.RadioRecordAdapter;
import com.cytavel.android.bos.evehicle.ui.record.RecordActivity;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/operation/wireless_box/records")
public class RadioOperationRecordsActivity extends RecordActivity {

    @Override
    protected RecordAdapter createAdapter() {
        AppMethodBeat.i(126793);
        RadioRecordAdapter adapter = new RadioRecordAdapter();
        AppMethodBeat.o(126793);
        return adapter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126792);
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this title wins over any title set during the base setup.
        setTitle(R.string.evehicle_radio_records_title);
        AppMethodBeat.o(126792);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
