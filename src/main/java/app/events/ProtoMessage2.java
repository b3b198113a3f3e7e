package app.events;

import java.util.List;

// Define a protocol buffer message class that extends ProtoBase and implements BuilderProvider
public final class ProtoMessage2 extends ProtoBase implements BuilderProvider {

    // Define a nested Builder class that extends ProtoBuilder
    public static final class Builder extends ProtoBuilder implements BuilderProvider {

        // Constructor that calls the public no-argument constructor
        public Builder(SyntheticMarker marker) {
            this();
        }

        // Public no-argument constructor that calls the superclass constructor
        public Builder() {
            super(ProtoMessage2.getDefaultInstance());
        }
    }

    // Declare a private instance of ProtoMessage2 that is initialized when the class is loaded
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        ProtoBase.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    // Declare private fields for the string and proto list properties
    private int bitField;
    private String name = "";
    private ProtoList items = ProtoBase.emptyProtoList();

    // Method to retrieve the default instance of ProtoMessage2
    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Getter for the string field
    public final String getName() {
        return name;
    }

    // Override the dynamicMethod method from the superclass
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Use a switch statement to handle different methods to invoke
        switch (MethodSwitchMap.ordinalMap[method - 1]) {
            // Handle the NEW_MUTABLE_INSTANCE method
            case 1:
                return new ProtoMessage2();

            // Handle the NEW_BUILDER method
            case 2:
                return new Builder(null);

            // Handle the BUILD_MESSAGE_INFO method
            case 3:
                Object[] objArr = {
                    "",
                    "",
                    "",
                    app.events.ItemType.class,
                };
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);

            // Handle the GET_DEFAULT_INSTANCE method
            case 4:
                return DEFAULT_INSTANCE;

            // Handle the GET_PARSER method
            case 5:
                Parser<ProtoMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            // Handle the GET_MEMOIZED_FLAG method
            case 6:
                return Byte.valueOf((byte) 1);

            // Handle any other method to invoke
            default:
                throw new NullPointerException();
        }
    }

    // Declare the static PARSER field
    private static volatile Parser<ProtoMessage2> PARSER;

    // Define the getter for the proto list property
    public final List getItemsList() {
        return items;
    }
}
