/*
 * Jackson bean pairing an int job id with a title string.
 */
package com.cytavel.android.bos.component.datamanagement.model;

import android.support.annotation.Keep;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class UserJobInfo {
    private int jobGuid;
    private String jobTitle;

    public int getJobGuid() {
        return jobGuid;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobGuid(int jobGuid) {
        this.jobGuid = jobGuid;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
