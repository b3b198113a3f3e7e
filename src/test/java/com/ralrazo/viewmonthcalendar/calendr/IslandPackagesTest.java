/*
 * Robolectric tests that check a small public behaviour of several helper packages. They cover the
 * spinner factory's naming and fresh instances, the drawable decoder's size and null handling, a
 * byte reader's start offset and limit, and the schedule config builder.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.events.ByteArrayReader;
import app.events.ScheduleConfig;
import drawable.DrawableDecoder;
import image.load.options.Options;
import sprite.Sprite;
import ui.spinner.SpinnerFactory;
import ui.spinner.SpinnerStyle;

@RunWith(RobolectricTestRunner.class)
public class IslandPackagesTest {
    @Test
    public void everySpinnerStyleGetsItsOwnFreshSprite() {
        for (SpinnerStyle style : SpinnerStyle.values()) {
            StringBuilder name = new StringBuilder();
            // Turns an enum name into the class name the factory is expected to build, for example
            // FOO_BAR becomes FooBar and the assertion then expects FooBarSprite.
            for (String word : style.name().split("_")) name.append(word.charAt(0)).append(word.substring(1).toLowerCase());
            Sprite sprite = SpinnerFactory.createSpinner(style);
            assertEquals(name + "Sprite", sprite.getClass().getSimpleName());
            // A second call for the same style must give a new object, not a cached one.
            assertNotSame(sprite, SpinnerFactory.createSpinner(style));
        }
    }

    @Test
    public void drawableDecoderWrapsDrawablesAsGlideResources() {
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        BitmapDrawable source = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        Resource<Drawable> resource = new DrawableDecoder().decode(source, 10, 20, new Options());
        // A 10 by 20 ARGB_8888 bitmap takes 4 bytes per pixel, so 10 × 20 × 4 = 800 bytes.
        assertEquals(800, resource.getSize());
        assertEquals(BitmapDrawable.class, resource.getResourceClass());
        // The wrapped drawable must be a different object from the one passed in.
        assertNotSame(source, resource.get());
        // A null drawable decodes to no resource at all rather than throwing.
        assertNull(new DrawableDecoder().decode(null, 10, 20, new Options()));
    }

    /** A reader over a slice starts at the slice and tells what is left before a pushed limit. */
    @Test
    public void byteArrayReaderReadsItsSliceUpToTheLimit() throws Exception {
        // A 10-byte array with offset 2 and length 6, so reading must start at position 2.
        ByteArrayReader reader = new ByteArrayReader(new byte[10], 2, 6, false, null);
        assertEquals(2, reader.bufferPos);
        // With a limit of 4 pushed at the slice's start, exactly 4 bytes remain before it.
        reader.pushLimit(4);
        assertEquals(4, reader.getBytesUntilLimit());
    }

    @Test
    public void scheduleConfigHandsOutABuilder() {
        // Only checks that setInterval hands back a builder, so calls can be chained.
        assertNotNull(ScheduleConfig.newBuilder().setInterval(15));
    }
}
