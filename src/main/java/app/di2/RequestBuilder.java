/*
 * Builds a RequestMessage fluently, starting from the default instance handed to the base class.
 * Each setter first calls copyOnWrite, then writes one field through a static RequestMessage
 * setter on instance, and returns this so calls can be chained.
 */
package app.di2;

public final class RequestBuilder extends MessageBuilder implements MessageOrBuilder {
    public RequestBuilder(BuilderToken token) {
        super(RequestMessage.getDefaultInstance());
    }

    public final RequestBuilder setVersion(int version) {
        copyOnWrite();
        RequestMessage.setVersion((RequestMessage) instance, version);
        return this;
    }

    public final RequestBuilder setPayload(Payload payload) {
        copyOnWrite();
        RequestMessage.setPayload((RequestMessage) instance, payload);
        return this;
    }

    public final RequestBuilder setToken(String token) {
        copyOnWrite();
        RequestMessage.setToken((RequestMessage) instance, token);
        return this;
    }

    public final RequestBuilder setFlags(int flags) {
        copyOnWrite();
        RequestMessage.setFlags((RequestMessage) instance, flags);
        return this;
    }

    public final RequestBuilder setName(String name) {
        copyOnWrite();
        RequestMessage.setName((RequestMessage) instance, name);
        return this;
    }
}
