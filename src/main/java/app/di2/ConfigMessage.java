/*
 * Defines a message with a flags field and a service id that starts at -1. One shared default
 * instance is created and registered with k54 when the class loads. V then answers operation
 * requests from it.
 */
package app.di2;

import app.di2.h54;
import app.di2.j54;
import app.di2.k54;
import app.di2.l64;
import app.di2.r64;

public final class ConfigMessage extends k54 implements l64 {
  private static final ConfigMessage DEFAULT_INSTANCE;
  private static volatile r64 PARSER;
  private int flags_;
  /**
   * Every new instance starts at -1 rather than 0, and so does the default instance.
   */
  private long serviceId_ = -1L;

  static {
    ConfigMessage defaultInstance = new ConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    k54.E(ConfigMessage.class, defaultInstance);
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches on the requested operation: 0 flag, 2 message info, 3 new instance,
  // 4 builder, 5 default instance, 6 lazily created parser.
  @Override
  public final Object V(j54 method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return k54.z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        r64 parser = PARSER;
        // Double-checked locking: the volatile read skips the lock once a parser exists. The
        // second read inside the lock stops two threads from each building one.
        if (parser == null) {
          synchronized (ConfigMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new h54(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Any other ordinal, such as 1, throws a NullPointerException.
        throw null;
    }
  }
}
