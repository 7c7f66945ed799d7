package com.cytavel.hiubt.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MapField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

/**
 * Holds the TrackModel message type together with the static descriptor and accessor table that
 * both the message and its Builder use.
 */
public final class JYUbtPb {

    /**
     * A single descriptor shared by TrackModel and its Builder.
     */
    private static final Descriptors.Descriptor internal_static_TrackModel_descriptor;

    /**
     * The accessor table is shared too. Its class binding is completed lazily in
     * internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_TrackModel_fieldAccessorTable;

    public static final class TrackModel extends
            GeneratedMessageV3 implements TrackModelOrBuilder {

        /**
         * Holds a String or a ByteString. The field is volatile so that a conversion cached by a
         * getter on one thread is seen by readers on other threads.
         */
        private volatile Object eventId_;

        private volatile Object sequenceId_;

        private volatile Object sessionId_;

        /**
         * Mutable builder for TrackModel. Its getters read the builder's current state, and its
         * map accessors delegate to MapField objects.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements TrackModelOrBuilder {

            /**
             * Same String-or-ByteString rule as TrackModel.eventId_. Unlike the message fields,
             * the Builder fields are not volatile, so a Builder must stay on one thread unless
             * callers lock around it.
             */
            private Object eventId_;

            private Object sequenceId_;

