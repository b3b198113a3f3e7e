package i1;

import java.util.List;

// Stand-in for the data-binding runtime's merged mapper (obfuscated name; the runtime is not served here): a() lists the mappers it merges.
public abstract class a_2 {
    public abstract List a();
}
