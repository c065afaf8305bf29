package world.open.mode.enums;

/**
 * EventBus messages telling the lobby that its game engine socket came up (logged in) or went
 * down.
 */
public enum GameEvent {
    /**
     * Posted only by GameEngine, and only for its own socket.
     */
    SERVER_CONNECTED,
    SERVER_DISCONNECTED
}
