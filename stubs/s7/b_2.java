package s7;

/** Stand-in for the ad SDK's initialisation status (obfuscated name s7.b_2). */
public class b_2 {
}
