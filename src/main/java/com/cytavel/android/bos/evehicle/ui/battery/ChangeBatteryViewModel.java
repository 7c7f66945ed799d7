/*
 * Declares only a protected constructor that passes null as the Application to AndroidViewModel.
 */
package com.cytavel.android.bos.evehicle.ui.battery;

import android.arch.lifecycle.AndroidViewModel;

public class ChangeBatteryViewModel extends AndroidViewModel {
    protected ChangeBatteryViewModel() {
        super(null);
    }
}
