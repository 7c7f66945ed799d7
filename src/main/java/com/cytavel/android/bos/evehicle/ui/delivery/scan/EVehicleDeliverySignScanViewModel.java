/*
 * Holds the scan state for the delivery sign-off screen and turns entered bike numbers into
 * repository requests. switchMap maps each value set on scanInput to checkDeliverySign with the
 * current ticketId, exposed as scanResult, and each value on manualInput to changeChannel, exposed
 * as manualResult. A newer input replaces the previous request's LiveData as the source. The
 * activity observes both results and calls addBike to grow the bike list without duplicates.
 */
package com.cytavel.android.bos.evehicle.ui.delivery.scan;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.delivery.DeliverySignBikeInfo;
import com.cytavel.android.bos.evehicle.repository.delivery2.DeliverySignRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EVehicleDeliverySignScanViewModel extends AndroidViewModel
{
  /**
   * Set by the activity from its intent and read on each check, so it must be assigned before the
   * first scanInput value.
   */
  public String ticketId;
  public final MutableLiveData<String> scanInput;
  public List<DeliverySignBikeInfo> bikes;
  public final LiveData<Resource<DeliverySignBikeInfo>> scanResult;
  public final MutableLiveData<String> manualInput;
  public final LiveData<Resource<DeliverySignBikeInfo>> manualResult;
  DeliverySignRepository repository;

  public EVehicleDeliverySignScanViewModel(@NonNull Application application)
  {
    super(application);
    AppMethodBeat.i(124835);

    this.scanInput = new SingleLiveEvent();

    this.bikes = new ArrayList();

    // The function reads repository only when an input arrives, which is after the constructor
    // assigns it at the end.
    this.scanResult = Transformations.switchMap(this.scanInput, new Function()
    {
      public LiveData<Resource<DeliverySignBikeInfo>> checkSign(String bikeNo)
      {
        AppMethodBeat.i(124831);
        MutableLiveData result = EVehicleDeliverySignScanViewModel.this.repository.checkDeliverySign(EVehicleDeliverySignScanViewModel.this.ticketId, bikeNo);
        AppMethodBeat.o(124831);
        return result;
      }

      @Override
      public Object apply(Object input)
      {
        AppMethodBeat.i(124832);
        LiveData<Resource<DeliverySignBikeInfo>> result = checkSign((String) input);
        AppMethodBeat.o(124832);
        return result;
      }
    });
    this.manualInput = new SingleLiveEvent();
    this.manualResult = Transformations.switchMap(this.manualInput, new Function()
    {
      public LiveData<Resource<DeliverySignBikeInfo>> changeChannel(String bikeNo)
      {
        AppMethodBeat.i(124833);
        MutableLiveData result = EVehicleDeliverySignScanViewModel.this.repository.changeChannel(bikeNo, 1);
        AppMethodBeat.o(124833);
        return result;
      }

      @Override
      public Object apply(Object input)
      {
        AppMethodBeat.i(124834);
        LiveData<Resource<DeliverySignBikeInfo>> result = changeChannel((String) input);
        AppMethodBeat.o(124834);
        return result;
      }
    });
    this.repository = new DeliverySignRepository();
    AppMethodBeat.o(124835);
  }

  /**
   * Adds the bike unless one with an equal bike number is already listed, and returns whether it
   * was added. The check is a linear scan: with A and B listed, adding B returns false and leaves
   * two entries, while adding C returns true and leaves three.
   */
  public boolean addBike(DeliverySignBikeInfo bike)
  {
    AppMethodBeat.i(124836);
    boolean canAdd = true;
    for (DeliverySignBikeInfo old : this.bikes) {
      if (old.getBikeNo().equals(bike.getBikeNo()))
      {
        canAdd = false;
        break;
      }
    }
    if (canAdd) {
      this.bikes.add(bike);
    }
    AppMethodBeat.o(124836);
    return canAdd;
  }
}
