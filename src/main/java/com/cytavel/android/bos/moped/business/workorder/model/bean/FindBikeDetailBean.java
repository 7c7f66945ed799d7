/*
 * Holds the detail of a find-bike work order as parsed from JSON: start, vehicle and completion
 * positions and addresses, tags, track points and validity. Lombok's @Data generates the
 * accessors. The four @JsonIgnore getters turn raw fields into display text from string resources
 * and stay out of JSON mapping. AppMethodBeat.i and AppMethodBeat.o bracket each method with the
 * same id.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra server fields
 * are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FindBikeDetailBean {
    private PosLatLng startPosition;
    private String startAddress;
    private List<BikeTag> evBikeLable;
    private String evBikeStatus;
    private PosLatLng evBikePosition;
    private String evBikeAddress;
    private int actionStatus;
    private int postHandle;
    private String userOffice;
    private String userOfficeName;
    private long doneTime;
    private PosLatLng donePosition;
    private String doneAddress;
    private List<PosLatLng> trackPoints;
    private long createTime;
    private String postHandleDesc;
    private String openLockAddress;
    private int validity;
    private String invalidReason;

    /**
     * Maps the validity code to a label: 0, 1, 2 and 99 each pick a resource string, and any other
     * code returns an empty string.
     */
    @JsonIgnore
    public String getValidityString() {
        AppMethodBeat.i(50522);
        String result = "";
        switch (validity) {
            case 0:
                result = ResourceUtils.getString(R.string.item_work_valid_valid);
                break;
            case 1:
                result = ResourceUtils.getString(R.string.item_work_valid_invalid);
                break;
            case 2:
                result = ResourceUtils.getString(R.string.item_work_valid_none_2);
                break;
            case 99:
                result = ResourceUtils.getString(R.string.data_null);
                break;
        }
        AppMethodBeat.o(50522);
        return result;
    }

    /**
     * Returns invalidReason only when validity is 1 and the reason is non-empty; for example,
     * validity 0 with a reason set still gives the placeholder text.
     */
    @JsonIgnore
    public String getUnValidityResult() {
        AppMethodBeat.i(50523);
        String nullText = ResourceUtils.getString(R.string.text_null);
        if (validity == 1 && !TextUtils.isEmpty(invalidReason)) {
            nullText = invalidReason;
        }
        AppMethodBeat.o(50523);
        return nullText;
    }

    /**
     * Falls back to the placeholder text when openLockAddress is null or empty.
     */
    @JsonIgnore
    public String getFindBikeAddress() {
        AppMethodBeat.i(50524);
        String nullText;
        if (!TextUtils.isEmpty(openLockAddress)) {
            nullText = openLockAddress;
        } else {
            nullText = ResourceUtils.getString(R.string.text_null);
        }
        AppMethodBeat.o(50524);
        return nullText;
    }

    /**
     * Same fallback as above, applied to doneAddress.
     */
    @JsonIgnore
    public String getFindBikeAddressSuccess() {
        AppMethodBeat.i(50525);
        String nullText;
        if (!TextUtils.isEmpty(doneAddress)) {
            nullText = doneAddress;
        } else {
            nullText = ResourceUtils.getString(R.string.text_null);
        }
        AppMethodBeat.o(50525);
        return nullText;
    }

}
