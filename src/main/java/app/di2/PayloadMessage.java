/*
 * Protocol-buffer-lite message carrying a kind, a PayloadContent and two text fields. Its one
 * default instance is built in the static block and registered with GeneratedMessageLite for
 * lookup by class. Runtime requests arrive through dynamicMethod, which supplies fresh instances,
 * the default, a builder, the field layout, or a parser made once from the default.
 */
package app.di2;

public final class PayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int TYPE_FIVE_ALT = 5;
    public static final int TYPE_SIX_ALT = 6;
    public static final int TYPE_SEVEN_ALT = 7;
    public static final int TYPE_EIGHT_ALT = 8;
    /**
     * Volatile so that threads reading it without the lock see a completely built parser once it
     * has been stored.
     */
    private static volatile Parser PARSER;
    private static final PayloadMessage DEFAULT_INSTANCE;
    private int kind;
    private PayloadContent content;
    private String primaryText;
    private String secondaryText;
    private int bitField;

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PayloadMessage payloadMessage = new PayloadMessage();
        DEFAULT_INSTANCE = payloadMessage;
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage.class, payloadMessage);
    }

    public PayloadMessage() {
        // Both strings start empty rather than null, so a fresh instance, including the default
        // one, never holds null text.
        primaryText = "";
        secondaryText = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // the requested operation is chosen by its position in MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 3: // fresh instance
                return new PayloadMessage();
            case 2: // message layout
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", PayloadKind.verifier(), "", "", ""});
            case 0: // memoized is-initialized flag
                // Always 1, so each instance reports itself initialized without any field check.
                return Byte.valueOf((byte) 1);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // shared parser, created lazily
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadMessage.class) {
                        // The second read under the lock ensures that only one parser is ever
                        // stored, even when several threads saw null at once.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 4: // builder
                return new PayloadMessageBuilder(null);
            default:
                throw null;
        }
    }
}
