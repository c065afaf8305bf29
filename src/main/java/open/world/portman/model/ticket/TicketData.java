package open.world.portman.model.ticket;

/**
 * One entry of ticket_details. No code in the tree reads its fields, so none are declared here.
 */
public class TicketData {
}
