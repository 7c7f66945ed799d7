/*
 * Declares the repair-parts operations: uploading an image by path, saving a list of part infos
 * for an order, and starting a repair. Each returns LiveData of a Resource, and
 * RepairPartRepositoryImpl implements all three.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.repair;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPartInfo;

import java.util.List;

public interface RepairPartRepository {

    LiveData<Resource<ImageItem>> uploadRepairImage(String imagePath);

    LiveData<Resource<Boolean>> saveRepairParts(String repairOrderID, List<HandleRepairOrderPartInfo> parts);

    LiveData<Resource<Object>> startRepair(String repairOrderID);
}
