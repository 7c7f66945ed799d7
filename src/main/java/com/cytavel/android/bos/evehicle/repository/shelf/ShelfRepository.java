/*
 * Declares the shelf operations on bikes: two batch calls that take a list of bike numbers and two
 * single-bike checks, each returning LiveData that carries a Resource wrapping the answer.
 */
package com.cytavel.android.bos.evehicle.repository.shelf;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

import java.util.List;

public interface ShelfRepository {

    LiveData<Resource<String[]>> putOffShelf(List<String> bikeNoList);

    LiveData<Resource<String[]>> putOnShelf(List<String> bikeNoList);

    LiveData<Resource<BaseCheckBikeWithNoResponse>> checkPutOnShelf(String bikeNo);

    LiveData<Resource<BaseCheckBikeWithNoResponse>> checkPutOffShelf(String bikeNo);
}
