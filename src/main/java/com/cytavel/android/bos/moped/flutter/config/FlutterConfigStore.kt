/*
 * Persists three boolean Flutter feature switches from a FlutterConfigBean and reads them back one
 * at a time. Each reader returns false when its key was never written, which matches the false
 * that saveConfig writes for a null bean or a null field. saveConfig overwrites all three keys
 * together.
 */
package com.cytavel.android.bos.moped.flutter.config

import android.content.Context
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.hybridge.config.model.bean.FlutterConfigBean
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @props comment=Flutter配置存储
 */
object FlutterConfigStore {
    /**
     * Preference keys shared by saveConfig and the readers; renaming one orphans any value already
     * stored.
     */
    private const val KEY_FACTORYCHECK_CONFIG = "moped_flutter_factory_check_config"
    private const val KEY_BIKEF_FAULT_HISTORY_CONFIG = "moped_flutter_fault_history_config"
    private const val KEY_WORKORDER_CENTER_CONFIG = "moped_flutter_work_center_config"

    @JvmStatic
    fun saveConfig(context: Context, bean: FlutterConfigBean?) {
        AppMethodBeat.i(58408);
        // A null bean or a null field becomes false. For example, factoryCheck=true with the other
        // two fields null stores true, false and false.
        val isFactoryCheck = bean?.factoryCheck ?: false
        val isFaultHistory = bean?.bikefFaultHistory ?: false
        val isWorkCenter = bean?.workOrderCenter ?: false
        // All three values go through one editor, so they are written together in a single commit.
        PreferenceUtil.getCacheEditor(context)
            .putBoolean(KEY_FACTORYCHECK_CONFIG, isFactoryCheck)
            .putBoolean(KEY_BIKEF_FAULT_HISTORY_CONFIG, isFaultHistory)
            .putBoolean(KEY_WORKORDER_CENTER_CONFIG, isWorkCenter)
            .commit()
        AppMethodBeat.o(58408);
    }

    @JvmStatic
    fun isFactoryCheckEnabled(context: Context): Boolean {
        AppMethodBeat.i(58409);
        // The default false makes a key that was never saved read the same as one saved as false.
        val enabled = PreferenceUtil.getCachePrefs(context).getBoolean(KEY_FACTORYCHECK_CONFIG, false)
        AppMethodBeat.o(58409);
        return enabled
    }

    @JvmStatic
    fun isFaultHistoryEnabled(context: Context): Boolean {
        AppMethodBeat.i(58410);
        val enabled = PreferenceUtil.getCachePrefs(context).getBoolean(KEY_BIKEF_FAULT_HISTORY_CONFIG, false)
        AppMethodBeat.o(58410);
        return enabled
    }

    @JvmStatic
    fun isWorkCenterEnabled(context: Context): Boolean {
        AppMethodBeat.i(58411);
        val enabled = PreferenceUtil.getCachePrefs(context).getBoolean(KEY_WORKORDER_CENTER_CONFIG, false)
        AppMethodBeat.o(58411);
        return enabled
    }

    init {
        AppMethodBeat.i(58412);
        AppMethodBeat.o(58412);
    }
}
