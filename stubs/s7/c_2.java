package s7;

/** Stand-in for the ad SDK's initialisation-complete listener (obfuscated name s7.c_2). */
public interface c_2 {
    void a(b_2 status);
}
