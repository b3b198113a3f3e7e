package app.events;

public abstract class ResultSwitchMap {

    // Maps each MethodToInvoke value to its switch case
    public static final int[] ordinalMap = new int[ProtoBase.MethodToInvoke.values().length];

    static {
        // Try to initialize the switch map entry for the MUTABLE_INSTANCE method
        try {
            ordinalMap[ProtoBase.MethodToInvoke.MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
            // Ignore if the entry is not present
        }

        // Try to initialize the switch map entry for the BUILDER method
        try {
            ordinalMap[ProtoBase.MethodToInvoke.BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
            // Ignore if the entry is not present
        }

        // Try to initialize the switch map entry for the INSTANCE method
        try {
            ordinalMap[ProtoBase.MethodToInvoke.INSTANCE - 1] = 3;
        } catch (NoSuchFieldError e) {
            // Ignore if the entry is not present
        }

        // Try to initialize the switch map entry for the DEFAULT_INSTANCE method
        try {
            ordinalMap[ProtoBase.MethodToInvoke.DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {
            // Ignore if the entry is not present
        }

        // Try to initialize the switch map entry for the PARSER method
        try {
            ordinalMap[ProtoBase.MethodToInvoke.PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
            // Ignore if the entry is not present
        }

        // Try to initialize the switch map entry for the GET_MEMOIZED_FLAG method
        try {
            ordinalMap[ProtoBase.MethodToInvoke.GET_MEMOIZED_FLAG - 1] = 6;
        } catch (NoSuchFieldError e) {
            // Ignore if the entry is not present
        }

        // Try to initialize the switch map entry for the SET_MEMOIZED_FLAG method
        try {
            ordinalMap[ProtoBase.MethodToInvoke.SET_MEMOIZED_FLAG - 1] = 7;
        } catch (NoSuchFieldError e) {
            // Ignore if the entry is not present
        }
    }
}
