package m7;

/** Stand-in for the ad SDK's ad error type (obfuscated name m7.b_2): a code and a message. */
public class b_2 {
    public final int code;
    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String c() {
        return message;
    }
}
