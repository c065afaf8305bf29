/*
 * Request model. The no-arg constructor passes type player_promotion_visit_update to the base; the
 * other passes any given type.
 */
package open.world.portman.model;

public class PlayerValidateBubblePopUpVisited extends PlatformRequestBase {
	public PlayerValidateBubblePopUpVisited() {
		super("player_promotion_visit_update");
	}
	public PlayerValidateBubblePopUpVisited(String type) {
		super(type);
	}
}
