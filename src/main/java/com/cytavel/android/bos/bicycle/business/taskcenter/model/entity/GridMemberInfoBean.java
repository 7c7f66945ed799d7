package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped, so fields the server adds do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GridMemberInfoBean {
    private String gridAreaId;
    private String gridAreaName;
    private String guid;
    private List<GridMember> members;

    @Override
    public boolean equals(final Object o) {
        // Two beans are equal only when all four fields match, with a pair of nulls counting as a
        // match. Every exit calls AppMethodBeat.o to close this trace entry.
        AppMethodBeat.i(84564);
        if (o == this) {
            AppMethodBeat.o(84564);
            return true;
        }
        if (!(o instanceof GridMemberInfoBean)) {
            AppMethodBeat.o(84564);
            return false;
        }
        final GridMemberInfoBean other = (GridMemberInfoBean) o;
        // Lets a subclass that overrides canEqual decline equality, so a.equals(b) and b.equals(a)
        // agree.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84564);
            return false;
        }
        final Object this$gridAreaId = this.getGridAreaId();

        final Object other$gridAreaId = other.getGridAreaId();

        if (this$gridAreaId == null) {
            if (other$gridAreaId == null) {

            } else {
                AppMethodBeat.o(84564);
                return false;
            }
        } else if (!this$gridAreaId.equals(other$gridAreaId)) {
            AppMethodBeat.o(84564);
            return false;
        }
        final Object this$gridAreaName = this.getGridAreaName();

        final Object other$gridAreaName = other.getGridAreaName();

        if (this$gridAreaName == null) {
            if (other$gridAreaName == null) {

            } else {
                AppMethodBeat.o(84564);
                return false;
            }
        } else if (!this$gridAreaName.equals(other$gridAreaName)) {
            AppMethodBeat.o(84564);
            return false;
        }
        final Object this$guid = this.getGuid();

        final Object other$guid = other.getGuid();

        if (this$guid == null) {
            if (other$guid == null) {

            } else {
                AppMethodBeat.o(84564);
                return false;
            }
        } else if (!this$guid.equals(other$guid)) {
            AppMethodBeat.o(84564);
            return false;
        }
        final Object this$members = this.getMembers();

        final Object other$members = other.getMembers();

        if (this$members == null) {
            if (other$members == null) {

            } else {
                AppMethodBeat.o(84564);
                return false;
            }
        } else if (!this$members.equals(other$members)) {
            AppMethodBeat.o(84564);
            return false;
        }
        AppMethodBeat.o(84564);
        return true;
    }


    public boolean canEqual(final Object other) {
        return other instanceof GridMemberInfoBean;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84565);
        // Null fields contribute 0. Example: with all four fields null the result is 59^4 =
        // 12117361.
        final int PRIME = 59;
        int result = 1;
        final Object $gridAreaId = this.getGridAreaId();
        result = result * PRIME + ($gridAreaId == null ? 0 : $gridAreaId.hashCode());
        final Object $gridAreaName = this.getGridAreaName();
        result = result * PRIME + ($gridAreaName == null ? 0 : $gridAreaName.hashCode());
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        final Object $members = this.getMembers();
        // Hashing the members list walks every element, so the cost grows with the list size.
        result = result * PRIME + ($members == null ? 0 : $members.hashCode());
        AppMethodBeat.o(84565);
        return result;
    }


    public String getGridAreaId() {
        return this.gridAreaId;
    }


    public String getGridAreaName() {
        return this.gridAreaName;
    }


    public String getGuid() {
        return this.guid;
    }


    public List<GridMember> getMembers() {
        return this.members;
    }


    public void setGridAreaId(final String gridAreaId) {
        this.gridAreaId = gridAreaId;
    }


    public void setGridAreaName(final String gridAreaName) {
        this.gridAreaName = gridAreaName;
    }


    public void setGuid(final String guid) {
        this.guid = guid;
    }


    public void setMembers(final List<GridMember> members) {
        // The list is stored as given. If the caller changes it later, this bean's equals and
        // hashCode results change too.
        this.members = members;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84566);
        String string = "GridMemberInfoBean(gridAreaId=" + this.getGridAreaId() + ", gridAreaName=" + this.getGridAreaName() + ", guid=" + this.getGuid() + ", members=" + this.getMembers() + ")";
        AppMethodBeat.o(84566);
        return string;
    }

}
