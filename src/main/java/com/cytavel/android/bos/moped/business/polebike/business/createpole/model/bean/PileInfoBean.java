/*
 * Describes one pile as read from JSON: its number, name, address, city identifier, latitude and
 * longitude as strings, an integer status, and two lists of slave piles. Jackson ignores unknown
 * properties, so extra server fields do not break parsing.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PileInfoBean {
    public String pileNo;
    public String pileName;
    public String pileAddress;
    public String cityGuid;
    public String lat;
    public String lng;
    public int status;
    public List<SlavePileListBean> slavePileList;
    public List<SlavePileListBean> unAddedSlavePileList;
}
