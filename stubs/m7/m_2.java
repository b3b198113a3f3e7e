package m7;

/** Stand-in for the ad SDK's full-screen content callback (obfuscated name m7.m_2): b = dismissed, c = failed to show, e = shown. */
public abstract class m_2 {
    public void b() {
    }

    public void c(b_2 adError) {
    }

    public void e() {
    }
}
