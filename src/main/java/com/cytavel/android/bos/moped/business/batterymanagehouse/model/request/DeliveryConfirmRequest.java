/*
 * Builds the request for a delivery confirmation call. It holds a guid and a list of image items,
 * which callers fill through chained setters. Equality and hashing combine the base request's own
 * result with both fields. Each traced method brackets every return with AppMethodBeat entry and
 * exit calls that share one id, so any new return path needs its own exit call.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DeliveryConfirmRequest extends BaseApiRequest<DeliveryConfirmResponse> {
    private String guid;
    private List<ImageItem> images;

    public DeliveryConfirmRequest() {
        // Every instance gets the same fixed action string through the base constructor; both
        // fields start null until a setter runs.
        super("maint.evBattery.deliveryConfirm");
    }

    public boolean canEqual(Object other) {
        return other instanceof DeliveryConfirmRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40801);
        if (o == this) {
            AppMethodBeat.o(40801);
            return true;
        }
        if (!(o instanceof DeliveryConfirmRequest)) {
            AppMethodBeat.o(40801);
            return false;
        }
        DeliveryConfirmRequest other = (DeliveryConfirmRequest) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40801);
            return false;
        } else if (super.equals(o)) {
            Object this$guid = getGuid();
            Object other$guid = other.getGuid();
            // Null-safe guid comparison: two null guids count as equal, while a null and a
            // non-null guid do not.
            if (this$guid != null ? !this$guid.equals(other$guid) : other$guid != null) {
                AppMethodBeat.o(40801);
                return false;
            }
            Object this$images = getImages();
            Object other$images = other.getImages();
            // The lists are compared with List.equals, so element order and element equality
            // decide the result.
            if (this$images != null ? this$images.equals(other$images) : other$images == null) {
                AppMethodBeat.o(40801);
                return true;
            }
            AppMethodBeat.o(40801);
            return false;
        } else {
            AppMethodBeat.o(40801);
            return false;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public List<ImageItem> getImages() {
        return this.images;
    }

    public Class<DeliveryConfirmResponse> getResponseClazz() {
        return DeliveryConfirmResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(40802);
        // With a base hash of 0 and both fields null: (0+59)*59 = 3481, plus 0 for the guid, then
        // 3481*59 + 0 = 205379.
        int result = (super.hashCode() + 59) * 59;
        Object $guid = getGuid();
        result += $guid == null ? 0 : $guid.hashCode();
        Object $images = getImages();
        result = (result * 59) + ($images != null ? $images.hashCode() : 0);
        AppMethodBeat.o(40802);
        return result;
    }

    public DeliveryConfirmRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public DeliveryConfirmRequest setImages(List<ImageItem> images) {
        // Stores the caller's list reference as it is, so later changes to that list show up in
        // this request.
        this.images = images;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(40800);
        String str = "DeliveryConfirmRequest(guid=" + getGuid() + ", images=" + getImages() + ")";
        AppMethodBeat.o(40800);
        return str;
    }
}
