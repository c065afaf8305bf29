/*
 * Keeps typefaces in a static SparseArray keyed by font resource id, loading each through
 * ResourcesCompat the first time it is asked for.
 */
package world.open.mode.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

/**
 * Font resources loaded once and kept by resource id.
 */
public class FontCache {
    private static final SparseArray<Typeface> fonts = new SparseArray<>();

    /**
     * Synchronized, so calls are serialized and a font already stored is never loaded twice.
     */
    public static synchronized Typeface getFont(Context context, int resourceId) {
        Typeface typeface = fonts.get(resourceId);
        if (typeface == null) {
            try {
                typeface = ResourcesCompat.getFont(context, resourceId);
            } catch (Exception e) {
                TLog.e("FontCache", "getFont " + e.getMessage());
            }
            // A failed load is not stored, so the next call for that id tries again; null is
            // returned meanwhile.
            if (typeface != null) {
                fonts.put(resourceId, typeface);
            }
        }
        return typeface;
    }
}
