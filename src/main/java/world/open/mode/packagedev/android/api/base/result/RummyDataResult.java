/*
 * Holds a status code, a success flag, and either a list or a single entity of type T.
 */
package world.open.mode.packagedev.android.api.base.result;

import java.util.List;

public class RummyDataResult<T> {

    public int statusCode;
    public boolean successful;
    public List<T> entities;
    public T entity;
}
