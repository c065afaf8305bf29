/*
 * Pairs an int status code with a result string; both fields are public and mutable.
 */
package world.open.mode.packagedev.android.api.base.result;

public class RummyHttpResult {
    public int statusCode;
    public String result;
}
