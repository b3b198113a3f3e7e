/*
 * Provides static null checks. checkNotNull and checkProvided return the value unchanged or throw
 * NullPointerException, the first with the caller's message, and checkSet throws
 * IllegalStateException reading "<canonical class name> must be set".
 */
package app.di2;

public abstract class Preconditions {
    public static Object checkNotNull(Object t, String arg_type) {
        if (t == null) {
            throw new NullPointerException(arg_type);
        }
        return t;
    }

    public static Object checkProvided(Object t) {
        if (t == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return t;
    }

    public static void checkSet(Object t, Class cp) {
        if (t == null) {
            throw new IllegalStateException(String.valueOf(cp.getCanonicalName()).concat(" must be set"));
        }
    }
}
