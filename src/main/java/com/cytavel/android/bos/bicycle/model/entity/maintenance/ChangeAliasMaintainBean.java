/*
 * Groups an alias number with three image lists: one from before the alias number change, and
 * handlebar and bike-lock images from after it. It is a mutable bean that Jackson fills through
 * the no-argument constructor and the setters. equals, hashCode and toString read all four fields
 * through the getters in declaration order. Each of these three brackets its work with
 * AppMethodBeat.i and AppMethodBeat.o calls that share one id, and every return path carries its
 * own o call.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored rather than rejected, so the bean still parses when the
 * payload carries more fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeAliasMaintainBean {
    /**
     * Compared with String.equals, so differences in case or whitespace make two beans unequal.
     */
    private String aliasNo;
    private List<ImageItem> beforeChangeAliasNoImages;
    private List<ImageItem> afterChangeHandlebarImages;
    private List<ImageItem> afterChangeBikeLockImages;

    public ChangeAliasMaintainBean() {
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89028);
        if (o == this) {
            AppMethodBeat.o(89028);
            return true;
        } else if (!(o instanceof ChangeAliasMaintainBean)) {
            AppMethodBeat.o(89028);
            return false;
        } else {
            ChangeAliasMaintainBean other = (ChangeAliasMaintainBean)o;
            // The reverse canEqual check keeps equality symmetric if a subclass overrides
            // canEqual.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89028);
                return false;
            } else {
                // Leaving this labeled block with break means the alias numbers match; otherwise
                // control falls through to the false return.
                aliasNoEqual: {
                    Object this$aliasNo = this.getAliasNo();
                    Object other$aliasNo = other.getAliasNo();
                    if (this$aliasNo == null) {
                        if (other$aliasNo == null) {
                            break aliasNoEqual;
                        }
                    } else if (this$aliasNo.equals(other$aliasNo)) {
                        break aliasNoEqual;
                    }

                    AppMethodBeat.o(89028);
                    return false;
                }

                Object this$beforeChangeAliasNoImages = this.getBeforeChangeAliasNoImages();
                Object other$beforeChangeAliasNoImages = other.getBeforeChangeAliasNoImages();
                // A null list only equals null here; an empty list on the other side counts as a
                // mismatch.
                if (this$beforeChangeAliasNoImages == null) {
                    if (other$beforeChangeAliasNoImages != null) {
                        AppMethodBeat.o(89028);
                        return false;
                    }
                } else if (!this$beforeChangeAliasNoImages.equals(other$beforeChangeAliasNoImages)) {
                    AppMethodBeat.o(89028);
                    return false;
                }

                afterChangeHandlebarImagesEqual: {
                    Object this$afterChangeHandlebarImages = this.getAfterChangeHandlebarImages();
                    Object other$afterChangeHandlebarImages = other.getAfterChangeHandlebarImages();
                    if (this$afterChangeHandlebarImages == null) {
                        if (other$afterChangeHandlebarImages == null) {
                            break afterChangeHandlebarImagesEqual;
                        }
                    } else if (this$afterChangeHandlebarImages.equals(other$afterChangeHandlebarImages)) {
                        break afterChangeHandlebarImagesEqual;
                    }

                    AppMethodBeat.o(89028);
                    return false;
                }

                Object this$afterChangeBikeLockImages = this.getAfterChangeBikeLockImages();
                Object other$afterChangeBikeLockImages = other.getAfterChangeBikeLockImages();
                if (this$afterChangeBikeLockImages == null) {
                    if (other$afterChangeBikeLockImages != null) {
                        AppMethodBeat.o(89028);
                        return false;
                    }
                } else if (!this$afterChangeBikeLockImages.equals(other$afterChangeBikeLockImages)) {
                    AppMethodBeat.o(89028);
                    return false;
                }

                AppMethodBeat.o(89028);
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof ChangeAliasMaintainBean;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89029);
        // Worked example: aliasNo "A" (hash 65) with all three lists null gives 1*59+65 = 124,
        // then 7316, then 431644, then 25466996.
        int result = 1;
        Object $aliasNo = this.getAliasNo();
        result = result * 59 + ($aliasNo == null ? 0 : $aliasNo.hashCode());
        Object $beforeChangeAliasNoImages = this.getBeforeChangeAliasNoImages();
        result = result * 59 + ($beforeChangeAliasNoImages == null ? 0 : $beforeChangeAliasNoImages.hashCode());
        Object $afterChangeHandlebarImages = this.getAfterChangeHandlebarImages();
        result = result * 59 + ($afterChangeHandlebarImages == null ? 0 : $afterChangeHandlebarImages.hashCode());
        Object $afterChangeBikeLockImages = this.getAfterChangeBikeLockImages();
        result = result * 59 + ($afterChangeBikeLockImages == null ? 0 : $afterChangeBikeLockImages.hashCode());
        AppMethodBeat.o(89029);
        return result;
    }

    public String getAliasNo() {
        return this.aliasNo;
    }

    public List<ImageItem> getBeforeChangeAliasNoImages() {
        return this.beforeChangeAliasNoImages;
    }

    public List<ImageItem> getAfterChangeHandlebarImages() {
        return this.afterChangeHandlebarImages;
    }

    public List<ImageItem> getAfterChangeBikeLockImages() {
        return this.afterChangeBikeLockImages;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    /**
     * The setters store the given reference without copying it, so later edits to the list show up
     * in equals, hashCode and toString.
     */
    public void setBeforeChangeAliasNoImages(List<ImageItem> beforeChangeAliasNoImages) {
        this.beforeChangeAliasNoImages = beforeChangeAliasNoImages;
    }

    public void setAfterChangeHandlebarImages(List<ImageItem> afterChangeHandlebarImages) {
        this.afterChangeHandlebarImages = afterChangeHandlebarImages;
    }

    public void setAfterChangeBikeLockImages(List<ImageItem> afterChangeBikeLockImages) {
        this.afterChangeBikeLockImages = afterChangeBikeLockImages;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89030);
        // Null fields print as the word null, and lists print through their own toString.
        String str = "ChangeAliasMaintainBean(aliasNo=" + this.getAliasNo() + ", beforeChangeAliasNoImages=" + this.getBeforeChangeAliasNoImages() + ", afterChangeHandlebarImages=" + this.getAfterChangeHandlebarImages() + ", afterChangeBikeLockImages=" + this.getAfterChangeBikeLockImages() + ")";
        AppMethodBeat.o(89030);
        return str;
    }
}
