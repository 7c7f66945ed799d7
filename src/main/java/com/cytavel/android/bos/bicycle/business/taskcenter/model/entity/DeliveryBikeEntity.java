/*
 * Carries one delivery bike model entry: name, code, type, predicted and delivered counts, and the
 * per-bike PutBikeInfo list. Equality compares every field in declaration order and returns false
 * at the first mismatch, while hashCode folds the same fields with multiplier 59, so equal objects
 * always hash alike. toString prints all six fields, including the list's own string form.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties from the server are dropped during parsing rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryBikeEntity {
    // 投放车型名称
    private String itemName;
    // 投放车型编码
    private String itemCode;
    // 投放车型类型
    private String itemType;
    // 预计投放车辆数量
    private int predictBikeCount;
    // 投放车辆数量
    private int deliveryBikeNumber;
    // 投放单车数据
    private List<PutBikeInfo> itemData;

    public String getItemName() {
        return itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemType() {
        return itemType;
    }

    public int getPredictBikeCount() {
        return predictBikeCount;
    }

    public int getDeliveryBikeNumber() {
        return deliveryBikeNumber;
    }

    public List<PutBikeInfo> getItemData() {
        return itemData;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setPredictBikeCount(int predictBikeCount) {
        this.predictBikeCount = predictBikeCount;
    }

    public void setDeliveryBikeNumber(int deliveryBikeNumber) {
        this.deliveryBikeNumber = deliveryBikeNumber;
    }

    public void setItemData(List<PutBikeInfo> itemData) {
        this.itemData = itemData;
    }

    /**
     * A subclass can override this to refuse equality with plain instances, which equals checks
     * from the other side.
     */
    public boolean canEqual(Object o) {
        return o instanceof DeliveryBikeEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeliveryBikeEntity)) {
            return false;
        }
        DeliveryBikeEntity other = (DeliveryBikeEntity) o;
        // Both sides must accept each other, so equality stays symmetric across subclasses.
        if (!other.canEqual(this)) {
            return false;
        }
        String thisItemName = getItemName();
        String otherItemName = other.getItemName();
        if (thisItemName == null ? otherItemName != null : !thisItemName.equals(otherItemName)) {
            return false;
        }
        String thisItemCode = getItemCode();
        String otherItemCode = other.getItemCode();
        if (thisItemCode == null ? otherItemCode != null : !thisItemCode.equals(otherItemCode)) {
            return false;
        }
        String thisItemType = getItemType();
        String otherItemType = other.getItemType();
        if (thisItemType == null ? otherItemType != null : !thisItemType.equals(otherItemType)) {
            return false;
        }
        // The two counts are primitives, so they are compared with != and need no null handling.
        if (getPredictBikeCount() != other.getPredictBikeCount()) {
            return false;
        }
        if (getDeliveryBikeNumber() != other.getDeliveryBikeNumber()) {
            return false;
        }
        List<PutBikeInfo> thisItemData = getItemData();
        List<PutBikeInfo> otherItemData = other.getItemData();
        // List equality is element by element in order, so the same bikes in a different order
        // make the entities unequal.
        return thisItemData == null ? otherItemData == null : thisItemData.equals(otherItemData);
    }

    @Override
    public int hashCode() {
        String thisItemName = getItemName();
        // Null strings and lists contribute 0. With all references null and both counts 0, the
        // result runs 59, 3481, 205379, then 12117361 after predictBikeCount, 714924299 after
        // deliveryBikeNumber, and the final step 714924299 * 59 exceeds the int range and wraps
        // silently.
        int result = 59 + (thisItemName == null ? 0 : thisItemName.hashCode());
        String thisItemCode = getItemCode();
        result = result * 59 + (thisItemCode == null ? 0 : thisItemCode.hashCode());
        String thisItemType = getItemType();
        result = result * 59 + (thisItemType == null ? 0 : thisItemType.hashCode());
        result = result * 59 + getPredictBikeCount();
        result = result * 59 + getDeliveryBikeNumber();
        List<PutBikeInfo> thisItemData = getItemData();
        result = result * 59 + (thisItemData == null ? 0 : thisItemData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list is rendered by its own toString, so each PutBikeInfo appears in its own string
        // form.
        return "DeliveryBikeEntity(itemName=" + getItemName() + ", itemCode=" + getItemCode() + ", itemType="
                + getItemType() + ", predictBikeCount=" + getPredictBikeCount() + ", deliveryBikeNumber="
                + getDeliveryBikeNumber() + ", itemData=" + getItemData() + ")";
    }
}
