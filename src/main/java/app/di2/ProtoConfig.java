/*
 * Lite message holding two ints, with a shared default instance that seeds builders and parsing.
 * The static block creates and registers that instance when the class loads, and newBuilder,
 * getDefaultInstance and parseFrom all go through it. dynamicMethod answers the message runtime's
 * requests by ordinal with new instances, builders, the default instance, message info or one
 * lazily created parser.
 */
package app.di2;

import com.google.android.gms.internal.ads.zzgwz;

public final class ProtoConfig extends LiteMessage implements MessageContract {
    private int value1;
    private int value2;

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig parseFrom(ByteSource data, ExtensionTypes extensions) throws zzgwz {
        return (ProtoConfig) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    /**
     * This static setter writes value1 directly; value2 has no setter in this class.
     */
    public static void setValue1(ProtoConfig config, int value) {
        config.value1 = value;
    }

    public final int getValue1() {
        return value1;
    }

    public final int getValue2() {
        return value2;
    }

    private static final ProtoConfig DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        LiteMessage.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE = new ProtoConfig());
    }

    @Override
    public final Object dynamicMethod(MessageMethod enumVal, Object arg1, Object arg2) {
        switch (enumVal.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = new Object[]{"", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field means at most one parser is created
                // even when threads race, and later calls return it without taking the lock.
                MessageParser parser = ProtoConfig.parser;
                if (parser != null) {
                    return parser;
                }
                synchronized (ProtoConfig.class) {
                    parser = ProtoConfig.parser;
                    if (parser == null) {
                        parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                        ProtoConfig.parser = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
