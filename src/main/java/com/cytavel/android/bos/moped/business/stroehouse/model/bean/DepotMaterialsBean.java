/*
 * Describes one material by a guid, a name, a unit and two int category codes, as a mutable bean
 * that Jackson can bind while skipping unknown keys. equals checks the three strings null-safely
 * and then the two ints, stopping at the first mismatch. hashCode folds the same five fields in
 * the same order with multiplier 59, so materials that compare equal hash alike. AppMethodBeat.i
 * and AppMethodBeat.o bracket equals, hashCode and toString with one id per method.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotMaterialsBean {

    private String materialGuid;
    private String materialName;
    private String materialUnit;
    /**
     * Primitive ints, so a payload without them leaves 0, which cannot be told apart from an
     * explicit 0.
     */
    private int firstCategory;
    private int secondCategory;

    /**
     * equals asks the other object through this, so a subclass overriding it can refuse equality
     * in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof DepotMaterialsBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46549);
        if (o == this) {
            AppMethodBeat.o(46549);
            return true;
        }
        if (!(o instanceof DepotMaterialsBean)) {
            AppMethodBeat.o(46549);
            return false;
        }
        DepotMaterialsBean other = (DepotMaterialsBean) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(46549);
            return false;
        }
        // Null-safe test: two nulls match, one null fails, otherwise String.equals decides;
        // materialName and materialUnit use the same pattern.
        String this$materialGuid = getMaterialGuid();
        String other$materialGuid = other.getMaterialGuid();
        if (this$materialGuid == null) {
            if (other$materialGuid != null) {
                AppMethodBeat.o(46549);
                return false;
            }
        } else if (!this$materialGuid.equals(other$materialGuid)) {
            AppMethodBeat.o(46549);
            return false;
        }
        String this$materialName = getMaterialName();
        String other$materialName = other.getMaterialName();
        if (this$materialName == null) {
            if (other$materialName != null) {
                AppMethodBeat.o(46549);
                return false;
            }
        } else if (!this$materialName.equals(other$materialName)) {
            AppMethodBeat.o(46549);
            return false;
        }
        String this$materialUnit = getMaterialUnit();
        String other$materialUnit = other.getMaterialUnit();
        if (this$materialUnit == null) {
            if (other$materialUnit != null) {
                AppMethodBeat.o(46549);
                return false;
            }
        } else if (!this$materialUnit.equals(other$materialUnit)) {
            AppMethodBeat.o(46549);
            return false;
        }
        // The category codes are checked only after all three strings match.
        if (getFirstCategory() != other.getFirstCategory()) {
            AppMethodBeat.o(46549);
            return false;
        }
        if (getSecondCategory() != other.getSecondCategory()) {
            AppMethodBeat.o(46549);
            return false;
        }
        AppMethodBeat.o(46549);
        return true;
    }

    public int getFirstCategory() {
        return this.firstCategory;
    }

    public String getMaterialGuid() {
        return this.materialGuid;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public String getMaterialUnit() {
        return this.materialUnit;
    }

    public int getSecondCategory() {
        return this.secondCategory;
    }

    /**
     * With all strings null, firstCategory 2 and secondCategory 3: 59, then 3481, then 205379,
     * then 12117363, then 714924420; larger string hashes can overflow int and wrap.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(46550);
        int result = 1;
        String $materialGuid = getMaterialGuid();
        int result2 = (result * 59) + ($materialGuid == null ? 0 : $materialGuid.hashCode());
        String $materialName = getMaterialName();
        int result3 = (result2 * 59) + ($materialName == null ? 0 : $materialName.hashCode());
        String $materialUnit = getMaterialUnit();
        // materialUnit and both category codes are folded in one expression, each behind its own
        // multiply by 59.
        int result4 = (((((result3 * 59) + ($materialUnit == null ? 0 : $materialUnit.hashCode())) * 59) + getFirstCategory()) * 59) + getSecondCategory();
        AppMethodBeat.o(46550);
        return result4;
    }

    public void setFirstCategory(int firstCategory) {
        this.firstCategory = firstCategory;
    }

    public void setMaterialGuid(String materialGuid) {
        this.materialGuid = materialGuid;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public void setSecondCategory(int secondCategory) {
        this.secondCategory = secondCategory;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(46551);
        // Null strings print as "null"; both category codes print as plain numbers.
        String str = "DepotMaterialsBean(materialGuid=" + getMaterialGuid() + ", materialName=" + getMaterialName() + ", materialUnit=" + getMaterialUnit() + ", firstCategory=" + getFirstCategory() + ", secondCategory=" + getSecondCategory() + ")";
        AppMethodBeat.o(46551);
        return str;
    }
}
