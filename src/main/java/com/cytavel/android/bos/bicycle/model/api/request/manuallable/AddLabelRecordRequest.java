/*
 * Builds the request for the "maint.manualLabel.addRecord" call, which saves a manual label record
 * for a bike and expects an EmptyApiResponse. Callers create it with the no-argument constructor
 * and then fill its fields through the setters, each of which assigns one field and returns the
 * same instance so calls can be chained. Lombok supplies the getters, toString, and an
 * equals/hashCode that also includes BaseApiRequest's state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.manuallable;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class AddLabelRecordRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 经纬度
     */
    private String address;

    /**
     * 车编号
     */
    private String bikeNo;

    /**
     * 城市编码
     */
    private String cityGuid;

    /**
     * 标签编号
     */
    private int labelCode;

    /**
     * 是否关闭原因描述
     */
    private String des;

    /**
     * 扣电池雷标签是否匹配
     */
    private boolean labelMatched;

    /**
     * 电池拆卸次数
     */
    private int operateCount;

    /**
     * 照片列表
     */
    private List<ImageItem> images;

    /**
     * Any field left unset keeps its Java default: null for the strings and images, 0 for
     * labelCode and operateCount, and false for labelMatched.
     */
    public AddLabelRecordRequest() {
        super("maint.manualLabel.addRecord");
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so only another
     * AddLabelRecordRequest or a subclass can compare equal.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof AddLabelRecordRequest;
    }

    /**
     * This must match the type argument given to BaseApiRequest.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public AddLabelRecordRequest setAddress(String address) {
        this.address = address;
        return this;
    }

    public AddLabelRecordRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public AddLabelRecordRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public AddLabelRecordRequest setLabelCode(int labelCode) {
        this.labelCode = labelCode;
        return this;
    }

    public AddLabelRecordRequest setDes(String des) {
        this.des = des;
        return this;
    }

    public AddLabelRecordRequest setLabelMatched(boolean labelMatched) {
        this.labelMatched = labelMatched;
        return this;
    }

    public AddLabelRecordRequest setOperateCount(int operateCount) {
        this.operateCount = operateCount;
        return this;
    }

    /**
     * The caller's list is stored, not a copy, so later changes to that list also show up in this
     * request.
     */
    public AddLabelRecordRequest setImages(List<ImageItem> images) {
        this.images = images;
        return this;
    }
}
