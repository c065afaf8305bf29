/*
 * Holds the pagination block of a ranks response as Gson fills it: the current page, item and page
 * totals, and flags for neighbouring pages. The fields have only getters, so their values come
 * from deserialization alone.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankPageInfo {
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("total_items")
    @Expose
    private int total_items;
    /**
     * Read straight from the response, not derived here from page and total_pages.
     */
    @SerializedName("has_next")
    @Expose
    private boolean has_next;
    @SerializedName("has_previous")
    @Expose
    private boolean has_previous;
    @SerializedName("total_pages")
    @Expose
    private int total_pages;

    public int getPage() {
        return page;
    }

    public int getTotal_items() {
        return total_items;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public boolean isHas_previous() {
        return has_previous;
    }
}
