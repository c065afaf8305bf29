package open.world.portman.model;

/**
 * The deposit answer: initDeposit keeps the raw response text in it.
 */
public class InitDepositResponse {
    /**
     * Kept as raw text, so no field mapping has to match the answer.
     */
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
