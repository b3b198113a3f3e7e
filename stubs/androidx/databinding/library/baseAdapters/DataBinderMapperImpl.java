package androidx.databinding.library.baseAdapters;

import java.util.Collections;
import java.util.List;

// Stand-in for the data-binding adapters library's mapper (not served here): it maps no layouts and merges no others.
public class DataBinderMapperImpl extends i1.a_2 {
    @Override
    public List a() {
        return Collections.emptyList();
    }
}
