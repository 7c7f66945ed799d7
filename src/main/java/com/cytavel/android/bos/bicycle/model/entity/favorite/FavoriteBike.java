/*
 * Holds a favourites response as Jackson parses it: a follow count kept as a string and the list
 * of followed bike items. Unknown JSON properties are skipped rather than failing the parse.
 * equals, hashCode and toString all read both fields through their getters, and each of those
 * methods wraps its work in Matrix AppMethodBeat enter and exit calls that share one id, with the
 * exit call made on every return path.
 */
package com.cytavel.android.bos.bicycle.model.entity.favorite;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteBike {
    // 总数
    private String followCount;
    // 收藏车辆列表Item
    private List<FavoriteBikeItem> follows;

    /**
     * Accepts any FavoriteBike, including subclasses. equals calls it on the other object, so a
     * subclass that narrows it can refuse to equal a plain instance, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof FavoriteBike;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(89001);
        if (o == this) {
            AppMethodBeat.o(89001);
            return true;
        }
        if (!(o instanceof FavoriteBike)) {
            AppMethodBeat.o(89001);
            return false;
        }
        FavoriteBike other = (FavoriteBike) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(89001);
            return false;
        }
        Object this$followCount = getFollowCount();
        Object other$followCount = other.getFollowCount();
        // Two null counts match, and a null count never equals a non-null one.
        if (this$followCount == null) {
            if (other$followCount != null) {
                AppMethodBeat.o(89001);
                return false;
            }
        } else if (!this$followCount.equals(other$followCount)) {
            AppMethodBeat.o(89001);
            return false;
        }
        Object this$follows = getFollows();
        Object other$follows = other.getFollows();
        // The last field decides the result directly: true only when both lists are null or
        // List.equals finds them equal element by element in order.
        if (this$follows == null) {
            if (other$follows == null) {
                AppMethodBeat.o(89001);
                return true;
            }
        } else if (this$follows.equals(other$follows)) {
            AppMethodBeat.o(89001);
            return true;
        }
        AppMethodBeat.o(89001);
        return false;
    }

    public String getFollowCount() {
        return this.followCount;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<FavoriteBikeItem> getFollows() {
        return this.follows;
    }

    public int hashCode() {
        AppMethodBeat.i(89002);
        Object $followCount = getFollowCount();
        // Starts at 59 and folds in each field with factor 59, counting null as 0; with both
        // fields null the hash is 59*59 = 3481.
        int result = 59 + ($followCount == null ? 0 : $followCount.hashCode());
        Object $follows = getFollows();
        int i3 = (result * 59) + ($follows == null ? 0 : $follows.hashCode());
        AppMethodBeat.o(89002);
        return i3;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public void setFollows(List<FavoriteBikeItem> follows) {
        this.follows = follows;
    }

    public String toString() {
        AppMethodBeat.i(89003);
        String str = "FavoriteBike(followCount=" + getFollowCount() + ", follows=" + getFollows() + ")";
        AppMethodBeat.o(89003);
        return str;
    }
}
