package world.open.mode.actionmenu;

import android.graphics.drawable.Drawable;

/**
 * One entry of a {@link QuickAction} menu: the id handed back to the click listener, the title
 * shown, an optional icon, and a tag the game room sets to the card the entry acts on.
 */
public class ActionItem {

    private final int actionId;
    private final String title;
    private Drawable icon;
    private String tag;

    public ActionItem(int actionId, String title) {
        this.actionId = actionId;
        this.title = title;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
