package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.support.v4.app.Fragment

/**
 * The voucher tab of DriverActivity. DriverActivity shows it by class; it uses no member of it.
 */
class VoucherFragment : Fragment()
