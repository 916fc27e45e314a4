/*
 * Holds one Picasso instance, built on the first getInstance call, whose memory cache is an LRU
 * cache limited to 24000 bytes. Later calls reuse it and ignore their context.
 */
package app.game;

import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

public class ImageLoader {
	public static ImageLoader instance;
	public Picasso picasso;

	public static ImageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new ImageLoader(context);
		}
		return instance;
	}

	public ImageLoader(Context context) {
		int cacheSize = 24000;

		picasso = new Picasso.Builder(context)
        .memoryCache(new LruCache(cacheSize))
        .build(); 
	}

	public Picasso getPicasso() {
		return picasso;
	}
}
