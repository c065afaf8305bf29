// Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout (aakira ExpandableLayout,
// not served by any registry): the callers only hold it as a RelativeLayout.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * It never expands or collapses, unlike the library's animated layout.
 */
public class ExpandableRelativeLayout extends RelativeLayout {

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
