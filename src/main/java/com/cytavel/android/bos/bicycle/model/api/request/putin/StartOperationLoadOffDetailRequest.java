/*
 * Holds the values for one request built on BaseApiRequest with EmptyApiResponse as its result
 * type: a nullable arrival time, a guid, an image list, a latitude and longitude pair, a position
 * string and an integer state. The no-argument constructor fixes the string handed to
 * BaseApiRequest, and callers then fill the fields through the setters. equals, hashCode and
 * toString read the same seven fields through the getters, and equals and hashCode also fold in
 * BaseApiRequest's own result.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StartOperationLoadOffDetailRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Boxed, so it can stay null; equals treats two nulls as a match, and a null adds 0 to the
     * hash.
     */
    private Long arriveDate;
    private String guid;
    /**
     * Stored by reference as passed to setImagesOne, so later changes to the caller's list change
     * this request's equals and hashCode results.
     */
    private List<ImageItem> imagesOne;
    /**
     * lat and lng are primitives that read 0.0 until set, so an unset position cannot be told
     * apart from an explicit 0.0.
     */
    private double lat;
    private double lng;
    private String loadOffPosition;
    private int loadOffState;

    public StartOperationLoadOffDetailRequest() {
        super("maint.operation.startOperationLoadOffDetail");
    }

    @Override
    public boolean canEqual(Object object) {
        // Accepts this class and any subclass; equals calls it on the other object, so a subclass
        // that narrows it is never equal to a plain instance in either direction.
        return object instanceof StartOperationLoadOffDetailRequest;
    }

    @Override
    public boolean equals(Object object) {
        AppMethodBeat.i(88386);
        // Every return path calls AppMethodBeat.o with the same id given to AppMethodBeat.i, so
        // each exit closes the trace the method opened.
        if (object == this) {
            AppMethodBeat.o(88386);
            return true;
        } else if (!(object instanceof StartOperationLoadOffDetailRequest)) {
            AppMethodBeat.o(88386);
            return false;
        } else {
            StartOperationLoadOffDetailRequest startOperationLoadOffDetailRequest = (StartOperationLoadOffDetailRequest) object;
            if (!startOperationLoadOffDetailRequest.canEqual(this)) {
                AppMethodBeat.o(88386);
                return false;
            } else if (!super.equals(object)) {
                AppMethodBeat.o(88386);
                return false;
            } else {
                Long arriveDate = getArriveDate();
                Long arriveDate2 = startOperationLoadOffDetailRequest.getArriveDate();
                if (arriveDate != null ? !arriveDate.equals(arriveDate2) : arriveDate2 != null) {
                    AppMethodBeat.o(88386);
                    return false;
                }
                String guid = getGuid();
                String guid2 = startOperationLoadOffDetailRequest.getGuid();
                if (guid != null ? !guid.equals(guid2) : guid2 != null) {
                    AppMethodBeat.o(88386);
                    return false;
                }
                List<ImageItem> imagesOne = getImagesOne();
                List<ImageItem> imagesOne2 = startOperationLoadOffDetailRequest.getImagesOne();
                // List.equals needs the same size and equal elements at each index, so the same
                // images in another order make two requests unequal.
                if (imagesOne != null ? !imagesOne.equals(imagesOne2) : imagesOne2 != null) {
                    AppMethodBeat.o(88386);
                    return false;
                } else if (Double.compare(getLat(), startOperationLoadOffDetailRequest.getLat()) != 0) {
                    AppMethodBeat.o(88386);
                    return false;
                } else if (Double.compare(getLng(), startOperationLoadOffDetailRequest.getLng()) != 0) {
                    AppMethodBeat.o(88386);
                    return false;
                } else {
                    String loadOffPosition = getLoadOffPosition();
                    String loadOffPosition2 = startOperationLoadOffDetailRequest.getLoadOffPosition();
                    if (loadOffPosition != null ? !loadOffPosition.equals(loadOffPosition2) : loadOffPosition2 != null) {
                        AppMethodBeat.o(88386);
                        return false;
                    } else if (getLoadOffState() != startOperationLoadOffDetailRequest.getLoadOffState()) {
                        AppMethodBeat.o(88386);
                        return false;
                    } else {
                        AppMethodBeat.o(88386);
                        return true;
                    }
                }
            }
        }
    }

    public Long getArriveDate() {
        return this.arriveDate;
    }

    public String getGuid() {
        return this.guid;
    }

    public List<ImageItem> getImagesOne() {
        return this.imagesOne;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getLoadOffPosition() {
        return this.loadOffPosition;
    }

    public int getLoadOffState() {
        return this.loadOffState;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88387);
        // Starts from the parent's hash, then for each field adds its hash and multiplies by 59,
        // letting int overflow wrap. With super.hashCode() = 1 the seed is (1 + 59) * 59 = 3540,
        // and a null arriveDate adds 0 before the next multiply.
        int hashCode = (super.hashCode() + 59) * 59;
        Long arriveDate = getArriveDate();
        hashCode = (hashCode + (arriveDate == null ? 0 : arriveDate.hashCode())) * 59;
        String guid = getGuid();
        hashCode = (hashCode + (guid == null ? 0 : guid.hashCode())) * 59;
        List<ImageItem> imagesOne = getImagesOne();
        int hashCode2 = imagesOne == null ? 0 : imagesOne.hashCode();
        // A double becomes an int by XORing the upper and lower halves of its 64-bit pattern: 0.0
        // adds 0, while -0.0, with only the sign bit set, adds Integer.MIN_VALUE.
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        hashCode = ((hashCode + hashCode2) * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
        doubleToLongBits = Double.doubleToLongBits(getLng());
        hashCode = (hashCode * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
        String loadOffPosition = getLoadOffPosition();
        int hashCode3 = (((hashCode * 59) + (loadOffPosition == null ? 0 : loadOffPosition.hashCode())) * 59) + getLoadOffState();
        AppMethodBeat.o(88387);
        return hashCode3;
    }

    public void setArriveDate(Long arriveDate) {
        this.arriveDate = arriveDate;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImagesOne(List<ImageItem> imagesOne) {
        this.imagesOne = imagesOne;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLoadOffPosition(String loadOffPosition) {
        this.loadOffPosition = loadOffPosition;
    }

    public void setLoadOffState(int loadOffState) {
        this.loadOffState = loadOffState;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88385);
        // Null fields print as null, and the image list prints through its own toString.
        String str = "StartOperationLoadOffDetailRequest(arriveDate=" + getArriveDate() + ", guid=" + getGuid() + ", imagesOne=" + getImagesOne() + ", lat=" + getLat() + ", lng=" + getLng() + ", loadOffPosition=" + getLoadOffPosition() + ", loadOffState=" + getLoadOffState() + ")";
        AppMethodBeat.o(88385);
        return str;
    }
}
