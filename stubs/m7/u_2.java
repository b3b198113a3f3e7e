package m7;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's request configuration and its builder (obfuscated names m7.u_2, u_2.a_2): the test device ids. */
public class u_2 {
    public final List<String> testDeviceIds;

    public u_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a_2 {
        public List<String> testDeviceIds = new ArrayList<>();

        public a_2 b(List<String> ids) {
            testDeviceIds = ids;
            return this;
        }

        public u_2 a() {
            return new u_2(testDeviceIds);
        }
    }
}
