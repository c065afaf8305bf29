/*
 * Wraps an API call's outcome in one of three states: success with a result, error with a message,
 * a code and optional extras, or loading. Constructors set the state flags together, so at most
 * one of success, error or loading starts true; ApiResult(false) leaves all three false. The
 * consumed flag is separate and lets a receiver mark a result as already handled. The HTTP status
 * is set afterwards through setHttpCode and stays 0 otherwise.
 */
package open.world.portman.model;

public class ApiResult<T> {
    boolean isSuccess;
    boolean isError;
    boolean isLoading;
    boolean isConsumed = false;
    T result;
    String errorMessage;
    String mDays;
    String amount;
    Additional_Error_Info errorInfo;
    int errorCode;
    int httpStatusCode;

    /**
     * Success constructor; a null result still counts as success.
     */
    public ApiResult(T result) {
        this.result = result;
        this.isSuccess = true;
        this.isLoading = false;
        this.isError = false;
    }

    /**
     * Defaults errorCode to 500, so new ApiResult<>("timeout") gives isError true and
     * getErrorCode() 500.
     */
    public ApiResult(String errorMessage) {
        this(errorMessage, 500);
    }

    public ApiResult(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.isSuccess = false;
        this.isLoading = false;
        this.errorCode = errorCode;
        this.isError = true;
    }

    /**
     * Error result that also carries two extra strings, mDays and amount, kept as given without
     * parsing.
     */
    public ApiResult(String errorMessage, int errorCode, String mDays, String amount) {
        this.errorMessage = errorMessage;
        this.isSuccess = false;
        this.isLoading = false;
        this.errorCode = errorCode;
        this.mDays = mDays;
        this.amount = amount;
        this.isError = true;
    }

    /**
     * Error result with an Additional_Error_Info for a button and a deep link; null is accepted.
     */
    public ApiResult(String errorMessage, int errorCode, Additional_Error_Info errorInfo) {
        this.errorMessage = errorMessage;
        this.isSuccess = false;
        this.isLoading = false;
        this.errorCode = errorCode;
        this.isError = true;
        this.errorInfo = errorInfo;
    }


    /**
     * ApiResult(true) marks loading; ApiResult(false) leaves success, error and loading all false.
     */
    public ApiResult(boolean isLoading) {
        this.isLoading = isLoading;
        this.isSuccess = false;
        this.isError = false;
    }

    /**
     * Replaces the result without touching isSuccess, so setting one on an error result leaves it
     * flagged as an error.
     */
    public void setResult(T result) {
        this.result = result;
    }

    public Additional_Error_Info getErrorInfo() {
        return errorInfo;
    }

    public String getmDays() {
        return mDays;
    }

    public void setmDays(String mDays) {
        this.mDays = mDays;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns 0 unless setHttpCode was called; this is separate from the errorCode set by the
     * constructors.
     */
    public int getHttpCode() {
        return httpStatusCode;
    }

    public void setHttpCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }


    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Consumption changes no success, error or loading flag.
     */
    public void setConsumed(boolean consumed) {
        isConsumed = consumed;
    }

    public void setConsumed() {
        this.isConsumed = true;
    }

    public boolean isConsumed() {
        return isConsumed;
    }

    /**
     * Only the loading flag changes; success and error stay as constructed.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isError() {
        return isError;
    }
}
