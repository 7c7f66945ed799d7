/*
 * Holds the data for one find-feedback submission as a mutable request object, built up through
 * chained setters and tied to a StringResponse result through its base class. The constructor
 * fixes the string given to BaseApiRequest and leaves all 32 fields null. Each setter stores its
 * argument and returns the same instance, so calls can be chained in any order. equals, hashCode
 * and toString all read the fields through their getters in declaration order. equals and hashCode
 * also fold in the base class's own equality and hash, which keeps the two in step. Each of those
 * three method bodies is bracketed by AppMethodBeat enter and exit calls that share one id per
 * method.
 */
package com.cytavel.android.bos.bicycle.model.api.request.findfeedback;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.StringResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * The StringResponse type argument fixes the return type of getResponseClazz. Instances are
 * mutable and have no synchronization. hashCode reads every field, so a request should not be
 * changed while it sits as a key in a hash-based collection.
 */
public class SubmitFindFeedbackRequest extends BaseApiRequest<StringResponse> {
    /**
     * No field has an initializer and the constructor sets none, so every field starts as null.
     * Every field takes part in equals, hashCode and toString.
     */
    private String cityGuid;
    private String cityName;
    private String bikeNo;
    /**
     * These Integer values are boxed, so each can be null as well as a number. equals keeps null
     * apart from 0, but hashCode counts null as 0, the same as Integer.hashCode() gives for the
     * value 0.
     */
    private Integer isFound;
    private Integer dayLight;
    private Integer isHarm;
    /**
     * Lists are held by the reference the setter received, not a copy. Later changes to the
     * caller's list show up here and change the outcome of equals and hashCode.
     */
    private List<String> environmentList;
    /**
     * Comparing this list in equals relies on whatever ImageItem.equals decides for each element.
     */
    private List<ImageItem> imageList;
    private String description;
    /**
     * Like every String field here, this is stored as given with no trimming or validation.
     */
    private String feedbackPersonGuid;
    private String feedbackPersonName;
    private Integer bikeStatus;
    private List<String> bikeLabelsList;
    /**
     * Date, voltage, signal, current and idle-day values are kept as Strings, so nothing here
     * parses or range-checks them. They pass through exactly as set, and equals compares them as
     * text, so "1" and "1.0" differ.
     */
    private String lastMissDate;
    private String bikeVoltage;
    private String bikeSignal;
    private String bikeElectricCurr;
    private String bikeIdleDays;
    /**
     * Boxed like the other Integer fields, so null and any int value are all accepted and stored
     * unchanged.
     */
    private Integer lockDriveState;
    private Integer bikeLocationWay;
    /**
     * The four address strings are independent of the coordinate pairs below; nothing here checks
     * that an address and its coordinates agree.
     */
    private String feedbackAddress;
    private String reportAddress;
    private String rideEndAddress;
    private String scanAddress;
    /**
     * Coordinates are boxed Doubles compared with Double.equals, which compares bit patterns. So
     * NaN equals NaN, while 0.0 and -0.0 are unequal.
     */
    private Double feedbackLng;
    private Double feedbackLat;
    private Double reportLng;
    private Double reportLat;
    private Double rideEndLng;
    private Double rideEndLat;
    /**
     * These two fields keep their capital S. Their accessors are getScanLng, getScanLat,
     * setScanLng and setScanLat, and toString labels them ScanLng= and ScanLat=.
     */
    private Double ScanLng;
    private Double ScanLat;

    public SubmitFindFeedbackRequest() {
        // The same fixed string goes to the base constructor for every instance; no other state is
        // set until the setters run.
        super("miss.bike.feedback");
    }

