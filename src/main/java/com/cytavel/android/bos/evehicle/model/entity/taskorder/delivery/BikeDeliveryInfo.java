/*
 * Holds a delivery's bike number, photo and model spec, and gives them value semantics. equals and
 * hashCode compare the same three fields and treat null as a value, so instances with matching
 * fields act as the same map key or set member. equals, hashCode and toString each wrap their work
 * in AppMethodBeat.i and AppMethodBeat.o calls that share one id per method.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDeliveryInfo {
    // 车辆
    private String bikeNo;
    // 车辆照片
    private String bikePic;
    // 车型
    private String bikeModelSpec;


    public String getBikeNo() {
        return bikeNo;
    }

    public String getBikePic() {
        return bikePic;
    }

    public String getBikeModelSpec() {
        return bikeModelSpec;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikePic(String bikePic) {
        this.bikePic = bikePic;
    }

    public void setBikeModelSpec(String bikeModelSpec) {
        this.bikeModelSpec = bikeModelSpec;
    }

    @Override
    public boolean equals(final Object o) {
        // Every return below first calls AppMethodBeat.o with this same id, which keeps entry and
        // exit paired; any new early return needs the same call.
        AppMethodBeat.i(123537);
        if (o == this) {
            AppMethodBeat.o(123537);
            return true;
        }
        if (!(o instanceof BikeDeliveryInfo)) {
            AppMethodBeat.o(123537);
            return false;
        }
        final BikeDeliveryInfo other = (BikeDeliveryInfo) o;
        // Asking the other object's canEqual lets a subclass that overrides it decline equality,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(123537);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        // Two null numbers count as equal, but a null on only one side does not.
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(123537);
            return false;
        }
        final Object this$bikePic = this.getBikePic();
        final Object other$bikePic = other.getBikePic();
        if (this$bikePic == null ? other$bikePic != null : !this$bikePic.equals(other$bikePic)) {
            AppMethodBeat.o(123537);
            return false;
        }
        final Object this$bikeModelSpec = this.getBikeModelSpec();
        final Object other$bikeModelSpec = other.getBikeModelSpec();
        if (this$bikeModelSpec == null ? other$bikeModelSpec != null : !this$bikeModelSpec.equals(other$bikeModelSpec)) {
            AppMethodBeat.o(123537);
            return false;
        }
        AppMethodBeat.o(123537);
        return true;
    }

    /**
     * A subclass that overrides this to require its own type makes equals reject plain
     * BikeDeliveryInfo instances.
     */
    public boolean canEqual(final Object other) {
        return other instanceof BikeDeliveryInfo;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(123538);
        final int PRIME = 59;
        int result = 1;
        final Object $bikeNo = this.getBikeNo();
        // Each field adds as result*59 plus its hash, with 43 standing for null. With all three
        // null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
        result = result * PRIME + ($bikeNo == null ? 43 : $bikeNo.hashCode());
        final Object $bikePic = this.getBikePic();
        result = result * PRIME + ($bikePic == null ? 43 : $bikePic.hashCode());
        final Object $bikeModelSpec = this.getBikeModelSpec();
        result = result * PRIME + ($bikeModelSpec == null ? 43 : $bikeModelSpec.hashCode());
        AppMethodBeat.o(123538);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(123536);
        // String concatenation prints null fields as "null".
        String string = "BikeDeliveryInfo(bikeNo=" + this.getBikeNo() + ", bikePic=" + this.getBikePic() + ", bikeModelSpec=" + this.getBikeModelSpec() + ")";
        AppMethodBeat.o(123536);
        return string;
    }
}
