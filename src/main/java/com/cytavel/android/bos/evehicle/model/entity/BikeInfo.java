/*
 * Holds one vehicle record as a mutable bean that Jackson fills from JSON, dropping properties it
 * does not recognise, and that is marked Serializable. Every field has a plain getter and setter
 * that store and return references exactly as given, with no checks or copies. equals, hashCode
 * and toString read the fields through the getters in declaration order. equals stops at the first
 * field that differs, hashCode folds the same fields with the multiplier 59, and toString prints
 * them as name=value pairs. Each of the three wraps its body between AppMethodBeat.i and
 * AppMethodBeat.o with its own numeric id.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown = true makes Jackson skip JSON keys that have no matching property instead of
 * failing, so a payload may carry extra keys without breaking parsing. The fields are private and
 * carry no Jackson annotations, so the public getter and setter pairs are what Jackson binds to.
 * No constructor is declared, so the implicit no-argument constructor builds every instance, and
 * fields hold their initializers until a setter runs. To add a field, extend equals, hashCode and
 * toString as well, or two objects that differ only in the new field will compare and hash alike.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class BikeInfo implements Serializable {
    /**
     * Compared in equals with List.equals, which is order-sensitive: the same tags in a different
     * order make two objects unequal. A null list and an empty list are also unequal, because the
     * null branch in equals only accepts null on the other side.
     */
    private List<BikeTag> alertTypes;
    /**
     * Map.equals compares key-value pairs and ignores entry order and the concrete map class, so
     * two maps holding the same pairs match. A null map matches only another null map, never an
     * empty one.
     */
    private Map<String, String> deviceInfo;
    private List<DeviceDetailItem> deviceDetail;
    private List<UserFaultType> userFaultTag;
    /**
     * Compared with != in equals and folded to an int in hashCode by xoring its high and low
     * 32-bit halves. The matching updateDateName string is compared on its own, so nothing keeps
     * the number and the string in agreement.
     */
    private long updateDate;
    private int bikeColor;
    /**
     * Starts at -100 rather than the int default of 0, so an object whose JSON lacked this key
     * differs in equals from one that received 0. hashCode adds the value directly, negative or
     * not.
     */
    private int bikeRunningStatus = -100;
    private String provinceGuid;
    private String serviceAreaName;
    private String testUserName;
    private String bikeRunningStatusName;
    private String produceBatchNumber;
    private int bikeType;
    private String cityName;
    private String testTimeName;
    private long onlineTime;
    private String bikeHwStatusName;
    private long testTime;
    private String bikeChipStatusName;
    private String serviceAreaId;
    private long createDate;
    private String createDateName;
    private String onlineTimeName;
    private String hardwareTypeName;
    private String produceFactoryName;
    /**
     * Shares the -100 starting value with bikeRunningStatus. Two objects that never had it set
     * agree on this field. The companion bikeStatusName is checked separately, so a matching code
     * with a different name still makes the objects unequal.
     */
    private int bikeStatus = -100;
    private String bikeStatusName;
    private int hardwareType;
    private String controlPersonName;
    private String cityGuid;
    private String bikeTypeName;
    private String controlPersonId;
    private int bikeHwStatus;
    private int bikeChipStatus;
    private String updateDateName;
    private String bikeNo;
    private String aliasNo;
    /**
     * Added directly into hashCode and compared with != in equals, with no range check on the
     * value set.
     */
    private int sumRunningDistance;
    private String guid;
    private String bikeSim;
    private String bikeColorName;
    private String produceFactoryGuid;
    private long produceTime;
    /**
     * lat and lng are compared in equals with Double.compare rather than ==, so NaN matches NaN
     * and 0.0 does not match -0.0. hashCode uses Double.doubleToLongBits, which draws the same
     * lines, so the two methods stay consistent for these coordinates.
     */
    private double lat;
    private double lng;
    private String operationUserName;
    private String operationBatchId;
    /**
     * Position objects are compared and hashed through LastPosition's own equals and hashCode.
     * Whether two records match on position therefore depends entirely on that class.
     */
    private LastPosition bikePosition;
    private LastPosition userPosition;
    /**
     * Declared as ArrayList rather than List, so setUserFaults and setSysFaults only accept
     * ArrayList instances. Equality is the order-sensitive list comparison of the FaultItem
     * elements.
     */
    private ArrayList<FaultItem> userFaults;
    private ArrayList<FaultItem> sysFaults;
    /**
     * Compared through LastOrderInfo.equals when non-null. A null here matches only a null on the
     * other object.
     */
    private LastOrderInfo lastOrderInfo;
    /**
     * A boxed Boolean that starts as false rather than null. It becomes null only if null is
     * passed to setIsStar, for example when a JSON null is bound. equals then treats null as
     * matching only null, and hashCode adds 43 for it. Jackson sees this property as isStar
     * through the getIsStar and setIsStar pair.
     */
    private Boolean isStar = false;
    /**
     * hardwareVersion and firmwareVersion start non-null, so their getters do not return null
     * unless a caller or Jackson explicitly sets null. equals treats the initial value and null as
     * different.
     */
    private String hardwareVersion = "";
    private String firmwareVersion = "";
    /**
     * Kept as an int code, not a boolean. equals compares exact values, so any two different codes
     * count as a mismatch.
     */
    private int canUpgrade;
    private int bikeFaultCount;
    private String latestUserPhone;
    /**
     * Compared and hashed through LastBatteryChangeInfo's own equals and hashCode. A null matches
     * only null.
     */
    private LastBatteryChangeInfo lastBatteryChangeRecord;
    //车辆形态编码
    private int bikeForm;
    /**
     * Paired with the bikeForm code above, but equals and hashCode check the two independently.
     */
    private String bikeFormName;
    //锁车锁电池状态
    private boolean lock;
    private String unUsedTime;
    private String evBikeBattery;
    private String station;
    private String message;
    /**
     * The last field in equals, hashCode and toString. It is compared as an ordered list of
     * strings, so reordered labels make two objects unequal.
     */
    private List<String> manualLabels;


    /**
     * Called on the other object from equals with this as the argument. A subclass that adds
     * fields can override it to accept only its own type, so a base instance and a subclass
     * instance reject each other in both directions and equals stays symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof BikeInfo;
    }

    /**
     * Walks the fields in declaration order and returns false at the first mismatch. Object fields
     * use a null-safe check, ints and longs use !=, doubles use Double.compare, and the boolean
     * uses !=. Every return goes through AppMethodBeat.o with the same id as the opening i call,
     * so any new exit path has to make that call too.
     */
    @Override
    public boolean equals(Object o) {
        // Marks method entry for the Matrix trace library with id 123160. Each of the return
        // points below closes it with AppMethodBeat.o(123160) just before returning.
        AppMethodBeat.i(123160);
        // The identity shortcut skips the field walk when an object is compared with itself.
        if (o == this) {
            AppMethodBeat.o(123160);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if (!(o instanceof BikeInfo)) {
            AppMethodBeat.o(123160);
            return false;
        }
        BikeInfo other = (BikeInfo) o;
        // Asks the other object whether it accepts this one. For two plain BikeInfo instances this
        // is always true. It matters only when a subclass overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(123160);
            return false;
        }
        // Values are read through the getters, not the fields. A subclass that overrides a getter
        // therefore changes what equals compares.
        List thisAlertTypes = this.getAlertTypes();
        List otherAlertTypes = other.getAlertTypes();
        // The null-safe pattern used for every object field: when this side is null, the other
        // must also be null. Otherwise the value's own equals decides, and that equals also
        // returns false for a null argument.
        if (thisAlertTypes == null) {
            if (otherAlertTypes != null) {
                AppMethodBeat.o(123160);
                return false;
            }
        } else if (!thisAlertTypes.equals(otherAlertTypes)) {
            AppMethodBeat.o(123160);
            return false;
        }
        Map thisDeviceInfo = this.getDeviceInfo();
        Map otherDeviceInfo = other.getDeviceInfo();
        if (thisDeviceInfo == null) {
            if (otherDeviceInfo != null) {
                AppMethodBeat.o(123160);
                return false;
            }
        } else if (!thisDeviceInfo.equals(otherDeviceInfo)) {
            AppMethodBeat.o(123160);
            return false;
        }
        List thisDeviceDetail = this.getDeviceDetail();
        List otherDeviceDetail = other.getDeviceDetail();
        if (thisDeviceDetail == null) {
            if (otherDeviceDetail != null) {
                AppMethodBeat.o(123160);
                return false;
            }
        } else if (!thisDeviceDetail.equals(otherDeviceDetail)) {
            AppMethodBeat.o(123160);
            return false;
        }
        List thisUserFaultTag = this.getUserFaultTag();
        List otherUserFaultTag = other.getUserFaultTag();
        if (thisUserFaultTag == null) {
            if (otherUserFaultTag != null) {
                AppMethodBeat.o(123160);
                return false;
            }
        } else if (!thisUserFaultTag.equals(otherUserFaultTag)) {
            AppMethodBeat.o(123160);
            return false;
        }
        // Primitive fields are compared with != inside an else-if chain. Each mismatch returns at
        // once, and only the final else continues to the remaining fields.
        if (this.getUpdateDate() != other.getUpdateDate()) {
            AppMethodBeat.o(123160);
            return false;
        } else if (this.getBikeColor() != other.getBikeColor()) {
            AppMethodBeat.o(123160);
            return false;
        } else if (this.getBikeRunningStatus() != other.getBikeRunningStatus()) {
            AppMethodBeat.o(123160);
            return false;
        } else {
            // One pair of String locals is reused for every string field that follows. Each block
            // overwrites both before comparing, so the order of the blocks does not affect the
            // result, only which field ends the walk first.
            String thisString = this.getProvinceGuid();
            String otherString = other.getProvinceGuid();
            if (thisString == null) {
                if (otherString != null) {
                    AppMethodBeat.o(123160);
                    return false;
                }
            } else if (!thisString.equals(otherString)) {
                AppMethodBeat.o(123160);
                return false;
            }

            thisString = this.getServiceAreaName();
            otherString = other.getServiceAreaName();
            if (thisString == null) {
                if (otherString != null) {
                    AppMethodBeat.o(123160);
                    return false;
                }
            } else if (!thisString.equals(otherString)) {
                AppMethodBeat.o(123160);
                return false;
            }

            thisString = this.getTestUserName();
            otherString = other.getTestUserName();
            if (thisString == null) {
                if (otherString != null) {
                    AppMethodBeat.o(123160);
                    return false;
                }
            } else if (!thisString.equals(otherString)) {
                AppMethodBeat.o(123160);
                return false;
            }

            thisString = this.getBikeRunningStatusName();
            otherString = other.getBikeRunningStatusName();
            if (thisString == null) {
                if (otherString != null) {
                    AppMethodBeat.o(123160);
                    return false;
                }
            } else if (!thisString.equals(otherString)) {
                AppMethodBeat.o(123160);
                return false;
            }

            thisString = this.getProduceBatchNumber();
            otherString = other.getProduceBatchNumber();
            if (thisString == null) {
                if (otherString != null) {
                    AppMethodBeat.o(123160);
                    return false;
                }
            } else if (!thisString.equals(otherString)) {
                AppMethodBeat.o(123160);
                return false;
            }

            // bikeType and its name bikeTypeName are far apart in this walk. A mismatch in either
            // one alone is enough to return false.
            if (this.getBikeType() != other.getBikeType()) {
                AppMethodBeat.o(123160);
                return false;
            } else {
                thisString = this.getCityName();
                otherString = other.getCityName();
                if (thisString == null) {
                    if (otherString != null) {
                        AppMethodBeat.o(123160);
                        return false;
                    }
                } else if (!thisString.equals(otherString)) {
                    AppMethodBeat.o(123160);
                    return false;
                }

                thisString = this.getTestTimeName();
                otherString = other.getTestTimeName();
                if (thisString == null) {
                    if (otherString != null) {
                        AppMethodBeat.o(123160);
                        return false;
                    }
                } else if (!thisString.equals(otherString)) {
                    AppMethodBeat.o(123160);
                    return false;
                }

                // onlineTime, testTime and createDate are longs compared exactly, so two
                // timestamps one millisecond apart, if they hold milliseconds, already make the
                // objects unequal.
                if (this.getOnlineTime() != other.getOnlineTime()) {
                    AppMethodBeat.o(123160);
                    return false;
                } else {
                    thisString = this.getBikeHwStatusName();
                    otherString = other.getBikeHwStatusName();
                    if (thisString == null) {
                        if (otherString != null) {
                            AppMethodBeat.o(123160);
                            return false;
                        }
                    } else if (!thisString.equals(otherString)) {
                        AppMethodBeat.o(123160);
                        return false;
                    }

                    if (this.getTestTime() != other.getTestTime()) {
                        AppMethodBeat.o(123160);
                        return false;
                    } else {
                        thisString = this.getBikeChipStatusName();
                        otherString = other.getBikeChipStatusName();
                        if (thisString == null) {
                            if (otherString != null) {
                                AppMethodBeat.o(123160);
                                return false;
                            }
                        } else if (!thisString.equals(otherString)) {
                            AppMethodBeat.o(123160);
                            return false;
                        }

                        thisString = this.getServiceAreaId();
                        otherString = other.getServiceAreaId();
                        if (thisString == null) {
                            if (otherString != null) {
                                AppMethodBeat.o(123160);
                                return false;
                            }
                        } else if (!thisString.equals(otherString)) {
                            AppMethodBeat.o(123160);
                            return false;
                        }

                        if (this.getCreateDate() != other.getCreateDate()) {
                            AppMethodBeat.o(123160);
                            return false;
                        } else {
                            thisString = this.getCreateDateName();
                            otherString = other.getCreateDateName();
                            if (thisString == null) {
                                if (otherString != null) {
                                    AppMethodBeat.o(123160);
                                    return false;
                                }
                            } else if (!thisString.equals(otherString)) {
                                AppMethodBeat.o(123160);
                                return false;
                            }

                            thisString = this.getOnlineTimeName();
                            otherString = other.getOnlineTimeName();
                            if (thisString == null) {
                                if (otherString != null) {
                                    AppMethodBeat.o(123160);
                                    return false;
                                }
                            } else if (!thisString.equals(otherString)) {
                                AppMethodBeat.o(123160);
                                return false;
                            }

                            thisString = this.getHardwareTypeName();
                            otherString = other.getHardwareTypeName();
                            if (thisString == null) {
                                if (otherString != null) {
                                    AppMethodBeat.o(123160);
                                    return false;
                                }
                            } else if (!thisString.equals(otherString)) {
                                AppMethodBeat.o(123160);
                                return false;
                            }

                            thisString = this.getProduceFactoryName();
                            otherString = other.getProduceFactoryName();
                            if (thisString == null) {
                                if (otherString != null) {
                                    AppMethodBeat.o(123160);
                                    return false;
                                }
                            } else if (!thisString.equals(otherString)) {
                                AppMethodBeat.o(123160);
                                return false;
                            }

                            // With both sides still at the -100 starting value this comparison
                            // passes. An object that has had the field set to any other value
                            // fails against one that has not.
                            if (this.getBikeStatus() != other.getBikeStatus()) {
                                AppMethodBeat.o(123160);
                                return false;
                            } else {
                                thisString = this.getBikeStatusName();
                                otherString = other.getBikeStatusName();
                                if (thisString == null) {
                                    if (otherString != null) {
                                        AppMethodBeat.o(123160);
                                        return false;
                                    }
                                } else if (!thisString.equals(otherString)) {
                                    AppMethodBeat.o(123160);
                                    return false;
                                }

                                if (this.getHardwareType() != other.getHardwareType()) {
                                    AppMethodBeat.o(123160);
                                    return false;
                                } else {
                                    thisString = this.getControlPersonName();
                                    otherString = other.getControlPersonName();
                                    if (thisString == null) {
                                        if (otherString != null) {
                                            AppMethodBeat.o(123160);
                                            return false;
                                        }
                                    } else if (!thisString.equals(otherString)) {
                                        AppMethodBeat.o(123160);
                                        return false;
                                    }

                                    thisString = this.getCityGuid();
                                    otherString = other.getCityGuid();
                                    if (thisString == null) {
                                        if (otherString != null) {
                                            AppMethodBeat.o(123160);
                                            return false;
                                        }
                                    } else if (!thisString.equals(otherString)) {
                                        AppMethodBeat.o(123160);
                                        return false;
                                    }

                                    thisString = this.getBikeTypeName();
                                    otherString = other.getBikeTypeName();
                                    if (thisString == null) {
                                        if (otherString != null) {
                                            AppMethodBeat.o(123160);
                                            return false;
                                        }
                                    } else if (!thisString.equals(otherString)) {
                                        AppMethodBeat.o(123160);
                                        return false;
                                    }

                                    thisString = this.getControlPersonId();
                                    otherString = other.getControlPersonId();
                                    if (thisString == null) {
                                        if (otherString != null) {
                                            AppMethodBeat.o(123160);
                                            return false;
                                        }
                                    } else if (!thisString.equals(otherString)) {
                                        AppMethodBeat.o(123160);
                                        return false;
                                    }

                                    // The hardware and chip status codes are checked back to back
                                    // before their names. The names were compared earlier in the
                                    // walk, so a code and its name are never checked against each
                                    // other.
                                    if (this.getBikeHwStatus() != other.getBikeHwStatus()) {
                                        AppMethodBeat.o(123160);
                                        return false;
                                    } else if (this.getBikeChipStatus() != other.getBikeChipStatus()) {
                                        AppMethodBeat.o(123160);
                                        return false;
                                    } else {
                                        thisString = this.getUpdateDateName();
                                        otherString = other.getUpdateDateName();
                                        if (thisString == null) {
                                            if (otherString != null) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            }
                                        } else if (!thisString.equals(otherString)) {
                                            AppMethodBeat.o(123160);
                                            return false;
                                        }

                                        thisString = this.getBikeNo();
                                        otherString = other.getBikeNo();
                                        if (thisString == null) {
                                            if (otherString != null) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            }
                                        } else if (!thisString.equals(otherString)) {
                                            AppMethodBeat.o(123160);
                                            return false;
                                        }

                                        thisString = this.getAliasNo();
                                        otherString = other.getAliasNo();
                                        if (thisString == null) {
                                            if (otherString != null) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            }
                                        } else if (!thisString.equals(otherString)) {
                                            AppMethodBeat.o(123160);
                                            return false;
                                        }

                                        // An exact int match. There is no tolerance for small
                                        // differences in the stored distance.
                                        if (this.getSumRunningDistance() != other.getSumRunningDistance()) {
                                            AppMethodBeat.o(123160);
                                            return false;
                                        } else {
                                            thisString = this.getGuid();
                                            otherString = other.getGuid();
                                            if (thisString == null) {
                                                if (otherString != null) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }
                                            } else if (!thisString.equals(otherString)) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            }

                                            thisString = this.getBikeSim();
                                            otherString = other.getBikeSim();
                                            if (thisString == null) {
                                                if (otherString != null) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }
                                            } else if (!thisString.equals(otherString)) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            }

                                            thisString = this.getBikeColorName();
                                            otherString = other.getBikeColorName();
                                            if (thisString == null) {
                                                if (otherString != null) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }
                                            } else if (!thisString.equals(otherString)) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            }

                                            thisString = this.getProduceFactoryGuid();
                                            otherString = other.getProduceFactoryGuid();
                                            if (thisString == null) {
                                                if (otherString != null) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }
                                            } else if (!thisString.equals(otherString)) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            }

                                            // produceTime is the last long compared. The two
                                            // coordinates follow it in the same else-if chain.
                                            if (this.getProduceTime() != other.getProduceTime()) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            } else if (Double.compare(this.getLat(), other.getLat()) != 0) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            } else if (Double.compare(this.getLng(), other.getLng()) != 0) {
                                                AppMethodBeat.o(123160);
                                                return false;
                                            } else {
                                                thisString = this.getOperationUserName();
                                                otherString = other.getOperationUserName();
                                                if (thisString == null) {
                                                    if (otherString != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisString.equals(otherString)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                thisString = this.getOperationBatchId();
                                                otherString = other.getOperationBatchId();
                                                if (thisString == null) {
                                                    if (otherString != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisString.equals(otherString)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                // The bike position and the user position share one
                                                // pair of LastPosition locals and are checked one
                                                // after the other, each with the same null-safe
                                                // rule.
                                                LastPosition thisPosition = this.getBikePosition();
                                                LastPosition otherPosition = other.getBikePosition();
                                                if (thisPosition == null) {
                                                    if (otherPosition != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisPosition.equals(otherPosition)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                thisPosition = this.getUserPosition();
                                                otherPosition = other.getUserPosition();
                                                if (thisPosition == null) {
                                                    if (otherPosition != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisPosition.equals(otherPosition)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                // Raw ArrayList locals hold both fault lists.
                                                // ArrayList.equals compares size and then each
                                                // element in order with the element's equals.
                                                ArrayList thisFaults = this.getUserFaults();
                                                ArrayList otherFaults = other.getUserFaults();
                                                if (thisFaults == null) {
                                                    if (otherFaults != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisFaults.equals(otherFaults)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                thisFaults = this.getSysFaults();
                                                otherFaults = other.getSysFaults();
                                                if (thisFaults == null) {
                                                    if (otherFaults != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisFaults.equals(otherFaults)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                // Delegates to LastOrderInfo.equals. If that class
                                                // keeps Object's identity equality, two separately
                                                // parsed but identical orders would make these
                                                // records unequal.
                                                LastOrderInfo thisOrderInfo = this.getLastOrderInfo();
                                                LastOrderInfo otherOrderInfo = other.getLastOrderInfo();
                                                if (thisOrderInfo == null) {
                                                    if (otherOrderInfo != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisOrderInfo.equals(otherOrderInfo)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                // Boolean.equals is false for a null argument, so a
                                                // non-null star flag never matches a null one. The
                                                // initial value of false keeps this field non-null
                                                // unless null is set.
                                                Boolean thisIsStar = this.getIsStar();
                                                Boolean otherIsStar = other.getIsStar();
                                                if (thisIsStar == null) {
                                                    if (otherIsStar != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisIsStar.equals(otherIsStar)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                // The version strings compare case- and
                                                // whitespace-sensitively through String.equals.
                                                thisString = this.getHardwareVersion();
                                                otherString = other.getHardwareVersion();
                                                if (thisString == null) {
                                                    if (otherString != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisString.equals(otherString)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                thisString = this.getFirmwareVersion();
                                                otherString = other.getFirmwareVersion();
                                                if (thisString == null) {
                                                    if (otherString != null) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }
                                                } else if (!thisString.equals(otherString)) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                }

                                                // canUpgrade and bikeFaultCount are exact int
                                                // comparisons, checked before the remaining string
                                                // fields.
                                                if (this.getCanUpgrade() != other.getCanUpgrade()) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                } else if (this.getBikeFaultCount() != other.getBikeFaultCount()) {
                                                    AppMethodBeat.o(123160);
                                                    return false;
                                                } else {
                                                    thisString = this.getLatestUserPhone();
                                                    otherString = other.getLatestUserPhone();
                                                    if (thisString == null) {
                                                        if (otherString != null) {
                                                            AppMethodBeat.o(123160);
                                                            return false;
                                                        }
                                                    } else if (!thisString.equals(otherString)) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    // The battery-change record is compared through its
                                                    // own equals, with null matching only null.
                                                    LastBatteryChangeInfo thisBatteryChange = this.getLastBatteryChangeRecord();
                                                    LastBatteryChangeInfo otherBatteryChange = other.getLastBatteryChangeRecord();
                                                    if (thisBatteryChange == null) {
                                                        if (otherBatteryChange != null) {
                                                            AppMethodBeat.o(123160);
                                                            return false;
                                                        }
                                                    } else if (!thisBatteryChange.equals(otherBatteryChange)) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    // From here on the checks are flat if statements
                                                    // rather than nested else branches. The result is
                                                    // the same: the first mismatch returns false, and a
                                                    // match falls through to the next field. The
                                                    // unqualified getter calls read this object exactly
                                                    // as this.getBikeForm() would.
                                                    if (getBikeForm() != other.getBikeForm()) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    thisString = getBikeFormName();
                                                    otherString = other.getBikeFormName();
                                                    if (thisString == null) {
                                                        if (otherString != null) {
                                                            AppMethodBeat.o(123160);
                                                            return false;
                                                        }
                                                    } else if (!thisString.equals(otherString)) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    // Both sides are primitive booleans, so no null
                                                    // check is needed before !=.
                                                    if (this.isLock() != other.isLock()) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    thisString = this.getUnUsedTime();
                                                    otherString = other.getUnUsedTime();
                                                    if (thisString == null) {
                                                        if (otherString != null) {
                                                            AppMethodBeat.o(123160);
                                                            return false;
                                                        }
                                                    } else if (!thisString.equals(otherString)) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    // evBikeBattery and station are plain strings here,
                                                    // compared exactly. No parsing of their contents
                                                    // happens in this class.
                                                    thisString = this.getEvBikeBattery();
                                                    otherString = other.getEvBikeBattery();
                                                    if (thisString == null) {
                                                        if (otherString != null) {
                                                            AppMethodBeat.o(123160);
                                                            return false;
                                                        }
                                                    } else if (!thisString.equals(otherString)) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    thisString = this.getStation();
                                                    otherString = other.getStation();
                                                    if (thisString == null) {
                                                        if (otherString != null) {
                                                            AppMethodBeat.o(123160);
                                                            return false;
                                                        }
                                                    } else if (!thisString.equals(otherString)) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    thisString = this.getMessage();
                                                    otherString = other.getMessage();
                                                    if (thisString == null) {
                                                        if (otherString != null) {
                                                            AppMethodBeat.o(123160);
                                                            return false;
                                                        }
                                                    } else if (!thisString.equals(otherString)) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    // The final field: an ordered comparison of the
                                                    // label lists, with null matching only null.
                                                    List thisManualLabels = this.getManualLabels();
                                                    List otherManualLabels = other.getManualLabels();
                                                    if (thisManualLabels == null) {
                                                        if (otherManualLabels != null) {
                                                            AppMethodBeat.o(123160);
                                                            return false;
                                                        }
                                                    } else if (!thisManualLabels.equals(otherManualLabels)) {
                                                        AppMethodBeat.o(123160);
                                                        return false;
                                                    }

                                                    // Reached only when every field above matched. The
                                                    // trace exit call comes before the true return like
                                                    // all the others.
                                                    AppMethodBeat.o(123160);
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the stored list itself, not a copy. Changing the returned list changes this object,
     * and with it the results of equals and hashCode.
     */
    public List<BikeTag> getAlertTypes() {
        return this.alertTypes;
    }

    public String getAliasNo() {
        return this.aliasNo;
    }

    public int getBikeChipStatus() {
        return this.bikeChipStatus;
    }

    public String getBikeChipStatusName() {
        return this.bikeChipStatusName;
    }

    public int getBikeColor() {
        return this.bikeColor;
    }

    public String getBikeColorName() {
        return this.bikeColorName;
    }

    public int getBikeFaultCount() {
        return this.bikeFaultCount;
    }

    /**
     * Returns the numeric form code. Its readable counterpart comes from getBikeFormName.
     */
    public int getBikeForm() {
        return bikeForm;
    }

    public String getBikeFormName() {
        return bikeFormName;
    }

    public int getBikeHwStatus() {
        return this.bikeHwStatus;
    }

    public String getBikeHwStatusName() {
        return this.bikeHwStatusName;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public LastPosition getBikePosition() {
        return this.bikePosition;
    }

    public int getBikeRunningStatus() {
        return this.bikeRunningStatus;
    }

    public String getBikeRunningStatusName() {
        return this.bikeRunningStatusName;
    }

    public String getBikeSim() {
        return this.bikeSim;
    }

    public int getBikeStatus() {
        return this.bikeStatus;
    }

    public String getBikeStatusName() {
        return this.bikeStatusName;
    }

    public int getBikeType() {
        return this.bikeType;
    }

    public String getBikeTypeName() {
        return this.bikeTypeName;
    }

    public int getCanUpgrade() {
        return this.canUpgrade;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getControlPersonId() {
        return this.controlPersonId;
    }

    public String getControlPersonName() {
        return this.controlPersonName;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public String getCreateDateName() {
        return this.createDateName;
    }

    public List<DeviceDetailItem> getDeviceDetail() {
        return this.deviceDetail;
    }

    /**
     * Returns the live map, or null when none was set or bound. Callers must check for null before
     * reading keys.
     */
    public Map<String, String> getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getEvBikeBattery() {
        return evBikeBattery;
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public String getGuid() {
        return this.guid;
    }

    public int getHardwareType() {
        return this.hardwareType;
    }

    public String getHardwareTypeName() {
        return this.hardwareTypeName;
    }

    public String getHardwareVersion() {
        return this.hardwareVersion;
    }

    /**
     * Can return null if null was set. Unboxing the result directly, for instance in an if
     * condition, would then throw a NullPointerException.
     */
    public Boolean getIsStar() {
        return this.isStar;
    }

    public LastBatteryChangeInfo getLastBatteryChangeRecord() {
        return this.lastBatteryChangeRecord;
    }

    public LastOrderInfo getLastOrderInfo() {
        return this.lastOrderInfo;
    }

    /**
     * Returns the raw double with no rounding. equals compares it through Double.compare rather
     * than ==.
     */
    public double getLat() {
        return this.lat;
    }

    public String getLatestUserPhone() {
        return this.latestUserPhone;
    }

    public double getLng() {
        return this.lng;
    }

    public List<String> getManualLabels() {
        return manualLabels;
    }

    public String getMessage() {
        return message;
    }

    public long getOnlineTime() {
        return this.onlineTime;
    }

    public String getOnlineTimeName() {
        return this.onlineTimeName;
    }

    public String getOperationBatchId() {
        return this.operationBatchId;
    }

    public String getOperationUserName() {
        return this.operationUserName;
    }

    public String getProduceBatchNumber() {
        return this.produceBatchNumber;
    }

    public String getProduceFactoryGuid() {
        return this.produceFactoryGuid;
    }

    public String getProduceFactoryName() {
        return this.produceFactoryName;
    }

    public long getProduceTime() {
        return this.produceTime;
    }

    public String getProvinceGuid() {
        return this.provinceGuid;
    }

    public String getServiceAreaId() {
        return this.serviceAreaId;
    }

    public String getServiceAreaName() {
        return this.serviceAreaName;
    }

    public String getStation() {
        return station;
    }

    public int getSumRunningDistance() {
        return this.sumRunningDistance;
    }

    public ArrayList<FaultItem> getSysFaults() {
        return this.sysFaults;
    }

    public long getTestTime() {
        return this.testTime;
    }

    public String getTestTimeName() {
        return this.testTimeName;
    }

    public String getTestUserName() {
        return this.testUserName;
    }

    public String getUnUsedTime() {
        return unUsedTime;
    }

    public long getUpdateDate() {
        return this.updateDate;
    }

    public String getUpdateDateName() {
        return this.updateDateName;
    }

    public List<UserFaultType> getUserFaultTag() {
        return this.userFaultTag;
    }

    public ArrayList<FaultItem> getUserFaults() {
        return this.userFaults;
    }

    public LastPosition getUserPosition() {
        return this.userPosition;
    }

    /**
     * Mixes the same fields, in the same order as equals, into an int: it starts at 1, and for
     * each field multiplies the running result by 59 and adds the field's contribution. Because
     * every field feeds in and the objects are mutable, changing any field after the object is
     * placed in a HashSet or used as a HashMap key moves it to a different hash and makes it
     * unreachable there.
     */
    @Override
    public int hashCode() {
        // Trace entry with id 123161, closed by the single AppMethodBeat.o call just before the
        // return.
        AppMethodBeat.i(123161);
        // Worked start: with alertTypes null, result becomes 1*59+43 = 102. With deviceInfo also
        // null, it becomes 102*59+43 = 6061. Int arithmetic wraps silently on overflow, which is
        // harmless for a hash.
        int result = 1;
        List $alertTypes = this.getAlertTypes();
        // 43 stands in for a null reference, so a null field and an empty collection usually
        // contribute different values. The empty collection adds its own hashCode instead.
        result = result * 59 + ($alertTypes == null ? 43 : $alertTypes.hashCode());
        Map $deviceInfo = this.getDeviceInfo();
        result = result * 59 + ($deviceInfo == null ? 43 : $deviceInfo.hashCode());
        List $deviceDetail = this.getDeviceDetail();
        result = result * 59 + ($deviceDetail == null ? 43 : $deviceDetail.hashCode());
        List $userFaultTag = this.getUserFaultTag();
        result = result * 59 + ($userFaultTag == null ? 43 : $userFaultTag.hashCode());
        long $updateDate = this.getUpdateDate();
        // A long is folded by xoring its upper half into its lower half and keeping the low 32
        // bits. Example: updateDate 4294967298 (2^32+2) gives a shifted value of 1, an xor of
        // 4294967299, and an int of 3.
        result = result * 59 + (int) ($updateDate >>> 32 ^ $updateDate);
        // int fields are added as they are. A bikeRunningStatus still at -100 simply subtracts 100
        // from the running product.
        result = result * 59 + this.getBikeColor();
        result = result * 59 + this.getBikeRunningStatus();
        String $provinceGuid = this.getProvinceGuid();
        result = result * 59 + ($provinceGuid == null ? 43 : $provinceGuid.hashCode());
        String $serviceAreaName = this.getServiceAreaName();
        result = result * 59 + ($serviceAreaName == null ? 43 : $serviceAreaName.hashCode());
        String $testUserName = this.getTestUserName();
        result = result * 59 + ($testUserName == null ? 43 : $testUserName.hashCode());
        String $bikeRunningStatusName = this.getBikeRunningStatusName();
        result = result * 59 + ($bikeRunningStatusName == null ? 43 : $bikeRunningStatusName.hashCode());
        String $produceBatchNumber = this.getProduceBatchNumber();
        result = result * 59 + ($produceBatchNumber == null ? 43 : $produceBatchNumber.hashCode());
        result = result * 59 + this.getBikeType();
        String $cityName = this.getCityName();
        result = result * 59 + ($cityName == null ? 43 : $cityName.hashCode());
        String $testTimeName = this.getTestTimeName();
        result = result * 59 + ($testTimeName == null ? 43 : $testTimeName.hashCode());
        long $onlineTime = this.getOnlineTime();
        result = result * 59 + (int) ($onlineTime >>> 32 ^ $onlineTime);
        String $bikeHwStatusName = this.getBikeHwStatusName();
        result = result * 59 + ($bikeHwStatusName == null ? 43 : $bikeHwStatusName.hashCode());
        long $testTime = this.getTestTime();
        result = result * 59 + (int) ($testTime >>> 32 ^ $testTime);
        String $bikeChipStatusName = this.getBikeChipStatusName();
        result = result * 59 + ($bikeChipStatusName == null ? 43 : $bikeChipStatusName.hashCode());
        String $serviceAreaId = this.getServiceAreaId();
        result = result * 59 + ($serviceAreaId == null ? 43 : $serviceAreaId.hashCode());
        long $createDate = this.getCreateDate();
        result = result * 59 + (int) ($createDate >>> 32 ^ $createDate);
        String $createDateName = this.getCreateDateName();
        result = result * 59 + ($createDateName == null ? 43 : $createDateName.hashCode());
        String $onlineTimeName = this.getOnlineTimeName();
        result = result * 59 + ($onlineTimeName == null ? 43 : $onlineTimeName.hashCode());
        String $hardwareTypeName = this.getHardwareTypeName();
        result = result * 59 + ($hardwareTypeName == null ? 43 : $hardwareTypeName.hashCode());
        String $produceFactoryName = this.getProduceFactoryName();
        result = result * 59 + ($produceFactoryName == null ? 43 : $produceFactoryName.hashCode());
        result = result * 59 + this.getBikeStatus();
        String $bikeStatusName = this.getBikeStatusName();
        result = result * 59 + ($bikeStatusName == null ? 43 : $bikeStatusName.hashCode());
        result = result * 59 + this.getHardwareType();
        String $controlPersonName = this.getControlPersonName();
        result = result * 59 + ($controlPersonName == null ? 43 : $controlPersonName.hashCode());
        String $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 43 : $cityGuid.hashCode());
        String $bikeTypeName = this.getBikeTypeName();
        result = result * 59 + ($bikeTypeName == null ? 43 : $bikeTypeName.hashCode());
        String $controlPersonId = this.getControlPersonId();
        result = result * 59 + ($controlPersonId == null ? 43 : $controlPersonId.hashCode());
        result = result * 59 + this.getBikeHwStatus();
        result = result * 59 + this.getBikeChipStatus();
        String $updateDateName = this.getUpdateDateName();
        result = result * 59 + ($updateDateName == null ? 43 : $updateDateName.hashCode());
        String $bikeNo = this.getBikeNo();
        result = result * 59 + ($bikeNo == null ? 43 : $bikeNo.hashCode());
        String $aliasNo = this.getAliasNo();
        result = result * 59 + ($aliasNo == null ? 43 : $aliasNo.hashCode());
        result = result * 59 + this.getSumRunningDistance();
        String $guid = this.getGuid();
        result = result * 59 + ($guid == null ? 43 : $guid.hashCode());
        String $bikeSim = this.getBikeSim();
        result = result * 59 + ($bikeSim == null ? 43 : $bikeSim.hashCode());
        String $bikeColorName = this.getBikeColorName();
        result = result * 59 + ($bikeColorName == null ? 43 : $bikeColorName.hashCode());
        String $produceFactoryGuid = this.getProduceFactoryGuid();
        result = result * 59 + ($produceFactoryGuid == null ? 43 : $produceFactoryGuid.hashCode());
        long $produceTime = this.getProduceTime();
        result = result * 59 + (int) ($produceTime >>> 32 ^ $produceTime);
        // The double is turned into its bit pattern and then folded like a long. lat 0.0
        // contributes 0, while -0.0 has only its sign bit set, folds to 0x80000000 and contributes
        // Integer.MIN_VALUE. This matches equals telling the two apart.
        long $lat = Double.doubleToLongBits(this.getLat());
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        String $operationUserName = this.getOperationUserName();
        result = result * 59 + ($operationUserName == null ? 43 : $operationUserName.hashCode());
        String $operationBatchId = this.getOperationBatchId();
        result = result * 59 + ($operationBatchId == null ? 43 : $operationBatchId.hashCode());
        LastPosition $bikePosition = this.getBikePosition();
        result = result * 59 + ($bikePosition == null ? 43 : $bikePosition.hashCode());
        LastPosition $userPosition = this.getUserPosition();
        result = result * 59 + ($userPosition == null ? 43 : $userPosition.hashCode());
        ArrayList $userFaults = this.getUserFaults();
        result = result * 59 + ($userFaults == null ? 43 : $userFaults.hashCode());
        ArrayList $sysFaults = this.getSysFaults();
        result = result * 59 + ($sysFaults == null ? 43 : $sysFaults.hashCode());
        LastOrderInfo $lastOrderInfo = this.getLastOrderInfo();
        result = result * 59 + ($lastOrderInfo == null ? 43 : $lastOrderInfo.hashCode());
        Boolean $isStar = this.getIsStar();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null star flag adds 43.
        result = result * 59 + ($isStar == null ? 43 : $isStar.hashCode());
        String $hardwareVersion = this.getHardwareVersion();
        result = result * 59 + ($hardwareVersion == null ? 43 : $hardwareVersion.hashCode());
        String $firmwareVersion = this.getFirmwareVersion();
        result = result * 59 + ($firmwareVersion == null ? 43 : $firmwareVersion.hashCode());
        result = result * 59 + this.getCanUpgrade();
        result = result * 59 + this.getBikeFaultCount();
        String $latestUserPhone = this.getLatestUserPhone();
        result = result * 59 + ($latestUserPhone == null ? 43 : $latestUserPhone.hashCode());
        LastBatteryChangeInfo $lastBatteryChangeRecord = this.getLastBatteryChangeRecord();
        result = result * 59 + ($lastBatteryChangeRecord == null ? 43 : $lastBatteryChangeRecord.hashCode());
        // bikeForm goes in as a raw int, like the other codes.
        result = result * 59 + getBikeForm();

        String $bikeFormName = getBikeFormName();
        result = result * 59 + ($bikeFormName == null ? 43 : $bikeFormName.hashCode());

        // The lock flag adds 79 when true and 97 when false. The value depends only on the
        // boolean, so equal flags hash equally.
        result = result * 59 + (isLock() ? 79 : 97);
        String $unUsedTime = getUnUsedTime();
        result = result * 59 + ($unUsedTime == null ? 43 : $unUsedTime.hashCode());

        String $evBikeBattery = this.getEvBikeBattery();
        result = result * 59 + ($evBikeBattery == null ? 43 : $evBikeBattery.hashCode());

        String $station = this.getStation();
        result = result * 59 + ($station == null ? 43 : $station.hashCode());

        String $message = this.getMessage();
        result = result * 59 + ($message == null ? 43 : $message.hashCode());
        List $manualLabels = this.getManualLabels();
        // The labels list is mixed in last, through List.hashCode, which depends on the order of
        // its elements.
        result = result * 59 + ($manualLabels == null ? 43 : $manualLabels.hashCode());

        // Only one exit, so only one trace close is needed here, unlike the many in equals.
        AppMethodBeat.o(123161);
        return result;
    }

    /**
     * Named isLock rather than getLock, following the bean convention for primitive booleans.
     * Jackson therefore exposes it as lock.
     */
    public boolean isLock() {
        return lock;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show up in this object.
     */
    public void setAlertTypes(List<BikeTag> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    public void setBikeChipStatus(int bikeChipStatus) {
        this.bikeChipStatus = bikeChipStatus;
    }

    public void setBikeChipStatusName(String bikeChipStatusName) {
        this.bikeChipStatusName = bikeChipStatusName;
    }

    public void setBikeColor(int bikeColor) {
        this.bikeColor = bikeColor;
    }

    public void setBikeColorName(String bikeColorName) {
        this.bikeColorName = bikeColorName;
    }

    public void setBikeFaultCount(int bikeFaultCount) {
        this.bikeFaultCount = bikeFaultCount;
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public void setBikeFormName(String bikeFormName) {
        this.bikeFormName = bikeFormName;
    }

    public void setBikeHwStatus(int bikeHwStatus) {
        this.bikeHwStatus = bikeHwStatus;
    }

    public void setBikeHwStatusName(String bikeHwStatusName) {
        this.bikeHwStatusName = bikeHwStatusName;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikePosition(LastPosition bikePosition) {
        this.bikePosition = bikePosition;
    }

    /**
     * Replaces the -100 starting value. Nothing stops a caller from setting -100 back, which then
     * looks the same as never having set it.
     */
    public void setBikeRunningStatus(int bikeRunningStatus) {
        this.bikeRunningStatus = bikeRunningStatus;
    }

    public void setBikeRunningStatusName(String bikeRunningStatusName) {
        this.bikeRunningStatusName = bikeRunningStatusName;
    }

    public void setBikeSim(String bikeSim) {
        this.bikeSim = bikeSim;
    }

    /**
     * Replaces the -100 starting value with no range check. bikeStatusName is not updated
     * alongside it.
     */
    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeStatusName(String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    public void setBikeType(int bikeType) {
        this.bikeType = bikeType;
    }

    public void setBikeTypeName(String bikeTypeName) {
        this.bikeTypeName = bikeTypeName;
    }

    public void setCanUpgrade(int canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setControlPersonId(String controlPersonId) {
        this.controlPersonId = controlPersonId;
    }

    public void setControlPersonName(String controlPersonName) {
        this.controlPersonName = controlPersonName;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateName(String createDateName) {
        this.createDateName = createDateName;
    }

    public void setDeviceDetail(List<DeviceDetailItem> deviceDetail) {
        this.deviceDetail = deviceDetail;
    }

    public void setDeviceInfo(Map<String, String> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEvBikeBattery(String evBikeBattery) {
        this.evBikeBattery = evBikeBattery;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHardwareType(int hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setHardwareTypeName(String hardwareTypeName) {
        this.hardwareTypeName = hardwareTypeName;
    }

    /**
     * Accepts null, which replaces the non-null initial value. After that, getHardwareVersion
     * returns null and equals treats the object as differing from a fresh one.
     */
    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    /**
     * Accepts null. That is the only way the star flag becomes null, and after it getIsStar must
     * not be auto-unboxed.
     */
    public void setIsStar(Boolean isStar) {
        this.isStar = isStar;
    }

    public void setLastBatteryChangeRecord(LastBatteryChangeInfo lastBatteryChangeRecord) {
        this.lastBatteryChangeRecord = lastBatteryChangeRecord;
    }

    public void setLastOrderInfo(LastOrderInfo lastOrderInfo) {
        this.lastOrderInfo = lastOrderInfo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLatestUserPhone(String latestUserPhone) {
        this.latestUserPhone = latestUserPhone;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Writes the primitive flag. A JSON null for this key cannot be held by a boolean, so what
     * happens then is up to Jackson's settings, not this class.
     */
    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setManualLabels(List<String> manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setOnlineTimeName(String onlineTimeName) {
        this.onlineTimeName = onlineTimeName;
    }

    public void setOperationBatchId(String operationBatchId) {
        this.operationBatchId = operationBatchId;
    }

    public void setOperationUserName(String operationUserName) {
        this.operationUserName = operationUserName;
    }

    public void setProduceBatchNumber(String produceBatchNumber) {
        this.produceBatchNumber = produceBatchNumber;
    }

    public void setProduceFactoryGuid(String produceFactoryGuid) {
        this.produceFactoryGuid = produceFactoryGuid;
    }

    public void setProduceFactoryName(String produceFactoryName) {
        this.produceFactoryName = produceFactoryName;
    }

    public void setProduceTime(long produceTime) {
        this.produceTime = produceTime;
    }

    public void setProvinceGuid(String provinceGuid) {
        this.provinceGuid = provinceGuid;
    }

    public void setServiceAreaId(String serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setSumRunningDistance(int sumRunningDistance) {
        this.sumRunningDistance = sumRunningDistance;
    }

    /**
     * Only takes an ArrayList, matching the declared field type. The list is stored by reference,
     * not copied.
     */
    public void setSysFaults(ArrayList<FaultItem> sysFaults) {
        this.sysFaults = sysFaults;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public void setTestTimeName(String testTimeName) {
        this.testTimeName = testTimeName;
    }

    public void setTestUserName(String testUserName) {
        this.testUserName = testUserName;
    }

    public void setUnUsedTime(String unUsedTime) {
        this.unUsedTime = unUsedTime;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateDateName(String updateDateName) {
        this.updateDateName = updateDateName;
    }

    public void setUserFaultTag(List<UserFaultType> userFaultTag) {
        this.userFaultTag = userFaultTag;
    }

    public void setUserFaults(ArrayList<FaultItem> userFaults) {
        this.userFaults = userFaults;
    }

    public void setUserPosition(LastPosition userPosition) {
        this.userPosition = userPosition;
    }

    /**
     * Builds one line listing every field as name=value in the same order as equals and hashCode.
     * Nested objects and collections appear through their own toString, and null fields print as
     * null. String concatenation here never throws for a null field value.
     */
    @Override
    public String toString() {
        // Trace entry with id 123162, closed once just before the string is returned.
        AppMethodBeat.i(123162);
        // Each value is read through its getter, so overridden getters change the output. The lock
        // flag is read with isLock and appears as lock=true or lock=false.
        String str = "BikeInfo(alertTypes=" + this.getAlertTypes() + ", deviceInfo=" + this.getDeviceInfo() + ", deviceDetail=" + this.getDeviceDetail() + ", userFaultTag=" + this.getUserFaultTag() + ", updateDate=" + this.getUpdateDate() + ", bikeColor=" + this.getBikeColor() + ", bikeRunningStatus=" + this.getBikeRunningStatus() + ", provinceGuid=" + this.getProvinceGuid() + ", serviceAreaName=" + this.getServiceAreaName() + ", testUserName=" + this.getTestUserName() + ", bikeRunningStatusName=" + this.getBikeRunningStatusName() + ", produceBatchNumber=" + this.getProduceBatchNumber() + ", bikeType=" + this.getBikeType() + ", cityName=" + this.getCityName() + ", testTimeName=" + this.getTestTimeName() + ", onlineTime=" + this.getOnlineTime() + ", bikeHwStatusName=" + this.getBikeHwStatusName() + ", testTime=" + this.getTestTime() + ", bikeChipStatusName=" + this.getBikeChipStatusName() + ", serviceAreaId=" + this.getServiceAreaId() + ", createDate=" + this.getCreateDate() + ", createDateName=" + this.getCreateDateName() + ", onlineTimeName=" + this.getOnlineTimeName() + ", hardwareTypeName=" + this.getHardwareTypeName() + ", produceFactoryName=" + this.getProduceFactoryName() + ", bikeStatus=" + this.getBikeStatus() + ", bikeStatusName=" + this.getBikeStatusName() + ", hardwareType=" + this.getHardwareType() + ", controlPersonName=" + this.getControlPersonName() + ", cityGuid=" + this.getCityGuid() + ", bikeTypeName=" + this.getBikeTypeName() + ", controlPersonId=" + this.getControlPersonId() + ", bikeHwStatus=" + this.getBikeHwStatus() + ", bikeChipStatus=" + this.getBikeChipStatus() + ", updateDateName=" + this.getUpdateDateName() + ", bikeNo=" + this.getBikeNo() + ", aliasNo=" + this.getAliasNo() + ", sumRunningDistance=" + this.getSumRunningDistance() + ", guid=" + this.getGuid() + ", bikeSim=" + this.getBikeSim() + ", bikeColorName=" + this.getBikeColorName() + ", produceFactoryGuid=" + this.getProduceFactoryGuid() + ", produceTime=" + this.getProduceTime() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", operationUserName=" + this.getOperationUserName() + ", operationBatchId=" + this.getOperationBatchId() + ", bikePosition=" + this.getBikePosition() + ", userPosition=" + this.getUserPosition() + ", userFaults=" + this.getUserFaults() + ", sysFaults=" + this.getSysFaults() + ", lastOrderInfo=" + this.getLastOrderInfo() + ", isStar=" + this.getIsStar() + ", hardwareVersion=" + this.getHardwareVersion() + ", firmwareVersion=" + this.getFirmwareVersion() + ", canUpgrade=" + this.getCanUpgrade() + ", bikeFaultCount=" + this.getBikeFaultCount() + ", latestUserPhone=" + this.getLatestUserPhone() + ", lastBatteryChangeRecord=" + this.getLastBatteryChangeRecord() + ", bikeForm=" + this.getBikeForm() + ", bikeFormName=" + this.getBikeFormName() + ", lock=" + this.isLock() + ", unUsedTime=" + this.getUnUsedTime() + ", evBikeBattery=" + this.getEvBikeBattery() + ", station=" + this.getStation() + ", message=" + this.getMessage()+ ", manualLabels=" + this.getManualLabels() + ")";
        // The trace exit call comes after the string is fully built, so the traced span includes
        // the cost of every nested toString call made in the concatenation.
        AppMethodBeat.o(123162);
        return str;
    }
}
