/*
 * Holds one sub-item of a field: its name, status, guid, id and checked flag, plus a nested
 * FieldInfoBean used for the "other" choice. It is Serializable rather than Parcelable, so it is
 * passed whole through Java serialization. equals and hashCode compare all six properties in the
 * same order.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

/**
 * Serializing a bean whose otherFieldInfo is set needs FieldInfoBean to be Serializable too;
 * otherwise Java serialization throws NotSerializableException.
 */
@NoArgNoFinal
data class FieldSubBean(
        var subItemName: String? = "",

        var subItemStatus: Int? = null,

        var fieldSubGuid: String? = "",

        /**
         * 是否选中
         */
        var checked: Boolean = false,

        var subItemId: Int? = null,
        /**
         * 选择"其他"时使用
         */
        var otherFieldInfo: FieldInfoBean? = null
) : Serializable {
    override fun toString(): String {
        AppMethodBeat.i(24841);
        val s = "FieldSubBean(subItemName=$subItemName, subItemStatus=$subItemStatus, fieldSubGuid=$fieldSubGuid, checked=$checked, subItemId=$subItemId, otherFieldInfo=$otherFieldInfo)"
        AppMethodBeat.o(24841);
        return s
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(24842);
        // Null and empty values all hash to 0, so a bean left at its defaults stays at 0 through
        // every step.
        var result = subItemName.hashCode()
        result = 31 * result + subItemStatus.hashCode()
        result = 31 * result + fieldSubGuid.hashCode()
        result = 31 * result + (if (checked) 1 else 0)
        result = 31 * result + subItemId.hashCode()
        result = 31 * result + otherFieldInfo.hashCode()
        AppMethodBeat.o(24842);
        return result
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(24843);
        if (this === other) {
            AppMethodBeat.o(24843);
            return true
        }

        if (other !is FieldSubBean) {
            AppMethodBeat.o(24843);
            return false
        }

        if (subItemName != other.subItemName) {
            AppMethodBeat.o(24843);
            return false
        }

        if (subItemStatus != other.subItemStatus) {
            AppMethodBeat.o(24843);
            return false
        }

        if (fieldSubGuid != other.fieldSubGuid) {
            AppMethodBeat.o(24843);
            return false
        }

        if (checked != other.checked) {
            AppMethodBeat.o(24843);
            return false
        }

        if (subItemId != other.subItemId) {
            AppMethodBeat.o(24843);
            return false
        }

        // This defers to FieldInfoBean's own equals, so two beans match here only as far as that
        // type defines equality.
        if (otherFieldInfo != other.otherFieldInfo) {
            AppMethodBeat.o(24843);
            return false
        }

        AppMethodBeat.o(24843);
        return true
    }

}
