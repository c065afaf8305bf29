package world.open.mode.exceptions;

/**
 * Thrown when a request is sent to the lobby game engine while its socket is not connected.
 */
public class GameEngineNotRunning extends Exception {

    /**
     * The message names the socket as host:port.
     */
    public GameEngineNotRunning(String message) {
        super(message);
    }
}
