/*
 * Pairs a nullable integer list of sites with a flag that starts false. equals and hashCode give
 * it value equality over both fields, in the same traced style as ScreeningFilter.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SiteScreeningFilter {
    private List<Integer> sites;
    private boolean showDisableSite = false;

    /**
     * Called on the other object from equals, so a subclass that narrows it can refuse equality
     * from either side.
     */
    public boolean canEqual(Object other) {
        return other instanceof SiteScreeningFilter;
    }

    /**
     * Checks the flag before the list. The list comparison is null-safe and order-sensitive.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2918);
        if (o == this) {
            AppMethodBeat.o(2918);
            return true;
        } else if (!(o instanceof SiteScreeningFilter)) {
            AppMethodBeat.o(2918);
            return false;
        } else {
            SiteScreeningFilter other = (SiteScreeningFilter) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2918);
                return false;
            } else if (isShowDisableSite() != other.isShowDisableSite()) {
                AppMethodBeat.o(2918);
                return false;
            } else {
                List this$sites = getSites();
                List other$sites = other.getSites();
                if (this$sites != null ? this$sites.equals(other$sites) : other$sites == null) {
                    AppMethodBeat.o(2918);
                    return true;
                }
                AppMethodBeat.o(2918);
                return false;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(2919);
        // The flag maps to 79 when true and 97 when false. With sites null, false gives (97 + 59)
        // * 59 = 9204 and true gives (79 + 59) * 59 = 8142. The list hash is then added without a
        // further multiply.
        int result = ((isShowDisableSite() ? 79 : 97) + 59) * 59;
        int hashCode;
        if (getSites() == null) {
            hashCode = 0;
        } else {
            hashCode = getSites().hashCode();
        }
        hashCode += result;
        AppMethodBeat.o(2919);
        return hashCode;
    }

    public String toString() {
        AppMethodBeat.i(2920);
        // Prints the flag before the sites, which is the reverse of the field order.
        String str = "SiteScreeningFilter(showDisableSite=" + isShowDisableSite() + ", sites=" + getSites() + ")";
        AppMethodBeat.o(2920);
        return str;
    }

    public boolean isShowDisableSite() {
        return this.showDisableSite;
    }

    public void setShowDisableSite(boolean showDisableSite) {
        this.showDisableSite = showDisableSite;
    }

    public List<Integer> getSites() {
        return this.sites;
    }

    public void setSites(List<Integer> sites) {
        this.sites = sites;
    }
}
