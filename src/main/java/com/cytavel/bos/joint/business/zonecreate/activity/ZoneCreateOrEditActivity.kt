package com.cytavel.bos.joint.business.zonecreate.activity

import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldInfoBean
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.Comparator

class ZoneCreateOrEditActivity {

    /**
     * Ascending by frontSortIndex. compareValues puts a null index before any value.
     */
    class FrontSortComparator : Comparator<FieldInfoBean> {
        override fun compare(o1: FieldInfoBean, o2: FieldInfoBean): Int {
            AppMethodBeat.i(24365);
            val result = compareValues(o1.frontSortIndex, o2.frontSortIndex)
            AppMethodBeat.o(24365);
            return result
        }
    }

    /**
     * Same ordering, by configSortIndex instead.
     */
    class ConfigSortComparator : Comparator<FieldInfoBean> {
        override fun compare(o1: FieldInfoBean, o2: FieldInfoBean): Int {
            AppMethodBeat.i(24366);
            val result = compareValues(o1.configSortIndex, o2.configSortIndex)
            AppMethodBeat.o(24366);
            return result
        }
    }

}
