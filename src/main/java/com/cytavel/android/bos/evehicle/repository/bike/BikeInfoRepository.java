/*
 * Declares a lookup that takes one string and returns LiveData which later carries a Resource
 * holding the bike info.
 */
package com.cytavel.android.bos.evehicle.repository.bike;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;

public abstract interface BikeInfoRepository
{
  public abstract LiveData<Resource<EVehicleBikeInfo>> getBikeInfo(String paramString);
}
