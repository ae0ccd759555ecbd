/*
 * ImageDecoder calls it once the header is read. It records the source's size and type into a
 * shared Ref, then sets the allocator and target size before any pixels are decoded.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

import kotlin.jvm.internal.Ref;

/**
 * Notes what the photo's source holds (size and type) in sourceInfo, and decodes into software memory
 * (the count reads the pixels) at no more than MAX_SIDE pixels a side.
 */
public final class DecodeInfoListener implements ImageDecoder.OnHeaderDecodedListener {
    private static final int MAX_SIDE = 2048;

    public final Ref.ObjectRef sourceInfo;

    public DecodeInfoListener(Ref.ObjectRef sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        // For example "4000x3000 image/jpeg"; the Ref lets whoever built this listener read the
        // text after decoding.
        sourceInfo.element = width + "x" + height + " " + info.getMimeType();
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        int longer = Math.max(width, height);
        if (longer > MAX_SIDE) {
            // Scaled with the aspect ratio kept, so 4000x3000 becomes 2048x1536. max(1, …) stops a
            // thin side from reaching 0: 10000x1 gives 2048x1.
            decoder.setTargetSize(Math.max(1, width * MAX_SIDE / longer), Math.max(1, height * MAX_SIDE / longer));
        }
    }
}
