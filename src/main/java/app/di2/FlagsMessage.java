/*
 * Lite message holding one int level and two boolean flags, with a presence bit recorded per field
 * when set. A static initializer creates and registers the shared default instance; builders and
 * parsers are derived from it through dynamicMethod.
 */
package app.di2;

public final class FlagsMessage extends LiteMessage implements LiteMessageView {
    /**
     * Presence bits: 1 marks enabled, 2 marks active and 4 marks level, so after setActive then
     * setLevel the value is 6.
     */
    private int bitField;

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    private int level;
    private boolean active;
    private boolean enabled;

    /**
     * These static helpers let callers, such as the builder, reach the private setLevel and the
     * other setters through one entry point.
     */
    public static void accessSetEnabled(FlagsMessage msg, boolean v) {
        msg.setEnabled(v);
    }

    public static void accessSetActive(FlagsMessage msg, boolean v) {
        msg.setActive(v);
    }

    public static void accessSetLevel(FlagsMessage msg, int v) {
        msg.setLevel(v);
    }

    private void setLevel(int v) {
        bitField |= 4;
        level = v;
    }

    public static FlagsMessageBuilder newBuilder() {
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object argument, Object extra) {
        Object[] defaults;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                defaults = new Object[]{"", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", defaults);
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again inside the lock so
                // concurrent first callers create only one parser.
                if (parser == null) {
                    synchronized (FlagsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final FlagsMessage DEFAULT_INSTANCE;

    static {
        FlagsMessage msg = new FlagsMessage();
        DEFAULT_INSTANCE = msg;
        LiteMessage.registerDefaultInstance(FlagsMessage.class, msg);
    }

    private static volatile MessageParser PARSER;

    public final void setEnabled(boolean b) {
        bitField |= 1;
        enabled = b;
    }

    public final void setActive(boolean b) {
        bitField |= 2;
        active = b;
    }
}
