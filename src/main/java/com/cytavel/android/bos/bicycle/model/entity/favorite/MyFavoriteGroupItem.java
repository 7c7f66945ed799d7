/*
 * Holds one favourites group as a guid and a group name parsed from JSON, with unknown properties
 * ignored. equals compares the guid first and then the name, and hashCode folds in the same two
 * fields in the same order. equals, hashCode and toString each wrap their work in AppMethodBeat
 * enter and exit calls under a shared id.
 */
package com.cytavel.android.bos.bicycle.model.entity.favorite;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyFavoriteGroupItem {

    private String followGroupName;
    private String guid;


    /**
     * The no-argument constructor lets Jackson create an instance before it fills the fields.
     */
    public MyFavoriteGroupItem() {
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(89008);
        if (o == this) {
            AppMethodBeat.o(89008);
            return true;
        }
        if (!(o instanceof MyFavoriteGroupItem)) {
            AppMethodBeat.o(89008);
            return false;
        }
        final MyFavoriteGroupItem other = (MyFavoriteGroupItem) o;
        // Lets a subclass that narrows canEqual decline equality, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(89008);
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Breaking out of this labelled block means the guids matched (both null or equal), and
        // the comparison moves on to the name. Reaching the end of the block closes the trace and
        // returns false.
        Label_0065:
        {
            if (this$guid == null) {
                if (other$guid == null) {
                    break Label_0065;
                }
            } else if (this$guid.equals(other$guid)) {
                break Label_0065;
            }
            AppMethodBeat.o(89008);
            return false;
        }
        final Object this$followGroupName = this.getFollowGroupName();
        final Object other$followGroupName = other.getFollowGroupName();
        // The name is the last field, so its comparison returns the final result directly.
        if (this$followGroupName == null) {
            if (other$followGroupName == null) {
                AppMethodBeat.o(89008);
                return true;
            }
        } else if (this$followGroupName.equals(other$followGroupName)) {
            AppMethodBeat.o(89008);
            return true;
        }
        AppMethodBeat.o(89008);
        return false;
    }

    public boolean canEqual(final Object other) {
        return other instanceof MyFavoriteGroupItem;
    }

    public String getFollowGroupName() {
        return this.followGroupName;
    }

    public String getGuid() {
        return this.guid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89009);
        // Starts at 1 and folds in each field with factor 59, counting null as 0; with both fields
        // null this gives 59, then 59*59 = 3481.
        int result = 1;
        final Object $guid = this.getGuid();
        result = result * 59 + (($guid == null) ? 0 : $guid.hashCode());
        final Object $followGroupName = this.getFollowGroupName();
        result = result * 59 + (($followGroupName == null) ? 0 : $followGroupName.hashCode());
        AppMethodBeat.o(89009);
        return result;
    }

    public void setFollowGroupName(final String followGroupName) {
        this.followGroupName = followGroupName;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89010);
        final String value = "MyFavoriteGroupItem(guid=" + this.getGuid() + ", followGroupName=" + this.getFollowGroupName() + ")";
        AppMethodBeat.o(89010);
        return value;
    }
}
