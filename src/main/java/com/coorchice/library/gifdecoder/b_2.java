/*
 * Keeps up to c (10) d_2 GIF drawables in memory under string keys, as one shared instance reached
 * through the holder class a_2. Map a holds the drawables, list b orders their keys from oldest
 * (index 0) to newest, and every change made through d, c and g happens under a's lock. The static
 * b loads a resource, checks its bytes with c_2.x, builds a drawable with d_2.f and stores it
 * under the id as text. Repeat requests for that id are read back through c.
 */
package com.coorchice.library.gifdecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import loader.ResourceBytesLoader;

public class b_2 {

    private final Map<String, d_2> a = new ConcurrentHashMap<String, d_2>();
    private final List<String> b = new ArrayList<String>();
    /**
     * Capacity bound: d evicts b's index 0 before appending a new key once b already holds c keys.
     */
    private int c = 10;

    /**
     * Returns the stored key equal to key, trying the map directly and then scanning its key set;
     * null when key is null or not stored.
     */
    private String a(String key) {
        String cachedKey = null;
        if (key == null) return null;
        if (a.containsKey(key)) cachedKey = key;
        else {
            for (String k : a.keySet()) {
                if (TextUtils.equals(k, key)) {
                    cachedKey = k;
                    break;
                }
            }
        }
        return cachedKey;
    }

    public static d_2 b(Context context, int id) {
        final String cachedKey = a_2.a.a(String.valueOf(id));
        d_2 drawable = null;
        if (cachedKey == null) {
            byte[] bytes = ResourceBytesLoader.loadBytes(context, id);
            if (bytes == null || !c_2.x(bytes)) {
                return null;
            }
            drawable = d_2.f(bytes);
            a_2.a.d(String.valueOf(id), drawable);
        } else {
            // 当第二次被加载使用时，进来这里
            drawable = a_2.a.c(cachedKey);
            if (drawable == null) {
                return null;
            }
            // A cached drawable with no callback is reused after k(0) and n() are called on it;
            // otherwise the result of d_2.e(drawable.i()) is returned instead of the cached
            // object.
            if (drawable.getCallback() == null) {
                drawable.k(0);
                drawable.n();
            } else {
                drawable = d_2.e(drawable.i());
            }
        }
        return drawable;
    }

    private void d(String key, d_2 gifDrawable) {
        if (key != null && gifDrawable != null) {
            String cachedKey = null;
            synchronized (a) {
                cachedKey = a(key);
                if (cachedKey != null) {
                    a.put(cachedKey, gifDrawable);
                    f(cachedKey);
                    b.add(cachedKey);
                } else {
                    a.put(key, gifDrawable);
                    if (!e(key)) {
                        if (b.size() >= c) {
                            g(b.remove(0));
                        }
                        b.add(key);
                    } else {
                        // 重复put的情况
                        f(key);
                        b.add(key);
                    }
                }
                // Each stored drawable gets o(false); g later gives it o(true) when it leaves the
                // cache.
                gifDrawable.o(false);
            }
        }
    }

    private boolean e(String key) {
        for (String k : b) {
            if (TextUtils.equals(k, key)) return true;
        }
        return false;
    }

    /**
     * Drops the first entry equal to key from b and leaves the map alone; callers that re-append
     * the key make it the newest.
     */
    private void f(String key) {
        if (key == null) return;
        if (!b.contains(key)) {
            String recentKey = null;
            for (String s : b) {
                if (TextUtils.equals(s, key)) {
                    recentKey = s;
                    break;
                }
            }
            if (recentKey != null) {
                b.remove(recentKey);
            }
        } else {
            b.remove(key);
        }

    }

    public d_2 c(String key) {
        if (key == null) return null;
        d_2 gifDrawable = null;
        synchronized (a) {
            String cachedKey = a(key);
            if (cachedKey == null) return null;
            gifDrawable = a.get(cachedKey);
            if (gifDrawable != null) {
                // A hit moves the key to b's tail, making it the last to be evicted.
                f(cachedKey);
                b.add(cachedKey);
            }
        }
        return gifDrawable;
    }

    public d_2 g(String key) {
        if (key == null) return null;
        d_2 gifDrawable = null;
        synchronized (a) {
            String cachedKey = a(key);
            if (cachedKey == null) return null;
            gifDrawable = a.remove(cachedKey);
            if (gifDrawable != null) {
                gifDrawable.o(true);
                f(cachedKey);
            }
        }
        return gifDrawable;
    }

    /**
     * Private, so the only instance is a_2.a, created when a_2 is first initialized.
     */
    private b_2() {
    }

    private static final class a_2 {
        private static final b_2 a = new b_2();
    }
}
