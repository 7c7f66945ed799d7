package com.cytavel.hiubt.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the LoggerModel and DataRequest message types, along with the static descriptors and
 * accessor tables they use for reflection.
 */
public final class JYUbtPb {
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_LoggerModel_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_LoggerModel_BaseparamsEntry_descriptor;

  /**
   * This read view is shared by DataRequest and its builder. info is a repeated list of
   * LoggerModel records.
   */
  public interface DataRequestOrBuilder extends MessageOrBuilder {
    LoggerModel getInfo(int index);

    int getInfoCount();

    List<LoggerModel> getInfoList();

    LoggerModelOrBuilder getInfoOrBuilder(int index);

    List<? extends LoggerModelOrBuilder> getInfoOrBuilderList();
  }

  /**
   * A single log record made of a type string, an id, a timestamp, an arbitrary payload packed in
   * Any, and the baseparams string map.
   */
  public static final class LoggerModel extends
      GeneratedMessageV3 implements
      LoggerModelOrBuilder {
    private static final Parser<LoggerModel> PARSER;
    private volatile Object logerType_;
    private volatile Object logid_;
    private Any info_;
    private Timestamp timestamp_;

    /**
     * Protobuf type {@code LoggerModel}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        LoggerModelOrBuilder {
      /**
       * Once this field builder exists, it holds the info value and info_ is no longer read. Each
       * setter and merge method checks which of the two is active.
       */
      private SingleFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder> infoBuilder_;
      private Any info_;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;
      private Timestamp timestamp_;
      /**
       * logerType_ and logid_ each hold either a String or a UTF-8 ByteString. The getters replace
       * the field with whichever form was last requested, so a value is converted only when the
       * caller switches between the two forms.
       */
      private Object logerType_;
      private Object logid_;

      @Override
      public String getLogid() {
        // Each AppMethodBeat.i is paired with an o that carries the same id. Every return or throw
        // in these methods calls o first, so the trace entries stay matched.
        AppMethodBeat.i(79945);
        Object ref = logid_;
        String value;
        if (!(ref instanceof String)) {
          // cache the decoded string in place of its bytes
          value = ((ByteString) ref).toStringUtf8();
          logid_ = value;
        } else {
          value = (String) ref;
        }
        AppMethodBeat.o(79945);
        return value;
      }

      @Override
      public ByteString getLogidBytes() {
        AppMethodBeat.i(79946);
        Object ref = logid_;
        ByteString bytes;
        if (ref instanceof String) {
          // cache the encoded bytes in place of the string
          bytes = ByteString.copyFromUtf8((String) ref);
          logid_ = bytes;
        } else {
          bytes = (ByteString) ref;
        }
        AppMethodBeat.o(79946);
        return bytes;
      }

      /**
       * This returns the builder's live map, so writes through it change this builder directly.
       */
      @Deprecated
      public Map<String, String> getMutableBaseparams() {
        AppMethodBeat.i(79968);
        Map<String, String> mutableMap = internalGetMutableBaseparams().getMutableMap();
        AppMethodBeat.o(79968);
        return mutableMap;
      }

      @Override
      public Timestamp getTimestamp() {
        AppMethodBeat.i(79937);
        if (timestampBuilder_ == null) {
          // When nothing is set, this returns the default instance rather than null.
          Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
          AppMethodBeat.o(79937);
          return timestamp;
        }
        Timestamp message = timestampBuilder_.getMessage();
        AppMethodBeat.o(79937);
        return message;
      }

      public Timestamp.Builder getTimestampBuilder() {
        AppMethodBeat.i(79942);
        // After this call the timestamp lives in timestampBuilder_, and later sets and merges go
        // through that builder.
        onChanged();
        Timestamp.Builder builder = getTimestampFieldBuilder().getBuilder();
        AppMethodBeat.o(79942);
        return builder;
      }

      @Override
      public TimestampOrBuilder getTimestampOrBuilder() {
        AppMethodBeat.i(79943);
        if (timestampBuilder_ != null) {
          TimestampOrBuilder messageOrBuilder = timestampBuilder_.getMessageOrBuilder();
          AppMethodBeat.o(79943);
          return messageOrBuilder;
        }
        Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
        AppMethodBeat.o(79943);
        return timestamp;
      }

      @Override
      public boolean hasInfo() {
        // Presence counts either a stored value or an existing field builder.
        return infoBuilder_ != null || info_ != null;
      }

      @Override
      public boolean hasTimestamp() {
        return timestampBuilder_ != null || timestamp_ != null;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        AppMethodBeat.i(79914);
        GeneratedMessageV3.FieldAccessorTable table = JYUbtPb.internal_static_LoggerModel_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LoggerModel.class, LoggerModel.Builder.class);
        AppMethodBeat.o(79914);
        return table;
      }

