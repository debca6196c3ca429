/*
 * Reads the image in two passes: a bounds-only decode measures it and rejects non-images, then a
 * subsampled decode loads only as many pixels as the target needs. One Matrix then applies the
 * remaining scale and the EXIF rotation in a single createBitmap call before the JPEG is written.
 * The object holds only the output folder, so one instance can serve many calls. A later call with
 * a file of the same name replaces the earlier copy.
 */
package com.ralvodex.production.util.image_compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before it is uploaded: the image is scaled down to fit 612 x 816 pixels
 * (keeping its aspect ratio, never scaled up), turned upright as its EXIF orientation says, and
 * saved as a JPEG of quality 80 in the app's cache ("images" folder) under the original file's
 * name. The original file is left as it is.
 */
public class Compressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    private final File destinationDir;

    public Compressor(Context context) {
        // The folder is only created on the first compression, so constructing a Compressor
        // touches no files.
        destinationDir = new File(context.getCacheDir(), "images");
    }

    /**
     * Compresses the image file and returns the compressed copy. Throws IOException when the file
     * cannot be decoded as an image or the copy cannot be written.
     */
    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, so even a very large photo is measured cheaply.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // A file that is not an image leaves the sizes unset (-1), which is caught here before any
        // pixel memory is used.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + imageFile);
        }

        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight);
        // Must be cleared again, otherwise the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (decoded == null) {
            throw new IOException("Cannot decode " + imageFile);
        }

        // Example: a 3264 x 2448 photo is decoded with inSampleSize 2 as 1632 x 1224, then scale =
        // min(1, 612/1632, 816/1224) = 0.375, giving 612 x 459; a photo already inside the bounds
        // keeps scale 1.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / decoded.getWidth(), (float) MAX_HEIGHT / decoded.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Rotation comes after scaling, so the 612 x 816 bounds apply to the stored orientation;
        // the example photo tagged as rotated 90 degrees ends up 459 wide and 612 tall.
        matrix.postRotate(getRotationDegrees(imageFile));
        // createBitmap may hand back the source bitmap itself when nothing changes, which is why
        // the cleanup below compares result with decoded.
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);

        if (!destinationDir.exists() && !destinationDir.mkdirs()) {
            throw new IOException("Cannot create " + destinationDir);
        }
        // Keeps the original name even when it does not end in .jpg.
        File compressed = new File(destinationDir, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("Cannot compress " + imageFile);
            }
        } finally {
            // Both bitmaps are freed whether or not writing succeeded; result is compared first so
            // the same bitmap is not recycled twice.
            if (result != decoded) {
                result.recycle();
            }
            decoded.recycle();
        }
        return compressed;
    }

    /**
     * The largest power of two that still leaves the decoded image at least as large as the
     * target size, so the final scaling starts from enough pixels.
     */
    private static int calculateInSampleSize(int width, int height) {
        int inSampleSize = 1;
        // Both sides must stay at or above their limits after another halving, so 3264 x 2448
        // stops at 2 (816 x 612 would be too short), and an 8000 x 1000 panorama stays at 1
        // because 500 is below 816.
        while ((width / (inSampleSize * 2)) >= MAX_WIDTH && (height / (inSampleSize * 2)) >= MAX_HEIGHT) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static int getRotationDegrees(File imageFile) {
        try {
            // A missing orientation tag falls back to ORIENTATION_NORMAL; flipped and transposed
            // orientations also end in the default branch, so they get no rotation.
            int orientation = new ExifInterface(imageFile.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A failed EXIF read is not fatal: the image is kept as stored.
            return 0;
        }
    }
}
