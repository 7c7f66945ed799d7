/*
 * Top-level filter entry read from JSON, with a title, a type and its groups. Only accessors are
 * generated, so equality is by identity.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EbikeFilterBean {

    private String title;
    private String type;
    private List<EbikeFilterGroupBean> filters;

}
