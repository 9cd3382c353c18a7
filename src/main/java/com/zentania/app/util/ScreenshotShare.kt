/*
 * Captures a view as a JPEG on external storage, hands it to a crop activity, and after a
 * successful crop stamps a watermark in the bottom-right corner and opens a share chooser. The
 * file's Uri is kept in the companion's uri field between screenshotAndCrop and onActivityResult.
 * The host activity must therefore forward its onActivityResult calls here. After a cancelled or
 * failed crop, onActivityResult tries to delete the file instead.
 */
package com.zentania.app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.view.View
import android.widget.Toast
import com.zentania.app.R
import com.zentania.app.lib.DateUtils
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ScreenshotShare {

    companion object {
        /**
         * Lets onActivityResult pick out the crop activity's result among the host's other
         * results.
         */
        private val cropRequestCode = 999
        /**
         * Set by screenshotAndCrop and read later by onActivityResult and
         * createWatermarkedShareIntent; it is cleared before each new crop attempt.
         */
        var uri: Uri? = null

        fun screenshotAndCrop(activity: Activity, targetView: View) {
            val file = File(Environment.getExternalStorageDirectory().toString() + "/battlecomics/battlecomics_cut_share_${DateUtils.timeString(
                DateUtils.currentTimeStamp())}.jpg")

            var os: OutputStream? = null
            var bitmap: Bitmap? = null
            try {
                // The folder under the external storage root is created on first use.
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }

                // With the cache enabled, drawingCache returns a bitmap of the view as currently
                // drawn; the finally block turns it off again.
                targetView.isDrawingCacheEnabled = true
                bitmap = targetView.drawingCache
                os = FileOutputStream(file)
                // JPEG at quality 80. A null cache throws here and lands in the catch, which shows
                // a toast.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, os)
            } catch (e: Exception) {
                Toast.makeText(activity, "이미지 저장에 실패하였습니다.", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            } finally {
                os?.let {
                    try {
                        it.flush()
                        it.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                bitmap?.recycle()

                targetView.isDrawingCacheEnabled = false
            }

            // Cleared before the crop intent is built, so a failure to get a Uri leaves no value
            // from an earlier capture.
            uri = null

            try {
                val intent = Intent("com.android.camera.action.CROP")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    uri = FileProvider.getUriForFile(activity, "${activity.applicationContext.packageName}.provider", file)

                } else {
                    uri = Uri.fromFile(file)
                }

                intent.setDataAndType(uri, "image/*")
                // EXTRA_OUTPUT set to the same Uri asks the crop app to write its result over the
                // captured file, which createWatermarkedShareIntent then reads back.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                activity.startActivityForResult(intent, cropRequestCode)
            } catch (anfe: ActivityNotFoundException) {
                Toast.makeText(activity, "이미지를 자르는 앱을 찾을 수 없습니다.", Toast.LENGTH_LONG).show()
                anfe.printStackTrace()
            } catch (e: Exception) {
                Toast.makeText(activity, "이미지 자르기에 실패하였습니다.", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

        fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == cropRequestCode) {

                if (resultCode == Activity.RESULT_OK) {
                    // A null intent from watermarking, whether from no uri or an exception, means
                    // nothing is started.
                    createWatermarkedShareIntent(activity)?.let {
                        activity.startActivity(it)
                    }

                } else {
                    uri?.let {
                        val file = File(it.path)
                        if (file.exists() && file.delete()) {
                            Timber.d("file Deleted : $it")
                        } else {
                            Timber.d("file not Deleted : $it")
                        }
                    }
                }
            }
        }


        /**
         * run lets the early return and the try expression supply the function's value; any
         * exception is logged and yields null.
         */
        private fun createWatermarkedShareIntent(activity: Activity): Intent? = run {
            val uri = uri ?: return null

            try {
                val overlay = BitmapFactory.decodeResource(activity.resources, R.drawable.water_mark)

                val inputStream = activity.contentResolver.openInputStream(uri)
                val original: Bitmap = BitmapFactory.decodeStream(inputStream, null, null)
                inputStream?.close()

                // decodeStream gives an immutable bitmap, so a mutable ARGB_8888 copy is needed
                // before a Canvas can draw on it.
                val edited = original.copy(Bitmap.Config.ARGB_8888, true)

                original.recycle()

                // The watermark is scaled to 20% of the image width with its aspect ratio kept.
                // For a 1000px-wide image and a 300x100 overlay, the width is 200 and the height
                // is 100*(200/300)≈66.7, truncated to 66.
                val overlayWidth: Double = edited.width * 0.2
                val overlayHeight: Double = overlay.height * (overlayWidth / overlay.width)

                val scaledOverlay = Bitmap.createScaledBitmap(overlay, overlayWidth.toInt(), overlayHeight.toInt(), false)

                overlay.recycle()

                val editedCanvas = Canvas(edited)
                // These offsets place the overlay's bottom-right corner on the image's
                // bottom-right corner.
                val left: Float = (edited.width - scaledOverlay.width).toFloat()
                val top: Float = (edited.height - scaledOverlay.height).toFloat()
                editedCanvas.drawBitmap(scaledOverlay, left, top, null)

                val writeStream = activity.contentResolver.openOutputStream(uri)
                // Overwrites the cropped file at the same uri. PNG is lossless and ignores the
                // quality value.
                edited.compress(Bitmap.CompressFormat.PNG, 60, writeStream)
                writeStream?.flush()
                writeStream?.close()

                scaledOverlay.recycle()
                edited.recycle()

                // Asks the media scanner to index the updated file so gallery apps see it.
                val sendIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                sendIntent.data = uri
                activity.sendBroadcast(sendIntent)

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "image/jpeg"

                // The chooser, with an empty title, is the try block's value and becomes the
                // return value.
                Intent.createChooser(shareIntent, "")

            } catch (e: Exception) {
                Timber.d("cutShare exception:$e")
                null
            }
        }

    }
}
