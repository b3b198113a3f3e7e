// Stand-in for Glide's byte-array pool under its shrunk name (com/bumptech/glide/load/a_2 takes it); it is Glide's ArrayPool.
package r4;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface b_2 extends ArrayPool {
}
