// Stand-in for Glide's Preconditions under its shrunk name (image/load/options/Option): hands on to the real one.
package k5;

import com.bumptech.glide.util.Preconditions;

public final class k_2 {
    public static String b(String s) {
        return Preconditions.checkNotEmpty(s);
    }

    public static <T> T d(T t) {
        return Preconditions.checkNotNull(t);
    }
}
