/*
 * Carries one feedback report for a bike: an image list, two Integer values, a list of environment
 * strings, a description, and the name and address of the person giving the feedback. It is a
 * mutable bean that Jackson fills through the no-argument constructor and the setters. equals,
 * hashCode and toString each handle all seven fields in declaration order through the getters.
 * Each of those three pairs an AppMethodBeat.i call on entry with an AppMethodBeat.o call carrying
 * the same id before every return.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown makes the Jackson parser drop JSON properties with no matching setter rather than
 * throw, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeFeedBackInfo {
    /**
     * The setters keep the caller's list reference, so changing that list later also changes this
     * object's equality and hash, which matters if it sits in a hash-based collection.
     */
    private List<ImageItem> imageList;
    /**
     * Integer rather than int lets an absent value stay null; equals and hashCode treat null as
     * its own value, distinct from every number.
     */
    private Integer isFound;
    private List<String> environmentList;
    private String description;
    private Integer isHarm;
    private String feedbackPersonName;
    private String feedbackAddress;

    public BikeFeedBackInfo() {
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89025);
        if (o == this) {
            AppMethodBeat.o(89025);
            return true;
        } else if (!(o instanceof BikeFeedBackInfo)) {
            AppMethodBeat.o(89025);
            return false;
        } else {
            BikeFeedBackInfo other = (BikeFeedBackInfo)o;
            // The other side's canEqual runs after the instanceof test, so a subclass that
            // overrides canEqual can decline equality in both directions.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89025);
                return false;
            } else {
                // Fields are compared in declaration order, and the first mismatch returns false
                // at once, so the getters of later fields are not called.
                Object this$imageList = this.getImageList();
                Object other$imageList = other.getImageList();
                if (this$imageList == null) {
                    if (other$imageList != null) {
                        AppMethodBeat.o(89025);
                        return false;
                    }
                } else if (!this$imageList.equals(other$imageList)) {
                    AppMethodBeat.o(89025);
                    return false;
                }

                // Leaving this labeled block with break means both values are null or equal; any
                // other case falls through to the false return beneath it.
                isFoundEqual: {
                    Object this$isFound = this.getIsFound();
                    Object other$isFound = other.getIsFound();
                    if (this$isFound == null) {
                        if (other$isFound == null) {
                            break isFoundEqual;
                        }
                    } else if (this$isFound.equals(other$isFound)) {
                        break isFoundEqual;
                    }

                    AppMethodBeat.o(89025);
                    return false;
                }

                Object this$environmentList = this.getEnvironmentList();
                Object other$environmentList = other.getEnvironmentList();
                if (this$environmentList == null) {
                    if (other$environmentList != null) {
                        AppMethodBeat.o(89025);
                        return false;
                    }
                } else if (!this$environmentList.equals(other$environmentList)) {
                    AppMethodBeat.o(89025);
                    return false;
                }

                descriptionEqual: {
                    Object this$description = this.getDescription();
                    Object other$description = other.getDescription();
                    if (this$description == null) {
                        if (other$description == null) {
                            break descriptionEqual;
                        }
                    } else if (this$description.equals(other$description)) {
                        break descriptionEqual;
                    }

                    AppMethodBeat.o(89025);
                    return false;
                }

                Object this$isHarm = this.getIsHarm();
                Object other$isHarm = other.getIsHarm();
                if (this$isHarm == null) {
                    if (other$isHarm != null) {
                        AppMethodBeat.o(89025);
                        return false;
                    }
                } else if (!this$isHarm.equals(other$isHarm)) {
                    AppMethodBeat.o(89025);
                    return false;
                }

                feedbackPersonNameEqual: {
                    Object this$feedbackPersonName = this.getFeedbackPersonName();
                    Object other$feedbackPersonName = other.getFeedbackPersonName();
                    if (this$feedbackPersonName == null) {
                        if (other$feedbackPersonName == null) {
                            break feedbackPersonNameEqual;
                        }
                    } else if (this$feedbackPersonName.equals(other$feedbackPersonName)) {
                        break feedbackPersonNameEqual;
                    }

                    AppMethodBeat.o(89025);
                    return false;
                }

                Object this$feedbackAddress = this.getFeedbackAddress();
                Object other$feedbackAddress = other.getFeedbackAddress();
                if (this$feedbackAddress == null) {
                    if (other$feedbackAddress != null) {
                        AppMethodBeat.o(89025);
                        return false;
                    }
                } else if (!this$feedbackAddress.equals(other$feedbackAddress)) {
                    AppMethodBeat.o(89025);
                    return false;
                }

                // Reaching here means all seven fields matched.
                AppMethodBeat.o(89025);
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof BikeFeedBackInfo;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89026);
        // Starting from 1 and multiplying by 59 before each field is added makes field order
        // matter, so swapping two different values between fields usually changes the result.
        int result = 1;
        Object $imageList = this.getImageList();
        // A null list adds 0, while an empty list adds its List hash of 1, so null and empty hash
        // differently, just as equals treats them as unequal.
        result = result * 59 + ($imageList == null ? 0 : $imageList.hashCode());
        Object $isFound = this.getIsFound();
        result = result * 59 + ($isFound == null ? 0 : $isFound.hashCode());
        Object $environmentList = this.getEnvironmentList();
        result = result * 59 + ($environmentList == null ? 0 : $environmentList.hashCode());
        Object $description = this.getDescription();
        result = result * 59 + ($description == null ? 0 : $description.hashCode());
        Object $isHarm = this.getIsHarm();
        result = result * 59 + ($isHarm == null ? 0 : $isHarm.hashCode());
        Object $feedbackPersonName = this.getFeedbackPersonName();
        result = result * 59 + ($feedbackPersonName == null ? 0 : $feedbackPersonName.hashCode());
        Object $feedbackAddress = this.getFeedbackAddress();
        // Arithmetic is plain int: with all seven fields null the value is 59 multiplied in seven
        // times, which passes the int range at the sixth step (59^6 is about 42 billion) and
        // wraps.
        result = result * 59 + ($feedbackAddress == null ? 0 : $feedbackAddress.hashCode());
        AppMethodBeat.o(89026);
        return result;
    }

    public List<ImageItem> getImageList() {
        return this.imageList;
    }

    public Integer getIsFound() {
        return this.isFound;
    }

    public List<String> getEnvironmentList() {
        return this.environmentList;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getIsHarm() {
        return this.isHarm;
    }

    public String getFeedbackPersonName() {
        return this.feedbackPersonName;
    }

    public String getFeedbackAddress() {
        return this.feedbackAddress;
    }

    public void setImageList(List<ImageItem> imageList) {
        this.imageList = imageList;
    }

    public void setIsFound(Integer isFound) {
        this.isFound = isFound;
    }

    public void setEnvironmentList(List<String> environmentList) {
        this.environmentList = environmentList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsHarm(Integer isHarm) {
        this.isHarm = isHarm;
    }

    public void setFeedbackPersonName(String feedbackPersonName) {
        this.feedbackPersonName = feedbackPersonName;
    }

    public void setFeedbackAddress(String feedbackAddress) {
        this.feedbackAddress = feedbackAddress;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89027);
        // Lists are printed through their own toString, so for standard lists the text contains
        // every image item and environment string and grows with list size.
        String str = "BikeFeedBackInfo(imageList=" + this.getImageList() + ", isFound=" + this.getIsFound() + ", environmentList=" + this.getEnvironmentList() + ", description=" + this.getDescription() + ", isHarm=" + this.getIsHarm() + ", feedbackPersonName=" + this.getFeedbackPersonName() + ", feedbackAddress=" + this.getFeedbackAddress() + ")";
        AppMethodBeat.o(89027);
        return str;
    }
}
