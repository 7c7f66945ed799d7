/*
 * Getter-only contract for a bike number, model and spec identifiers, renter name and phone,
 * rental times as strings, and a picture.
 */
package com.cytavel.android.bos.evehicle.model.entity;

public interface IEvehicleBikeInfoBean {

    boolean getIsTmall();

    String getModelSpec();

    String getBikeNo();

    String getModelGuid();

    String getRenter();

    String getRenterPhone();

    String getRentStartTime();

    String getRentEndTime();

    String getSpecGuid();

    String getPicture();
}
