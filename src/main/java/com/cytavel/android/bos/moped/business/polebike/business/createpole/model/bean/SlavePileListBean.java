/*
 * Holds one slave pile entry. When reading JSON, Jackson skips unknown properties, and Lombok
 * generates the accessors, equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SlavePileListBean {

    public String pileNo;
    public String sequenceNo;
    public boolean connect;
    /**
     * Defaults to 1 when the JSON leaves this property out.
     */
    public int haveSpileNo = 1;
    /**
     * Jackson neither reads nor writes this field, so it keeps whatever value the code sets,
     * starting at 0.
     */
    @JsonIgnore
    public int type = 0;
}
