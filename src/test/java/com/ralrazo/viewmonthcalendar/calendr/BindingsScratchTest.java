package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.*;

@RunWith(RobolectricTestRunner.class)
public class BindingsScratchTest {
    @Test
    public void inflates() {
        LayoutInflater in = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertNotNull(DatePickerLayoutBinding.inflate(in).datePicker);
        HeaderRowBinding h = HeaderRowBinding.inflate(in, null, false);
        assertNotNull(h.thirdTextView); assertNotNull(h.secondImageView);
        ImageSlotBinding s = ImageSlotBinding.inflate(in, null, false);
        assertNotNull(s.secondFrameLayout);
        TabsPagerBinding t = TabsPagerBinding.inflate(in);
        assertNotNull(t.pager); assertNotNull(t.tabs); assertNotNull(t.divider);
        assertNotNull(OptionRowBinding.inflate(in, null, false).fifthLayout);
        assertNotNull(ScrollFormBinding.inflate(in, null, false).eighthImageView);
        assertNotNull(DetailPanelBinding.bind(in.inflate(R.layout.detail_panel_layout, null)).valueTwo);
    }
}
