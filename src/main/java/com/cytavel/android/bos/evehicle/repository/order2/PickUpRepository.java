/*
 * Contract for pick-up order data: each method returns LiveData of Resource, which the
 * implementation fills asynchronously. Detail comes either from an existing order or by id, and an
 * image upload call is included.
 */
package com.cytavel.android.bos.evehicle.repository.order2;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

public interface PickUpRepository {
    LiveData<Resource<EVehiclePickUpOrderDetail>> loadPickUpDetail(EVehiclePickUpOrderDetail item);

    LiveData<Resource<EVehiclePickUpOrderDetail>> loadPickUpDetailById(String id);

    LiveData<Resource<ImageItem>> uploadImage2(String name);
}
