/*
 * Holds one shared nb.k_2 that nb.l_2.a builds from a supplier returning new ob.j0_2.a_2().a().
 */
package app.events;

public abstract class LazyHolder {
    public static final nb.k_2 INSTANCE = nb.l_2.a(() -> new ob.j0_2.a_2().a());

}
