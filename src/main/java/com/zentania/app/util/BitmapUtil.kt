/*
 * Decodes images from an HTTP URL, a content Uri, a byte array or an app resource in two passes: a
 * bounds-only decode reads the full size, computeInSampleSize turns it into a power-of-two
 * subsampling factor, and a second decode at that factor is then scaled by resize to the requested
 * width, height or box. The remaining helpers share no state and work on finished bitmaps:
 * EXIF-driven rotation, JPEG encoding to bytes, Base64 or data URIs, and writing images to a file
 * or to MediaStore. Because a stream is used up by the bounds pass, the URL and Uri loaders open
 * their source a second time for the real decode.
 */
package com.zentania.app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern

object BitmapUtil {
    private val LOG_TAG = "BitmapUtil"

    /**
     * Without exactResize the aspect ratio is kept and one ratio is applied to both sides; a side
     * given as zero or less is left free. For example, 1000x500 fitted to 200x200 gives ratios 0.2
     * and 0.4, the smaller one wins, and the result is 200x100. If both sides are zero or less,
     * the ratio is 1.0 and the size stays the same.
     */
    fun resize(original: Bitmap, newWidth: Int, newHeight: Int, exactResize: Boolean): Bitmap {
        val width = original.width.toDouble()
        val height = original.height.toDouble()
        val _newWidth: Int
        val _newHeight: Int

        val ratio: Double
        if (!exactResize) {
            if (newWidth > 0 && newHeight > 0) {
                // Taking the smaller of the two ratios keeps the whole image inside the requested
                // box instead of cropping or overflowing one side.
                ratio = if (newWidth / width > newHeight / height) newHeight / height else newWidth / width
            } else if (newWidth > 0 && newHeight <= 0) {
                ratio = newWidth / width
            } else if (newWidth <= 0 && newHeight > 0) {
                ratio = newHeight / height
            } else {
                ratio = 1.0
            }
            _newWidth = Math.rint(width * ratio).toInt()
            _newHeight = Math.rint(height * ratio).toInt()
        } else {
            // Exact mode stretches to the given size whatever the aspect ratio, so both values
            // must be positive for createScaledBitmap to accept them.
            _newWidth = newWidth
            _newHeight = newHeight
            ratio = 1.0
        }
        Log.d(LOG_TAG, String.format("resize-img ratio=%s, w=[%s->%s], h=[%s->%s]", ratio, width, _newWidth, height, _newHeight))
        return Bitmap.createScaledBitmap(original, _newWidth, _newHeight, true)
    }

    fun resizeByWidth(original: Bitmap, width: Int): Bitmap = resize(original, width, 0, false)

    fun resizeByHeight(original: Bitmap, height: Int): Bitmap = resize(original, 0, height, false)

    /**
     * Scales both sides by the same factor. The product is truncated, so 101 pixels at 0.5 gives
     * 50, and the factor must leave each side at least 1 pixel, because createScaledBitmap rejects
     * zero sizes.
     */
    fun rescale(bitmap: Bitmap, scale: Float): Bitmap {
        val width = bitmap.width.toDouble()
        val height = bitmap.height.toDouble()
        val _newWidth = (bitmap.width * scale).toInt()
        val _newHeight = (bitmap.height * scale).toInt()
        Log.d(LOG_TAG, String.format("rescale-img ratio=%s, w=[%s->%s], h=[%s->%s]", scale, width, _newWidth, height, _newHeight))
        return Bitmap.createScaledBitmap(bitmap, _newWidth, _newHeight, true)
    }

