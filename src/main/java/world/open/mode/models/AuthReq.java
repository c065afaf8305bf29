package world.open.mode.models;

/**
 * The authentication request of the socket login.
 */
public class AuthReq {
}
