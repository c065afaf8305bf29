package world.open.mode.models;

/**
 * Message shown to remind the player to play responsibly.
 */
public class CautiousMessageModel {
}
