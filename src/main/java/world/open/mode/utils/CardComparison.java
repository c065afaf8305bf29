package world.open.mode.utils;

import java.util.ArrayList;

import world.open.mode.models.PlayingCard;

/**
 * Card comparisons by face and suit.
 */
public class CardComparison {

    /**
     * True when both lists hold the same cards (face and suit) in the same order.
     */
    public static boolean areListsExactlyEqual(ArrayList<PlayingCard> first, ArrayList<PlayingCard> second) {
        // Two null lists are equal; a null list and a non-null list are not.
        if (first == null || second == null) return first == second;
        if (first.size() != second.size()) return false;
        for (int i = 0; i < first.size(); i++) {
            if (!isSameCard(first.get(i), second.get(i))) return false;
        }
        return true;
    }

    /**
     * True for a printed joker (suit "jo") or a card with the face of the table's joker card.
     */
    public static boolean isJokerCard(PlayingCard card, PlayingCard jokerCard) {
        if (card == null) return false;
        // A printed joker counts as a joker even when jokerCard is null.
        if ("jo".equalsIgnoreCase(card.getSuit())) return true;
        // Only the face is matched, so with a 7 as the joker card every 7 of any suit is a joker.
        return jokerCard != null && card.getFace() != null && card.getFace().equalsIgnoreCase(jokerCard.getFace());
    }

    private static boolean isSameCard(PlayingCard a, PlayingCard b) {
        if (a == null || b == null) return a == b;
        return equalsText(a.getFace(), b.getFace()) && equalsText(a.getSuit(), b.getSuit());
    }

    private static boolean equalsText(String a, String b) {
        // The match ignores case, so "H" equals "h".
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
