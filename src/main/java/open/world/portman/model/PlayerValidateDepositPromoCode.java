/*
 * Request model. The no-arg constructor passes type player_validate_deposit_promo_code to the
 * base; the other passes any type.
 */
package open.world.portman.model;

public class PlayerValidateDepositPromoCode extends PlatformRequestBase {
	public PlayerValidateDepositPromoCode() {
		super("player_validate_deposit_promo_code");
	}
	public PlayerValidateDepositPromoCode(String type){
		super(type);
	}
}
