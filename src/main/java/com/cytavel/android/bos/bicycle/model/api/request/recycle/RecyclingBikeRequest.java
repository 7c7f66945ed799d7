/*
 * Holds the fields of a request answered with EmptyApiResponse as a mutable bean. A caller builds
 * it with the no-argument constructor, which fixes the string given to BaseApiRequest, then fills
 * in the bike number, coordinates, address, four integer type codes, unlock reason and device id
 * through setters. equals, hashCode and toString are written out by hand in the canEqual pattern,
 * and equals and hashCode also fold in the base class through super. Each of those three methods
 * brackets its work with AppMethodBeat.i and AppMethodBeat.o calls that share one id, and every
 * return path makes the o call first.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclingBikeRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * Bike number, which may stay null. equals and hashCode both treat null as a value in its own
     * right, so two requests with no bike number can still be equal.
     */
    private String bikeNo;
    /**
     * lat and lng are primitives, so an unset request holds 0.0 for each rather than null. equals
     * compares them with Double.compare and hashCode uses Double.doubleToLongBits, and the two
     * agree: NaN matches NaN, while 0.0 and -0.0 count as different.
     */
    private double lat;
    private double lng;
    private String address;
    /**
     * markType, scanType, positionType and openLockType are plain int codes that default to 0.
     * Nothing here checks their range, and equals compares them with != in exactly this order.
     */
    private int markType;
    private int scanType;
    private int positionType;
    private int openLockType;
    /**
     * unlockReason and deviceId are nullable, like bikeNo and address, and they are the last two
     * fields that equals compares.
     */
    private String unlockReason;
    private String deviceId;

    public RecyclingBikeRequest() {
        // Every instance passes the same fixed string to BaseApiRequest, and the setters are the
        // only way to fill the fields afterwards.
        super("maint.recycle.recycleBike");
    }

    @Override
    public boolean canEqual(final Object other) {
        // Returns true for any RecyclingBikeRequest, subclasses included. equals calls it on the
        // other object, so a subclass that overrides it to be stricter can refuse equality in both
        // directions.
        return other instanceof RecyclingBikeRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // Must stay in step with the EmptyApiResponse type argument on the class declaration,
        // because this Class object is the runtime counterpart of a generic parameter that erasure
        // otherwise hides.
        return EmptyApiResponse.class;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getAddress() {
        return this.address;
    }

    public int getMarkType() {
        return this.markType;
    }

    public int getScanType() {
        return this.scanType;
    }

    public int getPositionType() {
        return this.positionType;
    }

    public int getOpenLockType() {
        return this.openLockType;
    }

    public String getUnlockReason() {
        return this.unlockReason;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    /**
     * Stores the value as given; NaN or out-of-range coordinates are not rejected here.
     */
    public void setLat(final double lat) {
        this.lat = lat;
    }

    public void setLng(final double lng) {
        this.lng = lng;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setMarkType(final int markType) {
        this.markType = markType;
    }

    public void setScanType(final int scanType) {
        this.scanType = scanType;
    }

    public void setPositionType(final int positionType) {
        this.positionType = positionType;
    }

    public void setOpenLockType(final int openLockType) {
        this.openLockType = openLockType;
    }

    public void setUnlockReason(final String unlockReason) {
        this.unlockReason = unlockReason;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(final Object o) {
        // Opens the trace bracket for this method. Each of the many returns below is preceded by
        // the matching AppMethodBeat.o with the same id, so any new return path needs that call
        // too.
        AppMethodBeat.i(88423);
        if (o == this) {
            AppMethodBeat.o(88423);
            return true;
        }
        // Also rejects null, since instanceof is false for null, so the cast and the getter calls
        // below never see a null other.
        if (!(o instanceof RecyclingBikeRequest)) {
            AppMethodBeat.o(88423);
            return false;
        }
        final RecyclingBikeRequest other = (RecyclingBikeRequest) o;
        // Checking other.canEqual(this), and not only this side, keeps equals symmetric when one
        // side is a subclass that narrows canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88423);
            return false;
        }
        // Fields held in BaseApiRequest must match too, and this check runs before any field of
        // this class is compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(88423);
            return false;
        }
        // From here the comparison is one nested tree rather than a run of separate checks:
        // bikeNo, then lat, lng, address, the four int codes, unlockReason and deviceId. Each
        // null-or-equals test splits into two copies of what follows, so the same tail appears
        // four times and any change to the compared fields must be made in every copy.
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null) {
            if (other$bikeNo == null) {
                // Example: lat 1.5 against 1.5 gives 0 and the check passes. Double.NaN against
                // Double.NaN also gives 0, while 0.0 against -0.0 gives a nonzero result and
                // returns false.
                if (Double.compare(this.getLat(), other.getLat()) != 0) {
                    AppMethodBeat.o(88423);
                    return false;
                }
                if (Double.compare(this.getLng(), other.getLng()) != 0) {
                    AppMethodBeat.o(88423);
                    return false;
                }
                final Object this$address = this.getAddress();
                final Object other$address = other.getAddress();
                if (this$address == null) {
                    if (other$address == null) {
                        // Reached only when bikeNo and address are null on both sides and the
                        // coordinates match.
                        if (this.getMarkType() != other.getMarkType()) {
                            AppMethodBeat.o(88423);
                            return false;
                        }
                        if (this.getScanType() != other.getScanType()) {
                            AppMethodBeat.o(88423);
                            return false;
                        }
                        if (this.getPositionType() != other.getPositionType()) {
                            AppMethodBeat.o(88423);
                            return false;
                        }
                        if (this.getOpenLockType() != other.getOpenLockType()) {
                            AppMethodBeat.o(88423);
                            return false;
                        }
                        final Object this$unlockReason = this.getUnlockReason();
                        final Object other$unlockReason = other.getUnlockReason();
                        if (this$unlockReason == null) {
                            if (other$unlockReason == null) {
                                final Object this$deviceId = this.getDeviceId();
                                final Object other$deviceId = other.getDeviceId();
                                if (this$deviceId == null) {
                                    if (other$deviceId == null) {
                                        AppMethodBeat.o(88423);
                                        return true;
                                    }
                                } else if (this$deviceId.equals(other$deviceId)) {
                                    AppMethodBeat.o(88423);
                                    return true;
                                }
                            }
                        } else if (this$unlockReason.equals(other$unlockReason)) {
                            final Object this$deviceId = this.getDeviceId();
                            final Object other$deviceId = other.getDeviceId();
                            if (this$deviceId == null) {
                                if (other$deviceId == null) {
                                    AppMethodBeat.o(88423);
                                    return true;
                                }
                            } else if (this$deviceId.equals(other$deviceId)) {
                                AppMethodBeat.o(88423);
                                return true;
                            }
                        }
                        // Falls through to here when unlockReason or deviceId differ, including
                        // when exactly one side is null.
                        AppMethodBeat.o(88423);
                        return false;
                    }
                } else if (this$address.equals(other$address)) {
                    // Same tail as the address-null copy above, entered when address is non-null
                    // and equal on both sides.
                    if (this.getMarkType() != other.getMarkType()) {
                        AppMethodBeat.o(88423);
                        return false;
                    }
                    if (this.getScanType() != other.getScanType()) {
                        AppMethodBeat.o(88423);
                        return false;
                    }
                    if (this.getPositionType() != other.getPositionType()) {
                        AppMethodBeat.o(88423);
                        return false;
                    }
                    if (this.getOpenLockType() != other.getOpenLockType()) {
                        AppMethodBeat.o(88423);
                        return false;
                    }
                    final Object this$unlockReason = this.getUnlockReason();
                    final Object other$unlockReason = other.getUnlockReason();
                    if (this$unlockReason == null) {
                        if (other$unlockReason == null) {
                            final Object this$deviceId = this.getDeviceId();
                            final Object other$deviceId = other.getDeviceId();
                            if (this$deviceId == null) {
                                if (other$deviceId == null) {
                                    AppMethodBeat.o(88423);
                                    return true;
                                }
                            } else if (this$deviceId.equals(other$deviceId)) {
                                AppMethodBeat.o(88423);
                                return true;
                            }
                        }
                    } else if (this$unlockReason.equals(other$unlockReason)) {
                        final Object this$deviceId = this.getDeviceId();
                        final Object other$deviceId = other.getDeviceId();
                        if (this$deviceId == null) {
                            if (other$deviceId == null) {
                                AppMethodBeat.o(88423);
                                return true;
                            }
                        } else if (this$deviceId.equals(other$deviceId)) {
                            AppMethodBeat.o(88423);
                            return true;
                        }
                    }
                    AppMethodBeat.o(88423);
                    return false;
                }
                // Reached when address is null on only one side or the two addresses differ.
                AppMethodBeat.o(88423);
                return false;
            }
        } else if (this$bikeNo.equals(other$bikeNo)) {
            // The bikeNo-equal branch repeats the whole sequence from the lat check onward, split
            // again on address.
            if (Double.compare(this.getLat(), other.getLat()) != 0) {
                AppMethodBeat.o(88423);
                return false;
            }
            if (Double.compare(this.getLng(), other.getLng()) != 0) {
                AppMethodBeat.o(88423);
                return false;
            }
            final Object this$address = this.getAddress();
            final Object other$address = other.getAddress();
            if (this$address == null) {
                if (other$address == null) {
                    if (this.getMarkType() != other.getMarkType()) {
                        AppMethodBeat.o(88423);
                        return false;
                    }
                    if (this.getScanType() != other.getScanType()) {
                        AppMethodBeat.o(88423);
                        return false;
                    }
                    if (this.getPositionType() != other.getPositionType()) {
                        AppMethodBeat.o(88423);
                        return false;
                    }
                    if (this.getOpenLockType() != other.getOpenLockType()) {
                        AppMethodBeat.o(88423);
                        return false;
                    }
                    final Object this$unlockReason = this.getUnlockReason();
                    final Object other$unlockReason = other.getUnlockReason();
                    if (this$unlockReason == null) {
                        if (other$unlockReason == null) {
                            final Object this$deviceId = this.getDeviceId();
                            final Object other$deviceId = other.getDeviceId();
                            if (this$deviceId == null) {
                                if (other$deviceId == null) {
                                    AppMethodBeat.o(88423);
                                    return true;
                                }
                            } else if (this$deviceId.equals(other$deviceId)) {
                                AppMethodBeat.o(88423);
                                return true;
                            }
                        }
                    } else if (this$unlockReason.equals(other$unlockReason)) {
                        final Object this$deviceId = this.getDeviceId();
                        final Object other$deviceId = other.getDeviceId();
                        if (this$deviceId == null) {
                            if (other$deviceId == null) {
                                AppMethodBeat.o(88423);
                                return true;
                            }
                        } else if (this$deviceId.equals(other$deviceId)) {
                            AppMethodBeat.o(88423);
                            return true;
                        }
                    }
                    AppMethodBeat.o(88423);
                    return false;
                }
            } else if (this$address.equals(other$address)) {
                if (this.getMarkType() != other.getMarkType()) {
                    AppMethodBeat.o(88423);
                    return false;
                }
                if (this.getScanType() != other.getScanType()) {
                    AppMethodBeat.o(88423);
                    return false;
                }
                if (this.getPositionType() != other.getPositionType()) {
                    AppMethodBeat.o(88423);
                    return false;
                }
                if (this.getOpenLockType() != other.getOpenLockType()) {
                    AppMethodBeat.o(88423);
                    return false;
                }
                final Object this$unlockReason = this.getUnlockReason();
                final Object other$unlockReason = other.getUnlockReason();
                if (this$unlockReason == null) {
                    if (other$unlockReason == null) {
                        final Object this$deviceId = this.getDeviceId();
                        final Object other$deviceId = other.getDeviceId();
                        if (this$deviceId == null) {
                            if (other$deviceId == null) {
                                AppMethodBeat.o(88423);
                                return true;
                            }
                        } else if (this$deviceId.equals(other$deviceId)) {
                            AppMethodBeat.o(88423);
                            return true;
                        }
                    }
                } else if (this$unlockReason.equals(other$unlockReason)) {
                    final Object this$deviceId = this.getDeviceId();
                    final Object other$deviceId = other.getDeviceId();
                    if (this$deviceId == null) {
                        if (other$deviceId == null) {
                            AppMethodBeat.o(88423);
                            return true;
                        }
                    } else if (this$deviceId.equals(other$deviceId)) {
                        AppMethodBeat.o(88423);
                        return true;
                    }
                }
                AppMethodBeat.o(88423);
                return false;
            }
        }
        // Reached when bikeNo is null on only one side, when the two bike numbers differ, or when
        // address mismatches inside the equal-bikeNo branch.
        AppMethodBeat.o(88423);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88424);
        // Starts from 59 plus the base class hash and multiplies by 59 before adding each field,
        // in the same order that equals compares them; int overflow simply wraps.
        final int base = 59 + super.hashCode();
        final Object $bikeNo = this.getBikeNo();
        // Example: if super.hashCode() were 0 and bikeNo were null, base is 59 and withBikeNo is
        // 59 * 59 + 0 = 3481.
        final int withBikeNo = base * 59 + (($bikeNo == null) ? 0 : $bikeNo.hashCode());
        final long $lat = Double.doubleToLongBits(this.getLat());
        // Shift binds tighter than xor, so this is (bits >>> 32) ^ bits cut to int, folding the
        // high and low halves of the 64-bit pattern together. For lat 0.0 the bits are 0, so the
        // field adds nothing beyond the multiply.
        final int withLat = withBikeNo * 59 + (int) ($lat >>> 32 ^ $lat);
        final long $lng = Double.doubleToLongBits(this.getLng());
        final int withLng = withLat * 59 + (int) ($lng >>> 32 ^ $lng);
        final Object $address = this.getAddress();
        // Folds in address (0 when null) and then adds the four int codes directly, multiplying
        // the running value by 59 before each step.
        final int withOpenLockType = (((((withLng * 59 + (($address == null) ? 0 : $address.hashCode())) * 59 + this.getMarkType()) * 59 + this.getScanType()) * 59 + this.getPositionType()) * 59 + this.getOpenLockType());
        final Object $unlockReason = this.getUnlockReason();
        final int withUnlockReason = withOpenLockType * 59 + (($unlockReason == null) ? 0 : $unlockReason.hashCode());
        final Object $deviceId = this.getDeviceId();
        // deviceId contributes last. A null field adds 0, the same as a value whose hash is 0;
        // that only affects collisions, not equality.
        final int result = withUnlockReason * 59 + (($deviceId == null) ? 0 : $deviceId.hashCode());
        AppMethodBeat.o(88424);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88422);
        // Lists only this class's fields, not those of BaseApiRequest. Null strings print as
        // "null" and the doubles go through Double.toString, so an unset coordinate shows as 0.0.
        final String string = "RecyclingBikeRequest(bikeNo=" + this.getBikeNo() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", address=" + this.getAddress() + ", markType=" + this.getMarkType() + ", scanType=" + this.getScanType() + ", positionType=" + this.getPositionType() + ", openLockType=" + this.getOpenLockType() + ", unlockReason=" + this.getUnlockReason() + ", deviceId=" + this.getDeviceId() + ")";
        AppMethodBeat.o(88422);
        return string;
    }
}
