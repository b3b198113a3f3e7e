// Stand-in for the SDK's collection builder under its shrunk name (app/events/LazyHolder builds an empty one).
package ob;

import java.util.Collections;

public final class j0_2 {
    public static final class a_2 {
        public Object a() {
            return Collections.emptyMap();
        }
    }
}
