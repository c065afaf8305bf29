package world.open.mode.actionmenu;

/**
 * One entry of a {@link QuickAction} menu: the id handed back to the click listener, the title
 * shown, and a tag the game room sets to the card the entry acts on.
 */
public class ActionItem {

    private final int actionId;
    private final String title;
    /**
     * Must be set before addActionItem, which copies it onto the view.
     */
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
