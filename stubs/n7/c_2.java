package n7;

/** Stand-in for the ad SDK's app event listener (obfuscated name n7.c_2). */
public interface c_2 {
    void k(String name, String info);
}
