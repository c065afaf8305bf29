/*
 * Gson binding for a promotions list response: the promotion_details array fills promotions as
 * LobbyPromotionData items, next to the response's correlation_id.
 */
package open.world.portman.model.lobby;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LobbyAllPromotion {

    @SerializedName("promotion_details")
    @Expose
    public List<LobbyPromotionData> promotions = new ArrayList<>();

    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
}
