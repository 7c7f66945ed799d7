/*
 * Holds the detail of one bike as a tree of plain data objects: base state, business and rental
 * info, last trip, security times and tags, all reached through getters and setters on the outer
 * object. Several nested getters pass their stored long through the shared static correct, so a
 * timestamp stored in seconds is read back in milliseconds while the field itself keeps the raw
 * value. The setters store the raw value, so setting a 10-digit value and reading it back does not
 * give the same number. Nothing here validates input, and the setters keep the given list and
 * position references rather than copies.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EVehicleBikeDetail {
    private EVehicleBikeBaseInfo baseInfo;
    private String bikeNo;
    private EVehicleBikeBizInfo bizInfo;
    private EVehicleBikeLastTrip lastTrip;
    private EVehicleBikeSecurityInfo securityInfo;
    /**
     * Kept as given and may be null if never set; getTags hands back this same list, so changes
     * through it change this object.
     */
    private List<EVehicleBikeTag> tags;

    // A 10-digit timestamp is treated as seconds and scaled to milliseconds
    public static final long correct(long value) {
        // Each return path calls AppMethodBeat.o with the same id as this entry call, so the trace
        // pairs them; a new early return must do the same.
        AppMethodBeat.i(123183);
        long longValue;
        // Counts characters of the decimal form, so 1600000000 (10 characters) becomes
        // 1600000000000 while a 13-digit millisecond value passes through unchanged. The minus
        // sign counts too, so -123456789 is also scaled. 0, or any other length, is returned as
        // is. A 10-digit value times 1000 stays far below the long range, so the product cannot
        // overflow.
        if (String.valueOf(value).length() == 10) {
            longValue = value * 1000L;
            AppMethodBeat.o(123183);
            return longValue;
        }
        longValue = value;
        AppMethodBeat.o(123183);
        return longValue;
    }

    public EVehicleBikeBaseInfo getBaseInfo() {
        return this.baseInfo;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public EVehicleBikeBizInfo getBizInfo() {
        return this.bizInfo;
    }

    public EVehicleBikeLastTrip getLastTrip() {
        return this.lastTrip;
    }

    public EVehicleBikeSecurityInfo getSecurityInfo() {
        return this.securityInfo;
    }

    public List<EVehicleBikeTag> getTags() {
        return this.tags;
    }

    public void setBaseInfo(EVehicleBikeBaseInfo eVehicleBikeBaseInfo) {
        this.baseInfo = eVehicleBikeBaseInfo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBizInfo(EVehicleBikeBizInfo eVehicleBikeBizInfo) {
        this.bizInfo = eVehicleBikeBizInfo;
    }

    public void setLastTrip(EVehicleBikeLastTrip eVehicleBikeLastTrip) {
        this.lastTrip = eVehicleBikeLastTrip;
    }

    public void setSecurityInfo(EVehicleBikeSecurityInfo eVehicleBikeSecurityInfo) {
        this.securityInfo = eVehicleBikeSecurityInfo;
    }

    public void setTags(List<EVehicleBikeTag> tags) {
        this.tags = tags;
    }

    /**
     * Current state of the bike; of its fields only updatedAt and multibaseUpdatedAt pass through
     * correct, the rest are returned exactly as stored.
     */
    public static class EVehicleBikeBaseInfo {
        private double battery;
        private String bikeOwner;
        private String healthyStatus;
        private String locationAttribution;
        private boolean locked;
        /**
         * Kept as an int code rather than a boolean; isLost is the only reader shown and treats
         * just one value as lost.
         */
        private int lost;
        private String modelSpec;
        private PosLatLng multibasePosition;
        private long multibaseUpdatedAt;
        private boolean overZone;
        private PosLatLng position;
        private double smallBattery;
        private long updatedAt;

        public double getBattery() {
            return this.battery;
        }

        public String getBikeOwner() {
            return this.bikeOwner;
        }

        public String getHealthyStatus() {
            return this.healthyStatus;
        }

        public String getLocationAttribution() {
            return this.locationAttribution;
        }

        public String getModelSpec() {
            return this.modelSpec;
        }

        public PosLatLng getMultibasePosition() {
            return this.multibasePosition;
        }

        public long getMultibaseUpdatedAt() {
            AppMethodBeat.i(123176);
            // Converts at read time, so the field may hold seconds or milliseconds and callers
            // always get milliseconds for a 10-digit input.
            long correct = EVehicleBikeDetail.correct(this.multibaseUpdatedAt);
            AppMethodBeat.o(123176);
            return correct;
        }

        public PosLatLng getPosition() {
            return this.position;
        }

        public double getSmallBattery() {
            return this.smallBattery;
        }

        public long getUpdatedAt() {
            AppMethodBeat.i(123175);
            long correct = EVehicleBikeDetail.correct(this.updatedAt);
            AppMethodBeat.o(123175);
            return correct;
        }

        public boolean isLocked() {
            return this.locked;
        }

        public boolean isLost() {
            // True only for the code 2; 0, 1 and every other value give false.
            return this.lost == 2;
        }

        public boolean isOverZone() {
            return this.overZone;
        }

        public void setBattery(double battery) {
            this.battery = battery;
        }

        public void setBikeOwner(String bikeOwner) {
            this.bikeOwner = bikeOwner;
        }

        public void setHealthyStatus(String healthyStatus) {
            this.healthyStatus = healthyStatus;
        }

        public void setLocationAttribution(String locationAttribution) {
            this.locationAttribution = locationAttribution;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        public void setLost(int lost) {
            this.lost = lost;
        }

        public void setModelSpec(String modelSpec) {
            this.modelSpec = modelSpec;
        }

        public void setMultibasePosition(PosLatLng multibasePosition) {
            this.multibasePosition = multibasePosition;
        }

        public void setMultibaseUpdatedAt(long multibaseUpdatedAt) {
            this.multibaseUpdatedAt = multibaseUpdatedAt;
        }

        public void setOverZone(boolean overZone) {
            this.overZone = overZone;
        }

        public void setPosition(PosLatLng position) {
            this.position = position;
        }

        public void setSmallBattery(double smallBattery) {
            this.smallBattery = smallBattery;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    public static class EVehicleBikeBizInfo {
        /**
         * getRentCodeLocked returns the literal 3 rather than this constant, so a change to the
         * value has to be made in both places.
         */
        public static final int RENT_CODE_LOCKED = 3;
        private EVehicleBikeContract contract;
        private boolean locked;
        private int posCode;
        private String posState;
        private int rentCode;
        private String rentState;
        /**
         * Stored raw; getUpdateAt applies correct, so read it through the getter to get
         * milliseconds.
         */
        private long updateAt;

        public static class EVehicleBikeContract {
            private String phone;
            private long rentEnd;
            private long rentStart;
            private String renter;

            public EVehicleBikeContract() {
            }

            /**
             * Arguments go renter, phone, start, end; the two times are stored raw, and
             * getRentStart and getRentEnd scale them when read.
             */
            public EVehicleBikeContract(String renter, String phone, long rentStart, long rentEnd) {
                this.renter = renter;
                this.phone = phone;
                this.rentStart = rentStart;
                this.rentEnd = rentEnd;
            }

            public String getPhone() {
                return this.phone;
            }

            public long getRentEnd() {
                AppMethodBeat.i(123178);
                long correct = EVehicleBikeDetail.correct(this.rentEnd);
                AppMethodBeat.o(123178);
                return correct;
            }

            public long getRentStart() {
                AppMethodBeat.i(123177);
                long correct = EVehicleBikeDetail.correct(this.rentStart);
                AppMethodBeat.o(123177);
                return correct;
            }

            public String getRenter() {
                return this.renter;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRentEnd(long rentEnd) {
                this.rentEnd = rentEnd;
            }

            public void setRentStart(long rentStart) {
                this.rentStart = rentStart;
            }

            public void setRenter(String renter) {
                this.renter = renter;
            }
        }

        public static int getRentCodeLocked() {
            return 3;
        }

        public EVehicleBikeContract getContract() {
            return this.contract;
        }

        public int getPosCode() {
            return this.posCode;
        }

        public String getPosState() {
            return this.posState;
        }

        public int getRentCode() {
            return this.rentCode;
        }

        public String getRentState() {
            return this.rentState;
        }

        public long getUpdateAt() {
            AppMethodBeat.i(123179);
            long correct = EVehicleBikeDetail.correct(this.updateAt);
            AppMethodBeat.o(123179);
            return correct;
        }

        public boolean isLocked() {
            return this.locked;
        }

        public boolean isUserExtract() {
            // True only when posCode is 5; any other code, including the default 0, gives false.
            return this.posCode == 5;
        }

        public void setContract(EVehicleBikeContract eVehicleBikeContract) {
            this.contract = eVehicleBikeContract;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        public void setPosCode(int posCode) {
            this.posCode = posCode;
        }

        public void setPosState(String posState) {
            this.posState = posState;
        }

        public void setRentCode(int rentCode) {
            this.rentCode = rentCode;
        }

        public void setRentState(String rentState) {
            this.rentState = rentState;
        }

        public void setUpdateAt(long updateAt) {
            this.updateAt = updateAt;
        }
    }

    public static class EVehicleBikeLastTrip {
        private int distance;
        private long end;
        private PosLatLng origin;
        private long start;
        private PosLatLng terminal;
        private List<PosLatLng> track;

        public EVehicleBikeLastTrip() {
        }

        /**
         * distance is not a parameter, so an instance built this way reports 0 until setDistance
         * is called; track is kept as the given list, not copied.
         */
        public EVehicleBikeLastTrip(PosLatLng origin, PosLatLng terminal, long start, long end, List<PosLatLng> track) {
            this.origin = origin;
            this.terminal = terminal;
            this.start = start;
            this.end = end;
            this.track = track;
        }

        public int getDistance() {
            return this.distance;
        }

        /**
         * Like getStart, scales a 10-digit seconds value to milliseconds, so end minus start is a
         * duration in milliseconds only when both go through the same conversion.
         */
        public long getEnd() {
            AppMethodBeat.i(123181);
            long correct = EVehicleBikeDetail.correct(this.end);
            AppMethodBeat.o(123181);
            return correct;
        }

        public PosLatLng getOrigin() {
            return this.origin;
        }

        public long getStart() {
            AppMethodBeat.i(123180);
            long correct = EVehicleBikeDetail.correct(this.start);
            AppMethodBeat.o(123180);
            return correct;
        }

        public PosLatLng getTerminal() {
            return this.terminal;
        }

        public List<PosLatLng> getTrack() {
            return this.track;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public void setOrigin(PosLatLng origin) {
            this.origin = origin;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public void setTerminal(PosLatLng terminal) {
            this.terminal = terminal;
        }

        public void setTrack(List<PosLatLng> track) {
            this.track = track;
        }
    }

    /**
     * Unlike the other nested classes, these three getters return the stored values without
     * correct, so a 10-digit seconds value stays in seconds here.
     */
    public static class EVehicleBikeSecurityInfo {
        private long lastLock;
        private long lastSeatUnlock;
        private long lastUnlock;

        public long getLastLock() {
            return this.lastLock;
        }

        public long getLastSeatUnlock() {
            return this.lastSeatUnlock;
        }

        public long getLastUnlock() {
            return this.lastUnlock;
        }

        public void setLastLock(long lastLock) {
            this.lastLock = lastLock;
        }

        public void setLastSeatUnlock(long lastSeatUnlock) {
            this.lastSeatUnlock = lastSeatUnlock;
        }

        public void setLastUnlock(long lastUnlock) {
            this.lastUnlock = lastUnlock;
        }
    }

    public static class EVehicleBikeTag {
        private long startedAt;
        private String tagColor;
        private String tagName;

        public EVehicleBikeTag() {
        }

        /**
         * Parameter order is tagName, startedAt, tagColor, which differs from the field order;
         * startedAt is stored raw and scaled by getStartedAt.
         */
        public EVehicleBikeTag(String tagName, long startedAt, String tagColor) {
            this.tagName = tagName;
            this.startedAt = startedAt;
            this.tagColor = tagColor;
        }

        public long getStartedAt() {
            AppMethodBeat.i(123182);
            long correct = EVehicleBikeDetail.correct(this.startedAt);
            AppMethodBeat.o(123182);
            return correct;
        }

        public String getTagColor() {
            return this.tagColor;
        }

        public String getTagName() {
            return this.tagName;
        }

        public void setStartedAt(long startedAt) {
            this.startedAt = startedAt;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
