/*
 * Shows the battery operation history by reusing RecordActivity, supplying a battery-specific
 * adapter and its own title.
 */
package com.cytavel.android.bos.evehicle.ui.battery;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.ui.battery.adapter.BatteryRecordAdapter;
import com.cytavel.android.bos.evehicle.ui.record.RecordActivity;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/battery/records")
public class BatteryOperationRecordsActivity extends RecordActivity {

    /**
     * Returns a new BatteryRecordAdapter for RecordActivity to use for the list; the AppMethodBeat
     * exit mark is recorded before the return.
     */
    @Override
    protected RecordAdapter createAdapter() {
        AppMethodBeat.i(124536);
        BatteryRecordAdapter batteryRecordAdapter = new BatteryRecordAdapter();
        AppMethodBeat.o(124536);
        return batteryRecordAdapter;
    }

    /**
     * The title is set after super.onCreate, so it replaces any title set during the base setup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124535);
        super.onCreate(savedInstanceState);
        setTitle(R.string.evehicle_battery_batter_operation_records_title);
        AppMethodBeat.o(124535);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
