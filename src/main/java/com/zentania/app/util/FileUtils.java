package com.zentania.app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Class providing static utility methods for dealing with and manipulating files, etc
 */
public class FileUtils {

    /**
     * Given a URI, determine the path to the file that it points to.
     *
     * @param uri An RFC2396-compliant, encoded URI
     * @return The path
     */
    public static String getRealPath(String uri, Activity activity) {
        // Strings that are neither content nor file URIs are returned unchanged as the path.
        String path = uri;
        if (uri.startsWith("content://")) {
            String[] projection = { MediaStore.Images.Media.DATA };
            // managedQuery ties the cursor to the activity's lifecycle, which is why it is not
            // closed here.
            Cursor cursor = activity.managedQuery(Uri.parse(uri), projection, null, null, null);
            // Throws IllegalArgumentException when the provider has no DATA column.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.moveToFirst() ? cursor.getString(column_index) : null;
            // A missing path is only logged; the caller receives null.
            if (path == null) {
                Log.e("FileUtils", String.format("Could get real path for URI string %s", uri));
            }
        } else if (uri.startsWith("file://")) {
            // Get rid of file:// (7 chars) from the beginning of the URI string.
            path = uri.substring(7);
            if (path.startsWith("/android_asset/")) {
                // Only return URIs that point to the file system.
                Log.e("FileUtils", String.format("Cannot get real path for URI string %s " +
                        "because it is a file:///android_asset/ URI.", uri));
                path = null;
            }
        }
        return path;
    }

    public static String getRealPath(Uri uri, Activity activity) {
        return getRealPath(uri.toString(), activity);
    }

    /**
     * Removes the "file://" prefix from the given URI string, if applicable.
     * If the given URI string doesn't have a "file://" prefix, it is
     * returned unchanged.
     *
     * @param uriString the URI string to operate on  
     * @return a path without the "file://" prefix  
     */
    public static String stripFileProtocol(String uriString) {
        if (uriString.startsWith("file://")) {
            uriString = uriString.substring(7);
        }
        return uriString;
    }

    public static String getMimeTypeForExtension(String path) {
        String extension = path;
        // Without a dot the whole string is taken as the extension, so "png" stays "png" and
        // "photo.JPG" becomes "jpg".
        int lastDot = extension.lastIndexOf('.');
        if (lastDot != -1) {
            extension = extension.substring(lastDot + 1);
        }
        // Convert the extension to lower case to ensure compatibility with MimeTypeMap.
        extension = extension.toLowerCase(Locale.getDefault());
        if (extension.equals("3ga")) {
            return "audio/3gpp";
        }
        // Null when MimeTypeMap has no entry for the extension.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * Returns the mime type of the data specified by the given URI string.
     *
     * @param uriString the URI string of the data
     * @return the mime type of the specified data  
     */
    public static String getMimeType(String uriString, Activity activity) {
        String mimeType = null;

        Uri uri = Uri.parse(uriString);
        // Content URIs are typed by their provider and all others by extension; getPath() leaves
        // out any query string.
        if (uriString.startsWith("content://")) {
            mimeType = activity.getContentResolver().getType(uri);
        } else {
            mimeType = getMimeTypeForExtension(uri.getPath());
        }

        return mimeType;
    }

    /**
     * Returns an input stream based on given URI string.
     *
     * @param uriString the URI string from which to obtain the input stream
     * @return an input stream into the data at the given URI
     * @throws IOException
     */
    public static InputStream getInputStreamFromUriString(String uriString, Activity activity) throws IOException
    {
        InputStream returnValue = null;
        // Any string that begins with "content" is opened through the content resolver.
        if (uriString.startsWith("content")) {
            Uri uri = Uri.parse(uriString);
            returnValue = activity.getContentResolver().openInputStream(uri);
        } else if (uriString.startsWith("file://")) {
            int question = uriString.indexOf("?");
            if (question > -1) {
                uriString = uriString.substring(0,question);
            }
            if (uriString.startsWith("file:///android_asset/")) {
                Uri uri = Uri.parse(uriString);
                // Cutting 15 characters removes "/android_asset/", so /android_asset/www/a.html
                // becomes www/a.html for AssetManager.open.
                String relativePath = uri.getPath().substring(15);
                returnValue = activity.getAssets().open(relativePath);
            } else {
                // getRealPath strips the 'file://' prefix, which FileInputStream can't handle.
                returnValue = new FileInputStream(getRealPath(uriString, activity));
            }
        } else {
            // Plain paths pass through getRealPath unchanged.
            returnValue = new FileInputStream(getRealPath(uriString, activity));
        }
        return returnValue;
    }

    /**
     * Download image at url to Environment.getExternalStorageDirectory()/battlecomics/image.<ext>
     * @param activity {@link Activity} 
     * @param url url of image
     */
    public static void download(Activity activity, String url) {
        // Creates the battlecomics folder before the request points into it.
        File file = new File(Environment.getExternalStorageDirectory()+"/battlecomics");
        if(!file.exists()) {
            file.mkdirs();
        }

        DownloadManager downloadManager = (DownloadManager)activity.getSystemService(Context.DOWNLOAD_SERVICE);

        String ext = getExtension(url);

        if(ext != null && !ext.equals("gif") && !ext.equals("GIF")) {    //gif가 아닌 이미지만 워터마크
            url += "?composite=180:30;right,bottom%7Chttp://images.example/etc/watermark_01.png";
        }

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Both Wi-Fi and mobile data are allowed, but roaming is not.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setTitle("BattleComics");
        request.setDescription("image download...");
        // Every download with the same extension targets the same name, for example image.jpg.
        request.setDestinationInExternalPublicDir("/battlecomics", "image."+ext);
        // If the system download provider is disabled in any way, nothing is enqueued; a toast is
        // shown and the user is sent to that provider's settings.
        int state_downloads = activity.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        if(state_downloads == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state_downloads == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ||
                state_downloads == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            Toast.makeText(activity.getApplicationContext(), "다운로드 매니저를 사용할 수 없습니다\n 기기 설정을 확인해주세요", Toast.LENGTH_LONG).show();
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:com.android.providers.downloads"));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
            }

        } else {
            downloadManager.enqueue(request);
        }
    }

    /**
     * Get extension of path
     * @param path url or filename
     * @return extension
     */
    public static String getExtension(String path) {
        // Takes everything after the last dot, lowercased; with no dot lastIndexOf gives -1 and
        // the whole string comes back. For example, a/b.PNG gives png.
        return path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
    }
}
