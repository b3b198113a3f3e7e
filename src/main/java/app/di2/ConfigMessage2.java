/*
 * Protocol-buffer-lite message with a LoggingConfig submessage, three int values and a kind field.
 * The static block creates its single default instance and registers it with GeneratedMessageLite
 * so the runtime can find it by class. The runtime then reaches the class through dynamicMethod,
 * which returns a new instance, the shared default, a builder, the field layout, or a parser built
 * on first request from the default instance.
 */
package app.di2;

public final class ConfigMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    /**
     * Volatile so that a parser stored by one thread in the double-checked block of dynamicMethod
     * is fully visible to threads that read it without the lock.
     */
    private static volatile Parser PARSER;
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private LoggingConfig loggingConfig;
    private int primaryValue;
    private int secondaryValue;
    private int tertiaryValue;
    private int kind = 1000;

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage2 configMessage = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage;
        // Registration sits in the static initializer so it is done once, before any code that
        // looks this type up by class can run.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, configMessage);
    }

    public ConfigMessage2() {}

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // the requested operation is chosen by its position in MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 3: // fresh instance
                return new ConfigMessage2();
            case 2: // message layout
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ConfigKind.verifier(), "", "", "", ""});
            case 0: // memoized is-initialized flag
                // The flag is the constant 1, so every instance counts as initialized and no field
                // is checked.
                return Byte.valueOf((byte) 1);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // shared parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        // Re-reading inside the lock stops two threads that both saw null from
                        // each building a parser; only the first to enter stores one.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 4: // builder
                return new ConfigMessage2Builder(null);
            default:
                throw null;
        }
    }
}
