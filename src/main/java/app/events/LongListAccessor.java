/*
 * Adds indexed long reads to ka_2, plus an A(int) that returns this same interface type.
 */
package app.events;

import app.events.ka_2;

public interface LongListAccessor extends ka_2 {
    long getLong(int i);
    LongListAccessor A(int i);
}
