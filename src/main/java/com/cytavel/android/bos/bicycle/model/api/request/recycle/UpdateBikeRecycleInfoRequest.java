/*
 * Holds a guid, a list of ImageItem values and a remark for a request answered with
 * EmptyApiResponse, filled through setters after the no-argument constructor. equals and hashCode
 * check canEqual and super first and then the three fields in order, comparing and hashing the
 * list through List.equals and List.hashCode. Each object method brackets itself with
 * AppMethodBeat.i and o calls that share an id.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UpdateBikeRecycleInfoRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;
    /**
     * The setter stores the caller's list reference and the getter hands that same reference back.
     * Any change to the list through either path shows up in this request, including in equals and
     * hashCode.
     */
    private List<ImageItem> imageUrl;
    private String remark;

    public UpdateBikeRecycleInfoRequest() {
        super("maint.recycle.updateBikeRecycle");
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof UpdateBikeRecycleInfoRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getGuid() {
        return this.guid;
    }

    public List<ImageItem> getImageUrl() {
        return this.imageUrl;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setImageUrl(final List<ImageItem> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88432);
        if (o == this) {
            AppMethodBeat.o(88432);
            return true;
        }
        if (!(o instanceof UpdateBikeRecycleInfoRequest)) {
            AppMethodBeat.o(88432);
            return false;
        }
        final UpdateBikeRecycleInfoRequest other = (UpdateBikeRecycleInfoRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88432);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88432);
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        guidEqual:
        {
            if (this$guid == null) {
                if (other$guid == null) {
                    break guidEqual;
                }
            } else if (this$guid.equals(other$guid)) {
                break guidEqual;
            }
            AppMethodBeat.o(88432);
            return false;
        }
        final Object this$imageUrl = this.getImageUrl();
        final Object other$imageUrl = other.getImageUrl();
        imageUrlEqual:
        {
            // A null list and an empty list differ here: null matches only null, while List.equals
            // needs the same ImageItem elements in the same order and relies on ImageItem's own
            // equals.
            if (this$imageUrl == null) {
                if (other$imageUrl == null) {
                    break imageUrlEqual;
                }
            } else if (this$imageUrl.equals(other$imageUrl)) {
                break imageUrlEqual;
            }
            AppMethodBeat.o(88432);
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        // remark closes the chain with the inverted null-safe test, so reaching the final return
        // true means every field matched.
        if (this$remark == null) {
            if (other$remark != null) {
                AppMethodBeat.o(88432);
                return false;
            }
        } else if (!this$remark.equals(other$remark)) {
            AppMethodBeat.o(88432);
            return false;
        }
        AppMethodBeat.o(88432);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88433);
        final int base = 59 + super.hashCode();
        final Object $guid = this.getGuid();
        final int withGuid = base * 59 + (($guid == null) ? 0 : $guid.hashCode());
        final Object $imageUrl = this.getImageUrl();
        // List.hashCode depends on the current elements. Changing the list after the request is
        // stored in a hash set or map changes this value, and the entry can then no longer be
        // found.
        final int withImageUrl = withGuid * 59 + (($imageUrl == null) ? 0 : $imageUrl.hashCode());
        final Object $remark = this.getRemark();
        final int result = withImageUrl * 59 + (($remark == null) ? 0 : $remark.hashCode());
        AppMethodBeat.o(88433);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88431);
        // The list prints through its own toString, so each ImageItem appears however its own
        // toString renders it.
        final String string = "UpdateBikeRecycleInfoRequest(guid=" + this.getGuid() + ", imageUrl=" + this.getImageUrl() + ", remark=" + this.getRemark() + ")";
        AppMethodBeat.o(88431);
        return string;
    }
}
