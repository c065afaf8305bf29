/*
 * Declares a generic callback that takes an ApiResult, plus a Boolean flag getter.
 */
package world.open.suite.components;

import open.world.portman.model.ApiResult;

public interface OnCallbackListener<T> {

    void onCallBack(ApiResult<T> apiResult);

    Boolean getIsNotifyObserver();

}