            private Object sessionId_;

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                // Each AppMethodBeat.i call is paired with an o call that takes the same number.
                // Every return and throw path in this class calls o first, so the pair stays
                // balanced even when the method exits by exception.
                AppMethodBeat.i(80079);
                // Overridden so that the result is typed as Builder and the call is wrapped in
                // trace calls. The clearing itself is left to the base class.
                Builder builder = (Builder) super.clearField(field);
                AppMethodBeat.o(80079);
                return builder;
            }

            public Builder clearExtraProperties() {
                AppMethodBeat.i(80161);
                // Clears the extraProperties entries in place, after which getExtraPropertiesCount
                // returns 0. The other map fields are untouched.
                internalGetMutableExtraProperties().getMutableMap().clear();
                AppMethodBeat.o(80161);
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(80080);
                // Narrows the return type to Builder; the base class does the clearing.
                Builder builder = (Builder) super.clearOneof(oneof);
                AppMethodBeat.o(80080);
                return builder;
            }

            public Builder clearPtm() {
                AppMethodBeat.i(80135);
                // Empties only ptm; the other four maps keep their entries.
                internalGetMutablePtm().getMutableMap().clear();
                AppMethodBeat.o(80135);
                return this;
            }

            public Builder clearSequenceId() {
                AppMethodBeat.i(80094);
                // Resets to the default instance's value rather than null, so getSequenceId and
                // getSequenceIdBytes still see a String or ByteString afterwards. onChanged then
                // reports the change to any parent builder.
                this.sequenceId_ = getDefaultInstance().getSequenceId();
                onChanged();
                AppMethodBeat.o(80094);
                return this;
            }

            public Builder clearSessionId() {
                AppMethodBeat.i(80089);
                // Same reset-to-default rule as clearSequenceId. The default value must come from
                // getDefaultInstance, because a null here breaks getSessionId.
                this.sessionId_ = getDefaultInstance().getSessionId();
                onChanged();
                AppMethodBeat.o(80089);
                return this;
            }

            public Builder clearUtm() {
                AppMethodBeat.i(80122);
                // Empties only utm; the other four maps keep their entries.
                internalGetMutableUtm().getMutableMap().clear();
                AppMethodBeat.o(80122);
                return this;
            }

            @Override
            public Builder clone() {
                AppMethodBeat.i(80077);
                // Narrows the clone result to Builder; the copying is done by the base class.
                Builder builder = (Builder) super.clone();
                AppMethodBeat.o(80077);
                return builder;
            }

            @Override
            public boolean containsBusinessInfo(String key) {
                AppMethodBeat.i(80143);
                // Null keys are rejected with NullPointerException before any lookup, so a null
                // key is never simply reported as absent.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80143);
                    throw nullPointerException;
                }
                // Checks the read-side map, which reflects every edit made through
                // getMutableBusinessInfo on this builder.
                boolean containsKey = internalGetBusinessInfo().getMap().containsKey(key);
                AppMethodBeat.o(80143);
                return containsKey;
            }

            @Override
            public boolean containsDetailProperties(String key) {
                AppMethodBeat.i(80104);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80104);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetDetailProperties().getMap().containsKey(key);
                AppMethodBeat.o(80104);
                return containsKey;
            }

            @Override
            public boolean containsExtraProperties(String key) {
                AppMethodBeat.i(80156);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80156);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetExtraProperties().getMap().containsKey(key);
                AppMethodBeat.o(80156);
                return containsKey;
            }

            @Override
            public boolean containsPtm(String key) {
                AppMethodBeat.i(80130);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80130);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetPtm().getMap().containsKey(key);
                AppMethodBeat.o(80130);
                return containsKey;
            }

            @Override
            public boolean containsUtm(String key) {
                AppMethodBeat.i(80117);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80117);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetUtm().getMap().containsKey(key);
                AppMethodBeat.o(80117);
                return containsKey;
            }

            @Override
            @Deprecated
            public Map<String, String> getBusinessInfo() {
                // Deprecated alias that returns the same map as getBusinessInfoMap.
                AppMethodBeat.i(80144);
                Map<String, String> businessInfoMap = getBusinessInfoMap();
                AppMethodBeat.o(80144);
                return businessInfoMap;
            }

            @Override
            public int getBusinessInfoCount() {
                AppMethodBeat.i(80142);
                // Counts the current entries. It returns 0 once clearBusinessInfo or a clear
                // through the mutable map has run.
                int size = internalGetBusinessInfo().getMap().size();
                AppMethodBeat.o(80142);
                return size;
            }

            @Override
            public Map<String, String> getBusinessInfoMap() {
                AppMethodBeat.i(80145);
                // Read side of businessInfo. Writes go through getMutableBusinessInfo.
                Map<String, String> map = internalGetBusinessInfo().getMap();
                AppMethodBeat.o(80145);
                return map;
            }

            @Override
            public String getBusinessInfoOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80146);
                // Null key rejection happens before the lookup, as in containsBusinessInfo.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80146);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetBusinessInfo().getMap();
                // Uses containsKey rather than a null check on get, so an absent key returns
                // defaultValue as passed in, even when defaultValue is null.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80146);
                return defaultValue;
            }

            @Override
            public String getBusinessInfoOrThrow(String key) {
                AppMethodBeat.i(80147);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80147);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetBusinessInfo().getMap();
                // A present key returns its value. An absent key falls through to an
                // IllegalArgumentException with no message.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80147);
                    return str;
                }
                // Thrown only for a non-null key that is absent from businessInfo.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80147);
                throw illegalArgumentException;
            }

            @Override
            public JYUbtPb.TrackModel getDefaultInstanceForType() {
                AppMethodBeat.i(80074);
                // The default instance supplies the values that the clear methods reset to.
                JYUbtPb.TrackModel defaultInstance = JYUbtPb.TrackModel.getDefaultInstance();
                AppMethodBeat.o(80074);
                return defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                AppMethodBeat.i(80073);
                // All builders and messages share this one static descriptor.
                Descriptors.Descriptor descriptor = JYUbtPb.internal_static_TrackModel_descriptor;
                AppMethodBeat.o(80073);
                return descriptor;
            }

            @Override
            @Deprecated
            public Map<String, String> getDetailProperties() {
                AppMethodBeat.i(80105);
                Map<String, String> detailPropertiesMap = getDetailPropertiesMap();
                AppMethodBeat.o(80105);
                return detailPropertiesMap;
            }

            @Override
            public int getDetailPropertiesCount() {
                AppMethodBeat.i(80103);
                int size = internalGetDetailProperties().getMap().size();
                AppMethodBeat.o(80103);
                return size;
            }

            @Override
            public Map<String, String> getDetailPropertiesMap() {
                AppMethodBeat.i(80106);
                Map<String, String> map = internalGetDetailProperties().getMap();
                AppMethodBeat.o(80106);
                return map;
            }

            @Override
            public String getDetailPropertiesOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80107);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80107);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetDetailProperties().getMap();
                // Same absent-key rule as getBusinessInfoOrDefault: defaultValue is returned
                // unchanged.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80107);
                return defaultValue;
            }

            @Override
            public String getDetailPropertiesOrThrow(String key) {
                AppMethodBeat.i(80108);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80108);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetDetailProperties().getMap();
                // An absent key throws IllegalArgumentException. A null key throws
                // NullPointerException above instead.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80108);
                    return str;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80108);
                throw illegalArgumentException;
            }

            @Override
            public String getEventId() {
                AppMethodBeat.i(80096);
                // eventId_ holds either a String or a ByteString, never both. Each getter converts
                // on demand and stores the result back. For example, if it holds the UTF-8 bytes
                // of "abc", this call stores the String "abc"; a later getEventIdBytes call
                // re-encodes it and stores a ByteString again. Anything other than a non-null
                // String or ByteString fails at the cast.
                Object obj = this.eventId_;
                if (!(obj instanceof String)) {
                    obj = ((ByteString) obj).toStringUtf8();
                    this.eventId_ = obj;
                }
                String str = (String) obj;
                AppMethodBeat.o(80096);
                return str;
            }

            @Override
            public ByteString getEventIdBytes() {
                AppMethodBeat.i(80097);
                // This is the reverse of getEventId: it caches the encoded form in place of the
                // String. Calls that alternate between the two getters convert every time.
                Object obj = this.eventId_;
                if (obj instanceof String) {
                    obj = ByteString.copyFromUtf8((String) obj);
                    this.eventId_ = obj;
                }
                ByteString byteString = (ByteString) obj;
                AppMethodBeat.o(80097);
                return byteString;
            }

            @Override
            @Deprecated
            public Map<String, String> getExtraProperties() {
                AppMethodBeat.i(80157);
                Map<String, String> extraPropertiesMap = getExtraPropertiesMap();
                AppMethodBeat.o(80157);
                return extraPropertiesMap;
            }

            @Override
            public int getExtraPropertiesCount() {
                AppMethodBeat.i(80155);
                int size = internalGetExtraProperties().getMap().size();
                AppMethodBeat.o(80155);
                return size;
            }

            @Override
            public Map<String, String> getExtraPropertiesMap() {
                AppMethodBeat.i(80158);
                Map<String, String> map = internalGetExtraProperties().getMap();
                AppMethodBeat.o(80158);
                return map;
            }

            @Override
            public String getExtraPropertiesOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80159);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80159);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetExtraProperties().getMap();
                // Same absent-key rule as the other OrDefault getters.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80159);
                return defaultValue;
            }

            @Override
            public String getExtraPropertiesOrThrow(String key) {
                AppMethodBeat.i(80160);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80160);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetExtraProperties().getMap();
                // An absent key throws IllegalArgumentException, matching the other OrThrow
                // getters.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80160);
                    return str;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80160);
                throw illegalArgumentException;
            }

            @Deprecated
            public Map<String, String> getMutableBusinessInfo() {
                AppMethodBeat.i(80150);
                // Returns the builder's live mutable map, so a put or remove on it changes this
                // builder directly.
                Map<String, String> mutableMap = internalGetMutableBusinessInfo().getMutableMap();
                AppMethodBeat.o(80150);
                return mutableMap;
            }

            @Deprecated
            public Map<String, String> getMutableDetailProperties() {
                AppMethodBeat.i(80111);
                // Live mutable map for detailProperties; edits apply to this builder directly.
                Map<String, String> mutableMap = internalGetMutableDetailProperties().getMutableMap();
                AppMethodBeat.o(80111);
                return mutableMap;
            }

            @Deprecated
            public Map<String, String> getMutableExtraProperties() {
                AppMethodBeat.i(80163);
                // Live mutable map for extraProperties; edits apply to this builder directly.
                Map<String, String> mutableMap = internalGetMutableExtraProperties().getMutableMap();
                AppMethodBeat.o(80163);
                return mutableMap;
            }

            @Deprecated
            public Map<String, String> getMutablePtm() {
                AppMethodBeat.i(80137);
                // Live mutable map for ptm; edits apply to this builder directly.
                Map<String, String> mutableMap = internalGetMutablePtm().getMutableMap();
                AppMethodBeat.o(80137);
                return mutableMap;
            }

            @Deprecated
            public Map<String, String> getMutableUtm() {
                AppMethodBeat.i(80124);
                // Live mutable map for utm; edits apply to this builder directly.
                Map<String, String> mutableMap = internalGetMutableUtm().getMutableMap();
                AppMethodBeat.o(80124);
                return mutableMap;
            }

            @Override
            @Deprecated
            public Map<String, String> getPtm() {
                AppMethodBeat.i(80131);
                Map<String, String> ptmMap = getPtmMap();
                AppMethodBeat.o(80131);
                return ptmMap;
            }

            @Override
            public int getPtmCount() {
                AppMethodBeat.i(80129);
                int size = internalGetPtm().getMap().size();
                AppMethodBeat.o(80129);
                return size;
            }

            @Override
            public Map<String, String> getPtmMap() {
                AppMethodBeat.i(80132);
                Map<String, String> map = internalGetPtm().getMap();
                AppMethodBeat.o(80132);
                return map;
            }

            @Override
            public String getPtmOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80133);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80133);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetPtm().getMap();
                // Same absent-key rule as the other OrDefault getters.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80133);
                return defaultValue;
            }

            @Override
            public String getPtmOrThrow(String key) {
                AppMethodBeat.i(80134);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80134);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetPtm().getMap();
                // An absent key throws IllegalArgumentException, matching the other OrThrow
                // getters.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80134);
                    return str;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80134);
                throw illegalArgumentException;
            }

            @Override
            public String getSequenceId() {
                AppMethodBeat.i(80091);
                // Same String-or-ByteString caching as getEventId, applied to sequenceId_.
                Object obj = this.sequenceId_;
                if (!(obj instanceof String)) {
                    obj = ((ByteString) obj).toStringUtf8();
                    this.sequenceId_ = obj;
                }
                String str = (String) obj;
                AppMethodBeat.o(80091);
                return str;
            }

            @Override
            public ByteString getSequenceIdBytes() {
                AppMethodBeat.i(80092);
                Object obj = this.sequenceId_;
                if (obj instanceof String) {
                    obj = ByteString.copyFromUtf8((String) obj);
                    this.sequenceId_ = obj;
                }
                ByteString byteString = (ByteString) obj;
                AppMethodBeat.o(80092);
                return byteString;
            }

            @Override
            public String getSessionId() {
                AppMethodBeat.i(80086);
                // Same String-or-ByteString caching as getEventId, applied to sessionId_.
                Object obj = this.sessionId_;
                if (!(obj instanceof String)) {
                    obj = ((ByteString) obj).toStringUtf8();
                    this.sessionId_ = obj;
                }
                String str = (String) obj;
                AppMethodBeat.o(80086);
                return str;
            }

            @Override
            public ByteString getSessionIdBytes() {
                AppMethodBeat.i(80087);
                Object obj = this.sessionId_;
                if (obj instanceof String) {
                    obj = ByteString.copyFromUtf8((String) obj);
                    this.sessionId_ = obj;
                }
                ByteString byteString = (ByteString) obj;
                AppMethodBeat.o(80087);
                return byteString;
            }

            @Override
            @Deprecated
            public Map<String, String> getUtm() {
                AppMethodBeat.i(80118);
                Map<String, String> utmMap = getUtmMap();
                AppMethodBeat.o(80118);
                return utmMap;
            }

            @Override
            public int getUtmCount() {
                AppMethodBeat.i(80116);
                int size = internalGetUtm().getMap().size();
                AppMethodBeat.o(80116);
                return size;
            }

            @Override
            public Map<String, String> getUtmMap() {
                AppMethodBeat.i(80119);
                Map<String, String> map = internalGetUtm().getMap();
                AppMethodBeat.o(80119);
                return map;
            }

            @Override
            public String getUtmOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80120);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80120);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetUtm().getMap();
                // Same absent-key rule as the other OrDefault getters.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80120);
                return defaultValue;
            }

            @Override
            public String getUtmOrThrow(String key) {
                AppMethodBeat.i(80121);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80121);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetUtm().getMap();
                // An absent key throws IllegalArgumentException, matching the other OrThrow
                // getters.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80121);
                    return str;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80121);
                throw illegalArgumentException;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                AppMethodBeat.i(80068);
                // Binds the shared accessor table to TrackModel and Builder before it is returned.
                // Reflective field access through the base class relies on that binding.
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized =
                        JYUbtPb.internal_static_TrackModel_fieldAccessorTable
                                .ensureFieldAccessorsInitialized(
                                        JYUbtPb.TrackModel.class,
                                        Builder.class);
                AppMethodBeat.o(80068);
                return ensureFieldAccessorsInitialized;
            }

            /**
             * Field numbers 4 to 8 map to the five string-to-string map fields. They must match
             * the numbers in the TrackModel descriptor, because the base class looks map fields up
             * by descriptor number. Any other number, including a non-map field, throws
             * RuntimeException.
             */
            @Override
            protected MapField internalGetMapField(int number) {
                AppMethodBeat.i(80066);
                MapField<String, String> mapField;
                switch (number) {
                    case 4:
                        mapField = internalGetDetailProperties();
                        break;
                    case 5:
                        mapField = internalGetUtm();
                        break;
                    case 6:
                        mapField = internalGetPtm();
                        break;
                    case 7:
                        mapField = internalGetBusinessInfo();
                        break;
                    case 8:
                        mapField = internalGetExtraProperties();
                        break;
                    default:
                        RuntimeException runtimeException = new RuntimeException(
                                "Invalid map field number: " + number);
                        AppMethodBeat.o(80066);
                        throw runtimeException;
                }
                AppMethodBeat.o(80066);
                return mapField;
            }

            /**
             * Mirrors internalGetMapField number for number. A field added or renumbered in one
             * switch must change in the other, or reads and writes reach different maps.
             */
            @Override
            protected MapField internalGetMutableMapField(int number) {
                AppMethodBeat.i(80067);
                // Despite its name, this holds whichever mutable map field the switch selects, not
                // only detailProperties.
                MapField<String, String> internalGetMutableDetailProperties;
                switch (number) {
                    case 4:
                        internalGetMutableDetailProperties = internalGetMutableDetailProperties();
                        break;
                    case 5:
                        internalGetMutableDetailProperties = internalGetMutableUtm();
                        break;
                    case 6:
                        internalGetMutableDetailProperties = internalGetMutablePtm();
                        break;
                    case 7:
                        internalGetMutableDetailProperties = internalGetMutableBusinessInfo();
                        break;
                    case 8:
                        internalGetMutableDetailProperties = internalGetMutableExtraProperties();
                        break;
                    default:
                        RuntimeException runtimeException = new RuntimeException(
                                "Invalid map field number: " + number);
                        AppMethodBeat.o(80067);
                        throw runtimeException;
                }
                AppMethodBeat.o(80067);
                return internalGetMutableDetailProperties;
            }

            /**
             * Always true, so the base builder's completeness check never rejects a TrackModel for
             * missing fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

        }

    }

}
