/*
 * History entry for a searched person, holding a user name and a phone and reporting PRINCIPAL as
 * its query type. Lombok's @Data supplies the accessors, while equals, hashCode and toString are
 * written out here. Those three depend on just the two fields, so two entries with the same name
 * and phone count as one, for example in a set.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleQueryHistoryType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class PrincipalInfoItem extends BaseQueryInfoItem {

    private String userName;
    private String userPhone;

    @Override
    public EVehicleQueryHistoryType getQueryType() {
        return EVehicleQueryHistoryType.PRINCIPAL;
    }

    /**
     * A subclass that overrides canEqual can refuse equality, which keeps equals symmetric across
     * the hierarchy.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof PrincipalInfoItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(126139);
        // Each return path calls the closing trace call first, so the i/o pair stays balanced.
        if (o == this) {
            AppMethodBeat.o(126139);
            return true;
        }
        if (!(o instanceof PrincipalInfoItem)) {
            AppMethodBeat.o(126139);
            return false;
        }
        final PrincipalInfoItem other = (PrincipalInfoItem) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(126139);
            return false;
        }
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        // This is a null-safe comparison in which null equals only null, and userPhone below is
        // checked the same way.
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) {
            AppMethodBeat.o(126139);
            return false;
        }
        final Object this$userPhone = this.getUserPhone();
        final Object other$userPhone = other.getUserPhone();
        if (this$userPhone == null ? other$userPhone != null : !this$userPhone.equals(other$userPhone)) {
            AppMethodBeat.o(126139);
            return false;
        }
        AppMethodBeat.o(126139);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(126140);
        // Each field is folded in as result*59 plus its hash, or plus 43 for null. With both
        // fields null this gives (1*59+43)*59+43 = 6061, and equal items always get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $userPhone = this.getUserPhone();
        result = result * PRIME + ($userPhone == null ? 43 : $userPhone.hashCode());
        AppMethodBeat.o(126140);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(126138);
        String str = "PrincipalInfoItem(userName=" + this.getUserName() + ", userPhone=" + this
                .getUserPhone() + ")";
        AppMethodBeat.o(126138);
        return str;
    }
}
