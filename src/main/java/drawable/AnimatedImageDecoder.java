/*
 * Decodes animated WebP, and on Android S or newer animated AVIF, into AnimatedImageDrawable
 * resources. Each static factory wraps a new AnimatedImageDecoder in a ByteBuffer or InputStream
 * ResourceDecoder adapter. The adapter's handles asks the header parsers for the image type and
 * accepts only the animated types. Its decode turns the source into an ImageDecoder.Source and
 * calls the shared decode, which sizes the output through SizedDecodeOptions. The parser list and
 * array pool are kept as given and used only for the type checks.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import image.load.options.Options;
import image.load.options.ResourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import bitmap.SizedDecodeOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import support.BitmapUtil;
import com.bumptech.glide.util.ByteBufferUtil;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AnimatedImageDecoder {
  public final List<ImageHeaderParser> parsers;
  public final ArrayPool arrayPool;

  /**
   * Returns a decoder that can decode animated WebP or AVIF images into {@link AnimatedImageDrawable} instances
   */
  public static ResourceDecoder byteBufferDecoder(List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
    return new ByteBufferDecoder(new AnimatedImageDecoder(parsers, byteArrayPool));
  }

  /**
   * Returns a decoder that can decode animated WebP or AVIF images into {@link AnimatedImageDrawable} instances
   */
  public static ResourceDecoder inputStreamDecoder(List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
    return new InputStreamDecoder(new AnimatedImageDecoder(parsers, byteArrayPool));
  }

  public AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
    this.parsers = parsers;
    this.arrayPool = byteArrayPool;
  }

  // Any decoded drawable that is not an AnimatedImageDrawable, such as a BitmapDrawable from a
  // still image, is rejected with an IOException instead of being returned. Callers therefore only
  // ever receive an AnimatedImageDrawableResource.
  public Resource decode(ImageDecoder.Source source, int requestedWidth, int requestedHeight, Options options) throws IOException {
    Drawable decoded = ImageDecoder.decodeDrawable(source, new SizedDecodeOptions(requestedWidth, requestedHeight, options));

    if (decoded instanceof AnimatedImageDrawable) {
      return new AnimatedImageDrawableResource((AnimatedImageDrawable) decoded);
    } else {
      throw new IOException("Received unexpected drawable type for animated image, failing: " + decoded);
    }
  }

  public boolean handlesStream(InputStream is) throws IOException {
    // The header is read with buffers from the array pool. A stream whose type is not one of the
    // animated types is left for other decoders.
    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, is, arrayPool);
    return isAnimatedType(type);
  }

  public boolean handlesByteBuffer(ByteBuffer source) throws IOException {
    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, source);
    return isAnimatedType(type);
  }

  // ANIMATED_AVIF counts only when SDK_INT is at least S. On older versions it returns false, so
  // only ANIMATED_WEBP is accepted there.
  public final boolean isAnimatedType(ImageHeaderParser.ImageType imageType) {
    return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
  }

  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    public final AnimatedImageDecoder decoder;

    public ByteBufferDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
      ImageDecoder.Source decodeSource = ImageDecoder.createSource(source);
      return decoder.decode(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) throws IOException {
      return decoder.handlesByteBuffer(source);
    }
  }

  public static final class InputStreamDecoder implements ResourceDecoder<InputStream, Drawable> {
    public final AnimatedImageDecoder decoder;

    public InputStreamDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(InputStream source, int width, int height, Options options) throws IOException {
      // The whole stream is read into a ByteBuffer first, and the ImageDecoder source is built
      // from that buffer.
      ImageDecoder.Source decodeSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decode(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
      return decoder.handlesStream(source);
    }
  }

  public static final class AnimatedImageDrawableResource implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;

    public AnimatedImageDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
      // Reports Drawable.class, not the concrete AnimatedImageDrawable class.
      return Drawable.class;
    }

    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Counts two ARGB_8888 bitmaps of the drawable's intrinsic size.
      @SuppressWarnings("deprecation")
      int bytesPerPixel = BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888);

      int width = drawable.getIntrinsicWidth();
      int height = drawable.getIntrinsicHeight();

      // For example, if bytesPerPixel is 4, a 100x50 drawable gives 100*50*2*4 = 40000 bytes.
      return width * height * 2 * bytesPerPixel;
    }

    @Override
    public void recycle() {
      // Stops playback and removes all animation callbacks so the drawable no longer reports
      // frames to them. The drawable object itself is not released here.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
