/*
 * Request sending a bike number, a description, image items and a list of manual type entries
 * under a fixed name, expecting a ManualLabelsHandleResponse. The fields are public and also get
 * Lombok accessors, so either style can fill them.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.ManualLabelsHandleResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ManualLabelsHandleRequest extends BaseApiRequest<ManualLabelsHandleResponse> {
    public String bikeNo;
    public String des;
    public List<ImageItem> images;
    public List<ManualType> labelCodeList;


    /**
     * Every instance gets the same name string here, so callers only set the fields.
     */
    public ManualLabelsHandleRequest() {
        super("power.bike.handleManualLabel");
    }

    @Override
    public Class<ManualLabelsHandleResponse> getResponseClazz() {
        return ManualLabelsHandleResponse.class;
    }
}
