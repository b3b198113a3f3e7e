package u7;

/** Stand-in for the ad SDK's ad click listener (obfuscated name u7.a_2). */
public interface a_2 {
    void L0();
}
