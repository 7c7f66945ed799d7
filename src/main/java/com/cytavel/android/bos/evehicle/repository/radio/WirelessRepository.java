/*
 * Declares the radio queries on top of the bike-info and lock-key repository contracts; each
 * returns LiveData holding a Boolean Resource, which callers observe rather than reading a direct
 * result.
 */
package com.cytavel.android.bos.evehicle.repository.radio;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.bike.BikeInfoRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;

/**
 * 电台
 *
 */
public interface WirelessRepository extends BikeInfoRepository, LockKeyRepository {

    LiveData<Resource<Boolean>> queryWirelessState(String adCode);

    LiveData<Resource<Boolean>> queryWirelessStateWithToken(String bikeNo, String token);
}
