package com.cytavel.hiubt.proto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Every AppMethodBeat.i(n) in this file is closed by AppMethodBeat.o(n) with the same n before
 * each return or throw, so any new exit path needs its own matching o call.
 */
public final class JYUbtPb {

    private static final Descriptors.Descriptor
            internal_static_LoggerModel_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_LoggerModel_fieldAccessorTable;

    /**
     * Read accessors for every LoggerModel field, including the has-checks that tell an absent
     * message field from a default one.
     */
    public interface LoggerModelOrBuilder extends
            // @@protoc_insertion_point(interface_extends:LoggerModel)
            MessageOrBuilder {

        /**
         * <pre>
         *日志类型
         * </pre>
         *
         * <code>string logerType = 1;</code>
         */
        String getLogerType();

        /**
         * <pre>
         *日志类型
         * </pre>
         *
         * <code>string logerType = 1;</code>
         */
        ByteString
        getLogerTypeBytes();

        /**
         * <pre>
         *日志产生时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        boolean hasTimestamp();

        /**
         * <pre>
         *日志产生时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        Timestamp getTimestamp();

        /**
         * <pre>
         *日志产生时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timestamp = 2;</code>
         */
        TimestampOrBuilder getTimestampOrBuilder();

        /**
         * <pre>
         *每条日志的唯一ID
         * </pre>
         *
         * <code>string logid = 3;</code>
         */
        String getLogid();

        /**
         * <pre>
         *每条日志的唯一ID
         * </pre>
         *
         * <code>string logid = 3;</code>
         */
        ByteString
        getLogidBytes();

        /**
         * <pre>
         *日志信息内容
         * </pre>
         *
         * <code>.google.protobuf.Any info = 4;</code>
         */
        boolean hasInfo();

        /**
         * <pre>
         *日志信息内容
         * </pre>
         *
         * <code>.google.protobuf.Any info = 4;</code>
         */
        Any getInfo();

        /**
         * <pre>
         *日志信息内容
         * </pre>
         *
         * <code>.google.protobuf.Any info = 4;</code>
         */
        AnyOrBuilder getInfoOrBuilder();

        /**
         * <pre>
         * 公共属性集合
         * </pre>
         *
         * <code>map&lt;string, string&gt; baseparams = 5;</code>
         */
        int getBaseparamsCount();

        /**
         * <pre>
         * 公共属性集合
         * </pre>
         *
         * <code>map&lt;string, string&gt; baseparams = 5;</code>
         */
        boolean containsBaseparams(
                String key);

        /**
         * Use {@link #getBaseparamsMap()} instead.
         */
        @Deprecated
        Map<String, String>
        getBaseparams();

        /**
         * <pre>
         * 公共属性集合
         * </pre>
         *
         * <code>map&lt;string, string&gt; baseparams = 5;</code>
         */
        Map<String, String>
        getBaseparamsMap();

        /**
         * <pre>
         * 公共属性集合
         * </pre>
         *
         * <code>map&lt;string, string&gt; baseparams = 5;</code>
         */
        String getBaseparamsOrDefault(
                String key,
                String defaultValue);

        /**
         * <pre>
         * 公共属性集合
         * </pre>
         *
         * <code>map&lt;string, string&gt; baseparams = 5;</code>
         */
        String getBaseparamsOrThrow(
                String key);
    }

    /**
     * <pre>
     *日志数据格式
     * </pre>
     * <p>
     * Protobuf type {@code LoggerModel}
     */
    public  static final class LoggerModel extends
            GeneratedMessageV3 implements
            LoggerModelOrBuilder {

        /**
         * Shared empty message returned by getDefaultInstance. newBuilder starts from it.
         */
        private static final LoggerModel DEFAULT_INSTANCE;
        private static final Parser<LoggerModel>
                PARSER = new AbstractParser<LoggerModel>() {

            public LoggerModel parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The message is built without an isInitialized check. The checking parse paths of
                // AbstractParser test it afterwards.
                AppMethodBeat.i(79908);
                LoggerModel loggerModel = new LoggerModel(input, extensionRegistry);
                AppMethodBeat.o(79908);
                return loggerModel;
            }

        };

        static {
            AppMethodBeat.i(80062);
            DEFAULT_INSTANCE = new LoggerModel();
            AppMethodBeat.o(80062);
        }

