// Stand-in for Glide's ByteBufferUtil under its shrunk name (com/bumptech/glide/load/a_2): hands on to the real one.
package k5;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public final class a_2 {
    public static ByteBuffer d(ByteBuffer buffer) {
        return ByteBufferUtil.rewind(buffer);
    }
}
