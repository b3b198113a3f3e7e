/*
 * Builds a RequestMessage starting from its default instance. Each setter calls x() and then
 * writes to the message held in t. Each setter returns this, so calls can be chained.
 */
package app.di2;

import app.di2.g54;
import app.di2.h44;
import app.di2.l64;

public final class RequestBuilder2 extends g54 implements l64 {
  public RequestBuilder2(BuilderAccess access) {
    super(RequestMessage.getDefaultInstance());
  }

  public final RequestBuilder2 setData(h44 value) {
    x();
    RequestMessage.setData((RequestMessage) this.t, value);
    return this;
  }

  public final RequestBuilder2 setPayload(h44 value) {
    x();
    RequestMessage.setPayload((RequestMessage) this.t, value);
    return this;
  }

  public final RequestBuilder2 setVersion(int value) {
    x();
    RequestMessage.setVersion((RequestMessage) this.t, value);
    return this;
  }

  // Always stores 5; the argument is not used.
  public final RequestBuilder2 setKind(int value) {
    x();
    RequestMessage.setKind((RequestMessage) this.t, 5);
    return this;
  }
}
