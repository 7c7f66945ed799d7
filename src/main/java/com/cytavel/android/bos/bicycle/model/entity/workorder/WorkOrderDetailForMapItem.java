/*
 * Holds a work order's type code and name together with four latitude/longitude pairs labelled
 * open, close, phone and bike, each exposed through a plain getter and setter. toString, equals
 * and hashCode are value-based over all ten fields and read them through the getters, so a
 * subclass that overrides a getter changes all three. equals and hashCode agree field by field:
 * strings are null-safe, and doubles are compared and hashed by their bit patterns. Each of those
 * three methods brackets its work with Tencent Matrix AppMethodBeat.i and AppMethodBeat.o calls
 * sharing one id, and every return path in equals calls o before returning.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDetailForMapItem {
    /**
     * Compared with != in equals and added directly into the hash; no range of values is enforced
     * here.
     */
    private int orderType;
    private String orderTypeName;
    /**
     * The eight coordinate fields form four latitude/longitude pairs; the setters accept any
     * double, including NaN and infinities, and nothing checks that a latitude and longitude
     * belong together.
     */
    private double openLat;
    private double openLng;
    private double closeLat;
    private double closeLng;
    private double phoneLat;
    private double phoneLng;
    private double bikeLat;
    private double bikeLng;

    /**
     * Leaves orderType at 0, orderTypeName null and every coordinate at 0.0, so two instances
     * built this way are equal and share a hash code.
     */
    public WorkOrderDetailForMapItem() {
    }

    /**
     * Parameters are assigned one-to-one in declaration order; every coordinate is a double, so
     * callers must pass them in the order open, close, phone, bike, with latitude before
     * longitude.
     */
    public WorkOrderDetailForMapItem(int orderType, String orderTypeName, double openLat, double openLng, double closeLat, double closeLng, double phoneLat, double phoneLng, double bikeLat, double bikeLng) {
        this.orderType = orderType;
        this.orderTypeName = orderTypeName;
        this.openLat = openLat;
        this.openLng = openLng;
        this.closeLat = closeLat;
        this.closeLng = closeLng;
        this.phoneLat = phoneLat;
        this.phoneLng = phoneLng;
        this.bikeLat = bikeLat;
        this.bikeLng = bikeLng;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public double getOpenLat() {
        return openLat;
    }

    public void setOpenLat(double openLat) {
        this.openLat = openLat;
    }

    public double getOpenLng() {
        return openLng;
    }

    public void setOpenLng(double openLng) {
        this.openLng = openLng;
    }

    public double getCloseLat() {
        return closeLat;
    }

    public void setCloseLat(double closeLat) {
        this.closeLat = closeLat;
    }

    public double getCloseLng() {
        return closeLng;
    }

    public void setCloseLng(double closeLng) {
        this.closeLng = closeLng;
    }

    public double getPhoneLat() {
        return phoneLat;
    }

    public void setPhoneLat(double phoneLat) {
        this.phoneLat = phoneLat;
    }

    public double getPhoneLng() {
        return phoneLng;
    }

    public void setPhoneLng(double phoneLng) {
        this.phoneLng = phoneLng;
    }

    public double getBikeLat() {
        return bikeLat;
    }

    public void setBikeLat(double bikeLat) {
        this.bikeLat = bikeLat;
    }

    public double getBikeLng() {
        return bikeLng;
    }

    public void setBikeLng(double bikeLng) {
        this.bikeLng = bikeLng;
    }

    @Override
    public String toString() {
        // A null orderTypeName prints as the text null, and each double uses Java's default
        // double-to-text conversion.
        AppMethodBeat.i(89168);
        String string = "WorkOrderDetailForMapItem(orderType=" + this.getOrderType() + ", orderTypeName=" + this.getOrderTypeName() + ", openLat=" + this.getOpenLat() + ", openLng=" + this.getOpenLng() + ", closeLat=" + this.getCloseLat() + ", closeLng=" + this.getCloseLng() + ", phoneLat=" + this.getPhoneLat() + ", phoneLng=" + this.getPhoneLng() + ", bikeLat=" + this.getBikeLat() + ", bikeLng=" + this.getBikeLng() + ")";
        AppMethodBeat.o(89168);
        return string;
    }

    /**
     * Called on the other object inside equals, so a subclass that narrows this test can refuse a
     * match from either side and keep equality symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof WorkOrderDetailForMapItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89166);
        if (o == this) {
            AppMethodBeat.o(89166);
            return true;
        } else if (!(o instanceof WorkOrderDetailForMapItem)) {
            AppMethodBeat.o(89166);
            return false;
        } else {
            WorkOrderDetailForMapItem item = (WorkOrderDetailForMapItem) o;
            if (!item.canEqual(this)) {
                AppMethodBeat.o(89166);
                return false;
            } else if (this.getOrderType() != item.getOrderType()) {
                AppMethodBeat.o(89166);
                return false;
            } else {
                // The labeled block is left with break when the names match (both null, or equal
                // text); any other case falls through to the return false at its end.
                orderTypeNameCheck:
                {
                    String orderTypeName = this.getOrderTypeName();
                    String otherOrderTypeName = item.getOrderTypeName();
                    if (orderTypeName == null) {
                        if (otherOrderTypeName == null) {
                            break orderTypeNameCheck;
                        }
                    } else if (orderTypeName.equals(otherOrderTypeName)) {
                        break orderTypeNameCheck;
                    }

                    AppMethodBeat.o(89166);
                    return false;
                }

                // Double.compare rather than == is used, so NaN equals NaN and 0.0 differs from
                // -0.0, which matches the bit-based hashing in hashCode.
                if (Double.compare(this.getOpenLat(), item.getOpenLat()) != 0) {
                    AppMethodBeat.o(89166);
                    return false;
                } else if (Double.compare(this.getOpenLng(), item.getOpenLng()) != 0) {
                    AppMethodBeat.o(89166);
                    return false;
                } else if (Double.compare(this.getCloseLat(), item.getCloseLat()) != 0) {
                    AppMethodBeat.o(89166);
                    return false;
                } else if (Double.compare(this.getCloseLng(), item.getCloseLng()) != 0) {
                    AppMethodBeat.o(89166);
                    return false;
                } else if (Double.compare(this.getPhoneLat(), item.getPhoneLat()) != 0) {
                    AppMethodBeat.o(89166);
                    return false;
                } else if (Double.compare(this.getPhoneLng(), item.getPhoneLng()) != 0) {
                    AppMethodBeat.o(89166);
                    return false;
                } else if (Double.compare(this.getBikeLat(), item.getBikeLat()) != 0) {
                    AppMethodBeat.o(89166);
                    return false;
                } else if (Double.compare(this.getBikeLng(), item.getBikeLng()) != 0) {
                    AppMethodBeat.o(89166);
                    return false;
                } else {
                    AppMethodBeat.o(89166);
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89167);
        // Equals 1*59 plus the type, the first step of result = result*59 + part; int overflow
        // simply wraps. For orderType 2 and a null name: 59+2 = 61, then 61*59+0 = 3599.
        int typeHash = 59 + this.getOrderType();
        String orderTypeName = this.getOrderTypeName();
        int nameHash = typeHash * 59 + (orderTypeName == null ? 0 : orderTypeName.hashCode());
        // Folds a double's 64 bits to 32 as bits ^ (bits >>> 32), because >>> binds tighter than
        // ^, then keeps the low int. For example, 0.0 gives 0, while -0.0 (high bit set) gives
        // Integer.MIN_VALUE.
        long bits = Double.doubleToLongBits(this.getOpenLat());
        int result = nameHash * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getOpenLng());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getCloseLat());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getCloseLng());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getPhoneLat());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getPhoneLng());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getBikeLat());
        result = result * 59 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.getBikeLng());
        // The operands are written in the other order here, but XOR is commutative, so the value
        // is the same as in the earlier lines.
        result = result * 59 + (int) (bits >>> 32 ^ bits);
        AppMethodBeat.o(89167);
        return result;
    }
}
