/*
 * Image helpers for picked or captured photos: check type and size, re-encode to JPEG files in the
 * app's files directory, and build rounded bitmaps. getExifRotation reads the orientation tag that
 * rotateBitmap turns into a matrix, and rotateAndSaveToFile and compressFileToUri chain the two
 * before writing. Each written file is named by the current time in milliseconds, and clearCache
 * deletes the entries of that same directory.
 */
package app.navigation;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import logging.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


public final class ImageUtils {
    /**
     * Accepts only a MIME type containing jpeg, png or gif, then reads the size from the content
     * provider's metadata.
     */
    public static boolean isValidImage(final Context context, final Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);
        if(mimeType == null || (!mimeType.contains("jpeg") && !mimeType.contains("png") && !mimeType.contains("gif"))) {
            return false;
        } else {
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();

                String fileName = returnCursor.getString(nameIndex);
                // Bytes are divided by 1024 twice, so exactly 10,485,760 bytes gives 10.0 and
                // passes, while one byte more is rejected.
                double mbSize = (double) returnCursor.getLong(sizeIndex) / 1024.0 / 1024.0;
                if(mbSize > 10) {
                    // 파일 용량이 10MB 초과
                    return false;
                } else {
                    return true;
                }
            } finally {
                returnCursor.close();
            }
        }
    }

    /**
     * Deletes each entry of getFilesDir(), including files other helpers wrote there; File.delete
     * leaves non-empty subdirectories in place.
     */
    public static void clearCache(Context context) {
        File dir = context.getFilesDir();
        File[] files = dir.listFiles();
        for(File file : files) {
            file.delete();
        }
    }

    /**
     * Returns the raw EXIF orientation code for rotateBitmap, not degrees; a missing tag or a read
     * failure gives 0.
     */
    public static int getExifRotation(String filePath) {
        int rotate = 0;
        try {
            ExifInterface exifReader = new ExifInterface(filePath);
            rotate = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Logger2.ensureInitialized();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Decodes the file, applies the EXIF orientation and writes JPEG at quality 50. file is
     * assigned before writing, so a failure during encoding still returns that File, while a
     * failure before it returns null.
     */
    public static File rotateAndSaveToFile(Context context, String filePath) {
        int rotateExif = getExifRotation(filePath);
        File file = null;
        try {
            Bitmap src = BitmapFactory.decodeFile(filePath);
            Bitmap bitmap = rotateBitmap(src, rotateExif);
            File tmpDir = context.getFilesDir();
            file = new File(tmpDir, System.currentTimeMillis() + ".png");
            try(FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Works like rotateAndSaveToFile but at JPEG quality 100, returning a file Uri that stays null
     * unless the write completed.
     */
    public static Uri compressFileToUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        int rotateExif = getExifRotation(filePath);
        Uri uri = null;
        try {
            Bitmap src = BitmapFactory.decodeFile(filePath);
            Bitmap bitmap = rotateBitmap(src, rotateExif);
            File tmpDir = context.getFilesDir();
            File outputFile = new File(tmpDir, System.currentTimeMillis() + ".png");
            try(FileOutputStream fos = new FileOutputStream(outputFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            uri = Uri.fromFile(outputFile);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Decodes through MediaStore before API 28 and through ImageDecoder from 28 on, then writes
     * JPEG at quality 50. Only IOException is caught; other exceptions reach the caller.
     */
    public static Uri scaleAndSaveUri(Context context, Uri sourceUri) {
        Uri uri = null;
        try {
            Bitmap bitmap;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), sourceUri);
            } else {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), sourceUri);
                bitmap = ImageDecoder.decodeBitmap(source);
            }
            // Scaling to the bitmap's own width and height yields a same-size bitmap.
            Bitmap originalBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            if(originalBitmap != null) {
                File tmpDir = context.getFilesDir();
                File file = new File(tmpDir, System.currentTimeMillis() + ".png");
                try(FileOutputStream fos = new FileOutputStream(file)) {
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                }
                uri = Uri.fromFile(file);
            }
        } catch(IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Turns an EXIF orientation code into a matrix; code 1 (normal), 0 and unknown values return
     * src itself.
     */
    public static Bitmap rotateBitmap(Bitmap src, int exifOrientation) {
        Matrix matrix = new Matrix();
        switch(exifOrientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return src;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // -90 degrees equals a 270 degree clockwise turn.
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // A half turn followed by a horizontal mirror gives the vertical flip.
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Transpose and transverse are quarter turns followed by a horizontal mirror.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return src;
        }
        try {
            Bitmap rotatedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            // On success src is recycled, so callers must use only the returned bitmap; on
            // OutOfMemoryError src is kept and null is returned.
            src.recycle();
            return rotatedBitmap;
        } catch(OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws a rounded mask of targetWidthAndHeight by targetRatioWidthAndHeight, squares the
     * chosen corners, then paints the bitmap through it. The radius is dpi times density, e.g. 8
     * on a density-3 screen gives 24 px.
     */
    public static Bitmap makeRoundedBitmap(Context context, Bitmap unscaledBitmap, int dpi, int targetWidthAndHeight, int targetRatioWidthAndHeight, boolean topRightsharp, boolean bottomLeftSharp) {
        Bitmap output = Bitmap.createBitmap(targetWidthAndHeight, targetRatioWidthAndHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        float density = context.getResources().getDisplayMetrics().density;

        float roundPx = dpi * density;

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, targetWidthAndHeight, targetRatioWidthAndHeight);
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Starts fully transparent, so everything outside the mask stays clear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // Filling the quadrant square removes that corner's rounding.
        if(topRightsharp) {
            canvas.drawRect(targetWidthAndHeight / 2, 0, targetWidthAndHeight, targetRatioWidthAndHeight / 2, paint);
        }

        if(bottomLeftSharp) {
            canvas.drawRect(0, targetRatioWidthAndHeight / 2, targetWidthAndHeight / 2, targetRatioWidthAndHeight, paint);
        }

        // The bottom-right quadrant is always squared.
        canvas.drawRect(targetWidthAndHeight / 2, targetRatioWidthAndHeight / 2, targetWidthAndHeight, targetRatioWidthAndHeight, paint);
        // SRC_IN keeps the bitmap's pixels only where the mask is opaque, so the mask color never
        // shows; the bitmap is drawn at 0,0 unscaled, and anything past the output size is cut
        // off.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(unscaledBitmap, 0, 0, paint);
        return output;
    }

}