    /**
     * Encodes as JPEG at quality 80, so any alpha channel is lost; the stream is in memory only,
     * so closing it releases nothing external.
     */
    fun toBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        val bytes = stream.toByteArray()
        stream.close()
        return bytes
    }

    fun toBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        val bytes = stream.toByteArray()
        stream.close()
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
        return Base64.encodeToString(bytes, 0)

    }

    // 파일 URL 을 기준으로 가져오는 함수
    fun getBitmapByWidth(url: URL, width: Int): Bitmap {
        // Each loader below follows the same two steps: subsample during decoding toward the
        // target so the full-size image is never held in memory, then scale exactly. A zero in the
        // unused dimension leaves that side unconstrained in both steps.
        val sampling = getSamplingBitmap(url, width, 0)
        return resizeByWidth(sampling, width)
    }

    fun getBitmapByHeight(url: URL, height: Int): Bitmap {
        val sampling = getSamplingBitmap(url, 0, height)
        return resizeByHeight(sampling, height)
    }

    fun getBitmap(url: URL, width: Int, height: Int, exactResize: Boolean): Bitmap {
        // Both dimensions drive the sampling here; exactResize only affects the final scaling
        // step.
        val sampling = getSamplingBitmap(url, width, height)
        return resize(sampling, width, height, exactResize)
    }

    // 파일 경로를 기준으로 가져오는 함수
    fun getBitmapByWidth(activity: Activity, fullPhotoUri: Uri, width: Int): Bitmap {
        // The Activity is used only to open the Uri's input stream through FileUtils.
        val sampling = getSamplingBitmap(activity, fullPhotoUri, width, 0)
        return resizeByWidth(sampling, width)
    }

    fun getBitmapByHeight(activity: Activity, fullPhotoUri: Uri, height: Int): Bitmap {
        val sampling = getSamplingBitmap(activity, fullPhotoUri, 0, height)
        return resizeByHeight(sampling, height)
    }

    fun getBitmap(activity: Activity, fullPhotoUri: Uri, width: Int, height: Int, exactResize: Boolean): Bitmap {
        val sampling = getSamplingBitmap(activity, fullPhotoUri, width, height)
        return resize(sampling, width, height, exactResize)
    }

    // 바이트 배열을 기준으로 가져오는 함수
    fun getBitmapByWidth(buf: ByteArray, width: Int): Bitmap {
        // The byte array is decoded twice (bounds, then pixels) and is never copied or changed.
        val sampling = getSamplingBitmap(buf, width, 0)
        return resizeByWidth(sampling, width)
    }

    fun getBitmapByHeight(buf: ByteArray, height: Int): Bitmap {
        val sampling = getSamplingBitmap(buf, 0, height)
        return resizeByHeight(sampling, height)
    }

    fun getBitmap(buf: ByteArray, width: Int, height: Int, exactResize: Boolean): Bitmap {
        val sampling = getSamplingBitmap(buf, width, height)
        return resize(sampling, width, height, exactResize)
    }

    // Resource Id 을 기준으로 가져오는 함수
    fun getBitmapByWidth(context: Context, imageId: Int, width: Int): Bitmap {
        // The resource is decoded through context.resources, so any density scaling that
        // decodeResource applies comes before the final resize.
        val sampling = getSamplingBitmap(context, imageId, width, 0)
        return resizeByWidth(sampling, width)
    }

    fun getBitmapByHeight(context: Context, imageId: Int, height: Int): Bitmap {
        val sampling = getSamplingBitmap(context, imageId, 0, height)
        return resizeByHeight(sampling, height)
    }

    fun getBitmap(context: Context, imageId: Int, width: Int, height: Int, exactResize: Boolean): Bitmap {
        val sampling = getSamplingBitmap(context, imageId, width, height)
        return resize(sampling, width, height, exactResize)
    }

    /**
     * Rotates around the image centre with filtering; for 90 or 270 degrees the width and height
     * swap. A null input or zero degrees returns the input unchanged, and if memory runs out the
     * input is returned instead of a rotated copy.
     */
    fun rotate(bitmap: Bitmap?, degrees: Int): Bitmap? {
        var result: Bitmap? = bitmap
        if (degrees != 0 && result != null) {
            val m = Matrix()
            m.setRotate(degrees.toFloat(), result.width.toFloat() / 2, result.height.toFloat() / 2)
            try {
                val b2 = Bitmap.createBitmap(result, 0, 0, result.width, result.height, m, true)
                // When a new bitmap was created the input is recycled, so callers must use only
                // the returned bitmap afterwards.
                if (result != b2) {
                    result.recycle()
                    result = b2
                }
            } catch (ex: OutOfMemoryError) {
                // We have no memory to rotate. Return the original bitmap.
            }

        }
        return result
    }

    // 이미지 크기 파악하는 함수
    fun getBounds(buf: ByteArray): BitmapFactory.Options {
        val bounds = BitmapFactory.Options()

        // With inJustDecodeBounds set, decoding fills outWidth and outHeight without allocating
        // pixels; the inSampleSize that gets logged is still the default.
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(buf, 0, buf.size, bounds)

        Log.d(LOG_TAG, "original-img w=" + bounds.outWidth + ", h=" + bounds.outHeight + ", inSampleSize=" + bounds.inSampleSize)

        return bounds
    }

    fun getBounds(url: URL): BitmapFactory.Options {
        val connection = url.openConnection() as HttpURLConnection
        // The read timeout is 10000 milliseconds, and the bounds pass uses its own connection,
        // which is disconnected here.
        connection.readTimeout = 10000
        val bin = connection.inputStream

        val bounds = BitmapFactory.Options()

        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeStream(bin, null, bounds)
        if (bin != null) bin!!.close()
        connection.disconnect()

        Log.d(LOG_TAG, "original-img w=" + bounds.outWidth + ", h=" + bounds.outHeight + ", inSampleSize=" + bounds.inSampleSize)

        return bounds
    }

    fun getBounds(activity: Activity, fullPhotoUri: Uri): BitmapFactory.Options {
        // The stream is obtained from the Uri's string form through FileUtils, and only the header
        // needed for the size is read.
        val bin = FileUtils.getInputStreamFromUriString(fullPhotoUri.toString(), activity)

        val bounds = BitmapFactory.Options()

        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeStream(bin, null, bounds)
        if (bin != null) bin!!.close()

        Log.d(LOG_TAG, "original-img w=" + bounds.outWidth + ", h=" + bounds.outHeight + ", inSampleSize=" + bounds.inSampleSize)

        return bounds
    }

    fun getBounds(context: Context, resId: Int): BitmapFactory.Options {
        val bounds = BitmapFactory.Options()

        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, resId, bounds)

        Log.d(LOG_TAG, "original-img w=" + bounds.outWidth + ", h=" + bounds.outHeight + ", inSampleSize=" + bounds.inSampleSize)

        return bounds
    }

    fun getSamplingBitmap(buf: ByteArray, reqWidth: Int, reqHeight: Int): Bitmap {
        // The same Options object carries over from the bounds pass; clearing inJustDecodeBounds
        // is what makes the next decode produce pixels.
        val bounds = getBounds(buf)
        bounds.inSampleSize = computeInSampleSize(bounds, reqWidth, reqHeight)
        bounds.inJustDecodeBounds = false

        val bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.size, bounds)
        Log.d(LOG_TAG, "sampling-img w=" + bounds.outWidth + ", h=" + bounds.outHeight + ", inSampleSize=" + bounds.inSampleSize)
        return bitmap
    }

    fun getSamplingBitmap(url: URL, reqWidth: Int, reqHeight: Int): Bitmap {
        val bounds = getBounds(url)
        // A new connection is needed because the first one was consumed and closed by getBounds,
        // so the image is downloaded twice.
        val connection = url.openConnection() as HttpURLConnection
        connection.readTimeout = 10000
        val bin = connection.inputStream

        bounds.inSampleSize = computeInSampleSize(bounds, reqWidth, reqHeight)
        bounds.inJustDecodeBounds = false

        // After this decode the Options out fields report the sampled output size, which is what
        // the log line below shows.
        val bitmap = BitmapFactory.decodeStream(bin, null, bounds)
        if (bin != null) bin!!.close()
        connection.disconnect()

        Log.d(LOG_TAG, "sampling-img w=" + bounds.outWidth + ", h=" + bounds.outHeight + ", inSampleSize=" + bounds.inSampleSize)
        return bitmap
    }

    fun getSamplingBitmap(activity: Activity, fullPhotoUri: Uri, reqWidth: Int, reqHeight: Int): Bitmap {
        val bounds = getBounds(activity, fullPhotoUri)
        // A fresh stream is opened because getBounds has already read and closed the first one.
        val bin = FileUtils.getInputStreamFromUriString(fullPhotoUri.toString(), activity)

        // 비트맵 사이즈 재계산
        bounds.inSampleSize = computeInSampleSize(bounds, reqWidth, reqHeight)
        bounds.inJustDecodeBounds = false

        val bitmap = BitmapFactory.decodeStream(bin, null, bounds)
        if (bin != null) bin!!.close()

        Log.d(LOG_TAG, "sampling-img w=" + bounds.outWidth + ", h=" + bounds.outHeight + ", inSampleSize=" + bounds.inSampleSize)
        return bitmap
    }

    fun getSamplingBitmap(context: Context, imageId: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        val bounds = getBounds(context, imageId)

        bounds.inSampleSize = computeInSampleSize(bounds, reqWidth, reqHeight)
        bounds.inJustDecodeBounds = false

        val bitmap = BitmapFactory.decodeResource(context.resources, imageId, bounds)
        Log.d(LOG_TAG, "sampling-img w=" + bounds.outWidth + ", h=" + bounds.outHeight + ", inSampleSize=" + bounds.inSampleSize)

        return bitmap
    }

    /**
     * Returns the largest power of two that keeps both halved sides above the request. For
     * example, a 4000x3000 image asked for 720x720 gives half sizes 2000 and 1500; at 2 they
     * become 1000 and 750, both above 720, so the factor doubles to 4, and at 4 the height gives
     * 375, which ends the loop. The result is 4, giving about 1000x750.
     */
    private fun computeInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth

        var inSampleSize = 1

        // When a requested side is 0, that side's test stays true while the halved size is
        // positive, so in practice the other side decides the factor.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Get an image url path form image file's uri
     *
     * @param context the activity which the image file uri come from
     * @param uri     the uri of image file
     * @return url path else null
     */
    fun getImageUrlWithAuthority(context: Context, uri: Uri): Uri? {
        var inputStream: InputStream? = null
        // A Uri without an authority returns null at once, and so does a missing target, which is
        // caught as FileNotFoundException below.
        if (uri.authority != null) {
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                val bmp = BitmapFactory.decodeStream(inputStream)
                // The fully decoded image is copied into MediaStore, and the new MediaStore Uri is
                // returned in place of the source Uri.
                return writeToTempImageAndGetPathUri(context, bmp)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        return null
    }

    fun writeToTempImageAndGetPathUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()

        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        // The standard camera and pictures folders are created first so that insertImage has a
        // target directory on external storage.
        fixMediaDir()

        // The image is inserted with the fixed title "Title" and no description, and the string
        // that insertImage returns is parsed as the Uri.
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    internal fun fixMediaDir() {
        // Creates DCIM/Camera and Pictures under external storage when they are missing; mkdirs
        // results are not checked.
        val sdcard = Environment.getExternalStorageDirectory()
        if (sdcard != null) {
            var mediaStorageDir = File(sdcard, "DCIM/Camera")
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
            }
            mediaStorageDir = File(sdcard, "Pictures")
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
            }
        }
    }

    /**
     * Creates any missing parent directories and writes the bitmap as a JPEG at quality 100,
     * replacing an existing file; any exception is printed and swallowed, so the caller gets no
     * sign of failure.
     */
    fun storeCropImage(bitmap: Bitmap, filePath: String) {

        val copyFile = File(filePath)
        var outStream: BufferedOutputStream? = null

        try {
            if (!copyFile.parentFile.exists()) {
                copyFile.parentFile.mkdirs()
            }
            copyFile.createNewFile()
            outStream = BufferedOutputStream(FileOutputStream(copyFile))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns a data URI for the image at filePath, or null when the path is empty. The format is
     * the extension as written, defaulting to jpeg, so "photo.JPG" yields the prefix
     * "data:image/JPG;base64," with JPEG-encoded content.
     */
    fun getImageFormat(activity: Activity, filePath: String): String? {
        if (filePath.length > 0) {
            var format = "jpeg"
            var res: ByteArray? = null
            val m = Pattern.compile("(?i)(bmp|gif|jpg|jpeg|png)$").matcher(filePath)
            if (m.find()) {
                format = m.group(1)
            }
            if ("gif" == format || "GIF" == format) {
                // GIF files are copied byte for byte rather than decoded, so their content is not
                // re-encoded.
                res = com.facebook.common.internal.ByteStreams.toByteArray(FileUtils.getInputStreamFromUriString(filePath, activity))
            } else {
                // rotate 설정
                val bos = ByteArrayOutputStream()
                val uri = Uri.parse(filePath)
                // Other formats are subsampled toward 720x720 without a final resize, then rotated
                // by the file's EXIF orientation, which ExifInterface reads with filePath used as
                // a plain file path.
                var resized = BitmapUtil.getSamplingBitmap(activity, uri, 720, 720)
                val exif = ExifInterface(filePath)
                val exifOrientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                val rotate = BitmapUtil.exifOrientationToDegrees(exifOrientation)
                resized = BitmapUtil.rotate(resized, rotate) ?: resized
                // Only a lowercase "png" extension is re-encoded as PNG; every other extension
                // becomes JPEG at quality 90.
                resized.compress((if ("png" == format) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG), 90, bos)
                resized.recycle()

                res = bos.toByteArray()
                bos.close()
            }

            return "data:image/$format;base64," + Base64.encodeToString(res, 0)
        }

        return null
    }

    fun removeFile(filePath: String) {
        val f = File(filePath)
        if (f.exists()) {
            f.delete()
        }
    }

    fun getBytesFromDrawable(d: Drawable): ByteArray {
        // Only a BitmapDrawable is accepted; any other Drawable type throws ClassCastException at
        // this cast.
        val bitmap = (d as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Only the three plain rotation tags are mapped; normal, mirrored, transposed or unknown
     * orientations all return 0.
     */
    fun exifOrientationToDegrees(exifOrientation: Int): Int {
        return if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            90
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            180
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            270
        } else {
            0
        }
    }
}
