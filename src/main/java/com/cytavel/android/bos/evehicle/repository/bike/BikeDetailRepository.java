/*
 * Declares how bike detail is fetched: from two possibly null strings, an implementation returns
 * LiveData that later carries a Resource of the detail.
 */
package com.cytavel.android.bos.evehicle.repository.bike;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;

public abstract interface BikeDetailRepository
{
  public abstract LiveData<Resource<EVehicleBikeDetail>> getBikeDetail(@Nullable String paramString1, @Nullable String paramString2);
}
