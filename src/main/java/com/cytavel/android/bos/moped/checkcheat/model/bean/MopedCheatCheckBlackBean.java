/*
 * Holds one black-list entry of MopedCheatCheckBean: a single package name. Equality and hashing
 * depend only on that name, so two entries with the same name match when the parent bean compares
 * its lists.
 */
package com.cytavel.android.bos.moped.checkcheat.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedCheatCheckBlackBean implements Serializable {
    private String packageName;

    /**
     * equals checks this from the other side, so a subclass can refuse equality with this class.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof MopedCheatCheckBlackBean;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(51185);
        if (obj == this) {
            AppMethodBeat.o(51185);
            return true;
        } else if (!(obj instanceof MopedCheatCheckBlackBean)) {
            AppMethodBeat.o(51185);
            return false;
        } else {
            MopedCheatCheckBlackBean mopedCheatCheckBlackBean = (MopedCheatCheckBlackBean) obj;
            if (!mopedCheatCheckBlackBean.canEqual(this)) {
                AppMethodBeat.o(51185);
                return false;
            }
            String packageName = getPackageName();
            Object packageName2 = mopedCheatCheckBlackBean.getPackageName();
            // The comparison handles null: two null names are equal, and a null name never equals
            // a non-null one.
            if (packageName != null ? !packageName.equals(packageName2) : packageName2 != null) {
                AppMethodBeat.o(51185);
                return false;
            }
            AppMethodBeat.o(51185);
            return true;
        }
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int hashCode() {
        AppMethodBeat.i(51186);
        String packageName = getPackageName();
        // A null name hashes to 59. Otherwise 59 is added to the name's hash, so "a" (hash 97)
        // gives 156.
        int i = 59;
        if (packageName != null) {
            i = 59 + packageName.hashCode();
        }
        AppMethodBeat.o(51186);
        return i;
    }

    public void setPackageName(String str) {
        this.packageName = str;
    }

    /**
     * Unlike the parent bean, this prints a fixed text format, not JSON.
     */
    public String toString() {
        AppMethodBeat.i(51187);
        String str = "MopedCheatCheckBlackBean(packageName=" + getPackageName() + ")";
        AppMethodBeat.o(51187);
        return str;
    }
}
