/*
 * Downloads PNG images over HTTP on background threads and delivers each decoded Bitmap to a
 * caller's Handler as Message.obj. It also has a static helper that scales a size to the screen
 * density. Callers join a folder prefix from ImageUrls with a base name from ImageNames. The
 * close-image requests add a suffix chosen from the device densityDpi and decode with density
 * scaling. All request methods share the one bitmap field, so once any download has stored a
 * non-null image, later requests on the same instance return without fetching. A handler may get a
 * null obj when the bytes do not decode, and gets no message when the connection throws.
 */
package com.d.a.c;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.net.URL;

@TargetApi(Build.VERSION_CODES.DONUT)
public class ImageLoader {
	public static final int		LOGO_SIZE		= 20;
	/**
	 * Holds the last decoded image, written by the worker threads. Each request method checks it
	 * first and does nothing while it is non-null, so loading another image needs a new instance.
	 */
	private Bitmap		bitmap	= null;

	/**
	 * Base file names that go after a folder prefix. Some share a value, such as MOVIE_ON and
	 * SOLID_ON both being "on", and only the prefix tells them apart.
	 */
	public static class ImageNames {
		public static String LOGO				= "logo";	
		public static String INTER_CLOSE		= "close";	
		public static String MOVIE_ON			= "on";	
		public static String MOVIE_MUTE		= "mute";
		public static String SOLID_ON			= "on";	
		public static String SOLID_MUTE		= "mute";
		public static String SOLID_CLOSE		= "close";
	}
	/**
	 * URL PATH to Call
	 */
	public static class ImageUrls {
		/**
		 * Each prefix ends in a slash, so prefix + name + ".png" gives a file inside that folder.
		 */
		public static String BANNER	= "http://img.sdk-host.example/sdk/M_PLUS/Image/android/banner/";
		public static String MOVIE	= "http://img.sdk-host.example/sdk/M_PLUS/Image/android/movie/";
		public static String SOLID	= "http://img.sdk-host.example/sdk/M_PLUS/Image/android/solid/";
		public static String INTER	= "http://img.sdk-host.example/sdk/M_PLUS/Image/android/inter/";
	}

