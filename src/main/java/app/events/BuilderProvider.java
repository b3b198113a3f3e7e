/*
 * Declares b(), the gb_2 supplier that ProtoMessage and its Builder both implement.
 */
package app.events;

import app.events.gb_2;

public interface BuilderProvider {
    gb_2 b();
}
