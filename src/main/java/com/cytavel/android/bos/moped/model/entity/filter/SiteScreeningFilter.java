/*
 * Pairs a list of site values with a flag for showing disabled sites, and defines equality,
 * hashing and a readable string over both fields. Each of those three methods brackets its body
 * with AppMethodBeat tracing calls under one id.
 */
package com.cytavel.android.bos.moped.model.entity.filter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SiteScreeningFilter {

    private List<Integer> sites;

    /**
     * This starts false, so a fresh filter hashes to 1 * 59 + 97 = 156 and then, with sites null,
     * to 156 * 59 + 0 = 9204.
     */
    private boolean showDisableSite = false;

    public boolean canEqual(Object other) {
        return other instanceof SiteScreeningFilter;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52367);
        if (o == this) {
            AppMethodBeat.o(52367);
            return true;
        }

        if (!(o instanceof SiteScreeningFilter)) {
            AppMethodBeat.o(52367);
            return false;
        }

        final SiteScreeningFilter other = (SiteScreeningFilter) o;
        // This asks the other object whether it accepts this type, so a subclass overriding
        // canEqual keeps equals symmetric.
        if (!other.canEqual((Object) this)){
            AppMethodBeat.o(52367);
            return false;
        }
        if (this.isShowDisableSite() != other.isShowDisableSite()){
            AppMethodBeat.o(52367);
            return false;
        }

        final Object thisSites = this.getSites();
        final Object otherSites = other.getSites();
        // Null sites equal only null sites. Otherwise List.equals compares the elements in order.
        if (thisSites == null ? otherSites != null : !thisSites.equals(otherSites)){
            AppMethodBeat.o(52367);
            return false;
        }

        AppMethodBeat.o(52367);
        return true;
    }

    public List<Integer> getSites() {
        return this.sites;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52368);
        int PRIME = 59;
        int result = 1;
        // The boolean maps to 79 when true and 97 when false, so flipping the flag always changes
        // its contribution to the hash.
        result = result * PRIME + (this.isShowDisableSite() ? 79 : 97);
        final Object sites = this.getSites();
        result = result * PRIME + (sites == null ? 0 : sites.hashCode());
        AppMethodBeat.o(52368);
        return result;
    }

    public boolean isShowDisableSite() {
        return this.showDisableSite;
    }

    public void setShowDisableSite(boolean showDisableSite) {
        this.showDisableSite = showDisableSite;
    }

    /**
     * This stores the given reference without copying, so later edits to that list change equals
     * and hashCode.
     */
    public void setSites(List<Integer> sites) {
        this.sites = sites;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52369);
        String string = "SiteScreeningFilter(showDisableSite=" + this.isShowDisableSite() + ", sites=" + this.getSites() + ")";
        AppMethodBeat.o(52369);
        return string;
    }
}
