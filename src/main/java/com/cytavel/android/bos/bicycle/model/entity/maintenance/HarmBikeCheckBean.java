/*
 * Holds the results of a bike check as three lists: parts, needed accessories as AccessoryDetail
 * items, and images. It is a mutable bean that Jackson fills through the no-argument constructor
 * and the setters. equals, hashCode and toString each go through all three lists in declaration
 * order. Each of those methods pairs AppMethodBeat.i with an AppMethodBeat.o call under the same
 * id before every return.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored, so the bean still parses when the payload carries more
 * fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HarmBikeCheckBean {
    /**
     * All three lists take their element types from other model classes, so list equality and
     * hashing here depend on those classes' equals and hashCode.
     */
    private List<BikePart> harmParts;
    private List<AccessoryDetail> needAccessory;
    private List<ImageItem> harmImages;

    public HarmBikeCheckBean() {
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89034);
        if (o == this) {
            AppMethodBeat.o(89034);
            return true;
        } else if (!(o instanceof HarmBikeCheckBean)) {
            AppMethodBeat.o(89034);
            return false;
        } else {
            HarmBikeCheckBean other = (HarmBikeCheckBean)o;
            // The reverse canEqual check lets a subclass refuse equality, which keeps the relation
            // symmetric.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89034);
                return false;
            } else {
                // Leaving this labeled block with break means both lists are null, or are equal
                // element by element in order; any other case reaches the false return.
                harmPartsEqual: {
                    Object this$harmParts = this.getHarmParts();
                    Object other$harmParts = other.getHarmParts();
                    if (this$harmParts == null) {
                        if (other$harmParts == null) {
                            break harmPartsEqual;
                        }
                    } else if (this$harmParts.equals(other$harmParts)) {
                        break harmPartsEqual;
                    }

                    AppMethodBeat.o(89034);
                    return false;
                }

                Object this$needAccessory = this.getNeedAccessory();
                Object other$needAccessory = other.getNeedAccessory();
                // A null list matches only null, so an empty accessory list and a missing one
                // compare as different.
                if (this$needAccessory == null) {
                    if (other$needAccessory != null) {
                        AppMethodBeat.o(89034);
                        return false;
                    }
                } else if (!this$needAccessory.equals(other$needAccessory)) {
                    AppMethodBeat.o(89034);
                    return false;
                }

                harmImagesEqual: {
                    Object this$harmImages = this.getHarmImages();
                    Object other$harmImages = other.getHarmImages();
                    if (this$harmImages == null) {
                        if (other$harmImages == null) {
                            break harmImagesEqual;
                        }
                    } else if (this$harmImages.equals(other$harmImages)) {
                        break harmImagesEqual;
                    }

                    AppMethodBeat.o(89034);
                    return false;
                }

                AppMethodBeat.o(89034);
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof HarmBikeCheckBean;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89035);
        // With all three lists null the result goes from 1 to 59, then to 3481, then to 205379;
        // any non-null list adds its own List hash at its step.
        int result = 1;
        Object $harmParts = this.getHarmParts();
        result = result * 59 + ($harmParts == null ? 0 : $harmParts.hashCode());
        Object $needAccessory = this.getNeedAccessory();
        result = result * 59 + ($needAccessory == null ? 0 : $needAccessory.hashCode());
        Object $harmImages = this.getHarmImages();
        result = result * 59 + ($harmImages == null ? 0 : $harmImages.hashCode());
        AppMethodBeat.o(89035);
        return result;
    }

    public List<BikePart> getHarmParts() {
        return this.harmParts;
    }

    public List<AccessoryDetail> getNeedAccessory() {
        return this.needAccessory;
    }

    public List<ImageItem> getHarmImages() {
        return this.harmImages;
    }

    /**
     * The setters keep the caller's list reference, so mutating that list afterwards changes this
     * bean's hash.
     */
    public void setHarmParts(List<BikePart> harmParts) {
        this.harmParts = harmParts;
    }

    public void setNeedAccessory(List<AccessoryDetail> needAccessory) {
        this.needAccessory = needAccessory;
    }

    public void setHarmImages(List<ImageItem> harmImages) {
        this.harmImages = harmImages;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89036);
        // Each list prints through its own toString, so the output grows with the number of parts,
        // accessories and images.
        String str = "HarmBikeCheckBean(harmParts=" + this.getHarmParts() + ", needAccessory=" + this.getNeedAccessory() + ", harmImages=" + this.getHarmImages() + ")";
        AppMethodBeat.o(89036);
        return str;
    }
}
