/*
 * Request that adds a record to a chase order, sent as "rent.bos.chaseOrder.addRecord" with an int
 * type, a remark, the chase order id and picture strings. The city code goes only to the base
 * class through setTabCityCode and is not kept in a field here, so equals, hashCode and toString
 * ignore it.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

import java.util.List;

public class AddDunBikeRecordRequest extends ApiRequest<Object> {
    private int type;
    private String remark;
    private String chaseOrderId;
    private List<String> pictureList;

    /**
     * cityCode sits between remark and chaseOrderId, so callers passing adjacent strings must keep
     * this order; a swap still compiles.
     */
    public AddDunBikeRecordRequest(int type, String remark
            , String cityCode, String chaseOrderId, List<String> pictureList) {
        super("rent.bos.chaseOrder.addRecord");
        this.type = type;
        this.remark = remark;
        this.chaseOrderId = chaseOrderId;
        this.pictureList = pictureList;
        setTabCityCode(cityCode);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof AddDunBikeRecordRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddDunBikeRecordRequest)) {
            return false;
        }
        AddDunBikeRecordRequest other = (AddDunBikeRecordRequest) o;
        // Asking the other object as well keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getType() != other.getType()) {
            return false;
        }
        String remark = getRemark();
        String otherRemark = other.getRemark();
        // Two null remarks are equal; a null and a non-null never are. chaseOrderId and
        // pictureList below follow the same rule.
        if (remark == null ? otherRemark != null : !remark.equals(otherRemark)) {
            return false;
        }
        String chaseOrderId = getChaseOrderId();
        String otherChaseOrderId = other.getChaseOrderId();
        if (chaseOrderId == null ? otherChaseOrderId != null : !chaseOrderId.equals(otherChaseOrderId)) {
            return false;
        }
        List<String> pictureList = getPictureList();
        List<String> otherPictureList = other.getPictureList();
        // List equality is element by element in order, so the same pictures in another order make
        // the requests unequal.
        if (pictureList == null ? otherPictureList != null : !pictureList.equals(otherPictureList)) {
            return false;
        }
        return true;
    }

    public String getChaseOrderId() {
        return chaseOrderId;
    }

    @Override
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 59 and adding, with 43 added for a null field;
        // for type 2 and the three objects null the steps give 61, 3642, 214921, 12680382.
        int result = 59 + getType();
        String remark = getRemark();
        result = result * 59 + (remark == null ? 43 : remark.hashCode());
        String chaseOrderId = getChaseOrderId();
        result = result * 59 + (chaseOrderId == null ? 43 : chaseOrderId.hashCode());
        List<String> pictureList = getPictureList();
        result = result * 59 + (pictureList == null ? 43 : pictureList.hashCode());
        return result;
    }

    public void setChaseOrderId(String chaseOrderId) {
        this.chaseOrderId = chaseOrderId;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AddDunBikeRecordRequest(type=" + getType() + ", remark=" + getRemark() + ", chaseOrderId="
                + getChaseOrderId() + ", pictureList=" + getPictureList() + ")";
    }

}
