/*
 * Holds a schedule message with an enabled flag, an interval and optional start and end TimeOfDay
 * values, in the style of a lite protocol message. Each static setter stores a field and sets its
 * presence bit. ScheduleBuilder wraps a messageInstance and calls ensureMutable before delegating
 * to those setters. dispatch serves the framework's numbered requests for a new instance, a
 * builder, message info, the default instance and a lazily created parser.
 */
package app.events;

public final class ScheduleConfig extends ProtoBase implements BuilderProvider {
    private static final ScheduleConfig defaultInstance;
    private static volatile Parser parser;
    private boolean enabled;
    private TimeOfDay end;
    private int interval;
    /**
     * Bit 1 is interval, bit 2 start, bit 4 end and bit 8 enabled. A bit is set by its setter even
     * for zero or false, and nothing shown clears it.
     */
    private int presenceBits;
    private TimeOfDay start;

    public static final class ScheduleBuilder extends ProtoBuilder implements BuilderProvider {
        /**
         * The marker is ignored and only picks this overload, which dispatch case 2 calls with
         * null.
         */
        public ScheduleBuilder(ScheduleMarker scheduleMarker) {
            this();
        }

        public final ScheduleBuilder setEnabled(boolean z) {
            ensureMutable();
            ScheduleConfig.setEnabled((ScheduleConfig) this.messageInstance, z);
            return this;
        }

        public final ScheduleBuilder setEnd(TimeOfDay timeOfDay) {
            ensureMutable();
            ScheduleConfig.setEnd((ScheduleConfig) this.messageInstance, timeOfDay);
            return this;
        }

        public final ScheduleBuilder setInterval(int i) {
            ensureMutable();
            ScheduleConfig.setInterval((ScheduleConfig) this.messageInstance, i);
            return this;
        }

        public final ScheduleBuilder setStart(TimeOfDay.TimeOfDayBuilder timeOfDayBuilder) {
            ensureMutable();
            // The nested builder is built here and the resulting TimeOfDay is stored. A null
            // builder throws NullPointerException on the build call.
            ScheduleConfig.setStart((ScheduleConfig) this.messageInstance, (TimeOfDay) ((ProtoBase) timeOfDayBuilder.build()));
            return this;
        }

        public ScheduleBuilder() {
            super(ScheduleConfig.getDefaultInstance());
        }
    }

    public final TimeOfDay getEnd() {
        // An unset end reads as the default TimeOfDay instead of null. hasEnd tells that case
        // apart from one where end was set.
        if (this.end == null) {
            return TimeOfDay.getDefaultInstance();
        }
        return this.end;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final TimeOfDay getStart() {
        // Same defaulting as getEnd: an unset start reads as the default TimeOfDay.
        if (this.start == null) {
            return TimeOfDay.getDefaultInstance();
        }
        return this.start;
    }

    public final boolean hasEnabled() {
        return (this.presenceBits & 8) != 0;
    }

    public final boolean hasEnd() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasInterval() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ScheduleConfig() {
    }

    static {
        // Created once at class load and registered with ProtoBase under this class. Builders
        // start from it.
        ScheduleConfig scheduleConfig = new ScheduleConfig();
        defaultInstance = scheduleConfig;
        ProtoBase.registerDefaultInstance(ScheduleConfig.class, scheduleConfig);
    }

    public static ScheduleConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static void setEnabled(ScheduleConfig scheduleConfig, boolean z) {
        // Example: setEnabled(config, false) leaves enabled false but makes hasEnabled true.
        scheduleConfig.presenceBits |= 8;
        scheduleConfig.enabled = z;
    }

    public static void setEnd(ScheduleConfig scheduleConfig, TimeOfDay timeOfDay) {
        // getClass() throws NullPointerException for a null value before the field or bit changes.
        timeOfDay.getClass();
        scheduleConfig.end = timeOfDay;
        scheduleConfig.presenceBits |= 4;
    }

    public static void setInterval(ScheduleConfig scheduleConfig, int i) {
        // Example: setInterval(config, 0) leaves interval at 0 but makes hasInterval true.
        scheduleConfig.presenceBits |= 1;
        scheduleConfig.interval = i;
    }

    public static void setStart(ScheduleConfig scheduleConfig, TimeOfDay timeOfDay) {
        timeOfDay.getClass();
        scheduleConfig.start = timeOfDay;
        scheduleConfig.presenceBits |= 2;
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // i is 1-based into ResultSwitchMap. Mapped values 1 to 6 give a new instance, a builder,
        // message info, the default instance, the parser and the byte 1.
        int i2 = ResultSwitchMap.ordinalMap[i - 1];
        if (i2 == 1) {
            return new ScheduleConfig();
        }
        if (i2 != 2) {
            Object[] objArr;
            if (i2 != 3) {
                if (i2 == 4) {
                    return defaultInstance;
                }
                if (i2 == 5) {
                    Parser parser2 = parser;
                    // Double-checked locking on the volatile field, so racing threads create only
                    // one ProtoBaseParser.
                    if (parser2 == null) {
                        synchronized (ScheduleConfig.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                ProtoBaseParser parser3 = new ProtoBaseParser(defaultInstance);
                                parser = parser3;
                                parser2 = parser3;
                            }
                        }
                    }
                    return parser2;
                } else if (i2 == 6) {
                    return Byte.valueOf((byte) 1);
                } else {
                    throw null;
                }
            }
            // Five entries go with the info string into newMessageInfo for the default instance.
            objArr = new Object[5];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = "";
            objArr[4] = "";
            return ProtoBase.newMessageInfo(defaultInstance, "", objArr);
        } else {
            return new ScheduleBuilder(null);
        }
    }

    public static ScheduleBuilder newBuilder() {
        // Requests a builder through dynamicMethod with BUILDER on the default instance and casts
        // the result to ScheduleBuilder.
        return (ScheduleBuilder) defaultInstance.dynamicMethod(MethodToInvoke.BUILDER, null, null);
    }
}