      @Override
      protected MapField internalGetMapField(
          int number) {
        AppMethodBeat.i(79912);
        // Baseparams, field 5, is the only map field. Reflective access with any other number
        // throws.
        if (number != 5) {
          RuntimeException e = new RuntimeException(
              "Invalid map field number: " + number);
          AppMethodBeat.o(79912);
          throw e;
        }
        MapField<String, String> field = internalGetBaseparams();
        AppMethodBeat.o(79912);
        return field;
      }

      @Override
      protected MapField internalGetMutableMapField(
          int number) {
        AppMethodBeat.i(79913);
        if (number != 5) {
          RuntimeException e = new RuntimeException(
              "Invalid map field number: " + number);
          AppMethodBeat.o(79913);
          throw e;
        }
        MapField<String, String> field = internalGetMutableBaseparams();
        AppMethodBeat.o(79913);
        return field;
      }

      @Override
      public final boolean isInitialized() {
        // The message has no required fields, so every state counts as initialized.
        return true;
      }

      @Override
      public LoggerModel.Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AppMethodBeat.i(79931);
        // If the stream is malformed, the fields read before the error are still merged into this
        // builder. The underlying IOException is then rethrown when there is one.
        LoggerModel unfinishedMessage = null;
        LoggerModel parsedMessage;
        try {
          try {
            parsedMessage = LoggerModel.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinishedMessage = (LoggerModel) e.getUnfinishedMessage();
            IOException unwrapped = e.unwrapIOException();
            AppMethodBeat.o(79931);
            throw unwrapped;
          }
        } catch (Throwable t) {
          // keep whatever was read before the failure
          if (unfinishedMessage != null) {
            mergeFrom(unfinishedMessage);
          }
          AppMethodBeat.o(79931);
          throw t;
        }
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
        AppMethodBeat.o(79931);
        return this;
      }

      @Override
      public LoggerModel.Builder mergeFrom(Message other) {
        AppMethodBeat.i(79929);
        if (other instanceof LoggerModel) {
          LoggerModel.Builder builder = mergeFrom((LoggerModel) other);
          AppMethodBeat.o(79929);
          return builder;
        }
        super.mergeFrom(other);
        AppMethodBeat.o(79929);
        return this;
      }

      public LoggerModel.Builder mergeFrom(LoggerModel other) {
        AppMethodBeat.i(79930);
        // Merging the shared default instance adds nothing, so it is skipped by an identity check.
        if (other == LoggerModel.getDefaultInstance()) {
          AppMethodBeat.o(79930);
          return this;
        }
        // For proto3 strings, empty means unset, so an empty logerType or logid in other never
        // clears a value here. The raw String or ByteString reference is copied without
        // conversion.
        if (!other.getLogerType().isEmpty()) {
          logerType_ = other.logerType_;
          onChanged();
        }
        // Message fields are merged field by field, not replaced.
        if (other.hasTimestamp()) {
          mergeTimestamp(other.getTimestamp());
        }
        if (!other.getLogid().isEmpty()) {
          logid_ = other.logid_;
          onChanged();
        }
        if (other.hasInfo()) {
          mergeInfo(other.getInfo());
        }
        // Entries from other are added to this map, and on a duplicate key the value from other
        // wins.
        internalGetMutableBaseparams().mergeFrom(other.internalGetBaseparams());
        mergeUnknownFields(other.unknownFields);
        onChanged();
        AppMethodBeat.o(79930);
        return this;
      }

      public LoggerModel.Builder mergeInfo(Any value) {
        AppMethodBeat.i(79953);
        if (infoBuilder_ == null) {
          if (info_ != null) {
            // This combines the existing payload with the incoming one. buildPartial skips the
            // initialization check.
            info_ = Any.newBuilder(info_).mergeFrom(value).buildPartial();
          } else {
            info_ = value;
          }
          onChanged();
        } else {
          infoBuilder_.mergeFrom(value);
        }
        AppMethodBeat.o(79953);
        return this;
      }

      public LoggerModel.Builder mergeTimestamp(Timestamp value) {
        AppMethodBeat.i(79940);
        if (timestampBuilder_ == null) {
          if (timestamp_ != null) {
            // Fields that are non-zero in value overwrite, and the rest are kept. For example,
            // seconds=10,nanos=5 merged with seconds=20,nanos=0 gives seconds=20,nanos=5.
            timestamp_ = Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
          } else {
            timestamp_ = value;
          }
          onChanged();
        } else {
          timestampBuilder_.mergeFrom(value);
        }
        AppMethodBeat.o(79940);
        return this;
      }

      @Override
      public final LoggerModel.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        AppMethodBeat.i(79972);
        LoggerModel.Builder builder = super.mergeUnknownFields(unknownFields);
        AppMethodBeat.o(79972);
        return builder;
      }

      public LoggerModel.Builder putAllBaseparams(Map<String, String> values) {
        AppMethodBeat.i(79970);
        internalGetMutableBaseparams().getMutableMap().putAll(values);
        AppMethodBeat.o(79970);
        return this;
      }

      public LoggerModel.Builder putBaseparams(String key, String value) {
        AppMethodBeat.i(79969);
        // Map keys and values may not be null. A null for either one throws before the map is
        // touched.
        if (key == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(79969);
          throw e;
        }
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(79969);
          throw e;
        }
        internalGetMutableBaseparams().getMutableMap().put(key, value);
        AppMethodBeat.o(79969);
        return this;
      }

      public LoggerModel.Builder removeBaseparams(String key) {
        AppMethodBeat.i(79967);
        if (key == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(79967);
          throw e;
        }
        internalGetMutableBaseparams().getMutableMap().remove(key);
        AppMethodBeat.o(79967);
        return this;
      }

      @Override
      public LoggerModel.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        AppMethodBeat.i(79924);
        LoggerModel.Builder builder = super.setField(field, value);
        AppMethodBeat.o(79924);
        return builder;
      }

      public LoggerModel.Builder setInfo(Any.Builder builderForValue) {
        AppMethodBeat.i(79952);
        if (infoBuilder_ == null) {
          info_ = builderForValue.build();
          onChanged();
        } else {
          infoBuilder_.setMessage(builderForValue.build());
        }
        AppMethodBeat.o(79952);
        return this;
      }

      /**
       * Null is rejected only when no field builder is active. Otherwise the argument is handed to
       * setMessage.
       */
      public LoggerModel.Builder setInfo(Any info_) {
        AppMethodBeat.i(79951);
        if (infoBuilder_ == null) {
          if (info_ == null) {
            NullPointerException e = new NullPointerException();
            AppMethodBeat.o(79951);
            throw e;
          }
          this.info_ = info_;
          onChanged();
        } else {
          infoBuilder_.setMessage(info_);
        }
        AppMethodBeat.o(79951);
        return this;
      }

      public LoggerModel.Builder setLogerType(String logerType_) {
        AppMethodBeat.i(79934);
        if (logerType_ == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(79934);
          throw e;
        }
        this.logerType_ = logerType_;
        onChanged();
        AppMethodBeat.o(79934);
        return this;
      }

      public LoggerModel.Builder setLogerTypeBytes(ByteString logerType_) {
        AppMethodBeat.i(79936);
        if (logerType_ == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(79936);
          throw e;
        }
        // This rejects bytes that are not valid UTF-8, so that getLogerType can decode them later.
        checkByteStringIsUtf8(logerType_);
        this.logerType_ = logerType_;
        onChanged();
        AppMethodBeat.o(79936);
        return this;
      }

      public LoggerModel.Builder setLogid(String logid_) {
        AppMethodBeat.i(79947);
        if (logid_ == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(79947);
          throw e;
        }
        this.logid_ = logid_;
        onChanged();
        AppMethodBeat.o(79947);
        return this;
      }

      public LoggerModel.Builder setLogidBytes(ByteString logid_) {
        AppMethodBeat.i(79949);
        if (logid_ == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(79949);
          throw e;
        }
        checkByteStringIsUtf8(logid_);
        this.logid_ = logid_;
        onChanged();
        AppMethodBeat.o(79949);
        return this;
      }

      @Override
      public LoggerModel.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
          Object value) {
        AppMethodBeat.i(79927);
        LoggerModel.Builder builder = super.setRepeatedField(field, index, value);
        AppMethodBeat.o(79927);
        return builder;
      }

      public LoggerModel.Builder setTimestamp(Timestamp.Builder builderForValue) {
        AppMethodBeat.i(79939);
        if (timestampBuilder_ == null) {
          timestamp_ = builderForValue.build();
          onChanged();
        } else {
          timestampBuilder_.setMessage(builderForValue.build());
        }
        AppMethodBeat.o(79939);
        return this;
      }

      public LoggerModel.Builder setTimestamp(Timestamp timestamp_) {
        AppMethodBeat.i(79938);
        if (timestampBuilder_ == null) {
          if (timestamp_ == null) {
            NullPointerException e = new NullPointerException();
            AppMethodBeat.o(79938);
            throw e;
          }
          this.timestamp_ = timestamp_;
          onChanged();
        } else {
          timestampBuilder_.setMessage(timestamp_);
        }
        AppMethodBeat.o(79938);
        return this;
      }

      @Override
      public final LoggerModel.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        AppMethodBeat.i(79971);
        LoggerModel.Builder builder = super.setUnknownFields(unknownFields);
        AppMethodBeat.o(79971);
        return builder;
      }
    }

    /**
     * This holder creates the default map entry, with an empty key and an empty value, on first
     * use of the map field.
     */
    private static final class BaseparamsDefaultEntryHolder {
      static final MapEntry<
          String, String> defaultEntry;

      static {
        AppMethodBeat.i(79910);
        defaultEntry = MapEntry.newDefaultInstance(
            JYUbtPb.internal_static_LoggerModel_BaseparamsEntry_descriptor,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");
        AppMethodBeat.o(79910);
      }
    }
  }

  public interface LoggerModelOrBuilder extends
      MessageOrBuilder {
    boolean containsBaseparams(String key);

    @Deprecated
    Map<String, String> getBaseparams();

    int getBaseparamsCount();

    Map<String, String> getBaseparamsMap();

    String getBaseparamsOrDefault(String key, String defaultValue);

    String getBaseparamsOrThrow(String key);

    Any getInfo();

    AnyOrBuilder getInfoOrBuilder();

    String getLogerType();

    ByteString getLogerTypeBytes();

    String getLogid();

    ByteString getLogidBytes();

    Timestamp getTimestamp();

    TimestampOrBuilder getTimestampOrBuilder();

    boolean hasInfo();

    boolean hasTimestamp();
  }

  /**
   * Protobuf type {@code DataRequest}
   */
  public static final class DataRequest extends
      GeneratedMessageV3 implements
      DataRequestOrBuilder {
    public static final int INFO_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    private static final DataRequest DEFAULT_INSTANCE;
    private static final Parser<DataRequest> PARSER;
    /**
     * A value of -1 means the initialization check has not been computed yet.
     */
    private byte memoizedIsInitialized;
    private List<LoggerModel> info_;

    static {
      AppMethodBeat.i(79907);
      DEFAULT_INSTANCE = new DataRequest();
      // The parser wraps the DataRequest stream constructor, which does the actual reading.
      PARSER = new AbstractParser<DataRequest>() {
        @Override
        public DataRequest parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          AppMethodBeat.i(79790);
          DataRequest request = new DataRequest(input, extensionRegistry);
          AppMethodBeat.o(79790);
          return request;
        }
      };
      AppMethodBeat.o(79907);
    }

    private DataRequest() {
      AppMethodBeat.i(79871);
      memoizedIsInitialized = -1;
      // The repeated field info, number 1, starts as the shared immutable empty list.
      info_ = Collections.emptyList();
      AppMethodBeat.o(79871);
    }
  }
}
