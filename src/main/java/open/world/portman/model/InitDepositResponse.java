package open.world.portman.model;

/**
 * The deposit answer kept as the raw response text, for the caller to read.
 */
public class InitDepositResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
