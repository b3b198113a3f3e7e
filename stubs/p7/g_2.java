package p7;

import android.os.Bundle;

/** Stand-in for the ad SDK's loaded native ad (obfuscated name p7.g_2); no ad loads here, so nothing makes one. */
public abstract class g_2 {
    public abstract Bundle a();
    public abstract Object b();
    public abstract Object c();
    public abstract Object d();
    public abstract Object e();
    public abstract Object f();
    public abstract Object g();
    public abstract Object h();
    public abstract Object i();
    public abstract Object j();
    public abstract Object k();
}
