// Stand-in for the SDK's supplier type under its shrunk name (app/events' ConfigFacade and LazyHolder).
package nb;

public interface k_2 {
    Object get();
}
