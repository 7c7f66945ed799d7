package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.support.v4.app.Fragment

/**
 * The driver tab of DriverActivity. DriverActivity shows it by class with the activity's extras;
 * it uses no member of it.
 */
class DriverOperationFragment : Fragment()
