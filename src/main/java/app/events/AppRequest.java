/*
 * Holds a request message in the style of a generated lite protocol message: flags, a label, a
 * revision, an optional config and a list of RequestItem entries. presenceBits records which
 * optional fields were set. RequestBuilder wraps a messageInstance and calls ensureMutable before
 * each delegation to the static setters. dispatch answers the framework's numbered requests for a
 * new instance, a builder, message info, the shared default instance or a lazily created parser.
 */
package app.events;

import java.util.List;

public final class AppRequest extends ProtoBase implements BuilderProvider {
    private static final AppRequest defaultInstance;
    private static volatile Parser parser;
    private boolean active;
    private boolean closed;
    private RequestConfig config;
    private boolean flag;
    /**
     * Starts as the empty list from emptyProtoList. setItem swaps in a mutable copy whenever the
     * current list is not mutable.
     */
    private ProtoList items = emptyProtoList();
    private String label = "";
    /**
     * Bit 1 is revision, bit 2 is label, bit 8 is config and bit 64 is limit, going by the has
     * methods and setLabel.
     */
    private int presenceBits;
    private boolean paused;
    private int revision;

    public static final class RequestBuilder extends ProtoBuilder implements BuilderProvider {
        /**
         * The marker argument is ignored and only selects this overload, which dispatch case 2
         * calls with null.
         */
        public RequestBuilder(BuilderMarker builderMarker) {
            this();
        }

        public final RequestItem getItem(int i) {
            return ((AppRequest) this.messageInstance).getItem(i);
        }

        public final int getItemCount() {
            return (((AppRequest) this.messageInstance)).getItemCount();
        }

        public final String getLabel() {
            return ((AppRequest) this.messageInstance).getLabel();
        }

        public final RequestBuilder setItem(int i, RequestItem requestItem) {
            // ensureMutable runs before every write that the builder forwards to messageInstance.
            ensureMutable();
            AppRequest.setItem((AppRequest) this.messageInstance, i, requestItem);
            return this;
        }

        public final RequestBuilder setLabel(String str) {
            ensureMutable();
            AppRequest.setLabel((AppRequest) this.messageInstance, str);
            return this;
        }

        public RequestBuilder() {
            super(AppRequest.getDefaultInstance());
        }
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final RequestConfig getConfig() {
        // An unset config reads as the shared default config rather than null. hasConfig reports
        // the presence bit separately.
        if (this.config == null) {
            return RequestConfig.getDefaultInstance();
        }
        return this.config;
    }

    public final RequestItem getItem(int i) {
        return (RequestItem) this.items.get(i);
    }

    /**
     * Returns the internal list object itself, not a copy.
     */
    public final List getItemList() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final boolean hasConfig() {
        return (this.presenceBits & 8) != 0;
    }

    public final boolean hasLimit() {
        return (this.presenceBits & 64) != 0;
    }

    public final boolean hasRevision() {
        return (this.presenceBits & 1) != 0;
    }

    public AppRequest() {
    }

    static {
        // Created once at class load and registered with ProtoBase under this class.
        // getDefaultInstance and dispatch case 4 return this same object.
        AppRequest appRequest = new AppRequest();
        defaultInstance = appRequest;
        ProtoBase.registerDefaultInstance(AppRequest.class, appRequest);
    }

    public static AppRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static void setItem(AppRequest appRequest, int i, RequestItem requestItem) {
        // getClass() on a null item throws NullPointerException before the list is touched.
        requestItem.getClass();
        // Copy-on-write: a list that is not mutable is first replaced by a mutable copy, so the
        // earlier list object is not written to.
        if (!appRequest.items.isMutable()) {
            appRequest.items = ProtoBase.mutableCopy(appRequest.items);
        }
        // As with List.set, this replaces the element at an existing index and does not append.
        appRequest.items.set(i, requestItem);
    }

    public static void setLabel(AppRequest appRequest, String str) {
        str.getClass();
        // The label counts as present from here on, even when str is empty.
        appRequest.presenceBits |= 2;
        appRequest.label = str;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // i is 1-based, so i = 1 reads ordinalMap[0]. The mapped value picks the case: 1 gives a
        // new instance, 2 a builder, 3 message info, 4 the default instance, 5 the parser and 6
        // the byte 1.
        int i2 = RequestSwitchMap.ordinalMap[i - 1];
        if (i2 == 1) {
            return new AppRequest();
        }
        if (i2 != 2) {
            Object[] objArr;
            if (i2 != 3) {
                if (i2 == 4) {
                    return defaultInstance;
                }
                if (i2 == 5) {
                    Parser parser2 = parser;
                    // Double-checked locking. The volatile field is read once without the lock and
                    // again under the class lock, so racing threads create only one
                    // ProtoBaseParser.
                    if (parser2 == null) {
                        synchronized (AppRequest.class) {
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
            // Ten entries go with the info string into newMessageInfo for the default instance.
            // Index 4 carries RequestItem.class for the item list.
            objArr = new Object[10];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = "";
            objArr[4] = RequestItem.class;
            objArr[5] = "";
            objArr[6] = "";
            objArr[7] = "";
            objArr[8] = "";
            objArr[9] = "";
            return ProtoBase.newMessageInfo(defaultInstance, "", objArr);
        } else {
            return new RequestBuilder(null);
        }
    }

    public static RequestBuilder newBuilder() {
        // Each builder starts from the shared default instance.
        return (RequestBuilder) defaultInstance.newMutableInstance();
    }
}
