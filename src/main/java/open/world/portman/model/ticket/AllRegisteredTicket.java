/*
 * Gson-mapped response that holds a correlation id and the list of ticket entries, each bound to
 * the key named in its @SerializedName.
 */
package open.world.portman.model.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllRegisteredTicket{
	@Expose
	@SerializedName("correlation_id")
	public String correlationId;
	/**
	 * Starts as an empty list, so an instance built through the no-arg constructor holds no null
	 * list until another value is assigned.
	 */
	@Expose
	@SerializedName("ticket_details")
	public List<TicketData> tickets = new ArrayList<>();

}
