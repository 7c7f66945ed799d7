package com.cytavel.apm.matrix.config;

/**
 * Matrix's dynamic-config keys that MatrixDynamicConfig overrides and the library's
 * IDynamicConfig.ExptEnum doesn't name.
 */
public enum MatrixEnum {
    clicfg_matrix_trace_fps_report_threshold,
    clicfg_matrix_resource_detect_interval_millis,
    clicfg_matrix_resource_max_detect_times
}
