/*
 * Holds a version-check response: the download link, version, upgrade prompt, update type, size
 * and remind flag.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionCheckResult {
    private String url;// 下载链接
    private String version;// 版本号
    private String desc;// 升级提示
    private int updateType;// 更新类型
    private int size;
    private int needRemind;
}
