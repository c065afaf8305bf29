/*
 * Generic callback that hands back one API call's outcome wrapped in ApiResult.
 */
package open.world.portman.listeners;

import open.world.portman.model.ApiResult;

public interface OnPlatformResponse<T> {
    void onResponse(ApiResult<T> tApiResult);
}
