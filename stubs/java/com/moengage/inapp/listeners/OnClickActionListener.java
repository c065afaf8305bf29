// Stand-in for com.moengage.inapp.listeners.OnClickActionListener (MoEngage, not served by any registry).
package com.moengage.inapp.listeners;

import com.moengage.inapp.model.ClickData;

public interface OnClickActionListener {

    /** Returns true when the app handled the click itself. */
    boolean onClick(ClickData clickData);
}
