package open.world.portman.core.models;

/**
 * Events a game engine reports to the container through IGameEventListner. Constant names are
 * lower camel case, except the two that are not.
 */
public enum SdkEvent {
    GameRoomClosed,
    refreshBalance,
    logout,
    backPressed,
    addCashClicked,
    lowBalance,
    /**
     * Keep the spelling: an enum constant's name() is its exact identifier.
     */
    track_event_data,
    requestPromotionData,
    openPromotionDeepLink
}
