/*
 * Carries the outcome of finishing a chase order under the "rent.bos.chaseOrder.finish" action:
 * whether the bike was found and broken, the fees, a remark, the damaged parts and intact-part
 * info. Each setter returns the same instance, so a caller can chain them before sending. The
 * reply's data class is Object. Jackson annotations route the broken flag through getBroken alone.
 */
package com.cytavel.android.bos.evehicle.model.api.request.finishrecover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

public class ChaseOrderFinishRequest extends ApiRequest<Object> {

    private String chaseOrderId;
    /**
     * Boxed so it can stay null when no damage verdict was given, while found below is primitive
     * and defaults to false.
     */
    private Boolean broken;
    private boolean found;
    private String remark;
    /**
     * Compensation and both fees are kept as the strings given; nothing here parses, rounds or
     * range-checks them.
     */
    private String compensation;
    private String chaseFee;
    private String overdueFee;
    /**
     * Stored by reference, not copied, so later changes to the caller's list show up in this
     * request.
     */
    private List<ReturnBikeDamagedParts> damagedParts;
    private ReturnBikeIntactInfo intactInfo;

    public ChaseOrderFinishRequest() {
        super("rent.bos.chaseOrder.finish");
    }

    /**
     * Marks this as the single accessor Jackson maps to the broken property.
     */
    @JsonProperty
    public Boolean getBroken() {
        return broken;
    }

    public String getChaseFee() {
        return chaseFee;
    }

    public String getChaseOrderId() {
        return chaseOrderId;
    }

    public String getCompensation() {
        return compensation;
    }

    public List<ReturnBikeDamagedParts> getDamagedParts() {
        return damagedParts;
    }

    @Override
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public ReturnBikeIntactInfo getIntactInfo() {
        return intactInfo;
    }

    public String getOverdueFee() {
        return overdueFee;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Reads the same field as getBroken, so both return null while broken is unset. Kept out of the
     * JSON (getBroken writes the property): two getters of one property stop the serialization.
     */
    @JsonIgnore
    public Boolean isBroken() {
        return broken;
    }

    public boolean isFound() {
        return found;
    }

    /**
     * Setters return this, so calls such as setChaseOrderId(id).setFound(true).setBroken(false)
     * can be chained.
     */
    public ChaseOrderFinishRequest setBroken(Boolean broken) {
        this.broken = broken;
        return this;
    }

    public ChaseOrderFinishRequest setChaseFee(String chaseFee) {
        this.chaseFee = chaseFee;
        return this;
    }

    public ChaseOrderFinishRequest setChaseOrderId(String chaseOrderId) {
        this.chaseOrderId = chaseOrderId;
        return this;
    }

    public ChaseOrderFinishRequest setCompensation(String compensation) {
        this.compensation = compensation;
        return this;
    }

    public ChaseOrderFinishRequest setDamagedParts(List<ReturnBikeDamagedParts> damagedParts) {
        this.damagedParts = damagedParts;
        return this;
    }

    public ChaseOrderFinishRequest setFound(boolean found) {
        this.found = found;
        return this;
    }

    public ChaseOrderFinishRequest setIntactInfo(ReturnBikeIntactInfo intactInfo) {
        this.intactInfo = intactInfo;
        return this;
    }

    public ChaseOrderFinishRequest setOverdueFee(String overdueFee) {
        this.overdueFee = overdueFee;
        return this;
    }

    public ChaseOrderFinishRequest setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
