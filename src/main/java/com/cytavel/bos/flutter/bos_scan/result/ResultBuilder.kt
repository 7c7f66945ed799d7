/*
 * Builds a nested result map for the scan plugin. A companion factory starts a builder whose
 * "code" entry is "SUCCESS" or "FAIL", and a failure can also carry a "msg" entry. The put methods
 * chain typed values into a "data" sub-map, and build returns the root map. The data sub-map is
 * created on the first put, so a result with no puts has no "data" key at all.
 */
package com.cytavel.bos.flutter.bos_scan.result

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap

class ResultBuilder {
    /**
     * Assigned in init and never set back to null, so the safe calls on it always run.
     */
    private var rootMap: HashMap<String, Any>?

    private var dataMap: HashMap<String, Any>? = null

    companion object {
        fun success(): ResultBuilder {
            // AppMethodBeat.i and AppMethodBeat.o are Matrix tracing marks that share one id per
            // method, and the return comes after the matching o call.
            AppMethodBeat.i(58665);
            val resultBuilder = ResultBuilder()
            resultBuilder.rootMap?.put("code", "SUCCESS")
            AppMethodBeat.o(58665);
            return resultBuilder
        }

        fun failure(msg: String?): ResultBuilder {
            AppMethodBeat.i(58666);
            val resultBuilder = ResultBuilder().apply {
                rootMap?.put("code", "FAIL")
                msg?.let {
                    // A null msg leaves the "msg" key out instead of storing a null value.
                    rootMap?.put("msg", msg)
                }
            }
            AppMethodBeat.o(58666);
            return resultBuilder
        }
    }

    init {
        AppMethodBeat.i(58672);
        rootMap = hashMapOf()
        AppMethodBeat.o(58672);
    }

    // 首次写入数据时创建 data 子表并挂到根表上
    private fun ensureDataMap() {
        AppMethodBeat.i(58671);
        if (dataMap == null) {
            dataMap = hashMapOf()
            // The root holds this same map instance, so values put into dataMap later show up
            // under "data".
            rootMap?.put("data", dataMap!!)
        }
        AppMethodBeat.o(58671);
    }

    fun putInt(key: String, value: Int): ResultBuilder {
        AppMethodBeat.i(58668);
        this.ensureDataMap()
        // Putting a key that already exists overwrites the old value, whatever its type.
        dataMap?.put(key, value)
        AppMethodBeat.o(58668);
        return this
    }

    fun putLong(key: String, value: Long): ResultBuilder {
        AppMethodBeat.i(58669);
        this.ensureDataMap()
        dataMap?.put(key, value)
        AppMethodBeat.o(58669);
        return this
    }

    fun putString(key: String, value: String): ResultBuilder {
        AppMethodBeat.i(58667);
        this.ensureDataMap()
        dataMap?.put(key, value)
        AppMethodBeat.o(58667);
        return this
    }

    fun putBoolean(key: String, value: Boolean): ResultBuilder {
        AppMethodBeat.i(58670);
        this.ensureDataMap()
        dataMap?.put(key, value)
        AppMethodBeat.o(58670);
        return this
    }

    fun build(): HashMap<String, Any>? {
        // Returns the live root map, not a copy, so puts made after build also change what the
        // caller holds.
        return rootMap
    }
}
