/*
 * Defines a message type on the ca_2 base with a single repeated k6_2 field held in items. p()
 * answers numbered operation requests with a new instance, a builder, field layout data, the
 * default instance or the parser. The static block registers DEFAULT_INSTANCE with ca_2.u, and
 * both Builder constructors start from that instance, so it must exist before any builder is made.
 */
package app.events;

import app.events.ca_2;
import app.events.k6_2;
import app.events.ka_2;
import app.events.o6_2;
import app.events.ob_2;
import app.events.p6_2;

import java.util.List;

public final class ProtoMessage extends ca_2 implements BuilderProvider {

    public ProtoMessage() {
        // items starts from ca_2.C(); getList and getItemCount read it directly.
        this.items = ca_2.C();
    }

    /**
     * Repeated {@link k6_2} entries.
     */
    private ka_2 items;

    public static final class Builder extends ca_2.b_2 implements BuilderProvider
    {

        // Creates a new builder.
        public Builder() {
            super(ProtoMessage.getDefaultInstance());
        }

        public Builder(p6_2 ignored) {
            this();
        }
    }

    /**
     * Returns the shared default instance.
     */
    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches the generated-message operation selected by {@code type}.
     */
    @Override
    public final Object p(
        int type,
        Object args,
        Object context) {
        // type is 1-based and remapped through o6_2.a before the switch; codes mapped outside 1 to
        // 6 reach the default branch, where throw null raises NullPointerException.
        switch (o6_2.a[type - 1]) {
            case 1:
                return new ProtoMessage();

            case 2:
                return new Builder(null);

            case 3:
                Object[] objects = new Object[] {
                    "",
                    k6_2.class,
                };
                return ca_2.q(
                    DEFAULT_INSTANCE,
                    "",
                    objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is re-read inside the class lock so
                // concurrent first calls create only one parser.
                ob_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new ca_2.a_2(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        // The default instance is registered with ca_2.u before DEFAULT_INSTANCE is assigned.
        ca_2.u(ProtoMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
    private static volatile ob_2 PARSER;

    public final List getList() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

}
