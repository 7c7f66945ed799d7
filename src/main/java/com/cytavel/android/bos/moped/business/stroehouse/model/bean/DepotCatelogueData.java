/*
 * Holds a guid, a revision name, a numeric revision type with its text name, a numeric status and
 * a list of DepotCatelogueBean entries as a mutable bean. When Jackson binds JSON to it, values
 * arrive through the public setters, and keys with no matching property are skipped instead of
 * failing the bind. equals, hashCode and toString read every field through its getter, so a
 * subclass that overrides a getter changes all three. equals and hashCode cover the same six
 * fields, so instances that compare equal also hash alike. Each of those three methods brackets
 * its work with AppMethodBeat.i and AppMethodBeat.o under one id, and every return path calls o
 * first.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotCatelogueData {

    private String guid;
    private String revisionName;
    /**
     * An int, so a payload that omits it leaves 0 rather than null; status behaves the same way.
     */
    private int revisionType;
    private String revisionTypeName;
    private int status;
    /**
     * Stays null until set; no empty list is created here, so callers must handle null.
     */
    private List<DepotCatelogueBean> list;

    /**
     * equals calls this on the other object, so both sides must accept each other; a subclass that
     * overrides it can refuse equality with a plain DepotCatelogueData in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof DepotCatelogueData;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46543);
        if (o == this) {
            AppMethodBeat.o(46543);
            return true;
        }
        if (!(o instanceof DepotCatelogueData)) {
            AppMethodBeat.o(46543);
            return false;
        }
        DepotCatelogueData other = (DepotCatelogueData) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(46543);
            return false;
        }
        // Reference fields use a null-safe test: two nulls match, null against a value fails,
        // otherwise String.equals decides.
        String this$guid = getGuid();
        String other$guid = other.getGuid();
        if (this$guid == null) {
            if (other$guid != null) {
                AppMethodBeat.o(46543);
                return false;
            }
        } else if (!this$guid.equals(other$guid)) {
            AppMethodBeat.o(46543);
            return false;
        }
        String this$revisionName = getRevisionName();
        String other$revisionName = other.getRevisionName();
        if (this$revisionName == null) {
            if (other$revisionName != null) {
                AppMethodBeat.o(46543);
                return false;
            }
        } else if (!this$revisionName.equals(other$revisionName)) {
            AppMethodBeat.o(46543);
            return false;
        }
        if (getRevisionType() != other.getRevisionType()) {
            AppMethodBeat.o(46543);
            return false;
        }
        String this$revisionTypeName = getRevisionTypeName();
        String other$revisionTypeName = other.getRevisionTypeName();
        if (this$revisionTypeName == null) {
            if (other$revisionTypeName != null) {
                AppMethodBeat.o(46543);
                return false;
            }
        } else if (!this$revisionTypeName.equals(other$revisionTypeName)) {
            AppMethodBeat.o(46543);
            return false;
        }
        if (getStatus() != other.getStatus()) {
            AppMethodBeat.o(46543);
            return false;
        }
        // List.equals compares entries pairwise in order, so the same entries in a different order
        // make the objects unequal; each pair is judged by the element's own equals.
        List<DepotCatelogueBean> this$list = getList();
        List<DepotCatelogueBean> other$list = other.getList();
        if (this$list == null) {
            if (other$list != null) {
                AppMethodBeat.o(46543);
                return false;
            }
        } else if (!this$list.equals(other$list)) {
            AppMethodBeat.o(46543);
            return false;
        }
        AppMethodBeat.o(46543);
        return true;
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it show up in later equals and
     * hashCode results.
     */
    public List<DepotCatelogueBean> getList() {
        return this.list;
    }

    public String getRevisionName() {
        return this.revisionName;
    }

    public int getRevisionType() {
        return this.revisionType;
    }

    public String getRevisionTypeName() {
        return this.revisionTypeName;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and adds that field's hash, with 0 for
     * null; int overflow wraps silently. With guid and revisionName null and revisionType 2, the
     * value is 59 after guid and 205381 after revisionType.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(46544);
        int result = 1;
        String $guid = getGuid();
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        String $revisionName = getRevisionName();
        result = (((result * 59) + ($revisionName == null ? 0 : $revisionName.hashCode())) * 59) + getRevisionType();
        String $revisionTypeName = getRevisionTypeName();
        int result2 = (((result * 59) + ($revisionTypeName == null ? 0 : $revisionTypeName.hashCode())) * 59) + getStatus();
        List<DepotCatelogueBean> $list = getList();
        int result3 = (result2 * 59) + ($list == null ? 0 : $list.hashCode());
        AppMethodBeat.o(46544);
        return result3;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setList(List<DepotCatelogueBean> list) {
        this.list = list;
    }

    public void setRevisionName(String revisionName) {
        this.revisionName = revisionName;
    }

    public void setRevisionType(int revisionType) {
        this.revisionType = revisionType;
    }

    public void setRevisionTypeName(String revisionTypeName) {
        this.revisionTypeName = revisionTypeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null fields print as "null", and the list prints through its own toString, so the text grows
     * with the number of entries.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(46545);
        String str = "DepotCatelogueData(guid=" + getGuid() + ", revisionName=" + getRevisionName() + ", revisionType=" + getRevisionType() + ", revisionTypeName=" + getRevisionTypeName() + ", status=" + getStatus() + ", list=" + getList() + ")";
        AppMethodBeat.o(46545);
        return str;
    }
}
