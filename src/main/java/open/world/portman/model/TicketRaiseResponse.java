/*
 * Gson model for a ticket-creation reply: a correlation id and a ticket id.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketRaiseResponse {
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;

    /**
     * The public field is also reachable through the getter and setter below.
     */
    @SerializedName("ticket_id")
    @Expose
    public String ticket_id;

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getTicket_id() {
        return ticket_id;
    }
}