    /**
     * The Class<StringResponse> return type is forced by the type argument in the extends clause,
     * so changing the response type means changing both together.
     */
    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // Accepts any SubmitFindFeedbackRequest, subclasses included. equals calls this on the
        // other object, so a subclass that overrides it to reject this class makes the comparison
        // false in both directions.
        return other instanceof SubmitFindFeedbackRequest;
    }

    /**
     * Checks, in order, identity, type, the other side's canEqual, the base class's equals, and
     * then each of the 32 fields in declaration order, returning false at the first mismatch.
     * Every return path first calls AppMethodBeat.o with the id that AppMethodBeat.i received, so
     * any added early return must do the same to keep the marks paired.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88139);
        // The same instance counts as equal at once, without reading any field.
        if (o == this)
        {
            AppMethodBeat.o(88139);
            return true;
        }
        // instanceof is false for null, so equals(null) ends here with false.
        if (!(o instanceof SubmitFindFeedbackRequest))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final SubmitFindFeedbackRequest other = (SubmitFindFeedbackRequest) o;
        // Asked of the other object rather than this one, so a subclass with a narrower canEqual
        // can refuse the match and symmetry holds.
        if (!other.canEqual((Object) this))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        // Base-class state is compared before any field of this class, matching hashCode, which
        // starts from super.hashCode().
        if (!super.equals(o))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        // The null-safe pattern used for every field: both null counts as equal and exactly one
        // null as unequal; otherwise the value's own equals decides. For example, cityGuid null on
        // both sides passes, while null against "a" returns false.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        // Integer.equals compares numeric value, so two separately boxed Integers with the same
        // value match even outside the small cached range where == would fail.
        final Object this$isFound = this.getIsFound();
        final Object other$isFound = other.getIsFound();
        if (this$isFound == null ? other$isFound != null : !this$isFound.equals(other$isFound))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$dayLight = this.getDayLight();
        final Object other$dayLight = other.getDayLight();
        if (this$dayLight == null ? other$dayLight != null : !this$dayLight.equals(other$dayLight))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$isHarm = this.getIsHarm();
        final Object other$isHarm = other.getIsHarm();
        if (this$isHarm == null ? other$isHarm != null : !this$isHarm.equals(other$isHarm))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$environmentList = this.getEnvironmentList();
        final Object other$environmentList = other.getEnvironmentList();
        // List.equals compares size and then elements pairwise in order, so the same entries in a
        // different order make two requests unequal.
        if (this$environmentList == null ? other$environmentList != null : !this$environmentList.equals(other$environmentList))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$imageList = this.getImageList();
        final Object other$imageList = other.getImageList();
        // Element comparison here is delegated to ImageItem.equals for each pair at the same
        // index.
        if (this$imageList == null ? other$imageList != null : !this$imageList.equals(other$imageList))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$feedbackPersonGuid = this.getFeedbackPersonGuid();
        final Object other$feedbackPersonGuid = other.getFeedbackPersonGuid();
        if (this$feedbackPersonGuid == null ? other$feedbackPersonGuid != null : !this$feedbackPersonGuid.equals(other$feedbackPersonGuid))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$feedbackPersonName = this.getFeedbackPersonName();
        final Object other$feedbackPersonName = other.getFeedbackPersonName();
        if (this$feedbackPersonName == null ? other$feedbackPersonName != null : !this$feedbackPersonName.equals(other$feedbackPersonName))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$bikeStatus = this.getBikeStatus();
        final Object other$bikeStatus = other.getBikeStatus();
        if (this$bikeStatus == null ? other$bikeStatus != null : !this$bikeStatus.equals(other$bikeStatus))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$bikeLabelsList = this.getBikeLabelsList();
        final Object other$bikeLabelsList = other.getBikeLabelsList();
        if (this$bikeLabelsList == null ? other$bikeLabelsList != null : !this$bikeLabelsList.equals(other$bikeLabelsList))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$lastMissDate = this.getLastMissDate();
        final Object other$lastMissDate = other.getLastMissDate();
        if (this$lastMissDate == null ? other$lastMissDate != null : !this$lastMissDate.equals(other$lastMissDate))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$bikeVoltage = this.getBikeVoltage();
        final Object other$bikeVoltage = other.getBikeVoltage();
        if (this$bikeVoltage == null ? other$bikeVoltage != null : !this$bikeVoltage.equals(other$bikeVoltage))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$bikeSignal = this.getBikeSignal();
        final Object other$bikeSignal = other.getBikeSignal();
        if (this$bikeSignal == null ? other$bikeSignal != null : !this$bikeSignal.equals(other$bikeSignal))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$bikeElectricCurr = this.getBikeElectricCurr();
        final Object other$bikeElectricCurr = other.getBikeElectricCurr();
        if (this$bikeElectricCurr == null ? other$bikeElectricCurr != null : !this$bikeElectricCurr.equals(other$bikeElectricCurr))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$bikeIdleDays = this.getBikeIdleDays();
        final Object other$bikeIdleDays = other.getBikeIdleDays();
        if (this$bikeIdleDays == null ? other$bikeIdleDays != null : !this$bikeIdleDays.equals(other$bikeIdleDays))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$lockDriveState = this.getLockDriveState();
        final Object other$lockDriveState = other.getLockDriveState();
        if (this$lockDriveState == null ? other$lockDriveState != null : !this$lockDriveState.equals(other$lockDriveState))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$bikeLocationWay = this.getBikeLocationWay();
        final Object other$bikeLocationWay = other.getBikeLocationWay();
        if (this$bikeLocationWay == null ? other$bikeLocationWay != null : !this$bikeLocationWay.equals(other$bikeLocationWay))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$feedbackAddress = this.getFeedbackAddress();
        final Object other$feedbackAddress = other.getFeedbackAddress();
        if (this$feedbackAddress == null ? other$feedbackAddress != null : !this$feedbackAddress.equals(other$feedbackAddress))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$reportAddress = this.getReportAddress();
        final Object other$reportAddress = other.getReportAddress();
        if (this$reportAddress == null ? other$reportAddress != null : !this$reportAddress.equals(other$reportAddress))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$rideEndAddress = this.getRideEndAddress();
        final Object other$rideEndAddress = other.getRideEndAddress();
        if (this$rideEndAddress == null ? other$rideEndAddress != null : !this$rideEndAddress.equals(other$rideEndAddress))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$scanAddress = this.getScanAddress();
        final Object other$scanAddress = other.getScanAddress();
        if (this$scanAddress == null ? other$scanAddress != null : !this$scanAddress.equals(other$scanAddress))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$feedbackLng = this.getFeedbackLng();
        final Object other$feedbackLng = other.getFeedbackLng();
        // Double.equals is used here and for the other five coordinates. Two values printed alike
        // can still differ in their last bits and so fail this check.
        if (this$feedbackLng == null ? other$feedbackLng != null : !this$feedbackLng.equals(other$feedbackLng))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$feedbackLat = this.getFeedbackLat();
        final Object other$feedbackLat = other.getFeedbackLat();
        if (this$feedbackLat == null ? other$feedbackLat != null : !this$feedbackLat.equals(other$feedbackLat))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$reportLng = this.getReportLng();
        final Object other$reportLng = other.getReportLng();
        if (this$reportLng == null ? other$reportLng != null : !this$reportLng.equals(other$reportLng))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$reportLat = this.getReportLat();
        final Object other$reportLat = other.getReportLat();
        if (this$reportLat == null ? other$reportLat != null : !this$reportLat.equals(other$reportLat))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$rideEndLng = this.getRideEndLng();
        final Object other$rideEndLng = other.getRideEndLng();
        if (this$rideEndLng == null ? other$rideEndLng != null : !this$rideEndLng.equals(other$rideEndLng))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$rideEndLat = this.getRideEndLat();
        final Object other$rideEndLat = other.getRideEndLat();
        if (this$rideEndLat == null ? other$rideEndLat != null : !this$rideEndLat.equals(other$rideEndLat))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$ScanLng = this.getScanLng();
        final Object other$ScanLng = other.getScanLng();
        if (this$ScanLng == null ? other$ScanLng != null : !this$ScanLng.equals(other$ScanLng))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        final Object this$ScanLat = this.getScanLat();
        final Object other$ScanLat = other.getScanLat();
        if (this$ScanLat == null ? other$ScanLat != null : !this$ScanLat.equals(other$ScanLat))
        {
            AppMethodBeat.o(88139);
            return false;
        }
        // Reached only when every check above passed; the exit mark is still needed before
        // returning true.
        AppMethodBeat.o(88139);
        return true;
    }

    /**
     * Starts from the base hash, then for each of the 32 fields multiplies by 59 and adds that
     * field's hash, counting null as 0. int arithmetic wraps on overflow without error. Fields are
     * read in the same order as in equals, so equal requests produce equal hashes, provided the
     * base class keeps its own equals and hashCode consistent.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88140);
        // Adding 59 equals starting from 1 and computing 1 * 59 + super.hashCode(). The base hash
        // enters first and is then multiplied by 59 once for each field after it.
        int result = super.hashCode() + 59;
        final Object $cityGuid = this.getCityGuid();
        // Example, taking super.hashCode() as 0 and only cityGuid set, to "a", whose String hash
        // is 97: result starts at 59, this line makes it 59 * 59 + 97 = 3578, and each of the 31
        // null fields after it multiplies by 59 and adds 0.
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        final Object $cityName = this.getCityName();
        result = result * 59 + ($cityName == null ? 0 : $cityName.hashCode());
        final Object $bikeNo = this.getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        final Object $isFound = this.getIsFound();
        result = result * 59 + ($isFound == null ? 0 : $isFound.hashCode());
        final Object $dayLight = this.getDayLight();
        result = result * 59 + ($dayLight == null ? 0 : $dayLight.hashCode());
        final Object $isHarm = this.getIsHarm();
        result = result * 59 + ($isHarm == null ? 0 : $isHarm.hashCode());
        final Object $environmentList = this.getEnvironmentList();
        // List.hashCode depends on element order, matching the order-sensitive List.equals used
        // above.
        result = result * 59 + ($environmentList == null ? 0 : $environmentList.hashCode());
        final Object $imageList = this.getImageList();
        result = result * 59 + ($imageList == null ? 0 : $imageList.hashCode());
        final Object $description = this.getDescription();
        result = result * 59 + ($description == null ? 0 : $description.hashCode());
        final Object $feedbackPersonGuid = this.getFeedbackPersonGuid();
        result = result * 59 + ($feedbackPersonGuid == null ? 0 : $feedbackPersonGuid.hashCode());
        final Object $feedbackPersonName = this.getFeedbackPersonName();
        result = result * 59 + ($feedbackPersonName == null ? 0 : $feedbackPersonName.hashCode());
        final Object $bikeStatus = this.getBikeStatus();
        result = result * 59 + ($bikeStatus == null ? 0 : $bikeStatus.hashCode());
        final Object $bikeLabelsList = this.getBikeLabelsList();
        result = result * 59 + ($bikeLabelsList == null ? 0 : $bikeLabelsList.hashCode());
        final Object $lastMissDate = this.getLastMissDate();
        result = result * 59 + ($lastMissDate == null ? 0 : $lastMissDate.hashCode());
        final Object $bikeVoltage = this.getBikeVoltage();
        result = result * 59 + ($bikeVoltage == null ? 0 : $bikeVoltage.hashCode());
        final Object $bikeSignal = this.getBikeSignal();
        result = result * 59 + ($bikeSignal == null ? 0 : $bikeSignal.hashCode());
        final Object $bikeElectricCurr = this.getBikeElectricCurr();
        result = result * 59 + ($bikeElectricCurr == null ? 0 : $bikeElectricCurr.hashCode());
        final Object $bikeIdleDays = this.getBikeIdleDays();
        result = result * 59 + ($bikeIdleDays == null ? 0 : $bikeIdleDays.hashCode());
        final Object $lockDriveState = this.getLockDriveState();
        result = result * 59 + ($lockDriveState == null ? 0 : $lockDriveState.hashCode());
        final Object $bikeLocationWay = this.getBikeLocationWay();
        result = result * 59 + ($bikeLocationWay == null ? 0 : $bikeLocationWay.hashCode());
        final Object $feedbackAddress = this.getFeedbackAddress();
        result = result * 59 + ($feedbackAddress == null ? 0 : $feedbackAddress.hashCode());
        final Object $reportAddress = this.getReportAddress();
        result = result * 59 + ($reportAddress == null ? 0 : $reportAddress.hashCode());
        final Object $rideEndAddress = this.getRideEndAddress();
        result = result * 59 + ($rideEndAddress == null ? 0 : $rideEndAddress.hashCode());
        final Object $scanAddress = this.getScanAddress();
        result = result * 59 + ($scanAddress == null ? 0 : $scanAddress.hashCode());
        final Object $feedbackLng = this.getFeedbackLng();
        // Double.hashCode folds the upper and lower 32 bits of the value's bit pattern together
        // with XOR, consistent with the bit-pattern comparison in equals.
        result = result * 59 + ($feedbackLng == null ? 0 : $feedbackLng.hashCode());
        final Object $feedbackLat = this.getFeedbackLat();
        result = result * 59 + ($feedbackLat == null ? 0 : $feedbackLat.hashCode());
        final Object $reportLng = this.getReportLng();
        result = result * 59 + ($reportLng == null ? 0 : $reportLng.hashCode());
        final Object $reportLat = this.getReportLat();
        result = result * 59 + ($reportLat == null ? 0 : $reportLat.hashCode());
        final Object $rideEndLng = this.getRideEndLng();
        result = result * 59 + ($rideEndLng == null ? 0 : $rideEndLng.hashCode());
        final Object $rideEndLat = this.getRideEndLat();
        result = result * 59 + ($rideEndLat == null ? 0 : $rideEndLat.hashCode());
        final Object $ScanLng = this.getScanLng();
        result = result * 59 + ($ScanLng == null ? 0 : $ScanLng.hashCode());
        final Object $ScanLat = this.getScanLat();
        result = result * 59 + ($ScanLat == null ? 0 : $ScanLat.hashCode());
        // Exit mark with the same id as the entry mark at the top of this method.
        AppMethodBeat.o(88140);
        return result;
    }

    /**
     * Getters return the stored references directly, with no copying or defaulting, so an unset
     * field comes back as null.
     */
    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public Integer getIsFound() {
        return this.isFound;
    }

    public Integer getDayLight() {
        return this.dayLight;
    }

    public Integer getIsHarm() {
        return this.isHarm;
    }

    /**
     * Returns the live list; a caller that modifies it changes this request's equality and hash.
     */
    public List<String> getEnvironmentList() {
        return this.environmentList;
    }

    public List<ImageItem> getImageList() {
        return this.imageList;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFeedbackPersonGuid() {
        return this.feedbackPersonGuid;
    }

    public String getFeedbackPersonName() {
        return this.feedbackPersonName;
    }

    public Integer getBikeStatus() {
        return this.bikeStatus;
    }

    public List<String> getBikeLabelsList() {
        return this.bikeLabelsList;
    }

    public String getLastMissDate() {
        return this.lastMissDate;
    }

    public String getBikeVoltage() {
        return this.bikeVoltage;
    }

    public String getBikeSignal() {
        return this.bikeSignal;
    }

    public String getBikeElectricCurr() {
        return this.bikeElectricCurr;
    }

    public String getBikeIdleDays() {
        return this.bikeIdleDays;
    }

    public Integer getLockDriveState() {
        return this.lockDriveState;
    }

    public Integer getBikeLocationWay() {
        return this.bikeLocationWay;
    }

    public String getFeedbackAddress() {
        return this.feedbackAddress;
    }

    public String getReportAddress() {
        return this.reportAddress;
    }

    public String getRideEndAddress() {
        return this.rideEndAddress;
    }

    public String getScanAddress() {
        return this.scanAddress;
    }

    public Double getFeedbackLng() {
        return this.feedbackLng;
    }

    public Double getFeedbackLat() {
        return this.feedbackLat;
    }

    public Double getReportLng() {
        return this.reportLng;
    }

    public Double getReportLat() {
        return this.reportLat;
    }

    public Double getRideEndLng() {
        return this.rideEndLng;
    }

    public Double getRideEndLat() {
        return this.rideEndLat;
    }

    /**
     * Reads the field ScanLng. equals, hashCode and toString all go through this getter rather
     * than the field itself.
     */
    public Double getScanLng() {
        return this.ScanLng;
    }

    public Double getScanLat() {
        return this.ScanLat;
    }

    /**
     * Each setter assigns its argument without checks, null included, and returns this, so calls
     * chain as in new SubmitFindFeedbackRequest().setCityGuid(g).setBikeNo(n). The order of calls
     * has no effect on the result.
     */
    public SubmitFindFeedbackRequest setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public SubmitFindFeedbackRequest setCityName(final String cityName) {
        this.cityName = cityName;
        return this;
    }

    public SubmitFindFeedbackRequest setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public SubmitFindFeedbackRequest setIsFound(final Integer isFound) {
        this.isFound = isFound;
        return this;
    }

    public SubmitFindFeedbackRequest setDayLight(final Integer dayLight) {
        this.dayLight = dayLight;
        return this;
    }

    public SubmitFindFeedbackRequest setIsHarm(final Integer isHarm) {
        this.isHarm = isHarm;
        return this;
    }

    /**
     * Passing null is accepted. equals then keeps this field apart from an empty list, so a null
     * list and an empty list make two requests unequal.
     */
    public SubmitFindFeedbackRequest setEnvironmentList(final List<String> environmentList) {
        this.environmentList = environmentList;
        return this;
    }

    /**
     * Stores the caller's list itself; adding images to it afterwards also changes this request.
     */
    public SubmitFindFeedbackRequest setImageList(final List<ImageItem> imageList) {
        this.imageList = imageList;
        return this;
    }

    public SubmitFindFeedbackRequest setDescription(final String description) {
        this.description = description;
        return this;
    }

    public SubmitFindFeedbackRequest setFeedbackPersonGuid(final String feedbackPersonGuid) {
        this.feedbackPersonGuid = feedbackPersonGuid;
        return this;
    }

    public SubmitFindFeedbackRequest setFeedbackPersonName(final String feedbackPersonName) {
        this.feedbackPersonName = feedbackPersonName;
        return this;
    }

    public SubmitFindFeedbackRequest setBikeStatus(final Integer bikeStatus) {
        this.bikeStatus = bikeStatus;
        return this;
    }

    public SubmitFindFeedbackRequest setBikeLabelsList(final List<String> bikeLabelsList) {
        this.bikeLabelsList = bikeLabelsList;
        return this;
    }

    public SubmitFindFeedbackRequest setLastMissDate(final String lastMissDate) {
        this.lastMissDate = lastMissDate;
        return this;
    }

    public SubmitFindFeedbackRequest setBikeVoltage(final String bikeVoltage) {
        this.bikeVoltage = bikeVoltage;
        return this;
    }

    public SubmitFindFeedbackRequest setBikeSignal(final String bikeSignal) {
        this.bikeSignal = bikeSignal;
        return this;
    }

    public SubmitFindFeedbackRequest setBikeElectricCurr(final String bikeElectricCurr) {
        this.bikeElectricCurr = bikeElectricCurr;
        return this;
    }

    public SubmitFindFeedbackRequest setBikeIdleDays(final String bikeIdleDays) {
        this.bikeIdleDays = bikeIdleDays;
        return this;
    }

    public SubmitFindFeedbackRequest setLockDriveState(final Integer lockDriveState) {
        this.lockDriveState = lockDriveState;
        return this;
    }

    public SubmitFindFeedbackRequest setBikeLocationWay(final Integer bikeLocationWay) {
        this.bikeLocationWay = bikeLocationWay;
        return this;
    }

    public SubmitFindFeedbackRequest setFeedbackAddress(final String feedbackAddress) {
        this.feedbackAddress = feedbackAddress;
        return this;
    }

    public SubmitFindFeedbackRequest setReportAddress(final String reportAddress) {
        this.reportAddress = reportAddress;
        return this;
    }

    public SubmitFindFeedbackRequest setRideEndAddress(final String rideEndAddress) {
        this.rideEndAddress = rideEndAddress;
        return this;
    }

    public SubmitFindFeedbackRequest setScanAddress(final String scanAddress) {
        this.scanAddress = scanAddress;
        return this;
    }

    /**
     * No range check on longitude or latitude; any Double, including NaN or null, is stored as
     * given.
     */
    public SubmitFindFeedbackRequest setFeedbackLng(final Double feedbackLng) {
        this.feedbackLng = feedbackLng;
        return this;
    }

    public SubmitFindFeedbackRequest setFeedbackLat(final Double feedbackLat) {
        this.feedbackLat = feedbackLat;
        return this;
    }

    public SubmitFindFeedbackRequest setReportLng(final Double reportLng) {
        this.reportLng = reportLng;
        return this;
    }

    public SubmitFindFeedbackRequest setReportLat(final Double reportLat) {
        this.reportLat = reportLat;
        return this;
    }

    public SubmitFindFeedbackRequest setRideEndLng(final Double rideEndLng) {
        this.rideEndLng = rideEndLng;
        return this;
    }

    public SubmitFindFeedbackRequest setRideEndLat(final Double rideEndLat) {
        this.rideEndLat = rideEndLat;
        return this;
    }

    /**
     * The parameter shares the field's name ScanLng, so the this. prefix is what makes the
     * assignment reach the field.
     */
    public SubmitFindFeedbackRequest setScanLng(final Double ScanLng) {
        this.ScanLng = ScanLng;
        return this;
    }

    public SubmitFindFeedbackRequest setScanLat(final Double ScanLat) {
        this.ScanLat = ScanLat;
        return this;
    }

    /**
     * Builds a single string of every field as name=value, in declaration order, wrapped in
     * SubmitFindFeedbackRequest(...). Unlike equals and hashCode it leaves out the base class's
     * state, so two requests with different base state can print the same.
     */
    public String toString() {
        AppMethodBeat.i(88138);
        // Concatenation turns each getter result into text with String.valueOf, so null fields
        // print as null and never throw. Lists print through their own toString, for example [x,
        // y].
        String string = "SubmitFindFeedbackRequest(cityGuid=" + this.getCityGuid() + ", cityName=" + this.getCityName() + ", bikeNo=" + this.getBikeNo() + ", isFound=" + this.getIsFound() + ", dayLight=" + this.getDayLight() + ", isHarm=" + this.getIsHarm() + ", environmentList=" + this.getEnvironmentList() + ", imageList=" + this.getImageList() + ", description=" + this.getDescription() + ", feedbackPersonGuid=" + this.getFeedbackPersonGuid() + ", feedbackPersonName=" + this.getFeedbackPersonName() + ", bikeStatus=" + this.getBikeStatus() + ", bikeLabelsList=" + this.getBikeLabelsList() + ", lastMissDate=" + this.getLastMissDate() + ", bikeVoltage=" + this.getBikeVoltage() + ", bikeSignal=" + this.getBikeSignal() + ", bikeElectricCurr=" + this.getBikeElectricCurr() + ", bikeIdleDays=" + this.getBikeIdleDays() + ", lockDriveState=" + this.getLockDriveState() + ", bikeLocationWay=" + this.getBikeLocationWay() + ", feedbackAddress=" + this.getFeedbackAddress() + ", reportAddress=" + this.getReportAddress() + ", rideEndAddress=" + this.getRideEndAddress() + ", scanAddress=" + this.getScanAddress() + ", feedbackLng=" + this.getFeedbackLng() + ", feedbackLat=" + this.getFeedbackLat() + ", reportLng=" + this.getReportLng() + ", reportLat=" + this.getReportLat() + ", rideEndLng=" + this.getRideEndLng() + ", rideEndLat=" + this.getRideEndLat() + ", ScanLng=" + this.getScanLng() + ", ScanLat=" + this.getScanLat() + ")";
        // Exit mark paired with the entry mark above; it runs before the built string is returned.
        AppMethodBeat.o(88138);
        return string;
    }
}
