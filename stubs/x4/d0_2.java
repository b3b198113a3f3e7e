// Stand-in for Glide's RecyclableBufferedInputStream under its shrunk name (com/bumptech/glide/load/a_2): hands on to the real one.
package x4;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import r4.b_2;

public class d0_2 extends RecyclableBufferedInputStream {
    public d0_2(InputStream in, b_2 pool) {
        super(in, pool);
    }

    public void f() {
        release();
    }
}
