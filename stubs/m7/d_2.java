package m7;

/** Stand-in for the ad SDK's ad listener (obfuscated name m7.d_2): f = failed to load, p = loaded, the rest click/open/close events. */
public abstract class d_2 {
    public void f(n_2 loadAdError) {
    }

    public void p() {
    }

    public void L0() {
    }

    public void e() {
    }

    public void r() {
    }

    public void i() {
    }
}