	/**
	 * request logo image from server
	 * @param prefix
	 * @param context
	 * @param handler
	 */
	@SuppressLint("NewApi")
	public void requestLogoImageLoader(final String prefix, final Context context, final Handler handler) {
		if (bitmap != null) {
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				try {
					// The file is always logo.png under the given prefix, for any screen density;
					// for example, BANNER gives the banner folder's logo.png.
					URL url = new URL(prefix + "logo" + ".png");
					InputStream is = url.openConnection().getInputStream();
					
					bitmap = BitmapFactory.decodeStream(is);
					
					// Posting through the handler moves the bitmap from this worker thread to the
					// handler's looper thread, where the caller can put it into a view.
					Message msg = new Message();
					msg.obj = bitmap;
					handler.sendMessage(msg);
				} catch (Exception e) {
					// On any failure the stack trace is printed and no message is sent, so the
					// handler must not wait for a reply.
					e.printStackTrace();
				}
			}
		}).start();
	} 
	
	/**
	 * request image from server
	 * @param context
	 * @param prefix
	 * @param imageName
	 * @param handler
	 */
	public void requestImageLoader(final Context context , final String prefix, final String imageName, final Handler handler) {
		if(bitmap != null ) return;
		
		new Thread(new Runnable() {
			public void run() {
				try {		
					// Every density branch below builds this same prefix + name + ".png" URL, so
					// one file serves all screens.
					String  reqUrl = prefix + imageName + ".png";
					int density = context.getResources().getDisplayMetrics().densityDpi;
					switch (density) {
					case DisplayMetrics.DENSITY_LOW:
						reqUrl = prefix + imageName + ".png";
						break;
					case DisplayMetrics.DENSITY_MEDIUM:
						reqUrl = prefix + imageName + ".png";
						break;
					case DisplayMetrics.DENSITY_HIGH:
						reqUrl = prefix + imageName + ".png";
						break;
					case (int) DisplayMetrics.DENSITY_XHIGH:
						reqUrl = prefix + imageName + ".png";
						break;
					case (int)DisplayMetrics.DENSITY_XXHIGH:
						reqUrl = prefix + imageName + ".png";
						break;
					}

					URL url = new URL(reqUrl);
					
					BitmapFactory.Options opt = new BitmapFactory.Options();
					opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
					opt.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
					opt.inScaled = true;
					
					InputStream is = url.openConnection().getInputStream();
					 
					bitmap = BitmapFactory.decodeStream(is);
					
					Message msg = new Message();
					msg.obj = bitmap;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	} 
	
	@SuppressLint("NewApi")
	public void requestCloseImageLoader(final Context context, final RelativeLayout rel, final Handler handler) {
	if (bitmap == null) {
		
		new Thread(new Runnable() {
			public void run() {
				try {
					// Starts with the largest file, which any densityDpi outside the cases below
					// keeps, such as 213 or 640.
					String  reqUrl = "http://img.sdk-host.example/sdk/M_PLUS/Image/android/inter/close_exxhigh.png";
					int density = context.getResources().getDisplayMetrics().densityDpi;
					// Low, medium and high screens share the _high file, extra-high gets _exhigh
					// and extra-extra-high gets _exxhigh.
					switch (density) {
					case DisplayMetrics.DENSITY_LOW:
						reqUrl = "http://img.sdk-host.example/sdk/M_PLUS/Image/android/inter/close_high.png";
						break;
					case DisplayMetrics.DENSITY_MEDIUM:
						reqUrl = "http://img.sdk-host.example/sdk/M_PLUS/Image/android/inter/close_high.png";
						break;
					case DisplayMetrics.DENSITY_HIGH:
						reqUrl = "http://img.sdk-host.example/sdk/M_PLUS/Image/android/inter/close_high.png";
						break;
					case (int) DisplayMetrics.DENSITY_XHIGH:
						reqUrl = "http://img.sdk-host.example/sdk/M_PLUS/Image/android/inter/close_exhigh.png";
						break;
					case (int)DisplayMetrics.DENSITY_XXHIGH:
						reqUrl = "http://img.sdk-host.example/sdk/M_PLUS/Image/android/inter/close_exxhigh.png";
						break;
					}

					URL url = new URL(reqUrl);
					
					// Setting inDensity to 160, inTargetDensity to the device densityDpi and
					// turning on inScaled makes the decoder scale by densityDpi/160. For example,
					// a 40-pixel-wide file becomes 80 pixels wide at 320 dpi.
					BitmapFactory.Options opt = new BitmapFactory.Options();
					opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
					opt.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
					opt.inScaled = true;

					InputStream is = url.openConnection().getInputStream();
					 
					bitmap = BitmapFactory.decodeStream(is,null,opt);
					
					Message msg = new Message();
					msg.obj = bitmap;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	} 
	
	public void requestCloseImageLoader(final Context context, final String prefix ,final LinearLayout rel, final String imageName, final Handler handler) {
		if (bitmap != null) {
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				try {
					// Uses the same density choice as the fixed-URL overload, but under any prefix
					// and name. For example, INTER with "close" at 320 dpi requests
					// close_exhigh.png in the inter folder.
					String  reqUrl = prefix + imageName + "_exxhigh.png";
					int density = context.getResources().getDisplayMetrics().densityDpi;
					switch (density) {
					case DisplayMetrics.DENSITY_LOW:
						reqUrl = prefix + imageName + "_high.png";
						break;
					case DisplayMetrics.DENSITY_MEDIUM:
						reqUrl = prefix + imageName + "_high.png";
						break;
					case DisplayMetrics.DENSITY_HIGH:
						reqUrl = prefix + imageName + "_high.png";
						break;
					case (int) DisplayMetrics.DENSITY_XHIGH:
						reqUrl = prefix + imageName + "_exhigh.png";
						break;
					case (int)DisplayMetrics.DENSITY_XXHIGH:
						reqUrl = prefix + imageName + "_exxhigh.png";
						break;
					}

					URL url = new URL(reqUrl);
					
					BitmapFactory.Options opt = new BitmapFactory.Options();
					opt.inDensity = DisplayMetrics.DENSITY_DEFAULT;
					opt.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
					opt.inScaled = true;
					
					InputStream is = url.openConnection().getInputStream();
					 
					bitmap = BitmapFactory.decodeStream(is,null,opt);
					
					Message msg = new Message();
					msg.obj = bitmap;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	} 
	
	/**
	 * Converts a size given for a 160 dpi screen to pixels with a fixed factor per density bucket,
	 * truncating the result. For example, 20 at 240 dpi returns 30, and 15 at 120 dpi gives 11.25
	 * and returns 11. Any densityDpi not listed returns size unchanged.
	 */
	public static int getImageAtDensty(Context context ,int size) {
		int densityPixel;
		int density = context.getResources().getDisplayMetrics().densityDpi;
		switch (density) {
		case DisplayMetrics.DENSITY_LOW:
			densityPixel = (int)(size * 0.75);
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			densityPixel = size;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			densityPixel = (int)(size * 1.5);
			break;
		case (int) DisplayMetrics.DENSITY_XHIGH:
			densityPixel = size * 2;
			break;
		case (int)DisplayMetrics.DENSITY_XXHIGH:
			densityPixel = size * 3;
			break;
		case (int)DisplayMetrics.DENSITY_XXXHIGH:
			densityPixel = size * 4;
			break;
		default:
			densityPixel = size;
			break;
		}
		return densityPixel;
	}
}
