package m7;

/** Stand-in for the ad SDK's load error (obfuscated name m7.n_2). The stand-in reports it for every load. */
public class n_2 extends b_2 {
    public n_2(int code, String message) {
        super(code, message);
    }

    /** The one error every load of this stand-in ends with: ads never load here. */
    public static n_2 noFill() {
        return new n_2(3, "No ad to show");
    }
}
