/*
 * Read-only view of one rental: renter, bike model and picture, rental period and bike number.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

public interface BikeRentInfo {
    String getRenterName();

    String getRenterPhone();

    String getBikeModelSpecName();

    String getBikePicUrl();

    String getRentStartTime();

    String getRentEndTime();

    String getBikeNum();
}
