/*
 * Holds a total cash amount as a string. It starts at "0", so it reads as zero before any value is
 * assigned.
 */
package open.world.portman.model;

public class GetBalanceCashResponse {
    public String totalCash="0";
}
