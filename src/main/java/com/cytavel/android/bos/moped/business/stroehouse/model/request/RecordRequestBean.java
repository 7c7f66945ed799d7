/*
 * Holds filter and paging values for a records query: a depot id, a material id and name, an
 * in/out depot time string, a receiver id and name, and a page index and size. It is a plain bean
 * with no base request class. Its setters return this, so a caller can build one in a single
 * chained expression. equals, hashCode and toString cover all eight fields in one shared order,
 * and no superclass state takes part.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecordRequestBean {
    private String depotGuid;
    private String materialsGuid;
    private String materialsName;
    private String outInDepotTime;
    /**
     * pageIndex and pageSize are primitives, so an unset page value is 0, not null. Both always
     * take part in equality and hashing.
     */
    private int pageIndex;
    private int pageSize;
    private String receiverGuid;
    private String receiverName;

    /**
     * Public and overridable: equals asks the other object, so a stricter subclass can refuse a
     * plain RecordRequestBean.
     */
    public boolean canEqual(Object other) {
        return other instanceof RecordRequestBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46726);
        if (o == this) {
            AppMethodBeat.o(46726);
            return true;
        } else if (o instanceof RecordRequestBean) {
            RecordRequestBean other = (RecordRequestBean) o;
            if (other.canEqual(this)) {
                String this$depotGuid = getDepotGuid();
                String other$depotGuid = other.getDepotGuid();
                if (this$depotGuid != null ? !this$depotGuid.equals(other$depotGuid) : other$depotGuid != null) {
                    AppMethodBeat.o(46726);
                    return false;
                }
                String this$materialsGuid = getMaterialsGuid();
                String other$materialsGuid = other.getMaterialsGuid();
                if (this$materialsGuid != null ? !this$materialsGuid.equals(other$materialsGuid) : other$materialsGuid != null) {
                    AppMethodBeat.o(46726);
                    return false;
                }
                String this$materialsName = getMaterialsName();
                String other$materialsName = other.getMaterialsName();
                if (this$materialsName != null ? !this$materialsName.equals(other$materialsName) : other$materialsName != null) {
                    AppMethodBeat.o(46726);
                    return false;
                }
                String this$outInDepotTime = getOutInDepotTime();
                String other$outInDepotTime = other.getOutInDepotTime();
                if (this$outInDepotTime != null ? !this$outInDepotTime.equals(other$outInDepotTime) : other$outInDepotTime != null) {
                    AppMethodBeat.o(46726);
                    return false;
                } else if (getPageIndex() != other.getPageIndex()) {
                    AppMethodBeat.o(46726);
                    return false;
                } else if (getPageSize() != other.getPageSize()) {
                    AppMethodBeat.o(46726);
                    return false;
                } else {
                    String this$receiverGuid = getReceiverGuid();
                    String other$receiverGuid = other.getReceiverGuid();
                    if (this$receiverGuid != null ? !this$receiverGuid.equals(other$receiverGuid) : other$receiverGuid != null) {
                        AppMethodBeat.o(46726);
                        return false;
                    }
                    String this$receiverName = getReceiverName();
                    String other$receiverName = other.getReceiverName();
                    if (this$receiverName != null ? this$receiverName.equals(other$receiverName) : other$receiverName == null) {
                        AppMethodBeat.o(46726);
                        return true;
                    }
                    AppMethodBeat.o(46726);
                    return false;
                }
            }
            // Reached when the other object's canEqual refuses this one.
            AppMethodBeat.o(46726);
            return false;
        } else {
            AppMethodBeat.o(46726);
            return false;
        }
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public String getMaterialsGuid() {
        return this.materialsGuid;
    }

    public String getMaterialsName() {
        return this.materialsName;
    }

    public String getOutInDepotTime() {
        return this.outInDepotTime;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getReceiverGuid() {
        return this.receiverGuid;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    /**
     * Starts directly from depotGuid, with no base hash: a null depotGuid gives (0 + 59) * 59 =
     * 3481. Each later field is added and then multiplied by 59, and pageIndex and pageSize are
     * added as their raw int values. The order matches equals, so equal beans hash alike. The int
     * arithmetic wraps once the value grows past the int range.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(46727);
        String $depotGuid = getDepotGuid();
        int result = (($depotGuid == null ? 0 : $depotGuid.hashCode()) + 59) * 59;
        String $materialsGuid = getMaterialsGuid();
        result = (($materialsGuid == null ? 0 : $materialsGuid.hashCode()) + result) * 59;
        String $materialsName = getMaterialsName();
        result = (($materialsName == null ? 0 : $materialsName.hashCode()) + result) * 59;
        String $outInDepotTime = getOutInDepotTime();
        // Folds in two fields in one expression: outInDepotTime first, then pageIndex, each
        // followed by a multiply by 59.
        result = (((result + ($outInDepotTime == null ? 0 : $outInDepotTime.hashCode())) * 59) + getPageIndex()) * 59;
        int $pageSize = getPageSize();
        String $receiverGuid = getReceiverGuid();
        // pageSize is folded in before receiverGuid, keeping the same order as equals.
        result = (($receiverGuid == null ? 0 : $receiverGuid.hashCode()) + ((result + $pageSize) * 59)) * 59;
        String $receiverName = getReceiverName();
        int i = ($receiverName != null ? $receiverName.hashCode() : 0) + result;
        AppMethodBeat.o(46727);
        return i;
    }

    /**
     * Returning this lets calls chain, as in new
     * RecordRequestBean().setDepotGuid(id).setPageIndex(1).setPageSize(20). Every setter below
     * follows the same pattern.
     */
    public RecordRequestBean setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
        return this;
    }

    public RecordRequestBean setMaterialsGuid(String materialsGuid) {
        this.materialsGuid = materialsGuid;
        return this;
    }

    public RecordRequestBean setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
        return this;
    }

    public RecordRequestBean setOutInDepotTime(String outInDepotTime) {
        this.outInDepotTime = outInDepotTime;
        return this;
    }

    public RecordRequestBean setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public RecordRequestBean setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RecordRequestBean setReceiverGuid(String receiverGuid) {
        this.receiverGuid = receiverGuid;
        return this;
    }

    public RecordRequestBean setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        return this;
    }

    /**
     * Page values print as numbers and unset strings print as null, in the equals order.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(46728);
        String str = "RecordRequestBean(depotGuid=" + getDepotGuid() + ", materialsGuid=" + getMaterialsGuid() + ", materialsName=" + getMaterialsName() + ", outInDepotTime=" + getOutInDepotTime() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", receiverGuid=" + getReceiverGuid() + ", receiverName=" + getReceiverName() + ")";
        AppMethodBeat.o(46728);
        return str;
    }
}
