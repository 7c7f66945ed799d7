package cytavel.basic;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Basic {
    private static final Descriptors.Descriptor messageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static {
        AppMethodBeat.i(132963);
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000bbasic.proto\u0012\u000fhellobike.basic\"\u00bd\u0004\n\nBasicModel\u0012\u000f\n\u0007appName\u0018\u0001 \u0001(\t\u0012\u0012\n\nappVersion\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007carrier\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bdeviceModel\u0018\u0004 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0005 \u0001(\t\u0012\n\n\u0002ip\u0018\u0006 \u0001(\t\u0012\u0014\n\fmanufacturer\u0018\u0007 \u0001(\t\u0012\u000f\n\u0007network\u0018\b \u0001(\t\u0012\n\n\u0002os\u0018\t \u0001(\t\u0012\u0011\n\tosVersion\u0018\n \u0001(\t\u0012\u0010\n\bplatform\u0018\u000b \u0001(\t\u0012\f\n\u0004ssid\u0018\f \u0001(\t\u0012\u0014\n\fscreenHeight\u0018\r \u0001(\t\u0012\u0013\n\u000bscreenWidth\u0018\u000e \u0001(\t\u0012\u0012\n\nsdkVersion\u0018\u000f \u0001(\t\u0012\u0010\n\buserGuid\u0018\u0010 \u0001(\t\u0012\u0013\n\u000bfingerPrint\u0018\u0011 \u0001(\t\u0012\u000e\n\u0006adCode\u0018\u0012 \u0001(\t\u0012\u0010\n\bcityCode\u0018\u0013 \u0001(\t\u0012\u0010\n\bcityName\u0018\u0014 \u0001(\t\u0012\u0010\n\blatitude\u0018\u0015 \u0001(\t\u0012\u0012\n\nlongtitude\u0018\u0016 \u0001(\t\u0012\u0011\n\tchannelId\u0018\u0017 \u0001(\t\u0012\u0015\n\ralipayVersion\u0018\u0018 \u0001(\t\u0012\u0015\n\rwechatVersion\u0018\u0019 \u0001(\t\u0012\u000f\n\u0007browser\u0018\u001a \u0001(\t\u0012\u0016\n\u000ebrowserVersion\u0018\u001b \u0001(\t\u0012\u0013\n\u000bbrowserType\u0018\u001c \u0001(\t\u0012\u0011\n\tuserAgent\u0018\u001d \u0001(\t\u0012\u000e\n\u0006appKey\u0018\u001e \u0001(\tB\u0005\u00a2\u0002\u0002JYb\u0006proto3"},
                new Descriptors.FileDescriptor[0]);
        messageDescriptor = getFileDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]
                {"AppName", "AppVersion", "Carrier", "DeviceModel", "DeviceId", "Ip", "Manufacturer", "Network",
                        "Os", "OsVersion", "Platform", "Ssid", "ScreenHeight", "ScreenWidth", "SdkVersion", "UserGuid",
                        "FingerPrint", "AdCode", "CityCode", "CityName", "Latitude", "Longtitude", "ChannelId",
                        "AlipayVersion", "WechatVersion", "Browser", "BrowserVersion", "BrowserType", "UserAgent",
                        "AppKey"});
        AppMethodBeat.o(132963);
    }

    public static final class BasicModel extends GeneratedMessageV3 implements BasicModelOrBuilder {
        public static final int ADCODE_FIELD_NUMBER = 18;
        public static final int ALIPAYVERSION_FIELD_NUMBER = 24;
        public static final int APPKEY_FIELD_NUMBER = 30;
        public static final int APPNAME_FIELD_NUMBER = 1;
        public static final int APPVERSION_FIELD_NUMBER = 2;
        public static final int BROWSER_FIELD_NUMBER = 26;
        public static final int BROWSERTYPE_FIELD_NUMBER = 28;
        public static final int BROWSERVERSION_FIELD_NUMBER = 27;
        public static final int CARRIER_FIELD_NUMBER = 3;
        public static final int CHANNELID_FIELD_NUMBER = 23;
        public static final int CITYCODE_FIELD_NUMBER = 19;
        public static final int CITYNAME_FIELD_NUMBER = 20;
        public static final int DEVICEID_FIELD_NUMBER = 5;
        public static final int DEVICEMODEL_FIELD_NUMBER = 4;
        public static final int FINGERPRINT_FIELD_NUMBER = 17;
        public static final int IP_FIELD_NUMBER = 6;
        public static final int LATITUDE_FIELD_NUMBER = 21;
        public static final int LONGTITUDE_FIELD_NUMBER = 22;
        public static final int MANUFACTURER_FIELD_NUMBER = 7;
        public static final int NETWORK_FIELD_NUMBER = 8;
        public static final int OSVERSION_FIELD_NUMBER = 10;
        public static final int OS_FIELD_NUMBER = 9;
        public static final int PLATFORM_FIELD_NUMBER = 11;
        public static final int SCREENHEIGHT_FIELD_NUMBER = 13;
        public static final int SCREENWIDTH_FIELD_NUMBER = 14;
        public static final int SDKVERSION_FIELD_NUMBER = 15;
        public static final int SSID_FIELD_NUMBER = 12;
        public static final int USERAGENT_FIELD_NUMBER = 29;
        public static final int USERGUID_FIELD_NUMBER = 16;
        public static final int WECHATVERSION_FIELD_NUMBER = 25;
        private static final BasicModel DEFAULT_INSTANCE;
        private static final long serialVersionUID = 0;
        private static final Parser<BasicModel> PARSER;
        private byte memoizedIsInitialized = -1;
        private volatile Object adCode_;
        private volatile Object alipayVersion_;
        private volatile Object appKey_;
        private volatile Object appName_;
        private volatile Object appVersion_;
        private volatile Object browser_;
        private volatile Object browserType_;
        private volatile Object browserVersion_;
        private volatile Object carrier_;
        private volatile Object channelId_;
        private volatile Object cityCode_;
        private volatile Object cityName_;
        private volatile Object deviceId_;
        private volatile Object deviceModel_;
        private volatile Object fingerPrint_;
        private volatile Object ip_;
        private volatile Object latitude_;
        private volatile Object longtitude_;
        private volatile Object manufacturer_;
        private volatile Object network_;
        private volatile Object os_;
        private volatile Object osVersion_;
        private volatile Object platform_;
        private volatile Object screenHeight_;
        private volatile Object screenWidth_;
        private volatile Object sdkVersion_;
        private volatile Object ssid_;
        private volatile Object userAgent_;
        private volatile Object userGuid_;
        private volatile Object wechatVersion_;

        static {
            AppMethodBeat.i(132962);
            DEFAULT_INSTANCE = new BasicModel();
            PARSER = new AbstractParser() {
                public BasicModel parseModel(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    AppMethodBeat.i(132810);
                    BasicModel model = new BasicModel(stream, extensionRegistry);
                    AppMethodBeat.o(132810);
                    return model;
                }

                @Override
                public Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    AppMethodBeat.i(132811);
                    BasicModel model = parseModel(stream, extensionRegistry);
                    AppMethodBeat.o(132811);
                    return model;
                }
            };
            AppMethodBeat.o(132962);
        }

        private BasicModel() {
            appName_ = "";
            appVersion_ = "";
            carrier_ = "";
            deviceModel_ = "";
            deviceId_ = "";
            ip_ = "";
            manufacturer_ = "";
            network_ = "";
            os_ = "";
            osVersion_ = "";
            platform_ = "";
            ssid_ = "";
            screenHeight_ = "";
            screenWidth_ = "";
            sdkVersion_ = "";
            userGuid_ = "";
            fingerPrint_ = "";
            adCode_ = "";
            cityCode_ = "";
            cityName_ = "";
            latitude_ = "";
            longtitude_ = "";
            channelId_ = "";
            alipayVersion_ = "";
            wechatVersion_ = "";
            browser_ = "";
            browserVersion_ = "";
            browserType_ = "";
            userAgent_ = "";
            appKey_ = "";
        }

        private BasicModel(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            AppMethodBeat.i(132871);
            if (extensionRegistry == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(132871);
                throw e;
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = stream.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                appName_ = stream.readStringRequireUtf8();
                                break;
                            case 18:
                                appVersion_ = stream.readStringRequireUtf8();
                                break;
                            case 26:
                                carrier_ = stream.readStringRequireUtf8();
                                break;
                            case 34:
                                deviceModel_ = stream.readStringRequireUtf8();
                                break;
                            case 42:
                                deviceId_ = stream.readStringRequireUtf8();
                                break;
                            case 50:
                                ip_ = stream.readStringRequireUtf8();
                                break;
                            case 58:
                                manufacturer_ = stream.readStringRequireUtf8();
                                break;
                            case 66:
                                network_ = stream.readStringRequireUtf8();
                                break;
                            case 74:
                                os_ = stream.readStringRequireUtf8();
                                break;
                            case 82:
                                osVersion_ = stream.readStringRequireUtf8();
                                break;
                            case 90:
                                platform_ = stream.readStringRequireUtf8();
                                break;
                            case 98:
                                ssid_ = stream.readStringRequireUtf8();
                                break;
                            case 106:
                                screenHeight_ = stream.readStringRequireUtf8();
                                break;
                            case 114:
                                screenWidth_ = stream.readStringRequireUtf8();
                                break;
                            case 122:
                                sdkVersion_ = stream.readStringRequireUtf8();
                                break;
                            case 130:
                                userGuid_ = stream.readStringRequireUtf8();
                                break;
                            case 138:
                                fingerPrint_ = stream.readStringRequireUtf8();
                                break;
                            case 146:
                                adCode_ = stream.readStringRequireUtf8();
                                break;
                            case 154:
                                cityCode_ = stream.readStringRequireUtf8();
                                break;
                            case 162:
                                cityName_ = stream.readStringRequireUtf8();
                                break;
                            case 170:
                                latitude_ = stream.readStringRequireUtf8();
                                break;
                            case 178:
                                longtitude_ = stream.readStringRequireUtf8();
                                break;
                            case 186:
                                channelId_ = stream.readStringRequireUtf8();
                                break;
                            case 194:
                                alipayVersion_ = stream.readStringRequireUtf8();
                                break;
                            case 202:
                                wechatVersion_ = stream.readStringRequireUtf8();
                                break;
                            case 210:
                                browser_ = stream.readStringRequireUtf8();
                                break;
                            case 218:
                                browserVersion_ = stream.readStringRequireUtf8();
                                break;
                            case 226:
                                browserType_ = stream.readStringRequireUtf8();
                                break;
                            case 234:
                                userAgent_ = stream.readStringRequireUtf8();
                                break;
                            case 242:
                                appKey_ = stream.readStringRequireUtf8();
                                break;
                            default:
                                if (parseUnknownField(stream, unknownFieldsBuilder, extensionRegistry, readTag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        InvalidProtocolBufferException wrapped = e.setUnfinishedMessage(this);
                        AppMethodBeat.o(132871);
                        throw wrapped;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(this);
                        AppMethodBeat.o(132871);
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    AppMethodBeat.o(132871);
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
            AppMethodBeat.o(132871);
        }

        private BasicModel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static BasicModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            AppMethodBeat.i(132872);
            Descriptors.Descriptor descriptor = messageDescriptor;
            AppMethodBeat.o(132872);
            return descriptor;
        }

        public static BasicModelBuilder newBuilder() {
            AppMethodBeat.i(132951);
            BasicModelBuilder builder = DEFAULT_INSTANCE.toModelBuilder();
            AppMethodBeat.o(132951);
            return builder;
        }

        public static BasicModelBuilder newBuilder(BasicModel model) {
            AppMethodBeat.i(132952);
            BasicModelBuilder mergeFromModel = DEFAULT_INSTANCE.toModelBuilder().mergeFromModel(model);
            AppMethodBeat.o(132952);
            return mergeFromModel;
        }

        public static BasicModel parseDelimitedFrom(InputStream input) throws IOException {
            AppMethodBeat.i(132946);
            BasicModel basicModel = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(132946);
            return basicModel;
        }

        public static BasicModel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132947);
            BasicModel basicModel = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132947);
            return basicModel;
        }

        public static BasicModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(132940);
            BasicModel basicModel = PARSER.parseFrom(data);
            AppMethodBeat.o(132940);
            return basicModel;
        }

        public static BasicModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132941);
            BasicModel basicModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132941);
            return basicModel;
        }

        public static BasicModel parseFrom(CodedInputStream input) throws IOException {
            AppMethodBeat.i(132948);
            BasicModel basicModel = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(132948);
            return basicModel;
        }

        public static BasicModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132949);
            BasicModel basicModel = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132949);
            return basicModel;
        }

        public static BasicModel parseFrom(InputStream input) throws IOException {
            AppMethodBeat.i(132944);
            BasicModel basicModel = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(132944);
            return basicModel;
        }

        public static BasicModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132945);
            BasicModel basicModel = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132945);
            return basicModel;
        }

        public static BasicModel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(132938);
            BasicModel basicModel = PARSER.parseFrom(data);
            AppMethodBeat.o(132938);
            return basicModel;
        }

        public static BasicModel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132939);
            BasicModel basicModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132939);
            return basicModel;
        }

        public static BasicModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(132942);
            BasicModel basicModel = PARSER.parseFrom(data);
            AppMethodBeat.o(132942);
            return basicModel;
        }

        public static BasicModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132943);
            BasicModel basicModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132943);
            return basicModel;
        }

        public static Parser<BasicModel> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            AppMethodBeat.i(132936);
            if (obj == this) {
                AppMethodBeat.o(132936);
                return true;
            } else if (!(obj instanceof BasicModel)) {
                boolean equals = super.equals(obj);
                AppMethodBeat.o(132936);
                return equals;
            } else {
                BasicModel other = (BasicModel) obj;
                if (!getAppName().equals(other.getAppName())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getAppVersion().equals(other.getAppVersion())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getCarrier().equals(other.getCarrier())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getDeviceModel().equals(other.getDeviceModel())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getDeviceId().equals(other.getDeviceId())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getIp().equals(other.getIp())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getManufacturer().equals(other.getManufacturer())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getNetwork().equals(other.getNetwork())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getOs().equals(other.getOs())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getOsVersion().equals(other.getOsVersion())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getPlatform().equals(other.getPlatform())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getSsid().equals(other.getSsid())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getScreenHeight().equals(other.getScreenHeight())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getScreenWidth().equals(other.getScreenWidth())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getSdkVersion().equals(other.getSdkVersion())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getUserGuid().equals(other.getUserGuid())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getFingerPrint().equals(other.getFingerPrint())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getAdCode().equals(other.getAdCode())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getCityCode().equals(other.getCityCode())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getCityName().equals(other.getCityName())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getLatitude().equals(other.getLatitude())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getLongtitude().equals(other.getLongtitude())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getChannelId().equals(other.getChannelId())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getAlipayVersion().equals(other.getAlipayVersion())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getWechatVersion().equals(other.getWechatVersion())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getBrowser().equals(other.getBrowser())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getBrowserVersion().equals(other.getBrowserVersion())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getBrowserType().equals(other.getBrowserType())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getUserAgent().equals(other.getUserAgent())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!getAppKey().equals(other.getAppKey())) {
                    AppMethodBeat.o(132936);
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    AppMethodBeat.o(132936);
                    return false;
                } else {
                    AppMethodBeat.o(132936);
                    return true;
                }
            }
        }

        public String getAdCode() {
            AppMethodBeat.i(132908);
            Object obj = this.adCode_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132908);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.adCode_ = str;
            AppMethodBeat.o(132908);
            return str;
        }

        public ByteString getAdCodeBytes() {
            AppMethodBeat.i(132909);
            Object obj = this.adCode_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.adCode_ = byteString;
                AppMethodBeat.o(132909);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132909);
            return byteString;
        }

        public String getAlipayVersion() {
            AppMethodBeat.i(132920);
            Object obj = this.alipayVersion_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132920);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.alipayVersion_ = str;
            AppMethodBeat.o(132920);
            return str;
        }

        public ByteString getAlipayVersionBytes() {
            AppMethodBeat.i(132921);
            Object obj = this.alipayVersion_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.alipayVersion_ = byteString;
                AppMethodBeat.o(132921);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132921);
            return byteString;
        }

        public String getAppKey() {
            AppMethodBeat.i(132932);
            Object obj = this.appKey_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132932);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.appKey_ = str;
            AppMethodBeat.o(132932);
            return str;
        }

        public ByteString getAppKeyBytes() {
            AppMethodBeat.i(132933);
            Object obj = this.appKey_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.appKey_ = byteString;
                AppMethodBeat.o(132933);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132933);
            return byteString;
        }

        public String getAppName() {
            AppMethodBeat.i(132874);
            Object obj = this.appName_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132874);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.appName_ = str;
            AppMethodBeat.o(132874);
            return str;
        }

        public ByteString getAppNameBytes() {
            AppMethodBeat.i(132875);
            Object obj = this.appName_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.appName_ = byteString;
                AppMethodBeat.o(132875);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132875);
            return byteString;
        }

        public String getAppVersion() {
            AppMethodBeat.i(132876);
            Object obj = this.appVersion_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132876);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.appVersion_ = str;
            AppMethodBeat.o(132876);
            return str;
        }

        public ByteString getAppVersionBytes() {
            AppMethodBeat.i(132877);
            Object obj = this.appVersion_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.appVersion_ = byteString;
                AppMethodBeat.o(132877);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132877);
            return byteString;
        }

        public String getBrowser() {
            AppMethodBeat.i(132924);
            Object obj = this.browser_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132924);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.browser_ = str;
            AppMethodBeat.o(132924);
            return str;
        }

        public ByteString getBrowserBytes() {
            AppMethodBeat.i(132925);
            Object obj = this.browser_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.browser_ = byteString;
                AppMethodBeat.o(132925);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132925);
            return byteString;
        }

        public String getBrowserType() {
            AppMethodBeat.i(132928);
            Object obj = this.browserType_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132928);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.browserType_ = str;
            AppMethodBeat.o(132928);
            return str;
        }

        public ByteString getBrowserTypeBytes() {
            AppMethodBeat.i(132929);
            Object obj = this.browserType_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.browserType_ = byteString;
                AppMethodBeat.o(132929);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132929);
            return byteString;
        }

        public String getBrowserVersion() {
            AppMethodBeat.i(132926);
            Object obj = this.browserVersion_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132926);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.browserVersion_ = str;
            AppMethodBeat.o(132926);
            return str;
        }

        public ByteString getBrowserVersionBytes() {
            AppMethodBeat.i(132927);
            Object obj = this.browserVersion_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.browserVersion_ = byteString;
                AppMethodBeat.o(132927);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132927);
            return byteString;
        }

        public String getCarrier() {
            AppMethodBeat.i(132878);
            Object obj = this.carrier_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132878);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.carrier_ = str;
            AppMethodBeat.o(132878);
            return str;
        }

        public ByteString getCarrierBytes() {
            AppMethodBeat.i(132879);
            Object obj = this.carrier_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.carrier_ = byteString;
                AppMethodBeat.o(132879);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132879);
            return byteString;
        }

        public String getChannelId() {
            AppMethodBeat.i(132918);
            Object obj = this.channelId_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132918);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.channelId_ = str;
            AppMethodBeat.o(132918);
            return str;
        }

        public ByteString getChannelIdBytes() {
            AppMethodBeat.i(132919);
            Object obj = this.channelId_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.channelId_ = byteString;
                AppMethodBeat.o(132919);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132919);
            return byteString;
        }

        public String getCityCode() {
            AppMethodBeat.i(132910);
            Object obj = this.cityCode_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132910);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.cityCode_ = str;
            AppMethodBeat.o(132910);
            return str;
        }

        public ByteString getCityCodeBytes() {
            AppMethodBeat.i(132911);
            Object obj = this.cityCode_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.cityCode_ = byteString;
                AppMethodBeat.o(132911);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132911);
            return byteString;
        }

        public String getCityName() {
            AppMethodBeat.i(132912);
            Object obj = this.cityName_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132912);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.cityName_ = str;
            AppMethodBeat.o(132912);
            return str;
        }

        public ByteString getCityNameBytes() {
            AppMethodBeat.i(132913);
            Object obj = this.cityName_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.cityName_ = byteString;
                AppMethodBeat.o(132913);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132913);
            return byteString;
        }

        @Override
        public Message getDefaultInstanceForType() {
            AppMethodBeat.i(132961);
            BasicModel defaultModel = getDefaultModelForType();
            AppMethodBeat.o(132961);
            return defaultModel;
        }

        public BasicModel getDefaultModelForType() {
            return DEFAULT_INSTANCE;
        }

        public String getDeviceId() {
            AppMethodBeat.i(132882);
            Object obj = this.deviceId_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132882);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.deviceId_ = str;
            AppMethodBeat.o(132882);
            return str;
        }

        public ByteString getDeviceIdBytes() {
            AppMethodBeat.i(132883);
            Object obj = this.deviceId_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.deviceId_ = byteString;
                AppMethodBeat.o(132883);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132883);
            return byteString;
        }

        public String getDeviceModel() {
            AppMethodBeat.i(132880);
            Object obj = this.deviceModel_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132880);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.deviceModel_ = str;
            AppMethodBeat.o(132880);
            return str;
        }

        public ByteString getDeviceModelBytes() {
            AppMethodBeat.i(132881);
            Object obj = this.deviceModel_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.deviceModel_ = byteString;
                AppMethodBeat.o(132881);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132881);
            return byteString;
        }

        public String getFingerPrint() {
            AppMethodBeat.i(132906);
            Object obj = this.fingerPrint_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132906);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.fingerPrint_ = str;
            AppMethodBeat.o(132906);
            return str;
        }

        public ByteString getFingerPrintBytes() {
            AppMethodBeat.i(132907);
            Object obj = this.fingerPrint_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.fingerPrint_ = byteString;
                AppMethodBeat.o(132907);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132907);
            return byteString;
        }

        public String getIp() {
            AppMethodBeat.i(132884);
            Object obj = this.ip_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132884);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.ip_ = str;
            AppMethodBeat.o(132884);
            return str;
        }

        public ByteString getIpBytes() {
            AppMethodBeat.i(132885);
            Object obj = this.ip_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.ip_ = byteString;
                AppMethodBeat.o(132885);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132885);
            return byteString;
        }

        public String getLatitude() {
            AppMethodBeat.i(132914);
            Object obj = this.latitude_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132914);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.latitude_ = str;
            AppMethodBeat.o(132914);
            return str;
        }

        public ByteString getLatitudeBytes() {
            AppMethodBeat.i(132915);
            Object obj = this.latitude_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.latitude_ = byteString;
                AppMethodBeat.o(132915);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132915);
            return byteString;
        }

        public String getLongtitude() {
            AppMethodBeat.i(132916);
            Object obj = this.longtitude_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132916);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.longtitude_ = str;
            AppMethodBeat.o(132916);
            return str;
        }

        public ByteString getLongtitudeBytes() {
            AppMethodBeat.i(132917);
            Object obj = this.longtitude_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.longtitude_ = byteString;
                AppMethodBeat.o(132917);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132917);
            return byteString;
        }

        public String getManufacturer() {
            AppMethodBeat.i(132886);
            Object obj = this.manufacturer_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132886);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.manufacturer_ = str;
            AppMethodBeat.o(132886);
            return str;
        }

        public ByteString getManufacturerBytes() {
            AppMethodBeat.i(132887);
            Object obj = this.manufacturer_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.manufacturer_ = byteString;
                AppMethodBeat.o(132887);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132887);
            return byteString;
        }

        public String getNetwork() {
            AppMethodBeat.i(132888);
            Object obj = this.network_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132888);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.network_ = str;
            AppMethodBeat.o(132888);
            return str;
        }

        public ByteString getNetworkBytes() {
            AppMethodBeat.i(132889);
            Object obj = this.network_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.network_ = byteString;
                AppMethodBeat.o(132889);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132889);
            return byteString;
        }

        public String getOs() {
            AppMethodBeat.i(132890);
            Object obj = this.os_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132890);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.os_ = str;
            AppMethodBeat.o(132890);
            return str;
        }

        public ByteString getOsBytes() {
            AppMethodBeat.i(132891);
            Object obj = this.os_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.os_ = byteString;
                AppMethodBeat.o(132891);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132891);
            return byteString;
        }

        public String getOsVersion() {
            AppMethodBeat.i(132892);
            Object obj = this.osVersion_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132892);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.osVersion_ = str;
            AppMethodBeat.o(132892);
            return str;
        }

        public ByteString getOsVersionBytes() {
            AppMethodBeat.i(132893);
            Object obj = this.osVersion_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.osVersion_ = byteString;
                AppMethodBeat.o(132893);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132893);
            return byteString;
        }

        @Override
        public Parser<BasicModel> getParserForType() {
            return PARSER;
        }

        public String getPlatform() {
            AppMethodBeat.i(132894);
            Object obj = this.platform_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132894);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.platform_ = str;
            AppMethodBeat.o(132894);
            return str;
        }

        public ByteString getPlatformBytes() {
            AppMethodBeat.i(132895);
            Object obj = this.platform_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.platform_ = byteString;
                AppMethodBeat.o(132895);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132895);
            return byteString;
        }

        public String getScreenHeight() {
            AppMethodBeat.i(132898);
            Object obj = this.screenHeight_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132898);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.screenHeight_ = str;
            AppMethodBeat.o(132898);
            return str;
        }

        public ByteString getScreenHeightBytes() {
            AppMethodBeat.i(132899);
            Object obj = this.screenHeight_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.screenHeight_ = byteString;
                AppMethodBeat.o(132899);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132899);
            return byteString;
        }

        public String getScreenWidth() {
            AppMethodBeat.i(132900);
            Object obj = this.screenWidth_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132900);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.screenWidth_ = str;
            AppMethodBeat.o(132900);
            return str;
        }

        public ByteString getScreenWidthBytes() {
            AppMethodBeat.i(132901);
            Object obj = this.screenWidth_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.screenWidth_ = byteString;
                AppMethodBeat.o(132901);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132901);
            return byteString;
        }

        public String getSdkVersion() {
            AppMethodBeat.i(132902);
            Object obj = this.sdkVersion_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132902);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.sdkVersion_ = str;
            AppMethodBeat.o(132902);
            return str;
        }

        public ByteString getSdkVersionBytes() {
            AppMethodBeat.i(132903);
            Object obj = this.sdkVersion_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.sdkVersion_ = byteString;
                AppMethodBeat.o(132903);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132903);
            return byteString;
        }

        @Override
        public int getSerializedSize() {
            AppMethodBeat.i(132935);
            int i = this.memoizedSize;
            if (i != -1) {
                AppMethodBeat.o(132935);
                return i;
            }
            int computeStringSize;
            i = 0;
            if (!getAppNameBytes().isEmpty()) {
                computeStringSize = GeneratedMessageV3.computeStringSize(1, this.appName_) + 0;
            } else {
                computeStringSize = 0;
            }
            if (!getAppVersionBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.appVersion_);
            }
            if (!getCarrierBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(3, this.carrier_);
            }
            if (!getDeviceModelBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(4, this.deviceModel_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(5, this.deviceId_);
            }
            if (!getIpBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(6, this.ip_);
            }
            if (!getManufacturerBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(7, this.manufacturer_);
            }
            if (!getNetworkBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(8, this.network_);
            }
            if (!getOsBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(9, this.os_);
            }
            if (!getOsVersionBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(10, this.osVersion_);
            }
            if (!getPlatformBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(11, this.platform_);
            }
            if (!getSsidBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(12, this.ssid_);
            }
            if (!getScreenHeightBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(13, this.screenHeight_);
            }
            if (!getScreenWidthBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(14, this.screenWidth_);
            }
            if (!getSdkVersionBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(15, this.sdkVersion_);
            }
            if (!getUserGuidBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(16, this.userGuid_);
            }
            if (!getFingerPrintBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(17, this.fingerPrint_);
            }
            if (!getAdCodeBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(18, this.adCode_);
            }
            if (!getCityCodeBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(19, this.cityCode_);
            }
            if (!getCityNameBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(20, this.cityName_);
            }
            if (!getLatitudeBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(21, this.latitude_);
            }
            if (!getLongtitudeBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(22, this.longtitude_);
            }
            if (!getChannelIdBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(23, this.channelId_);
            }
            if (!getAlipayVersionBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(24, this.alipayVersion_);
            }
            if (!getWechatVersionBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(25, this.wechatVersion_);
            }
            if (!getBrowserBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(26, this.browser_);
            }
            if (!getBrowserVersionBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(27, this.browserVersion_);
            }
            if (!getBrowserTypeBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(28, this.browserType_);
            }
            if (!getUserAgentBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(29, this.userAgent_);
            }
            if (!getAppKeyBytes().isEmpty()) {
                i = GeneratedMessageV3.computeStringSize(30, this.appKey_);
            }
            int serializedSize = (i + computeStringSize) + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            AppMethodBeat.o(132935);
            return serializedSize;
        }

        public String getSsid() {
            AppMethodBeat.i(132896);
            Object obj = this.ssid_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132896);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.ssid_ = str;
            AppMethodBeat.o(132896);
            return str;
        }

        public ByteString getSsidBytes() {
            AppMethodBeat.i(132897);
            Object obj = this.ssid_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.ssid_ = byteString;
                AppMethodBeat.o(132897);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132897);
            return byteString;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public String getUserAgent() {
            AppMethodBeat.i(132930);
            Object obj = this.userAgent_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132930);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.userAgent_ = str;
            AppMethodBeat.o(132930);
            return str;
        }

        public ByteString getUserAgentBytes() {
            AppMethodBeat.i(132931);
            Object obj = this.userAgent_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.userAgent_ = byteString;
                AppMethodBeat.o(132931);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132931);
            return byteString;
        }

        public String getUserGuid() {
            AppMethodBeat.i(132904);
            Object obj = this.userGuid_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132904);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.userGuid_ = str;
            AppMethodBeat.o(132904);
            return str;
        }

        public ByteString getUserGuidBytes() {
            AppMethodBeat.i(132905);
            Object obj = this.userGuid_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.userGuid_ = byteString;
                AppMethodBeat.o(132905);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132905);
            return byteString;
        }

        public String getWechatVersion() {
            AppMethodBeat.i(132922);
            Object obj = this.wechatVersion_;
            if (obj instanceof String) {
                String str = (String) obj;
                AppMethodBeat.o(132922);
                return str;
            }
            String str = ((ByteString) obj).toStringUtf8();
            this.wechatVersion_ = str;
            AppMethodBeat.o(132922);
            return str;
        }

        public ByteString getWechatVersionBytes() {
            AppMethodBeat.i(132923);
            Object obj = this.wechatVersion_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) obj);
                this.wechatVersion_ = byteString;
                AppMethodBeat.o(132923);
                return byteString;
            }
            ByteString byteString = (ByteString) obj;
            AppMethodBeat.o(132923);
            return byteString;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(132937);
            if (this.memoizedHashCode != 0) {
                int hash = this.memoizedHashCode;
                AppMethodBeat.o(132937);
                return hash;
            }
            int hash = (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((779
                    + getDescriptor().hashCode()) * 37 + 1) * 53 + getAppName().hashCode()) * 37 + 2) * 53
                    + getAppVersion().hashCode()) * 37 + 3) * 53 + getCarrier().hashCode()) * 37 + 4) * 53
                    + getDeviceModel().hashCode()) * 37 + 5) * 53 + getDeviceId().hashCode()) * 37 + 6) * 53
                    + getIp().hashCode()) * 37 + 7) * 53 + getManufacturer().hashCode()) * 37 + 8) * 53
                    + getNetwork().hashCode()) * 37 + 9) * 53 + getOs().hashCode()) * 37 + 10) * 53
                    + getOsVersion().hashCode()) * 37 + 11) * 53 + getPlatform().hashCode()) * 37 + 12) * 53
                    + getSsid().hashCode()) * 37 + 13) * 53 + getScreenHeight().hashCode()) * 37 + 14) * 53
                    + getScreenWidth().hashCode()) * 37 + 15) * 53 + getSdkVersion().hashCode()) * 37 + 16) * 53
                    + getUserGuid().hashCode()) * 37 + 17) * 53 + getFingerPrint().hashCode()) * 37 + 18) * 53
                    + getAdCode().hashCode()) * 37 + 19) * 53 + getCityCode().hashCode()) * 37 + 20) * 53
                    + getCityName().hashCode()) * 37 + 21) * 53 + getLatitude().hashCode()) * 37 + 22) * 53
                    + getLongtitude().hashCode()) * 37 + 23) * 53 + getChannelId().hashCode()) * 37 + 24) * 53
                    + getAlipayVersion().hashCode()) * 37 + 25) * 53 + getWechatVersion().hashCode()) * 37 + 26)
                    * 53 + getBrowser().hashCode()) * 37 + 27) * 53 + getBrowserVersion().hashCode()) * 37 + 28)
                    * 53 + getBrowserType().hashCode()) * 37 + 29) * 53 + getUserAgent().hashCode()) * 37 + 30) * 53
                    + getAppKey().hashCode()) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            AppMethodBeat.o(132937);
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            AppMethodBeat.i(132873);
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = Basic.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(BasicModel.class, BasicModelBuilder.class);
            AppMethodBeat.o(132873);
            return ensureFieldAccessorsInitialized;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Message.Builder newBuilderForType() {
            AppMethodBeat.i(132957);
            BasicModelBuilder builder = newModelBuilderForType();
            AppMethodBeat.o(132957);
            return builder;
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            AppMethodBeat.i(132955);
            BasicModelBuilder builder = newModelBuilderForType(parent);
            AppMethodBeat.o(132955);
            return builder;
        }

        public BasicModelBuilder newModelBuilderForType() {
            AppMethodBeat.i(132950);
            BasicModelBuilder newBuilder = newBuilder();
            AppMethodBeat.o(132950);
            return newBuilder;
        }

        protected BasicModelBuilder newModelBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            AppMethodBeat.i(132954);
            BasicModelBuilder basicModelBuilder = new BasicModelBuilder(parent);
            AppMethodBeat.o(132954);
            return basicModelBuilder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            AppMethodBeat.i(132870);
            BasicModel basicModel = new BasicModel();
            AppMethodBeat.o(132870);
            return basicModel;
        }

        @Override
        public Message.Builder toBuilder() {
            AppMethodBeat.i(132956);
            BasicModelBuilder builder = toModelBuilder();
            AppMethodBeat.o(132956);
            return builder;
        }

        public BasicModelBuilder toModelBuilder() {
            AppMethodBeat.i(132953);
            BasicModelBuilder mergeFromModel = this == DEFAULT_INSTANCE ? new BasicModelBuilder() : new BasicModelBuilder()
                    .mergeFromModel(this);
            AppMethodBeat.o(132953);
            return mergeFromModel;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            AppMethodBeat.i(132934);
            if (!getAppNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.appName_);
            }
            if (!getAppVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.appVersion_);
            }
            if (!getCarrierBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.carrier_);
            }
            if (!getDeviceModelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.deviceModel_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.deviceId_);
            }
            if (!getIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.ip_);
            }
            if (!getManufacturerBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.manufacturer_);
            }
            if (!getNetworkBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.network_);
            }
            if (!getOsBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.os_);
            }
            if (!getOsVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.osVersion_);
            }
            if (!getPlatformBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.platform_);
            }
            if (!getSsidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.ssid_);
            }
            if (!getScreenHeightBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.screenHeight_);
            }
            if (!getScreenWidthBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, this.screenWidth_);
            }
            if (!getSdkVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, this.sdkVersion_);
            }
            if (!getUserGuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, this.userGuid_);
            }
            if (!getFingerPrintBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 17, this.fingerPrint_);
            }
            if (!getAdCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, this.adCode_);
            }
            if (!getCityCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, this.cityCode_);
            }
            if (!getCityNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 20, this.cityName_);
            }
            if (!getLatitudeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 21, this.latitude_);
            }
            if (!getLongtitudeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 22, this.longtitude_);
            }
            if (!getChannelIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 23, this.channelId_);
            }
            if (!getAlipayVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 24, this.alipayVersion_);
            }
            if (!getWechatVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 25, this.wechatVersion_);
            }
            if (!getBrowserBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 26, this.browser_);
            }
            if (!getBrowserVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 27, this.browserVersion_);
            }
            if (!getBrowserTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 28, this.browserType_);
            }
            if (!getUserAgentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 29, this.userAgent_);
            }
            if (!getAppKeyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 30, this.appKey_);
            }
            this.unknownFields.writeTo(output);
            AppMethodBeat.o(132934);
        }

        public static final class BasicModelBuilder extends GeneratedMessageV3.Builder<BasicModelBuilder> implements BasicModelOrBuilder {
            private Object appName_;
            private Object appVersion_;
            private Object carrier_;
            private Object deviceModel_;
            private Object deviceId_;
            private Object ip_;
            private Object manufacturer_;
            private Object network_;
            private Object os_;
            private Object osVersion_;
            private Object platform_;
            private Object ssid_;
            private Object screenHeight_;
            private Object screenWidth_;
            private Object sdkVersion_;
            private Object userGuid_;
            private Object fingerPrint_;
            private Object adCode_;
            private Object cityCode_;
            private Object cityName_;
            private Object latitude_;
            private Object longtitude_;
            private Object channelId_;
            private Object alipayVersion_;
            private Object wechatVersion_;
            private Object browser_;
            private Object browserVersion_;
            private Object browserType_;
            private Object userAgent_;
            private Object appKey_;

            private BasicModelBuilder() {
                AppMethodBeat.i(132813);
                this.appName_ = "";
                this.appVersion_ = "";
                this.carrier_ = "";
                this.deviceModel_ = "";
                this.deviceId_ = "";
                this.ip_ = "";
                this.manufacturer_ = "";
                this.network_ = "";
                this.os_ = "";
                this.osVersion_ = "";
                this.platform_ = "";
                this.ssid_ = "";
                this.screenHeight_ = "";
                this.screenWidth_ = "";
                this.sdkVersion_ = "";
                this.userGuid_ = "";
                this.fingerPrint_ = "";
                this.adCode_ = "";
                this.cityCode_ = "";
                this.cityName_ = "";
                this.latitude_ = "";
                this.longtitude_ = "";
                this.channelId_ = "";
                this.alipayVersion_ = "";
                this.wechatVersion_ = "";
                this.browser_ = "";
                this.browserVersion_ = "";
                this.browserType_ = "";
                this.userAgent_ = "";
                this.appKey_ = "";
                maybeForceBuilders();
                AppMethodBeat.o(132813);
            }

            private BasicModelBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                AppMethodBeat.i(132814);
                this.appName_ = "";
                this.appVersion_ = "";
                this.carrier_ = "";
                this.deviceModel_ = "";
                this.deviceId_ = "";
                this.ip_ = "";
                this.manufacturer_ = "";
                this.network_ = "";
                this.os_ = "";
                this.osVersion_ = "";
                this.platform_ = "";
                this.ssid_ = "";
                this.screenHeight_ = "";
                this.screenWidth_ = "";
                this.sdkVersion_ = "";
                this.userGuid_ = "";
                this.fingerPrint_ = "";
                this.adCode_ = "";
                this.cityCode_ = "";
                this.cityName_ = "";
                this.latitude_ = "";
                this.longtitude_ = "";
                this.channelId_ = "";
                this.alipayVersion_ = "";
                this.wechatVersion_ = "";
                this.browser_ = "";
                this.browserVersion_ = "";
                this.browserType_ = "";
                this.userAgent_ = "";
                this.appKey_ = "";
                maybeForceBuilders();
                AppMethodBeat.o(132814);
            }

            private void maybeForceBuilders() {
                AppMethodBeat.i(132815);
                boolean alwaysUse = BasicModel.alwaysUseFieldBuilders;
                AppMethodBeat.o(132815);
            }

            public BasicModelBuilder clearAllFields() {
                AppMethodBeat.i(132816);
                super.clear();
                this.appName_ = "";
                this.appVersion_ = "";
                this.carrier_ = "";
                this.deviceModel_ = "";
                this.deviceId_ = "";
                this.ip_ = "";
                this.manufacturer_ = "";
                this.network_ = "";
                this.os_ = "";
                this.osVersion_ = "";
                this.platform_ = "";
                this.ssid_ = "";
                this.screenHeight_ = "";
                this.screenWidth_ = "";
                this.sdkVersion_ = "";
                this.userGuid_ = "";
                this.fingerPrint_ = "";
                this.adCode_ = "";
                this.cityCode_ = "";
                this.cityName_ = "";
                this.latitude_ = "";
                this.longtitude_ = "";
                this.channelId_ = "";
                this.alipayVersion_ = "";
                this.wechatVersion_ = "";
                this.browser_ = "";
                this.browserVersion_ = "";
                this.browserType_ = "";
                this.userAgent_ = "";
                this.appKey_ = "";
                AppMethodBeat.o(132816);
                return this;
            }

            public BasicModelBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppMethodBeat.i(132829);
                BasicModel unfinishedModel = null;
                BasicModel parsedModel;
                try {
                    try {
                        parsedModel = BasicModel.PARSER.parsePartialFrom(stream, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedModel = (BasicModel) e.getUnfinishedMessage();
                        IOException unwrapped = e.unwrapIOException();
                        AppMethodBeat.o(132829);
                        throw unwrapped;
                    }
                } catch (Throwable th) {
                    if (unfinishedModel != null) {
                        mergeFromModel(unfinishedModel);
                    }
                    AppMethodBeat.o(132829);
                    throw th;
                }
                if (parsedModel != null) {
                    mergeFromModel(parsedModel);
                }
                AppMethodBeat.o(132829);
                return this;
            }

            public BasicModelBuilder clearFieldValue(Descriptors.FieldDescriptor descriptor) {
                AppMethodBeat.i(132823);
                BasicModelBuilder basicModelBuilder = (BasicModelBuilder) super.clearField(descriptor);
                AppMethodBeat.o(132823);
                return basicModelBuilder;
            }

            public BasicModelBuilder setRepeatedFieldValue(Descriptors.FieldDescriptor descriptor, int index,
                    Object value) {
                AppMethodBeat.i(132825);
                BasicModelBuilder basicModelBuilder = (BasicModelBuilder) super.setRepeatedField(descriptor, index,
                        value);
                AppMethodBeat.o(132825);
                return basicModelBuilder;
            }

            public BasicModelBuilder setFieldValue(Descriptors.FieldDescriptor descriptor, Object value) {
                AppMethodBeat.i(132822);
                BasicModelBuilder basicModelBuilder = (BasicModelBuilder) super.setField(descriptor, value);
                AppMethodBeat.o(132822);
                return basicModelBuilder;
            }

            public BasicModelBuilder clearOneofValue(Descriptors.OneofDescriptor descriptor) {
                AppMethodBeat.i(132824);
                BasicModelBuilder basicModelBuilder = (BasicModelBuilder) super.clearOneof(descriptor);
                AppMethodBeat.o(132824);
                return basicModelBuilder;
            }

            public BasicModelBuilder mergeFromMessage(Message message) {
                AppMethodBeat.i(132827);
                if (message instanceof BasicModel) {
                    BasicModelBuilder mergeFromModel = mergeFromModel((BasicModel) message);
                    AppMethodBeat.o(132827);
                    return mergeFromModel;
                }
                super.mergeFrom(message);
                AppMethodBeat.o(132827);
                return this;
            }

            public final BasicModelBuilder setUnknownFieldSet(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132830);
                BasicModelBuilder basicModelBuilder = (BasicModelBuilder) super.setUnknownFields(unknownFields);
                AppMethodBeat.o(132830);
                return basicModelBuilder;
            }

            public BasicModelBuilder mergeFromModel(BasicModel model) {
                AppMethodBeat.i(132828);
                if (model == BasicModel.getDefaultInstance()) {
                    AppMethodBeat.o(132828);
                    return this;
                }
                if (!model.getAppName().isEmpty()) {
                    this.appName_ = model.appName_;
                    onChanged();
                }
                if (!model.getAppVersion().isEmpty()) {
                    this.appVersion_ = model.appVersion_;
                    onChanged();
                }
                if (!model.getCarrier().isEmpty()) {
                    this.carrier_ = model.carrier_;
                    onChanged();
                }
                if (!model.getDeviceModel().isEmpty()) {
                    this.deviceModel_ = model.deviceModel_;
                    onChanged();
                }
                if (!model.getDeviceId().isEmpty()) {
                    this.deviceId_ = model.deviceId_;
                    onChanged();
                }
                if (!model.getIp().isEmpty()) {
                    this.ip_ = model.ip_;
                    onChanged();
                }
                if (!model.getManufacturer().isEmpty()) {
                    this.manufacturer_ = model.manufacturer_;
                    onChanged();
                }
                if (!model.getNetwork().isEmpty()) {
                    this.network_ = model.network_;
                    onChanged();
                }
                if (!model.getOs().isEmpty()) {
                    this.os_ = model.os_;
                    onChanged();
                }
                if (!model.getOsVersion().isEmpty()) {
                    this.osVersion_ = model.osVersion_;
                    onChanged();
                }
                if (!model.getPlatform().isEmpty()) {
                    this.platform_ = model.platform_;
                    onChanged();
                }
                if (!model.getSsid().isEmpty()) {
                    this.ssid_ = model.ssid_;
                    onChanged();
                }
                if (!model.getScreenHeight().isEmpty()) {
                    this.screenHeight_ = model.screenHeight_;
                    onChanged();
                }
                if (!model.getScreenWidth().isEmpty()) {
                    this.screenWidth_ = model.screenWidth_;
                    onChanged();
                }
                if (!model.getSdkVersion().isEmpty()) {
                    this.sdkVersion_ = model.sdkVersion_;
                    onChanged();
                }
                if (!model.getUserGuid().isEmpty()) {
                    this.userGuid_ = model.userGuid_;
                    onChanged();
                }
                if (!model.getFingerPrint().isEmpty()) {
                    this.fingerPrint_ = model.fingerPrint_;
                    onChanged();
                }
                if (!model.getAdCode().isEmpty()) {
                    this.adCode_ = model.adCode_;
                    onChanged();
                }
                if (!model.getCityCode().isEmpty()) {
                    this.cityCode_ = model.cityCode_;
                    onChanged();
                }
                if (!model.getCityName().isEmpty()) {
                    this.cityName_ = model.cityName_;
                    onChanged();
                }
                if (!model.getLatitude().isEmpty()) {
                    this.latitude_ = model.latitude_;
                    onChanged();
                }
                if (!model.getLongtitude().isEmpty()) {
                    this.longtitude_ = model.longtitude_;
                    onChanged();
                }
                if (!model.getChannelId().isEmpty()) {
                    this.channelId_ = model.channelId_;
                    onChanged();
                }
                if (!model.getAlipayVersion().isEmpty()) {
                    this.alipayVersion_ = model.alipayVersion_;
                    onChanged();
                }
                if (!model.getWechatVersion().isEmpty()) {
                    this.wechatVersion_ = model.wechatVersion_;
                    onChanged();
                }
                if (!model.getBrowser().isEmpty()) {
                    this.browser_ = model.browser_;
                    onChanged();
                }
                if (!model.getBrowserVersion().isEmpty()) {
                    this.browserVersion_ = model.browserVersion_;
                    onChanged();
                }
                if (!model.getBrowserType().isEmpty()) {
                    this.browserType_ = model.browserType_;
                    onChanged();
                }
                if (!model.getUserAgent().isEmpty()) {
                    this.userAgent_ = model.userAgent_;
                    onChanged();
                }
                if (!model.getAppKey().isEmpty()) {
                    this.appKey_ = model.appKey_;
                    onChanged();
                }
                mergeUnknownFieldSet(model.unknownFields);
                onChanged();
                AppMethodBeat.o(132828);
                return this;
            }

            @Override
            public BasicModelBuilder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                AppMethodBeat.i(132849);
                BasicModelBuilder builder = addRepeatedFieldValue(descriptor, value);
                AppMethodBeat.o(132849);
                return builder;
            }

            public BasicModelBuilder addRepeatedFieldValue(Descriptors.FieldDescriptor descriptor, Object value) {
                AppMethodBeat.i(132826);
                BasicModelBuilder basicModelBuilder = (BasicModelBuilder) super.addRepeatedField(descriptor, value);
                AppMethodBeat.o(132826);
                return basicModelBuilder;
            }

            public final BasicModelBuilder mergeUnknownFieldSet(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132831);
                BasicModelBuilder basicModelBuilder = (BasicModelBuilder) super.mergeUnknownFields(unknownFields);
                AppMethodBeat.o(132831);
                return basicModelBuilder;
            }

            public BasicModel getDefaultModel() {
                AppMethodBeat.i(132818);
                BasicModel defaultInstance = BasicModel.getDefaultInstance();
                AppMethodBeat.o(132818);
                return defaultInstance;
            }

            @Override
            public Message build() {
                AppMethodBeat.i(132857);
                BasicModel model = buildModel();
                AppMethodBeat.o(132857);
                return model;
            }

            @Override
            public Message buildPartial() {
                AppMethodBeat.i(132856);
                BasicModel model = buildPartialModel();
                AppMethodBeat.o(132856);
                return model;
            }

            public BasicModel buildModel() {
                AppMethodBeat.i(132819);
                BasicModel model = buildPartialModel();
                if (!model.isInitialized()) {
                    UninitializedMessageException e = newUninitializedMessageException(model);
                    AppMethodBeat.o(132819);
                    throw e;
                }
                AppMethodBeat.o(132819);
                return model;
            }

            @Override
            public BasicModelBuilder clear() {
                AppMethodBeat.i(132859);
                BasicModelBuilder builder = clearAllFields();
                AppMethodBeat.o(132859);
                return builder;
            }

            @Override
            public BasicModelBuilder clearField(Descriptors.FieldDescriptor descriptor) {
                AppMethodBeat.i(132852);
                BasicModelBuilder builder = clearFieldValue(descriptor);
                AppMethodBeat.o(132852);
                return builder;
            }

            @Override
            public BasicModelBuilder clearOneof(Descriptors.OneofDescriptor descriptor) {
                AppMethodBeat.i(132851);
                BasicModelBuilder builder = clearOneofValue(descriptor);
                AppMethodBeat.o(132851);
                return builder;
            }

            @Override
            public BasicModelBuilder clone() {
                AppMethodBeat.i(132869);
                BasicModelBuilder builder = cloneBuilder();
                AppMethodBeat.o(132869);
                return builder;
            }

            public BasicModel buildPartialModel() {
                AppMethodBeat.i(132820);
                BasicModel model = new BasicModel(this);
                model.appName_ = this.appName_;
                model.appVersion_ = this.appVersion_;
                model.carrier_ = this.carrier_;
                model.deviceModel_ = this.deviceModel_;
                model.deviceId_ = this.deviceId_;
                model.ip_ = this.ip_;
                model.manufacturer_ = this.manufacturer_;
                model.network_ = this.network_;
                model.os_ = this.os_;
                model.osVersion_ = this.osVersion_;
                model.platform_ = this.platform_;
                model.ssid_ = this.ssid_;
                model.screenHeight_ = this.screenHeight_;
                model.screenWidth_ = this.screenWidth_;
                model.sdkVersion_ = this.sdkVersion_;
                model.userGuid_ = this.userGuid_;
                model.fingerPrint_ = this.fingerPrint_;
                model.adCode_ = this.adCode_;
                model.cityCode_ = this.cityCode_;
                model.cityName_ = this.cityName_;
                model.latitude_ = this.latitude_;
                model.longtitude_ = this.longtitude_;
                model.channelId_ = this.channelId_;
                model.alipayVersion_ = this.alipayVersion_;
                model.wechatVersion_ = this.wechatVersion_;
                model.browser_ = this.browser_;
                model.browserVersion_ = this.browserVersion_;
                model.browserType_ = this.browserType_;
                model.userAgent_ = this.userAgent_;
                model.appKey_ = this.appKey_;
                onBuilt();
                AppMethodBeat.o(132820);
                return model;
            }

            public BasicModelBuilder cloneBuilder() {
                AppMethodBeat.i(132821);
                BasicModelBuilder builder = (BasicModelBuilder) super.clone();
                AppMethodBeat.o(132821);
                return builder;
            }

            @Override
            public Message getDefaultInstanceForType() {
                AppMethodBeat.i(132866);
                BasicModel defaultModel = getDefaultModel();
                AppMethodBeat.o(132866);
                return defaultModel;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                AppMethodBeat.i(132817);
                Descriptors.Descriptor descriptor = Basic.messageDescriptor;
                AppMethodBeat.o(132817);
                return descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                AppMethodBeat.i(132812);
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = Basic.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(BasicModel.class, BasicModelBuilder.class);
                AppMethodBeat.o(132812);
                return ensureFieldAccessorsInitialized;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public BasicModelBuilder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppMethodBeat.i(132854);
                BasicModelBuilder builder = mergeFromStream(stream, extensionRegistry);
                AppMethodBeat.o(132854);
                return builder;
            }

            @Override
            public BasicModelBuilder mergeFrom(Message message) {
                AppMethodBeat.i(132858);
                BasicModelBuilder builder = mergeFromMessage(message);
                AppMethodBeat.o(132858);
                return builder;
            }

            @Override
            public BasicModelBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132847);
                BasicModelBuilder builder = mergeUnknownFieldSet(unknownFields);
                AppMethodBeat.o(132847);
                return builder;
            }

            @Override
            public BasicModelBuilder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                AppMethodBeat.i(132853);
                BasicModelBuilder builder = setFieldValue(descriptor, value);
                AppMethodBeat.o(132853);
                return builder;
            }

            @Override
            public BasicModelBuilder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
                AppMethodBeat.i(132850);
                BasicModelBuilder builder = setRepeatedFieldValue(descriptor, index, value);
                AppMethodBeat.o(132850);
                return builder;
            }

            @Override
            public BasicModelBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132848);
                BasicModelBuilder builder = setUnknownFieldSet(unknownFields);
                AppMethodBeat.o(132848);
                return builder;
            }

            private static String stringOf(Object obj) {
                return obj instanceof String ? (String) obj : ((ByteString) obj).toStringUtf8();
            }

            private static ByteString bytesOf(Object obj) {
                return obj instanceof String ? ByteString.copyFromUtf8((String) obj) : (ByteString) obj;
            }

            public String getAppName() { return stringOf(this.appName_); }
            public ByteString getAppNameBytes() { return bytesOf(this.appName_); }
            public BasicModelBuilder setAppName(String value) { this.appName_ = value; onChanged(); return this; }
            public BasicModelBuilder setAppNameBytes(ByteString value) { this.appName_ = value; onChanged(); return this; }
            public BasicModelBuilder clearAppName() { this.appName_ = ""; onChanged(); return this; }

            public String getAppVersion() { return stringOf(this.appVersion_); }
            public ByteString getAppVersionBytes() { return bytesOf(this.appVersion_); }
            public BasicModelBuilder setAppVersion(String value) { this.appVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder setAppVersionBytes(ByteString value) { this.appVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder clearAppVersion() { this.appVersion_ = ""; onChanged(); return this; }

            public String getCarrier() { return stringOf(this.carrier_); }
            public ByteString getCarrierBytes() { return bytesOf(this.carrier_); }
            public BasicModelBuilder setCarrier(String value) { this.carrier_ = value; onChanged(); return this; }
            public BasicModelBuilder setCarrierBytes(ByteString value) { this.carrier_ = value; onChanged(); return this; }
            public BasicModelBuilder clearCarrier() { this.carrier_ = ""; onChanged(); return this; }

            public String getDeviceModel() { return stringOf(this.deviceModel_); }
            public ByteString getDeviceModelBytes() { return bytesOf(this.deviceModel_); }
            public BasicModelBuilder setDeviceModel(String value) { this.deviceModel_ = value; onChanged(); return this; }
            public BasicModelBuilder setDeviceModelBytes(ByteString value) { this.deviceModel_ = value; onChanged(); return this; }
            public BasicModelBuilder clearDeviceModel() { this.deviceModel_ = ""; onChanged(); return this; }

            public String getDeviceId() { return stringOf(this.deviceId_); }
            public ByteString getDeviceIdBytes() { return bytesOf(this.deviceId_); }
            public BasicModelBuilder setDeviceId(String value) { this.deviceId_ = value; onChanged(); return this; }
            public BasicModelBuilder setDeviceIdBytes(ByteString value) { this.deviceId_ = value; onChanged(); return this; }
            public BasicModelBuilder clearDeviceId() { this.deviceId_ = ""; onChanged(); return this; }

            public String getIp() { return stringOf(this.ip_); }
            public ByteString getIpBytes() { return bytesOf(this.ip_); }
            public BasicModelBuilder setIp(String value) { this.ip_ = value; onChanged(); return this; }
            public BasicModelBuilder setIpBytes(ByteString value) { this.ip_ = value; onChanged(); return this; }
            public BasicModelBuilder clearIp() { this.ip_ = ""; onChanged(); return this; }

            public String getManufacturer() { return stringOf(this.manufacturer_); }
            public ByteString getManufacturerBytes() { return bytesOf(this.manufacturer_); }
            public BasicModelBuilder setManufacturer(String value) { this.manufacturer_ = value; onChanged(); return this; }
            public BasicModelBuilder setManufacturerBytes(ByteString value) { this.manufacturer_ = value; onChanged(); return this; }
            public BasicModelBuilder clearManufacturer() { this.manufacturer_ = ""; onChanged(); return this; }

            public String getNetwork() { return stringOf(this.network_); }
            public ByteString getNetworkBytes() { return bytesOf(this.network_); }
            public BasicModelBuilder setNetwork(String value) { this.network_ = value; onChanged(); return this; }
            public BasicModelBuilder setNetworkBytes(ByteString value) { this.network_ = value; onChanged(); return this; }
            public BasicModelBuilder clearNetwork() { this.network_ = ""; onChanged(); return this; }

            public String getOs() { return stringOf(this.os_); }
            public ByteString getOsBytes() { return bytesOf(this.os_); }
            public BasicModelBuilder setOs(String value) { this.os_ = value; onChanged(); return this; }
            public BasicModelBuilder setOsBytes(ByteString value) { this.os_ = value; onChanged(); return this; }
            public BasicModelBuilder clearOs() { this.os_ = ""; onChanged(); return this; }

            public String getOsVersion() { return stringOf(this.osVersion_); }
            public ByteString getOsVersionBytes() { return bytesOf(this.osVersion_); }
            public BasicModelBuilder setOsVersion(String value) { this.osVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder setOsVersionBytes(ByteString value) { this.osVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder clearOsVersion() { this.osVersion_ = ""; onChanged(); return this; }

            public String getPlatform() { return stringOf(this.platform_); }
            public ByteString getPlatformBytes() { return bytesOf(this.platform_); }
            public BasicModelBuilder setPlatform(String value) { this.platform_ = value; onChanged(); return this; }
            public BasicModelBuilder setPlatformBytes(ByteString value) { this.platform_ = value; onChanged(); return this; }
            public BasicModelBuilder clearPlatform() { this.platform_ = ""; onChanged(); return this; }

            public String getSsid() { return stringOf(this.ssid_); }
            public ByteString getSsidBytes() { return bytesOf(this.ssid_); }
            public BasicModelBuilder setSsid(String value) { this.ssid_ = value; onChanged(); return this; }
            public BasicModelBuilder setSsidBytes(ByteString value) { this.ssid_ = value; onChanged(); return this; }
            public BasicModelBuilder clearSsid() { this.ssid_ = ""; onChanged(); return this; }

            public String getScreenHeight() { return stringOf(this.screenHeight_); }
            public ByteString getScreenHeightBytes() { return bytesOf(this.screenHeight_); }
            public BasicModelBuilder setScreenHeight(String value) { this.screenHeight_ = value; onChanged(); return this; }
            public BasicModelBuilder setScreenHeightBytes(ByteString value) { this.screenHeight_ = value; onChanged(); return this; }
            public BasicModelBuilder clearScreenHeight() { this.screenHeight_ = ""; onChanged(); return this; }

            public String getScreenWidth() { return stringOf(this.screenWidth_); }
            public ByteString getScreenWidthBytes() { return bytesOf(this.screenWidth_); }
            public BasicModelBuilder setScreenWidth(String value) { this.screenWidth_ = value; onChanged(); return this; }
            public BasicModelBuilder setScreenWidthBytes(ByteString value) { this.screenWidth_ = value; onChanged(); return this; }
            public BasicModelBuilder clearScreenWidth() { this.screenWidth_ = ""; onChanged(); return this; }

            public String getSdkVersion() { return stringOf(this.sdkVersion_); }
            public ByteString getSdkVersionBytes() { return bytesOf(this.sdkVersion_); }
            public BasicModelBuilder setSdkVersion(String value) { this.sdkVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder setSdkVersionBytes(ByteString value) { this.sdkVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder clearSdkVersion() { this.sdkVersion_ = ""; onChanged(); return this; }

            public String getUserGuid() { return stringOf(this.userGuid_); }
            public ByteString getUserGuidBytes() { return bytesOf(this.userGuid_); }
            public BasicModelBuilder setUserGuid(String value) { this.userGuid_ = value; onChanged(); return this; }
            public BasicModelBuilder setUserGuidBytes(ByteString value) { this.userGuid_ = value; onChanged(); return this; }
            public BasicModelBuilder clearUserGuid() { this.userGuid_ = ""; onChanged(); return this; }

            public String getFingerPrint() { return stringOf(this.fingerPrint_); }
            public ByteString getFingerPrintBytes() { return bytesOf(this.fingerPrint_); }
            public BasicModelBuilder setFingerPrint(String value) { this.fingerPrint_ = value; onChanged(); return this; }
            public BasicModelBuilder setFingerPrintBytes(ByteString value) { this.fingerPrint_ = value; onChanged(); return this; }
            public BasicModelBuilder clearFingerPrint() { this.fingerPrint_ = ""; onChanged(); return this; }

            public String getAdCode() { return stringOf(this.adCode_); }
            public ByteString getAdCodeBytes() { return bytesOf(this.adCode_); }
            public BasicModelBuilder setAdCode(String value) { this.adCode_ = value; onChanged(); return this; }
            public BasicModelBuilder setAdCodeBytes(ByteString value) { this.adCode_ = value; onChanged(); return this; }
            public BasicModelBuilder clearAdCode() { this.adCode_ = ""; onChanged(); return this; }

            public String getCityCode() { return stringOf(this.cityCode_); }
            public ByteString getCityCodeBytes() { return bytesOf(this.cityCode_); }
            public BasicModelBuilder setCityCode(String value) { this.cityCode_ = value; onChanged(); return this; }
            public BasicModelBuilder setCityCodeBytes(ByteString value) { this.cityCode_ = value; onChanged(); return this; }
            public BasicModelBuilder clearCityCode() { this.cityCode_ = ""; onChanged(); return this; }

            public String getCityName() { return stringOf(this.cityName_); }
            public ByteString getCityNameBytes() { return bytesOf(this.cityName_); }
            public BasicModelBuilder setCityName(String value) { this.cityName_ = value; onChanged(); return this; }
            public BasicModelBuilder setCityNameBytes(ByteString value) { this.cityName_ = value; onChanged(); return this; }
            public BasicModelBuilder clearCityName() { this.cityName_ = ""; onChanged(); return this; }

            public String getLatitude() { return stringOf(this.latitude_); }
            public ByteString getLatitudeBytes() { return bytesOf(this.latitude_); }
            public BasicModelBuilder setLatitude(String value) { this.latitude_ = value; onChanged(); return this; }
            public BasicModelBuilder setLatitudeBytes(ByteString value) { this.latitude_ = value; onChanged(); return this; }
            public BasicModelBuilder clearLatitude() { this.latitude_ = ""; onChanged(); return this; }

            public String getLongtitude() { return stringOf(this.longtitude_); }
            public ByteString getLongtitudeBytes() { return bytesOf(this.longtitude_); }
            public BasicModelBuilder setLongtitude(String value) { this.longtitude_ = value; onChanged(); return this; }
            public BasicModelBuilder setLongtitudeBytes(ByteString value) { this.longtitude_ = value; onChanged(); return this; }
            public BasicModelBuilder clearLongtitude() { this.longtitude_ = ""; onChanged(); return this; }

            public String getChannelId() { return stringOf(this.channelId_); }
            public ByteString getChannelIdBytes() { return bytesOf(this.channelId_); }
            public BasicModelBuilder setChannelId(String value) { this.channelId_ = value; onChanged(); return this; }
            public BasicModelBuilder setChannelIdBytes(ByteString value) { this.channelId_ = value; onChanged(); return this; }
            public BasicModelBuilder clearChannelId() { this.channelId_ = ""; onChanged(); return this; }

            public String getAlipayVersion() { return stringOf(this.alipayVersion_); }
            public ByteString getAlipayVersionBytes() { return bytesOf(this.alipayVersion_); }
            public BasicModelBuilder setAlipayVersion(String value) { this.alipayVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder setAlipayVersionBytes(ByteString value) { this.alipayVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder clearAlipayVersion() { this.alipayVersion_ = ""; onChanged(); return this; }

            public String getWechatVersion() { return stringOf(this.wechatVersion_); }
            public ByteString getWechatVersionBytes() { return bytesOf(this.wechatVersion_); }
            public BasicModelBuilder setWechatVersion(String value) { this.wechatVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder setWechatVersionBytes(ByteString value) { this.wechatVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder clearWechatVersion() { this.wechatVersion_ = ""; onChanged(); return this; }

            public String getBrowser() { return stringOf(this.browser_); }
            public ByteString getBrowserBytes() { return bytesOf(this.browser_); }
            public BasicModelBuilder setBrowser(String value) { this.browser_ = value; onChanged(); return this; }
            public BasicModelBuilder setBrowserBytes(ByteString value) { this.browser_ = value; onChanged(); return this; }
            public BasicModelBuilder clearBrowser() { this.browser_ = ""; onChanged(); return this; }

            public String getBrowserVersion() { return stringOf(this.browserVersion_); }
            public ByteString getBrowserVersionBytes() { return bytesOf(this.browserVersion_); }
            public BasicModelBuilder setBrowserVersion(String value) { this.browserVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder setBrowserVersionBytes(ByteString value) { this.browserVersion_ = value; onChanged(); return this; }
            public BasicModelBuilder clearBrowserVersion() { this.browserVersion_ = ""; onChanged(); return this; }

            public String getBrowserType() { return stringOf(this.browserType_); }
            public ByteString getBrowserTypeBytes() { return bytesOf(this.browserType_); }
            public BasicModelBuilder setBrowserType(String value) { this.browserType_ = value; onChanged(); return this; }
            public BasicModelBuilder setBrowserTypeBytes(ByteString value) { this.browserType_ = value; onChanged(); return this; }
            public BasicModelBuilder clearBrowserType() { this.browserType_ = ""; onChanged(); return this; }

            public String getUserAgent() { return stringOf(this.userAgent_); }
            public ByteString getUserAgentBytes() { return bytesOf(this.userAgent_); }
            public BasicModelBuilder setUserAgent(String value) { this.userAgent_ = value; onChanged(); return this; }
            public BasicModelBuilder setUserAgentBytes(ByteString value) { this.userAgent_ = value; onChanged(); return this; }
            public BasicModelBuilder clearUserAgent() { this.userAgent_ = ""; onChanged(); return this; }

            public String getAppKey() { return stringOf(this.appKey_); }
            public ByteString getAppKeyBytes() { return bytesOf(this.appKey_); }
            public BasicModelBuilder setAppKey(String value) { this.appKey_ = value; onChanged(); return this; }
            public BasicModelBuilder setAppKeyBytes(ByteString value) { this.appKey_ = value; onChanged(); return this; }
            public BasicModelBuilder clearAppKey() { this.appKey_ = ""; onChanged(); return this; }
        }
    }

    public interface BasicModelOrBuilder extends MessageOrBuilder {
    }
}