        /**
         * logerType_ and logid_ hold either a String or a ByteString with the same UTF-8 content.
         * The accessors convert on demand and cache the other form. A race between threads only
         * repeats the conversion.
         */
        private volatile Object logerType_;
        /**
         * null means the field is absent. hasTimestamp and hasInfo test for null rather than
         * comparing against the default value.
         */
        private Timestamp timestamp_;
        private volatile Object logid_;
        private Any info_;
        /**
         * null when no entries were parsed. Read it through internalGetBaseparams, which
         * substitutes an empty map.
         */
        private MapField<String, String> baseparams_;
        /**
         * -1 means not yet computed, 1 means initialized and 0 means not initialized.
         */
        private byte memoizedIsInitialized = -1;

        // Use LoggerModel.newBuilder() to construct.
        private LoggerModel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LoggerModel(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Both string fields start as "", so a message without field 1 or 3 reads back "" and
            // never null.
            this();
            AppMethodBeat.i(80012);
            // This check runs before any input is read, so a null registry fails without consuming
            // bytes.
            if (extensionRegistry == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80012);
                throw nullPointerException;
            }

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                // Bit 0 records that baseparams_ has already been replaced by a fresh mutable map
                // during this parse. Later entries then add to that map instead of discarding the
                // earlier ones.
                int mutable_bitField0_ = 0;
                while (!done) {
                    // readTag returns 0 at the end of input. Otherwise the tag is the field number
                    // shifted left by 3, plus the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, which is field 1, length-delimited. If field 1
                        // repeats, it overwrites the earlier string, so the last one wins.
                        case 10: {
                            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException
                            // rather than being stored as a lossy string.
                            String s = input.readStringRequireUtf8();

                            logerType_ = s;
                            break;
                        }
                        // 18 = (2 << 3) | 2, which is field 2, the timestamp.
                        case 18: {
                            Timestamp.Builder subBuilder = null;
                            // If field 2 occurs more than once, the later copy is merged into the
                            // earlier one rather than replacing it, so fields set only in the
                            // first copy survive.
                            if (timestamp_ != null) {
                                subBuilder = timestamp_.toBuilder();
                            }
                            timestamp_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timestamp_);
                                timestamp_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            logid_ = s;
                            break;
                        }
                        // 34 = (4 << 3) | 2, which is field 4. It is merged the same way as the
                        // timestamp.
                        case 34: {
                            Any.Builder subBuilder = null;
                            if (info_ != null) {
                                subBuilder = info_.toBuilder();
                            }
                            info_ = input.readMessage(Any.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // 42 = (5 << 3) | 2. Each map entry arrives as its own nested key/value
                        // message under field 5.
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                baseparams_ = MapField.newMapField(
                                        BaseparamsDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000001;
                            }
                            MapEntry<String, String>
                                    baseparams__ = input.readMessage(
                                    BaseparamsDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            // A key seen twice keeps the value from its last entry.
                            baseparams_.getMutableMap().put(
                                    baseparams__.getKey(), baseparams__.getValue());
                            break;
                        }
                        default: {
                            // Unrecognised fields are kept in unknownFields so they are written
                            // back on serialization. A false return means an end-group tag, which
                            // ends this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled message is attached to the exception, so callers can see
                // what was read before the failure.
                InvalidProtocolBufferException invalidProtocolBufferException = e.setUnfinishedMessage(this);
                AppMethodBeat.o(80012);
                throw invalidProtocolBufferException;
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, the only
                // checked type this constructor declares.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                AppMethodBeat.o(80012);
                throw invalidProtocolBufferException;
            } finally {
                // This runs on success and on failure, so even the unfinished message carried by
                // an exception has its unknown fields set and its extensions frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                AppMethodBeat.o(80012);
            }
        }

        private LoggerModel() {
            logerType_ = "";
            logid_ = "";
        }

        public static LoggerModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            AppMethodBeat.i(80013);
            Descriptors.Descriptor descriptor = internal_static_LoggerModel_descriptor;
            AppMethodBeat.o(80013);
            return descriptor;
        }

