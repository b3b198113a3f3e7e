/*
 * Supplies, through a(), a one-element list holding the data-binding library's base-adapter
 * mapper; EMPTY_KEY_MAP is an empty SparseIntArray.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import android.util.SparseIntArray;

import i1.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {

    public static final SparseIntArray EMPTY_KEY_MAP = new SparseIntArray(0);

    @Override
    public List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
