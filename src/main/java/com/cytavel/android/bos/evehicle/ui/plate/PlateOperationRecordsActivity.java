/*
 * Plate-change records screen. It subclasses RecordActivity, supplies a PlateChangeRecordAdapter
 * through the createAdapter hook, and sets its own title after the base onCreate. Loading and
 * showing the records stays in RecordActivity.
 */
package com.cytavel.android.bos.evehicle.ui.plate;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.ui.plate.adapter.PlateChangeRecordAdapter;
import com.cytavel.android.bos.evehicle.ui.record.RecordActivity;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/operation/plate/records")
public class PlateOperationRecordsActivity extends RecordActivity {

  @Override
  protected RecordAdapter createAdapter() {
    AppMethodBeat.i(126734);
    PlateChangeRecordAdapter adapter = new PlateChangeRecordAdapter();
    AppMethodBeat.o(126734);
    return adapter;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(126733);
    super.onCreate(savedInstanceState);
    setTitle(R.string.evehicle_plate_title_plate_records);
    AppMethodBeat.o(126733);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Passes focus changes to the Matrix AppMethodBeat tracer.
    AppMethodBeat.at(this, hasFocus);
  }
}
