/*
 * Holds a bike tag record (an int code, a name, an int level and two flags) with value-based
 * equality, hashing and a readable string form. Being Serializable, instances can be written
 * through Java serialization. Jackson can fill it from JSON through the setters. equals and
 * hashCode read every one of the five fields through the getters, so two tags with matching fields
 * are interchangeable as map keys or set members. Each override wraps its body in an
 * AppMethodBeat.i/o pair that shares one id.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * During Jackson deserialization, JSON properties with no matching setter are skipped instead of
 * raising an error, so extra fields in a response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeTag implements Serializable {
    private int    code;
    private String name;
    private int    level;
    private boolean canRemove;
    private boolean outOfWork;

    public boolean isOutOfWork() {
        return outOfWork;
    }

    public void setOutOfWork(boolean outOfWork) {
        this.outOfWork = outOfWork;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isCanRemove() {
        return canRemove;
    }

    public void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
    }

    /**
     * Fields are compared cheapest-first after the type checks: code, then name, then level and
     * the two flags. Each early return calls AppMethodBeat.o before leaving, so every i call is
     * matched whichever branch exits. A null name equals only another null name.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(123163);
        if (o == this) {
            AppMethodBeat.o(123163);
            return true;
        }
        if (!(o instanceof BikeTag)) {
            AppMethodBeat.o(123163);
            return false;
        }
        final BikeTag other = (BikeTag) o;
        // Asking the other object's canEqual keeps the relation symmetric: a subclass that
        // overrides canEqual to reject plain BikeTag instances makes the comparison false in both
        // directions.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(123163);
            return false;
        }
        if (this.getCode() != other.getCode()) {
            AppMethodBeat.o(123163);
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            AppMethodBeat.o(123163);
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            AppMethodBeat.o(123163);
            return false;
        }
        if (this.isCanRemove() != other.isCanRemove()) {
            AppMethodBeat.o(123163);
            return false;
        }
        if (this.isOutOfWork() != other.isOutOfWork()) {
            AppMethodBeat.o(123163);
            return false;
        }
        AppMethodBeat.o(123163);
        return true;
    }

    /**
     * This is public and not final so subclasses can narrow it; equals relies on it as its last
     * type gate.
     */
    public boolean canEqual(final Object other) {
        return other instanceof BikeTag;
    }

    /**
     * Each field is folded in as result*59+part, with 43 for a null name and 79/97 for true/false.
     * Example: code=1, name=null, level=0, both flags false gives 60, 3583, 211397, 12472520, then
     * 735878777. Setters change the hash, so a tag must not be mutated while it sits in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(123164);
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getCode();
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        result = result * PRIME + this.getLevel();
        result = result * PRIME + (this.isCanRemove() ? 79 : 97);
        result = result * PRIME + (this.isOutOfWork() ? 79 : 97);
        AppMethodBeat.o(123164);
        return result;
    }

    /**
     * A null name prints as the text null, so this never throws on unset fields.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(123165);
        final String result = "BikeTag(code=" + this.getCode() + ", name=" + this.getName() + ", level=" + this.getLevel() + ", canRemove=" + this.isCanRemove() + ", outOfWork=" + this.isOutOfWork() + ")";
        AppMethodBeat.o(123165);
        return result;
    }
}
