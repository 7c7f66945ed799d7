/*
 * Holds one extra item under a work order step: a text, an int type that EventAxisRecycleView
 * passes to the view factory, picture items and fault tags. BikeFaultTag is the tag's own value
 * type. Lombok @Data supplies the getters and setters, while equals, hashCode and toString are
 * written out over all fields, each class with a matching canEqual.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class EBikeNewWorkOrderDetailSubsidiaryItemBean {
    private String info;
    /**
     * getInfoView in EventAxisRecycleView passes this value to WorkOrderDetailViewFactory to
     * choose the view kind.
     */
    private int type;
    private List<ImageItem> picList;
    private List<BikeFaultTag> tagList;

    /**
     * Checks identity, type and canEqual, then compares info, type, picList and tagList in that
     * order. A reference field matches when both are null or equal.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(50508);
        if (o == this) {
            AppMethodBeat.o(50508);
            return true;
        }
        if (!(o instanceof EBikeNewWorkOrderDetailSubsidiaryItemBean)) {
            AppMethodBeat.o(50508);
            return false;
        }
        final EBikeNewWorkOrderDetailSubsidiaryItemBean other = (EBikeNewWorkOrderDetailSubsidiaryItemBean) o;
        // The call goes through the other object's canEqual, so a subclass can refuse equality
        // from either side.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(50508);
            return false;
        }
        final Object this$info = this.getInfo();
        final Object other$info = other.getInfo();
        // A matching info breaks out of the block. Any mismatch, including one null and one not,
        // returns false.
        checkInfo: {
            if (this$info == null) {
                if (other$info == null) {
                    break checkInfo;
                }
            } else if (this$info.equals(other$info)) {
                break checkInfo;
            }
            AppMethodBeat.o(50508);
            return false;
        }
        if (this.getType() != other.getType()) {
            AppMethodBeat.o(50508);
            return false;
        }
        final Object this$picList = this.getPicList();
        final Object other$picList = other.getPicList();
        checkPicList: {
            if (this$picList == null) {
                if (other$picList == null) {
                    break checkPicList;
                }
            } else if (this$picList.equals(other$picList)) {
                break checkPicList;
            }
            AppMethodBeat.o(50508);
            return false;
        }
        final Object this$tagList = this.getTagList();
        final Object other$tagList = other.getTagList();
        // The last field decides: true when both tag lists are null or equal, false otherwise.
        if (this$tagList == null) {
            if (other$tagList == null) {
                AppMethodBeat.o(50508);
                return true;
            }
        } else if (this$tagList.equals(other$tagList)) {
            AppMethodBeat.o(50508);
            return true;
        }
        AppMethodBeat.o(50508);
        return false;
    }

    public boolean canEqual(final Object other) {
        return other instanceof EBikeNewWorkOrderDetailSubsidiaryItemBean;
    }

    /**
     * Same 59-based mix as equals' field order, with null as 0. Example: info null, type 3 and
     * both lists null give 59, then 3484, 205556 and finally 12127804.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(50509);
        int result = 1;
        final Object $info = this.getInfo();
        result = result * 59 + (($info == null) ? 0 : $info.hashCode());
        result = result * 59 + this.getType();
        final Object $picList = this.getPicList();
        result = result * 59 + (($picList == null) ? 0 : $picList.hashCode());
        final Object $tagList = this.getTagList();
        result = result * 59 + (($tagList == null) ? 0 : $tagList.hashCode());
        AppMethodBeat.o(50509);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50510);
        final String string = "EBikeNewWorkOrderDetailSubsidiaryItemBean(info=" + this.getInfo() + ", type=" + this.getType() + "" + this.getPicList() + ", tagList=" + this.getTagList() + ")";
        AppMethodBeat.o(50510);
        return string;
    }

    @NoArgsConstructor
    @Data
    public static class BikeFaultTag {
        private int code;
        private String name;
        private String maintainTime;
        private int level;

        /**
         * Compares code, then name, then maintainTime. The level check sits inside the
         * maintainTime branches rather than standing alone.
         */
        @Override
        public boolean equals(final Object o) {
            AppMethodBeat.i(50505);
            if (o == this) {
                AppMethodBeat.o(50505);
                return true;
            }
            if (!(o instanceof BikeFaultTag)) {
                AppMethodBeat.o(50505);
                return false;
            }
            final BikeFaultTag other = (BikeFaultTag) o;
            if (!other.canEqual((Object) this)) {
                AppMethodBeat.o(50505);
                return false;
            }
            if (this.getCode() != other.getCode()) {
                AppMethodBeat.o(50505);
                return false;
            }
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            checkName: {
                if (this$name == null) {
                    if (other$name == null) {
                        break checkName;
                    }
                } else if (this$name.equals(other$name)) {
                    break checkName;
                }
                AppMethodBeat.o(50505);
                return false;
            }
            final Object this$maintainTime = this.getMaintainTime();
            final Object other$maintainTime = other.getMaintainTime();
            // When both times are null, the levels decide the result. One null time and one
            // non-null time fall through to false.
            if (this$maintainTime == null) {
                if (other$maintainTime == null) {
                    if (this.getLevel() == other.getLevel()) {
                        AppMethodBeat.o(50505);
                        return true;
                    }
                    else {
                        AppMethodBeat.o(50505);
                        return false;
                    }
                }
            } else if (this$maintainTime.equals(other$maintainTime) && this.getLevel() == other.getLevel()) {
                AppMethodBeat.o(50505);
                return true;
            }
            AppMethodBeat.o(50505);
            return false;
        }

        public boolean canEqual(final Object other) {
            return other instanceof BikeFaultTag;
        }

        /**
         * Example: code 2, name null, maintainTime null and level 1 give 61, then 3599, 212341 and
         * finally 12528120.
         */
        @Override
        public int hashCode() {
            AppMethodBeat.i(50506);
            int result = 1;
            result = result * 59 + this.getCode();
            final Object $name = this.getName();
            result = result * 59 + (($name == null) ? 0 : $name.hashCode());
            final Object $maintainTime = this.getMaintainTime();
            result = result * 59 + (($maintainTime == null) ? 0 : $maintainTime.hashCode());
            result = result * 59 + this.getLevel();
            AppMethodBeat.o(50506);
            return result;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(50507);
            // The printed name includes the outer class, matching how the nested type is referred
            // to.
            final String string = "EBikeNewWorkOrderDetailSubsidiaryItemBean.BikeFaultTag(code=" + this.getCode() + ", name=" + this.getName() + ", maintainTime=" + this.getMaintainTime() + ", level=" + this.getLevel() + ")";
            AppMethodBeat.o(50507);
            return string;
        }
    }
}