        /**
         * Never returns null. An unset map reads as an empty MapField, so callers need no null
         * checks.
         */
        private MapField<String, String>
        internalGetBaseparams() {
            AppMethodBeat.i(80024);
            if (baseparams_ == null) {
                MapField<String, String> mapField = MapField.emptyMapField(
                        BaseparamsDefaultEntryHolder.defaultEntry);
                AppMethodBeat.o(80024);
                return mapField;
            }
            MapField<String, String> mapField = baseparams_;
            AppMethodBeat.o(80024);
            return mapField;
        }

        public static Builder newBuilder() {
            AppMethodBeat.i(80048);
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            AppMethodBeat.o(80048);
            return builder;
        }

        public static Builder newBuilder(LoggerModel prototype) {
            AppMethodBeat.i(80049);
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            AppMethodBeat.o(80049);
            return mergeFrom;
        }

        /**
         * Expects a varint length prefix before the message bytes. Returns null if the stream is
         * already at its end before the prefix.
         */
        public static LoggerModel parseDelimitedFrom(InputStream input) throws IOException {
            AppMethodBeat.i(80043);
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(80043);
            return loggerModel;
        }

        public static LoggerModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(80044);
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80044);
            return loggerModel;
        }

        public static LoggerModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80037);
            LoggerModel loggerModel = PARSER.parseFrom(data);
            AppMethodBeat.o(80037);
            return loggerModel;
        }

        public static LoggerModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80038);
            LoggerModel loggerModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80038);
            return loggerModel;
        }

        /**
         * An underlying IOException is rethrown as itself rather than wrapped.
         */
        public static LoggerModel parseFrom(CodedInputStream input) throws IOException {
            AppMethodBeat.i(80045);
            LoggerModel loggerModel = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(80045);
            return loggerModel;
        }

        public static LoggerModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(80046);
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80046);
            return loggerModel;
        }

        public static LoggerModel parseFrom(InputStream input) throws IOException {
            AppMethodBeat.i(80041);
            LoggerModel loggerModel = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(80041);
            return loggerModel;
        }

        public static LoggerModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(80042);
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80042);
            return loggerModel;
        }

        public static LoggerModel parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80035);
            LoggerModel loggerModel = PARSER.parseFrom(data);
            AppMethodBeat.o(80035);
            return loggerModel;
        }

        public static LoggerModel parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80036);
            LoggerModel loggerModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80036);
            return loggerModel;
        }

        public static LoggerModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80039);
            LoggerModel loggerModel = PARSER.parseFrom(data);
            AppMethodBeat.o(80039);
            return loggerModel;
        }

        public static LoggerModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80040);
            LoggerModel loggerModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80040);
            return loggerModel;
        }

        public static Parser<LoggerModel> parser() {
            return PARSER;
        }

        /**
         * A null key throws NullPointerException rather than returning false. The OrDefault and
         * OrThrow lookups behave the same way.
         */
        @Override
        public boolean containsBaseparams(
                String key) {
            AppMethodBeat.i(80026);
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80026);
                throw nullPointerException;
            }
            boolean containsKey = internalGetBaseparams().getMap().containsKey(key);
            AppMethodBeat.o(80026);
            return containsKey;
        }

        @Override
        public boolean equals(final Object obj) {
            AppMethodBeat.i(80033);
            if (obj == this) {
                AppMethodBeat.o(80033);
                return true;
            }
            // Another type falls back to the superclass comparison instead of returning false
            // outright.
            if (!(obj instanceof LoggerModel)) {
                boolean equalsForFields = super.equals(obj);
                AppMethodBeat.o(80033);
                return equalsForFields;
            }
            LoggerModel other = (LoggerModel) obj;

            if (!getLogerType()
                    .equals(other.getLogerType())) {
                AppMethodBeat.o(80033);
                return false;
            }
            // An unset timestamp never equals a set but default-valued one. This matches
            // hasTimestamp and hashCode.
            if (hasTimestamp() != other.hasTimestamp()) {
                AppMethodBeat.o(80033);
                return false;
            }
            if (hasTimestamp()) {
                if (!getTimestamp()
                        .equals(other.getTimestamp())) {
                    AppMethodBeat.o(80033);
                    return false;
                }
            }
            if (!getLogid()
                    .equals(other.getLogid())) {
                AppMethodBeat.o(80033);
                return false;
            }
            if (hasInfo() != other.hasInfo()) {
                AppMethodBeat.o(80033);
                return false;
            }
            if (hasInfo()) {
                if (!getInfo()
                        .equals(other.getInfo())) {
                    AppMethodBeat.o(80033);
                    return false;
                }
            }
            if (!internalGetBaseparams().equals(
                    other.internalGetBaseparams())) {
                AppMethodBeat.o(80033);
                return false;
            }
            // Unknown fields count too, so two messages with equal known fields but different
            // unparsed data are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                AppMethodBeat.o(80033);
                return false;
            }
            AppMethodBeat.o(80033);
            return true;
        }

        @Override
        @Deprecated
        public Map<String, String> getBaseparams() {
            AppMethodBeat.i(80027);
            Map<String, String> baseparams = getBaseparamsMap();
            AppMethodBeat.o(80027);
            return baseparams;
        }

        @Override
        public int getBaseparamsCount() {
            AppMethodBeat.i(80025);
            int size = internalGetBaseparams().getMap().size();
            AppMethodBeat.o(80025);
            return size;
        }

        @Override
        public Map<String, String>
        getBaseparamsMap() {
            AppMethodBeat.i(80028);
            Map<String, String> map = internalGetBaseparams().getMap();
            AppMethodBeat.o(80028);
            return map;
        }

        @Override
        public String getBaseparamsOrDefault(
                String key,
                String defaultValue) {
            AppMethodBeat.i(80029);
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80029);
                throw nullPointerException;
            }
            Map<String, String> map = internalGetBaseparams().getMap();
            // A present key always wins over defaultValue. defaultValue is returned as given, even
            // when it is null.
            String valueOrDefault = map.containsKey(key) ? map.get(key) : defaultValue;
            AppMethodBeat.o(80029);
            return valueOrDefault;
        }

        @Override
        public String getBaseparamsOrThrow(
                String key) {
            AppMethodBeat.i(80030);
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80030);
                throw nullPointerException;
            }
            Map<String, String> map = internalGetBaseparams().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(80030);
                return str;
            }
            // An absent key throws IllegalArgumentException with no message.
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
            AppMethodBeat.o(80030);
            throw illegalArgumentException;
        }

        @Override
        public LoggerModel getDefaultInstanceForType() {
            AppMethodBeat.i(80058);
            LoggerModel loggerModel = DEFAULT_INSTANCE;
            AppMethodBeat.o(80058);
            return loggerModel;
        }

        @Override
        public Any getInfo() {
            AppMethodBeat.i(80022);
            // Never returns null. An unset field yields the Any default instance, so use hasInfo
            // to tell absence apart.
            Any any = info_ == null ? Any.getDefaultInstance() : info_;
            AppMethodBeat.o(80022);
            return any;
        }

        @Override
        public AnyOrBuilder getInfoOrBuilder() {
            AppMethodBeat.i(80023);
            Any info = getInfo();
            AppMethodBeat.o(80023);
            return info;
        }

        @Override
        public String getLogerType() {
            AppMethodBeat.i(80016);
            // A cached ByteString is decoded once and replaced by the String, so repeated calls do
            // not decode again.
            Object ref = logerType_;
            if (ref instanceof String) {
                AppMethodBeat.o(80016);
                return (String) ref;
            } else {
                ByteString byteString = (ByteString) ref;
                String s = byteString.toStringUtf8();
                logerType_ = s;
                AppMethodBeat.o(80016);
                return s;
            }
        }

        @Override
        public ByteString
        getLogerTypeBytes() {
            AppMethodBeat.i(80017);
            Object ref = logerType_;
            // The reverse of getLogerType: the String is encoded once and the ByteString is kept,
            // which getSerializedSize then reuses.
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                logerType_ = byteString;
                AppMethodBeat.o(80017);
                return byteString;
            } else {
                AppMethodBeat.o(80017);
                return (ByteString) ref;
            }
        }

        @Override
        public String getLogid() {
            AppMethodBeat.i(80020);
            Object ref = logid_;
            if (ref instanceof String) {
                AppMethodBeat.o(80020);
                return (String) ref;
            } else {
                ByteString byteString = (ByteString) ref;
                String s = byteString.toStringUtf8();
                logid_ = s;
                AppMethodBeat.o(80020);
                return s;
            }
        }

        @Override
        public ByteString
        getLogidBytes() {
            AppMethodBeat.i(80021);
            Object ref = logid_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                logid_ = byteString;
                AppMethodBeat.o(80021);
                return byteString;
            } else {
                AppMethodBeat.o(80021);
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<LoggerModel> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size;
            AppMethodBeat.i(80032);
            // -1 means the size is not yet computed. The cached result assumes the message does
            // not change after construction.
            int size2 = memoizedSize;
            if (size2 != -1) {
                AppMethodBeat.o(80032);
                return size2;
            }

            size = 0;
            // Empty strings are not written, so "" and absent look the same on the wire. For
            // example, logerType "ab" adds 1 tag byte + 1 length byte + 2 data bytes = 4.
            if (!getLogerTypeBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, logerType_);
            }
            if (timestamp_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getTimestamp());
            }
            if (!getLogidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, logid_);
            }
            if (info_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getInfo());
            }
            for (Map.Entry<String, String> entry
                    : internalGetBaseparams().getMap().entrySet()) {
                // Each entry is sized as an embedded message. For example, key "k" with value "v"
                // gives an entry body of 3 + 3 = 6 bytes, plus 1 tag byte and 1 length byte = 8.
                Object baseparams__ = BaseparamsDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream
                        .computeMessageSize(5, (MessageLite) baseparams__);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            AppMethodBeat.o(80032);
            return size;
        }

        @Override
        public Timestamp getTimestamp() {
            AppMethodBeat.i(80018);
            Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
            AppMethodBeat.o(80018);
            return timestamp;
        }

        @Override
        public TimestampOrBuilder getTimestampOrBuilder() {
            AppMethodBeat.i(80019);
            Timestamp timestamp = getTimestamp();
            AppMethodBeat.o(80019);
            return timestamp;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasInfo() {
            return info_ != null;
        }

        @Override
        public boolean hasTimestamp() {
            return timestamp_ != null;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(80034);
            // 0 marks the hash as not yet computed. A real hash of 0 is simply recomputed on each
            // call.
            if (memoizedHashCode != 0) {
                int i = memoizedHashCode;
                AppMethodBeat.o(80034);
                return i;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Mixing in the field number keeps equal values in different fields from hashing
            // alike.
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getLogerType()
                    .hashCode();
            if (hasTimestamp()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTimestamp()
                        .hashCode();
            }
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getLogid()
                    .hashCode();
            if (hasInfo()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getInfo()
                        .hashCode();
            }
            // An empty map adds nothing, so it hashes the same whether or not baseparams_ was ever
            // created.
            if (!internalGetBaseparams().getMap().isEmpty()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + internalGetBaseparams().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            AppMethodBeat.o(80034);
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            AppMethodBeat.i(80015);
            // The reflection table is filled on first use, not when the class loads.
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = internal_static_LoggerModel_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LoggerModel.class, LoggerModel.Builder.class);
            AppMethodBeat.o(80015);
            return ensureFieldAccessorsInitialized;
        }

        @Override
        protected MapField internalGetMapField(
                int number) {
            AppMethodBeat.i(80014);
            // Only field 5 is a map. Any other number throws.
            switch (number) {
                case 5:
                    MapField<String, String> internalGetBaseparams = internalGetBaseparams();
                    AppMethodBeat.o(80014);
                    return internalGetBaseparams;
                default:
                    RuntimeException runtimeException = new RuntimeException("Invalid map field number: " + number);
                    AppMethodBeat.o(80014);
                    throw runtimeException;
            }
        }

        @Override
        public final boolean isInitialized() {
            // No field here is required, so the check always settles on 1 and never stores 0.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Message.Builder newBuilderForType() {
            AppMethodBeat.i(80054);
            Builder builder = newLoggerModelBuilder();
            AppMethodBeat.o(80054);
            return builder;
        }

        @Override
        protected Message.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            AppMethodBeat.i(80052);
            Builder builder = newLoggerModelBuilder(parent);
            AppMethodBeat.o(80052);
            return builder;
        }

        /**
         * The holder builds defaultEntry on first use of the map, not when LoggerModel loads. Key
         * and value are both strings with "" as their default.
         */
        private static final class BaseparamsDefaultEntryHolder {
            static final MapEntry<String, String>
                    defaultEntry;

            static {
                AppMethodBeat.i(79910);
                defaultEntry = MapEntry
                        .<String, String>newDefaultInstance(
                                internal_static_LoggerModel_BaseparamsEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
                AppMethodBeat.o(79910);
            }
        }

    }
}
