package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

/**
 * Protobuf message with a name and a version.
 */
public final class VersionInfo extends
        GeneratedMessageLite<VersionInfo,
                VersionInfo.Builder> implements
        MessageLiteOrBuilder {
    public VersionInfo() {
        name_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
        return name_;
    }
    public static void setName(
            VersionInfo message, String value) {
        value.getClass();

        message.name_ = value;
    }
    public static final int VERSION_FIELD_NUMBER = 2;
    private Timestamp version_;
    /**
     * Returns the version, or its default instance when it is not set.
     */
    public Timestamp getVersion() {
        return version_ == null ? Timestamp.getDefaultInstance() : version_;
    }
    public static void setVersion(VersionInfo message, Timestamp value) {
        value.getClass();
        message.version_ = value;

    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static VersionInfo.Builder newBuilder() {
        return (VersionInfo.Builder) DEFAULT_INSTANCE.createBuilder();}

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {case 0: {
            return (byte) 1;
        }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "name_",
                        "version_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" + "\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new VersionInfo();
            }
            case 4: {
                return new VersionInfo.Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<VersionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<VersionInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Builder for {@link VersionInfo}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<VersionInfo, VersionInfo.Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(VersionInfo.getDefaultInstanceForBuilder());
        }


        /**
         * <code>string name = 1;</code>
         */
        public VersionInfo.Builder setName(
                String value) {
            copyOnWrite();
            VersionInfo.setName(this.instance, value);
            return this;
        }

        /**
         * Sets the version field (field number 2).
         */
        public VersionInfo.Builder setVersion(Timestamp value) {
            copyOnWrite();
            VersionInfo.setVersion(this.instance, value);
            return this;
        }
    }

    private static final VersionInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new VersionInfo();
        GeneratedMessageLite.registerDefaultInstance(
                VersionInfo.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<VersionInfo> PARSER;
}
