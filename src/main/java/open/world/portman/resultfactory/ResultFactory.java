/*
 * Static helpers that build ApiResult values for success, loading and several error shapes. Each
 * passes its arguments straight to a matching ApiResult constructor, so callers can pick an
 * outcome by method and argument list without naming the constructors.
 */
package open.world.portman.resultfactory;

import open.world.portman.model.Additional_Error_Info;
import open.world.portman.model.ApiResult;

public class ResultFactory {

    // Success case
    public static <R> ApiResult<R> success(R result) {
        return new ApiResult<>(result);
    }

    // Error with message only
    public static <R> ApiResult<R> error(String errorMessage) {
        return new ApiResult<>(errorMessage);
    }

    // Error with message + code
    public static <R> ApiResult<R> error(String errorMessage, int code) {
        return new ApiResult<>(errorMessage, code);
    }

    // Error with full info
    public static <R> ApiResult<R> error(String errorMessage, int errorCode, Additional_Error_Info additionalErrorInfo) {
        return new ApiResult<>(errorMessage, errorCode, additionalErrorInfo);
    }

    // Error with raw message and json
    public static <R> ApiResult<R> error(String errorMessage, int errorCode, String errorMessageRaw, String errorMessageJson) {
        return new ApiResult<>(errorMessage, errorCode, errorMessageRaw, errorMessageJson);
    }

    public static <R> ApiResult<R> setLoading(boolean isLoading){
        return new ApiResult<>(isLoading);
    }

    /**
     * Converts a failed String result into another result type, passing on only its message and
     * code. When the message is null, a generic message with code 400 is used instead, whatever
     * code the input carried.
     */
    public static <R> ApiResult<R> error(ApiResult<String> result) {
        if(result.getErrorMessage()==null){
            return new ApiResult<>("Something went wrong!",400);
        }
        return new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
    }
}
