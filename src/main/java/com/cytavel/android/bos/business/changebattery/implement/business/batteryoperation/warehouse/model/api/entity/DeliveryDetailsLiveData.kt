/*
 * Exposes one shared DeliveryDetails LiveData, created lazily on first use of instance, so every
 * observer sees the same value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import android.arch.lifecycle.MutableLiveData

class DeliveryDetailsLiveData : MutableLiveData<DeliveryDetails>() {
  companion object {
    val instance: DeliveryDetailsLiveData
      get() = Holder.INSTANCE
  }

  private object Holder {
    val INSTANCE = DeliveryDetailsLiveData()
  }
}
