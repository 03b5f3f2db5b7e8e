package app.values;

import java.util.List;

public final class ValueList extends
        com.google.protobuf.GeneratedMessageLite<ValueList, ValueList.Builder> implements
        ValueListOrBuilder {
    public ValueList() {
        values_ = emptyProtobufList();
    }

    public static final int VALUES_FIELD_NUMBER = 1;

    private com.google.protobuf.Internal.ProtobufList<Value> values_;

    @Override
    public List<Value> getValuesList() {
        return values_;
    }

    public Value getValues(int index) {
        return values_.get(index);
    }

    public int getValuesCount() {
        return values_.size();
    }

    public static void addValues(ValueList message, Value value) {
        message.getClass();
        value.getClass();
        com.google.protobuf.Internal.ProtobufList<Value> tmp = message.values_;
        if (!tmp.isModifiable()) {
            message.values_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(
                            tmp);
        }
        message.values_.add(value);
    }

    public static void addAllValues(
            ValueList message,
            Iterable<? extends Value> values) {
        com.google.protobuf.Internal.ProtobufList<Value> tmp = message.values_;
        if (!tmp.isModifiable()) {
            message.values_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(
                            tmp);
        }
        com.google.protobuf.AbstractMessageLite.addAll(
                values, message.values_);
    }

    public static void removeValues(ValueList message, int index) {
        com.google.protobuf.Internal.ProtobufList<Value> tmp = message.values_;
        if (!tmp.isModifiable()) {
            message.values_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(
                            tmp);
        }
        message.values_.remove(index);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ValueList, Builder> implements
            ValueListOrBuilder {
        // Construct using app.values.ValueList.newBuilder()
        public Builder() {
            super(ValueList.defaultInstance());
        }

        @Override
        public List<Value> getValuesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getValuesList());
        }

        public int getValuesCount() {
            return instance.getValuesCount();
        }

        public Value getValues(int index) {
            return instance.getValues(index);
        }

        public Builder addValues(Value value) {
            copyOnWrite();
            ValueList.addValues(instance, value);
            return this;
        }

        public Builder addAllValues(
                Iterable<? extends Value> values) {
            copyOnWrite();
            ValueList.addAllValues(instance, values);
            return this;
        }

        public Builder removeValues(int index) {
            copyOnWrite();
            ValueList.removeValues(instance, index);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        // Dispatches on the position of the requested operation in the enum
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b",
                        new Object[]{
                                "values_",
                                Value.class,
                        });
            }
            case 3: {
                return new ValueList();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<ValueList> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ValueList DEFAULT_INSTANCE;

    static {
        ValueList defaultInstance = new ValueList();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ValueList.class, defaultInstance);
    }

    public static ValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ValueList> PARSER;

}
