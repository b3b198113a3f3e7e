package ue;

// Stand-in for the coroutine library's scope builder (obfuscated name).
public abstract class j1_2 {
    public static f0_2 b(Object context) {
        return () -> context;
    }
}
