/*
 * Adds to BatteryOrderViewModel one observable battery number that callers read and bind through
 * getBatteryNo and empty through clearBatteryNo.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class BatteryOrderInputBatteryNoViewModel extends BatteryOrderViewModel {
    private final ObservableField<String> batteryNo;

    @Inject
    public BatteryOrderInputBatteryNoViewModel(@NonNull Application application, BatteryOrderRepository batteryOrderRepository) {
        super(application, batteryOrderRepository);
        AppMethodBeat.i(128362);
        this.batteryNo = new ObservableField();
        AppMethodBeat.o(128362);
    }

    public ObservableField<String> getBatteryNo() {
        return this.batteryNo;
    }

    public void clearBatteryNo() {
        AppMethodBeat.i(128363);
        // Sets null, the state the field starts in; observers are notified only if a value was
        // present, since ObservableField does not notify when the value is unchanged.
        this.batteryNo.set(null);
        AppMethodBeat.o(128363);
    }
}
