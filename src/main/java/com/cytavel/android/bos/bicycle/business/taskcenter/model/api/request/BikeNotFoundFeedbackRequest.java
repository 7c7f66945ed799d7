/*
 * Request reporting that a task's bike could not be found, carrying photos, a remark, the handling
 * address and coordinates, the task guid and the bike number. With @Data and chained accessors,
 * each setter returns this, so all fields can be set in one expression; equality includes the
 * BaseApiRequest fields.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BikeNotFoundFeedbackRequest extends BaseApiRequest<EmptyApiResponse> {
    private List<ImageItem> imageInfoList;
    private String remark;
    private String handleAddress;
    /**
     * The coordinates are primitive doubles, so any that are never set go out as 0.0 rather than
     * null.
     */
    private double handleLat;
    private double handleLng;
    private String guid;
    private String bikeNo;

    public BikeNotFoundFeedbackRequest() {
        super("taskCenter.bos.cannotFindBike");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
