/*
 * Holds one service-station map point as plain mutable data, annotated for Jackson and readable
 * through getters. Equality, hashing and the text form are all built from the same fifteen fields,
 * checked in one fixed order, so two instances that agree on every field behave as the same key in
 * hash-based collections. getId derives a separate key from the coordinates alone. Each method
 * that does more than get or set a field is bracketed by Matrix trace entry and exit calls that
 * share one id per method.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips input properties that match no field or setter here instead of failing, so extra
 * keys in the input do not stop deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapPointElectricBikeServiceStation {
    public static final int DEATH_POINT = 2;
    public static final int LOW_POWER_TYPE_LOW = 1;
    public static final int LOW_POWER_TYPE_NONE = 0;
    public static final int LOW_POWER_TYPE_ZERO = 2;
    public static final int U_RBAN_MANAGEMENT = 1;
    private int accumulationType;
    private int aliveType;
    private String allNum;
    private String canUseNum;
    private int governmentType;
    /**
     * Public, like lat, lng and serviceName, so code can assign these four without setters;
     * equals, hashCode and toString still read them through the getters, so both paths see the
     * same value.
     */
    public String guid;
    private int heatType;
    private String heatValue;
    public double lat;
    public double lng;
    private int lowPowerType;
    private String outOfElectricNum;
    private String outOfWorkNum;
    public String serviceName;
    private boolean star;

    /**
     * Keeps equals symmetric with subclasses: equals asks the other object's canEqual(this), so a
     * subclass that overrides this to require its own type refuses equality in both directions.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof MapPointElectricBikeServiceStation;
    }

    @Override
    public boolean equals(Object other)
    {
        // Every return path below calls AppMethodBeat.o with the same id as this i call, so trace
        // entry and exit stay paired; any new early return must do the same.
        AppMethodBeat.i(52262);
        if (other == this)
        {
            AppMethodBeat.o(52262);
            return true;
        }
        if (!(other instanceof MapPointElectricBikeServiceStation))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        MapPointElectricBikeServiceStation station = (MapPointElectricBikeServiceStation) other;
        // Called on the other object with this as argument, which is what lets a subclass veto
        // equality with a plain instance.
        if (!station.canEqual(this))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        // Each String field uses the same null-safe test: two nulls match, one null against a
        // non-null value fails, and otherwise String.equals decides.
        String thisValue = getAllNum();
        String otherValue = station.getAllNum();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(52262);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        thisValue = getCanUseNum();
        otherValue = station.getCanUseNum();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(52262);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        thisValue = getGuid();
        otherValue = station.getGuid();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(52262);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        // Double.compare rather than == treats two NaN values as equal and 0.0 and -0.0 as
        // different, which matches the bit-based hashing of lat and lng in hashCode.
        if (Double.compare(getLat(), station.getLat()) != 0)
        {
            AppMethodBeat.o(52262);
            return false;
        }
        if (Double.compare(getLng(), station.getLng()) != 0)
        {
            AppMethodBeat.o(52262);
            return false;
        }
        thisValue = getOutOfElectricNum();
        otherValue = station.getOutOfElectricNum();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(52262);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        thisValue = getOutOfWorkNum();
        otherValue = station.getOutOfWorkNum();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(52262);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        // The star flag is compared directly; the int fields further down are compared with != in
        // the same way.
        if (isStar() != station.isStar())
        {
            AppMethodBeat.o(52262);
            return false;
        }
        thisValue = getServiceName();
        otherValue = station.getServiceName();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(52262);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        if (getLowPowerType() != station.getLowPowerType())
        {
            AppMethodBeat.o(52262);
            return false;
        }
        if (getHeatType() != station.getHeatType())
        {
            AppMethodBeat.o(52262);
            return false;
        }
        thisValue = getHeatValue();
        otherValue = station.getHeatValue();
        if (thisValue == null)
        {
            if (otherValue != null)
            {
                AppMethodBeat.o(52262);
                return false;
            }
        }
        else if (!thisValue.equals(otherValue))
        {
            AppMethodBeat.o(52262);
            return false;
        }
        if (getGovernmentType() != station.getGovernmentType())
        {
            AppMethodBeat.o(52262);
            return false;
        }
        if (getAliveType() != station.getAliveType())
        {
            AppMethodBeat.o(52262);
            return false;
        }
        if (getAccumulationType() != station.getAccumulationType())
        {
            AppMethodBeat.o(52262);
            return false;
        }
        // Reached only when all fifteen fields matched.
        AppMethodBeat.o(52262);
        return true;
    }

    public int getAccumulationType()
    {
        return this.accumulationType;
    }

    public int getAliveType()
    {
        return this.aliveType;
    }

    public String getAllNum()
    {
        return this.allNum;
    }

    public String getCanUseNum()
    {
        return this.canUseNum;
    }

    public int getGovernmentType()
    {
        return this.governmentType;
    }

    public String getGuid()
    {
        return this.guid;
    }

    public int getHeatType()
    {
        return this.heatType;
    }

    public String getHeatValue()
    {
        return this.heatValue;
    }

    /**
     * Builds a key from the coordinates only, through Double's string form: lat 22.5 and lng 114.0
     * give "22.5_114.0". Stations at the same point share this id even when equals says they
     * differ.
     */
    public String getId()
    {
        AppMethodBeat.i(52261);
        String str = this.lat + "_" + this.lng;
        AppMethodBeat.o(52261);
        return str;
    }

    public double getLat()
    {
        return this.lat;
    }

    public double getLng()
    {
        return this.lng;
    }

    public int getLowPowerType()
    {
        return this.lowPowerType;
    }

    public String getOutOfElectricNum()
    {
        return this.outOfElectricNum;
    }

    public String getOutOfWorkNum()
    {
        return this.outOfWorkNum;
    }

    public String getServiceName()
    {
        return this.serviceName;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(52263);
        // Starts at 1 and, for each field in the same order equals checks them, multiplies by 59
        // and adds that field's hash; int overflow simply wraps. Because every field is mutable,
        // changing one after the object is stored in a HashSet or as a HashMap key leaves it in
        // the wrong bucket.
        int result = 1;
        String allNum = getAllNum();
        result = result * 59 + (allNum == null ? 0 : allNum.hashCode());
        String canUseNum = getCanUseNum();
        result = result * 59 + (canUseNum == null ? 0 : canUseNum.hashCode());
        String guid = getGuid();
        result = result * 59 + (guid == null ? 0 : guid.hashCode());
        long latBits = Double.doubleToLongBits(getLat());
        // Folds the 64-bit pattern to an int: >>> binds tighter than ^, so the high 32 bits are
        // XORed onto the low 32 before the cast drops the top half; lat 0.0 has all-zero bits and
        // adds 0.
        result = result * 59 + (int) (latBits ^ latBits >>> 32);
        long lngBits = Double.doubleToLongBits(getLng());
        result = result * 59 + (int) (lngBits ^ lngBits >>> 32);
        String outOfElectricNum = getOutOfElectricNum();
        result = result * 59 + (outOfElectricNum == null ? 0 : outOfElectricNum.hashCode());
        String outOfWorkNum = getOutOfWorkNum();
        result = result * 59 + (outOfWorkNum == null ? 0 : outOfWorkNum.hashCode());
        // A boolean adds 79 when true and 97 when false, so false still shifts the hash, unlike a
        // null String, which adds 0.
        result = result * 59 + (isStar() ? 79 : 97);
        String serviceName = getServiceName();
        result = result * 59 + (serviceName == null ? 0 : serviceName.hashCode());
        result = result * 59 + getLowPowerType();
        result = result * 59 + getHeatType();
        String heatValue = getHeatValue();
        result = result * 59 + (heatValue == null ? 0 : heatValue.hashCode());
        result = result * 59 + getGovernmentType();
        result = result * 59 + getAliveType();
        result = result * 59 + getAccumulationType();
        AppMethodBeat.o(52263);
        return result;
    }

    public boolean isStar()
    {
        return this.star;
    }

    public void setAccumulationType(int accumulationType)
    {
        this.accumulationType = accumulationType;
    }

    public void setAliveType(int aliveType)
    {
        this.aliveType = aliveType;
    }

    public void setAllNum(String allNum)
    {
        this.allNum = allNum;
    }

    public void setCanUseNum(String canUseNum)
    {
        this.canUseNum = canUseNum;
    }

    public void setGovernmentType(int governmentType)
    {
        this.governmentType = governmentType;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public void setHeatType(int heatType)
    {
        this.heatType = heatType;
    }

    public void setHeatValue(String heatValue)
    {
        this.heatValue = heatValue;
    }

    public void setLat(double lat)
    {
        this.lat = lat;
    }

    public void setLng(double lng)
    {
        this.lng = lng;
    }

    public void setLowPowerType(int lowPowerType)
    {
        this.lowPowerType = lowPowerType;
    }

    public void setOutOfElectricNum(String outOfElectricNum)
    {
        this.outOfElectricNum = outOfElectricNum;
    }

    public void setOutOfWorkNum(String outOfWorkNum)
    {
        this.outOfWorkNum = outOfWorkNum;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public void setStar(boolean star)
    {
        this.star = star;
    }

    @Override
    public String toString()
    {
        AppMethodBeat.i(52264);
        // Lists the fields in the equals order; null Strings print as "null" through string
        // concatenation.
        String str = "MapPointElectricBikeServiceStation(allNum=" + getAllNum() + ", canUseNum=" + getCanUseNum() + ", guid=" + getGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", outOfElectricNum=" + getOutOfElectricNum() + ", outOfWorkNum=" + getOutOfWorkNum() + ", star=" + isStar() + ", serviceName=" + getServiceName() + ", lowPowerType=" + getLowPowerType() + ", heatType=" + getHeatType() + ", heatValue=" + getHeatValue() + ", governmentType=" + getGovernmentType() + ", aliveType=" + getAliveType() + ", accumulationType=" + getAccumulationType() + ")";
        AppMethodBeat.o(52264);
        return str;
    }
}
