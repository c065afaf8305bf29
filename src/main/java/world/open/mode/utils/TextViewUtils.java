/*
 * Sets text on a TextView with an optional typeface, which the second overload looks up from
 * FontCache by resource id before delegating to the first.
 */
package world.open.mode.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextViewUtils {

    private static final android.os.Handler fallbackHandler = new Handler(Looper.getMainLooper());
    private static Executor executor;

    /**
     * Creates the cached thread pool on first call and reuses it afterwards.
     */
    private static Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public static void setOptimizedText(TextView textView,
                                        CharSequence text,
                                        Typeface fontToBeUsed) {
        // A null view or null or empty text returns early, leaving the view's current text in
        // place rather than clearing it.
        if (textView == null || TextUtils.isEmpty(text))
            return;

        TLog.d("TextViewUtils","entered with: " + text);
        // A null typeface keeps whatever typeface the view already has.
        if (fontToBeUsed != null) {
            textView.setTypeface(fontToBeUsed);
        }
        textView.setText(text);
    }

    public static void setOptimizedText(TextView textView, CharSequence text, Context context, int resourceID) {
        Typeface fontToBeUsed = FontCache.getFont(context,resourceID);
        setOptimizedText(textView,text,fontToBeUsed);
    }
}
