package mb;

/** Stand-in for the consent SDK's form error (obfuscated name mb.e_2): a() code, b() message. */
public class e_2 {
    public final int code;
    public final String message;

    public e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
