/*
 * Describes the "rent.bos.spot.return.complete" call, which sends an order id, an int intact flag,
 * an overdue fee as a string, a list of damaged parts and an intact-info block. The nested Query
 * builder turns UI-side ParkPointReturnBikeState items into DamagedPart entries and a photo list
 * plus remark into an IntactInfo, then build copies all five values into a new request. Response
 * data is typed only as Object.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.ParkPointReturnBikeState;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ReturnBikeConfirmRequest extends ApiRequest<Object> {
    /**
     * Filled only through Query.setDamagedInfo or setDamagedParts; until then it stays null.
     */
    private List<DamagedPart> damagedParts;
    /**
     * Primitive int, so it is 0 unless setIntact is called.
     */
    private int intact;
    private IntactInfo intactInfo;
    private String orderId;
    private String overdueFee;

    /**
     * One entry per damaged item reported on return; inside this file its values come from
     * ParkPointReturnBikeState in Query.setDamagedInfo.
     */
    public static class DamagedPart {
        private String partId;
        private List<String> photos;
        private String remark;

        public String getPartId() {
            return this.partId;
        }

        public List<String> getPhotos() {
            return this.photos;
        }

        public String getRemark() {
            return this.remark;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Photos and remark sent with the return; Query.setIntactInfo fills it and turns an empty
     * remark into null.
     */
    public static class IntactInfo {
        private List<String> photos;
        private String remark;

        public List<String> getPhotos() {
            return this.photos;
        }

        public String getRemark() {
            return this.remark;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public ReturnBikeConfirmRequest() {
        super("rent.bos.spot.return.complete");
    }

    public List<DamagedPart> getDamagedParts() {
        return this.damagedParts;
    }

    @Override
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public int getIntact() {
        return this.intact;
    }

    public IntactInfo getIntactInfo() {
        return this.intactInfo;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOverdueFee() {
        return this.overdueFee;
    }

    public void setDamagedParts(List<DamagedPart> damagedParts) {
        this.damagedParts = damagedParts;
    }

    public void setIntact(int intact) {
        this.intact = intact;
    }

    public void setIntactInfo(IntactInfo intactInfo) {
        this.intactInfo = intactInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOverdueFee(String overdueFee) {
        this.overdueFee = overdueFee;
    }

    /**
     * Builder for the confirm request; fields stay null, or 0 for intact, until their setters run,
     * and build copies whatever is present.
     */
    public static class Query {
        private List<DamagedPart> damagedParts;
        private int intact;
        private IntactInfo intactInfo;
        private String orderId;
        private String overdueFee;

        private Query() {
        }

        public static Query create() {
            AppMethodBeat.i(122906);
            Query query = new Query();
            AppMethodBeat.o(122906);
            return query;
        }

        /**
         * build copies references, not contents: the request holds the same damagedParts list and
         * IntactInfo object as the Query, so changing them after build affects every request built
         * from this Query.
         */
        public ReturnBikeConfirmRequest build() {
            AppMethodBeat.i(122909);
            ReturnBikeConfirmRequest returnBikeConfirmRequest = new ReturnBikeConfirmRequest();
            returnBikeConfirmRequest.orderId = this.orderId;
            returnBikeConfirmRequest.intact = this.intact;
            returnBikeConfirmRequest.overdueFee = this.overdueFee;
            returnBikeConfirmRequest.damagedParts = this.damagedParts;
            returnBikeConfirmRequest.intactInfo = this.intactInfo;
            AppMethodBeat.o(122909);
            return returnBikeConfirmRequest;
        }

        // Converts each damaged item from the UI into a request part
        public Query setDamagedInfo(List<ParkPointReturnBikeState> list) {
            AppMethodBeat.i(122908);
            // A new list is made on each call, so a second call replaces the earlier damaged parts
            // instead of appending; an empty input gives an empty list, not null, and a null input
            // throws NullPointerException in the loop.
            List<DamagedPart> arrayList = new ArrayList<>();
            for (ParkPointReturnBikeState state : list) {
                DamagedPart damagedPart = new DamagedPart();
                // partId is taken from the state's launch id, not from any part field.
                damagedPart.partId = state.getLaunchId();
                // The photo list is stored by reference, so later changes to the state's list show
                // up in the request.
                damagedPart.photos = state.getPhotos();
                damagedPart.remark = state.getRemark();
                arrayList.add(damagedPart);
            }
            this.damagedParts = arrayList;
            AppMethodBeat.o(122908);
            return this;
        }

        public Query setIntact(int intact) {
            this.intact = intact;
            return this;
        }

        /**
         * The photo list is stored as given, but remark must not be null because isEmpty is called
         * on it; for example "" is stored as null while "scratched" is stored unchanged.
         */
        public Query setIntactInfo(List<String> list, String remark) {
            AppMethodBeat.i(122907);
            IntactInfo intactInfo = new IntactInfo();
            intactInfo.setPhotos(list);
            // An empty remark is sent as null
            if (remark.isEmpty()) {
                remark = null;
            }
            intactInfo.setRemark(remark);
            this.intactInfo = intactInfo;
            AppMethodBeat.o(122907);
            return this;
        }

        public Query setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Query setOverdueFee(String overdueFee) {
            this.overdueFee = overdueFee;
            return this;
        }
    }
}
