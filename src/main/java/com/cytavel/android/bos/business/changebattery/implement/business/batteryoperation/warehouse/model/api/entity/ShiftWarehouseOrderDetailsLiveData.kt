/*
 * Keeps one shared, observable ShiftWarehouseOrderDetails for the whole process, reached through
 * instance.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import android.arch.lifecycle.MutableLiveData

class ShiftWarehouseOrderDetailsLiveData : MutableLiveData<ShiftWarehouseOrderDetails>() {

  companion object {

    val instance
      get() = Holder.INSTANCE
  }

  /**
   * A nested holder object postpones creating the single instance until instance is first read.
   */
  private object Holder {
    val INSTANCE = ShiftWarehouseOrderDetailsLiveData()
  }
}
