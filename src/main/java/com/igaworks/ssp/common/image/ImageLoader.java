/*
 * Loads ad images into ImageViews from a file cache on external storage, with an in-memory bitmap
 * cache in front of it. loadImage and loadInterstitialImage check memoryCache first, then decode
 * the cached file through decodeBitmap. Only when both miss do they start an ImageTask. Its
 * TaskDrawable lets shouldReload spot a request already pending for the same view and URL.
 * Interstitial loads add interstitialSuffix to both the memory key and the hashed file name, so
 * they are kept apart from normal loads of the same URL. All state is static and shared by every
 * caller.
 */
package com.igaworks.ssp.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import com.igaworks.ssp.common.util.log.CrashLogger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public class ImageLoader {
	/**
	 * Starting factor for sampling: computeSampleSize doubles it, and decodeBitmap uses it
	 * unchanged when no target size is given.
	 */
	public static int defaultSampleSize = 1;
	/**
	 * Cache keys ordered most recent first, so the last element is the eviction candidate once
	 * memoryCache passes ten entries.
	 */
	public static ArrayList<String> recentKeys = new ArrayList<String>();

	/**
	 * WeakHashMap holds keys weakly, so an entry can vanish once nothing else references its key
	 * string; recentKeys keeps strong references to recently used keys.
	 */
	public static WeakHashMap<String, Bitmap> memoryCache = new WeakHashMap<String, Bitmap>();
	
	public static String interstitialSuffix = "_interstitial";
	
	/**
	 * Example: a 2000x1000 image with a 400x200 target gives halves 1000x500. The factor goes 1→2
	 * (1000>400, 500>200), then 2→4 (500>400, 250>200), then stops (250 is not above 400),
	 * returning 4.
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		//원래 사이즈  - 라이브러리에서 가저온 이미지 사이즈
		int originalHeight = options.outHeight;
		int originalWidth = options.outWidth;
		
		int sampleSize = defaultSampleSize;
		
		
		//originalWidth or originalHeigh가 target보다 큰 경우
		if(originalHeight > reqHeight || originalWidth > reqWidth) {
			
			final int halfHeight = originalHeight / 2;
            final int halfWidth = originalWidth / 2;

            // Both halves must stay above the target, so each decoded dimension stays larger than
            // requested.
            while(halfHeight / sampleSize > reqHeight && halfWidth / sampleSize > reqWidth) {
            	
            	sampleSize *= 2;
            }
		}
		
		return sampleSize;
	}
	
	/**
	 * Returns null when no cached file exists, and in that case the callers fall back to an
	 * ImageTask. A zero width or height skips the bounds pass and keeps defaultSampleSize.
	 */
	private static Bitmap decodeBitmap(String baseUrl, int reqWidth, int reqHeight, boolean noRecycle, boolean interstitialChk, boolean isHPT) {
		BitmapFactory.Options options = null;
		try {
			String imageFilePath = getCachedFilePath(baseUrl, isHPT);
			if (imageFilePath == null)
				return null;

			options = new BitmapFactory.Options();
			options.inPreferredConfig=Bitmap.Config.RGB_565;
			
			int sampleSize = defaultSampleSize;
			
			if(reqWidth != 0 && reqHeight != 0) {

				// The bounds-only pass fills outWidth and outHeight without allocating pixels. It
				// must be switched off again, or the real decode would return no bitmap.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imageFilePath, options);
				options.inJustDecodeBounds = false;

				sampleSize = computeSampleSize(options, reqWidth, reqHeight);
				
			}
			
			options.inSampleSize = sampleSize;

			// Only this branch applies the options (sample size and RGB_565). The other branch
			// decodes the file at full size with default settings.
			if (interstitialChk) {
				return BitmapFactory.decodeFile(imageFilePath, options);
			} else {
				return BitmapFactory.decodeFile(imageFilePath);
			}			
		} catch(OutOfMemoryError e) {
            e.printStackTrace();
            // Frees whichever entry the map iterates first, then retries once. The retry passes
            // noRecycle as true, so a second OutOfMemoryError returns null instead of recursing
            // again.
            try {
            	// free one cached bitmap before retrying once
            	Iterator<String> keyIterator = memoryCache.keySet().iterator();
            	if (keyIterator != null && keyIterator.hasNext()) {
            		String key = keyIterator.next();
            		Bitmap bmp = memoryCache.get(key);
            		if (bmp != null) {
            			memoryCache.remove(key);
            		}
            	}
            
            	System.gc();
				if (!noRecycle)
	                return decodeBitmap(baseUrl, reqWidth, reqHeight, true, interstitialChk, isHPT);
				else
					return null;
            } catch (Exception ee) {
            	System.gc();
            	return null;
            }
		} catch(Exception e) {
			return null;
		}
	}

	/**
	 * Finds the task still pending for a view through its TaskDrawable. It returns null for any
	 * other drawable or once the weakly held task has been collected.
	 */
	private static ImageTask getTaskFrom(ImageView view) {
		if(view != null) {
			Drawable drawable = view.getDrawable();
			if(drawable instanceof TaskDrawable) {
				return ((TaskDrawable) drawable).getTask();
			}
		}

		return null;
	}

	/**
	 * Produces 32 uppercase hex digits from the platform-default bytes of str. It returns null if
	 * hashing fails, including for a null str.
	 */
	public static String md5Hex(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes());
			byte[] digest = md.digest();

			String md5 = String.format("%02X%02X%02X%02X%02X%02X%02X%02X%02X%02X%02X%02X%02X%02X%02X%02X", digest[0], digest[1], digest[2], digest[3]
					, digest[4], digest[5], digest[6], digest[7]
					, digest[8], digest[9], digest[10], digest[11]
					, digest[12], digest[13], digest[14], digest[15]);

			return md5;
		} catch (Exception e) {

		}

		return null;
	}	

	/**
	 * The file name is the MD5 of the URL, plus interstitialSuffix when isHPT is set. A path comes
	 * back only if that file already exists. The cache directory is created as a side effect.
	 */
	private static String getCachedFilePath(String baseUrl, boolean isHPT) {
		try {
			File extDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/igaw/cache");

			if (!extDir.exists()) {
				extDir.mkdirs();
			}

			if (isHPT) {
				baseUrl = baseUrl + interstitialSuffix;
			}
			
			String md5 = md5Hex(baseUrl);

			if (md5 != null && md5.length() > 0) {
				File tempFile = new File(extDir, md5);
				if (tempFile.exists()) {
					return tempFile.getAbsolutePath();
				}
			}
		} catch (Exception e) {
			
		}

		return null;
	}
	
	/**
	 * Empties both the bitmap map and the recency list; if anything throws, it still clears both.
	 */
	public static void clearCache(){
		try {
			if (memoryCache!=null) {
				for(Object obj : memoryCache.keySet().toArray())
				{
					if (memoryCache.get(obj)!=null) {
						memoryCache.remove(obj);
					}
				}
				memoryCache.clear();
			}
			if (recentKeys!=null) {
				recentKeys.clear();
			}
		} catch (Exception e) {
			if (memoryCache!=null) {
				memoryCache.clear();
			}
			
			if (recentKeys!=null) {
				recentKeys.clear();
			}
		}
	}

	/**
	 * Transparent placeholder that refers to its task only weakly, so a view showing it does not
	 * keep a finished task alive.
	 */
	public static class TaskDrawable extends ColorDrawable {

		private final WeakReference<ImageTask> taskRef;

		public TaskDrawable(ImageTask imageTask) {
			super(Color.TRANSPARENT);

			taskRef = new WeakReference<ImageTask>(imageTask);
		}

		public ImageTask getTask() {
			return taskRef.get();
		}
		}
	/**
	 * Decodes the cached file at full size under the suffixed key. The callback runs at once only
	 * when a bitmap is found in memory or on disk.
	 */
	public static void loadInterstitialImage ( String url, ImageView target, int reqWidth, int reqHeight, final BitmapCallback callback ) {
		try{
			String cacheKey = url + interstitialSuffix;
			if (memoryCache==null) {
				memoryCache = new WeakHashMap<String, Bitmap>();
			}
			boolean isNew = false;
			try {
				//최근에 메모리에 로드한 이미지를 지워버리지 않기위해서 메모리 캐시에 사용될 key값을 저장해 놓고
				//새 이미지를 메모리에 올릴때마다 가장 최근에 저장된 10번째 이미지를 지워버리는 방식으로 구현함
				if (recentKeys==null) {
					recentKeys = new ArrayList<String>();
				}
				
				//이 키값이 현재 사용되었다는것을 표시하기 위해 새 값으로 등록시켜줌
				int i = recentKeys.indexOf(cacheKey);
				//키값이 존지하면 잠시 지워놓고
				if (i>=0) {
					recentKeys.remove(i);
				}
				//새로 맨 위에 등록
				recentKeys.add(0, cacheKey);
				
			} catch (Exception e) {
				CrashLogger.log(Thread.currentThread(), e);	
			}

			Bitmap bitmap = memoryCache.get(cacheKey);

			// A miss sets isNew even when decoding fails, so the size check below also runs for
			// loads handed to an ImageTask.
			if(bitmap == null) {
				bitmap = decodeBitmap(url, reqWidth, reqHeight, false, false, true);

				if(bitmap != null) {
					memoryCache.put(cacheKey, bitmap);
				}
				isNew = true;

			}
			
			if(bitmap != null) {
				if(callback != null) {
					callback.onBitmapLoaded(bitmap);
				}
			} else if(shouldReload(url, target)) {
				final ImageTask task = new ImageTask(url, target, reqWidth, reqHeight, callback, false, true);
				final TaskDrawable taskDrawable = new TaskDrawable(task);
				task.setTaskDrawable(taskDrawable);
				task.start();
			}
			
			if (isNew) {
				if (memoryCache.size()>10) {
					try {
						int i = recentKeys.size()-1;
						Bitmap bmp = memoryCache.get(recentKeys.get(i));
						recentKeys.remove(i);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}catch(Exception e)
		{
			
		}
	}
	
	
	/**
	 * Returns false when the view already has a task for this same URL, so no duplicate starts. A
	 * task for another URL, or one with a null key, is cancelled before returning true.
	 */
	private static boolean shouldReload(String url, ImageView target) {
		final ImageTask oldTask = getTaskFrom(target);
		if(oldTask != null) {
			String oldUrl = oldTask.key;
			if(oldUrl == null || !oldUrl.equals(url)) {
				oldTask.setCancelled(true);
			} else {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Like loadInterstitialImage but keyed by the bare URL, decoding with the requested size
	 * through computeSampleSize.
	 */
	public static void loadImage( String url, ImageView target, int reqWidth, int reqHeight, final BitmapCallback callback ) {
		try
		{
			
			if (memoryCache==null) {
				memoryCache = new WeakHashMap<String, Bitmap>();
			}
			
			boolean isNew = false;
			try {
				//최근에 메모리에 로드한 이미지를 지워버리지 않기위해서 메모리 캐시에 사용될 key값을 저장해 놓고
				//새 이미지를 메모리에 올릴때마다 가장 최근에 저장된 10번째 이미지를 지워버리는 방식으로 구현함
				if (recentKeys==null) {
					recentKeys = new ArrayList<String>();
				}
				
				//이 키값이 현재 사용되었다는것을 표시하기 위해 새 값으로 등록시켜줌
				int i = recentKeys.indexOf(url);
				//키값이 존지하면 잠시 지워놓고
				if (i>=0) {
					recentKeys.remove(i);
				}
				//새로 맨 위에 등록
				recentKeys.add(0, url);
				
			} catch (Exception e) {
				
			}

			Bitmap bitmap = memoryCache.get(url);

			if(bitmap == null) {
				bitmap = decodeBitmap(url, reqWidth, reqHeight, false, true, false);

				if(bitmap != null) {
					memoryCache.put(url, bitmap);
				}
				isNew = true;
			}

			if(bitmap != null) {
				if(callback != null) {
					callback.onBitmapLoaded(bitmap);
				}
			} else if(shouldReload(url, target)) {
				// Above ten cached bitmaps, the whole memory cache is dropped before a new task
				// starts, not just the oldest entry.
				if (memoryCache.size() > 10) {
					memoryCache.clear();
				}
				
				target.setScaleType(ImageView.ScaleType.FIT_XY);
				
				final ImageTask task = new ImageTask(url, target, reqWidth, reqHeight, callback, true, false);
				final TaskDrawable taskDrawable = new TaskDrawable(task);
				
				target.setBackgroundColor(Color.TRANSPARENT);
				
				task.setTaskDrawable(taskDrawable);
				task.start();
				
			}

			//메모리에서 하나삭제
			if (isNew) {
				if (memoryCache.size()>10) {
					try {
						int i = recentKeys.size()-1;
						Bitmap bmp = memoryCache.get(recentKeys.get(i));
						if (bmp!=null)  {
							memoryCache.remove(recentKeys.get(i));
						}
						recentKeys.remove(i);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}catch(Exception e)
		{
			CrashLogger.log(Thread.currentThread(), e);	
		}

	}

	/**
	 * Receives the bitmap on the calling thread when it is found in memory or decoded from the
	 * file cache.
	 */
	public interface BitmapCallback {
		void onBitmapLoaded(Bitmap bmp);
	}
}
