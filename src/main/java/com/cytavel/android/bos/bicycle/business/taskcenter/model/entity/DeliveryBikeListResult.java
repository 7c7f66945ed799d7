/*
 * Wraps the list of delivery bike model entries returned by the server. Equality and hashing
 * depend only on that list, and a null list equals only another null list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryBikeListResult {
    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * the list directly without the accessors.
     */
    List<DeliveryBikeEntity> deliveryBikeList;

    public List<DeliveryBikeEntity> getDeliveryBikeList() {
        return deliveryBikeList;
    }

    public void setDeliveryBikeList(List<DeliveryBikeEntity> deliveryBikeList) {
        this.deliveryBikeList = deliveryBikeList;
    }

    public boolean canEqual(Object o) {
        return o instanceof DeliveryBikeListResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeliveryBikeListResult)) {
            return false;
        }
        DeliveryBikeListResult other = (DeliveryBikeListResult) o;
        // The reverse canEqual check keeps equals symmetric if a subclass narrows equality.
        if (!other.canEqual(this)) {
            return false;
        }
        List<DeliveryBikeEntity> thisList = getDeliveryBikeList();
        List<DeliveryBikeEntity> otherList = other.getDeliveryBikeList();
        return thisList == null ? otherList == null : thisList.equals(otherList);
    }

    @Override
    public int hashCode() {
        List<DeliveryBikeEntity> thisList = getDeliveryBikeList();
        // A null list hashes to 59. Otherwise the list's own hash, built from its elements in
        // order, is added to 59.
        return 59 + (thisList == null ? 0 : thisList.hashCode());
    }

    @Override
    public String toString() {
        return "DeliveryBikeListResult(deliveryBikeList=" + getDeliveryBikeList() + ")";
    }
}
