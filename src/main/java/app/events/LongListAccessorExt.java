/*
 * Extends ka_2 with an A(int) whose result is again a LongListAccessorExt.
 */
package app.events;

import app.events.ka_2;

public interface LongListAccessorExt extends ka_2 {
    LongListAccessorExt A(int i);
}
