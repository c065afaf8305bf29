package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

import world.open.mode.models.PlayingCard;

/**
 * The card rules of the stand-in game engine (not a stand-in itself): the deck, the cut joker,
 * card values, whether a group is a set or a (pure) sequence, whether groups make a valid
 * declaration, and a hand's points. Cards are written as the app draws them: suit "c", "d", "h",
 * "s" with faces "1" (ace) to "13", and the printed joker as suit "jo", face "0".
 */
final class Rummy {

    static final String JOKER_SUIT = "jo";
    static final int MAX_POINTS = 80;

    private Rummy() {
    }

    /** One card. */
    static final class Card {
        final int face;
        final String suit;

        Card(int face, String suit) {
            this.face = face;
            this.suit = suit;
        }

        static Card of(PlayingCard card) {
            if (card == null || card.getSuit() == null || card.getFace() == null) return null;
            try {
                return new Card(Integer.parseInt(card.getFace().trim()), card.getSuit().trim().toLowerCase());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        static Card of(String face, String suit) {
            PlayingCard card = new PlayingCard();
            card.setFace(face);
            card.setSuit(suit);
            return of(card);
        }

        /** The app's card, with its points as value (aces and pictures 10; the app counts jokers). */
        PlayingCard model() {
            PlayingCard card = new PlayingCard();
            card.setFace(String.valueOf(face));
            card.setSuit(suit);
            card.setValue(String.valueOf(face == 1 || face > 10 ? 10 : face));
            return card;
        }

        boolean printedJoker() {
            return JOKER_SUIT.equals(suit);
        }

        boolean same(Card other) {
            return other != null && face == other.face && suit.equals(other.suit);
        }

        @Override
        public String toString() {
            return suit + face;
        }
    }

    /** One deck of 52 cards, plus one printed joker when the game plays with jokers, shuffled. */
    static List<Card> shuffledDeck(boolean withJokers, Random random) {
        List<Card> deck = new ArrayList<>();
        for (String suit : new String[]{"c", "d", "h", "s"}) {
            for (int face = 1; face <= 13; face++) deck.add(new Card(face, suit));
        }
        if (withJokers) deck.add(new Card(0, JOKER_SUIT));
        Collections.shuffle(deck, random);
        return deck;
    }

    /** True when the card stands for any card: a printed joker, or a card of the cut joker's face. */
    static boolean isJoker(Card card, Card cutJoker) {
        if (card.printedJoker()) return true;
        if (cutJoker == null) return false;
        // With a printed joker cut, the aces are the jokers.
        if (cutJoker.printedJoker()) return card.face == 1;
        return card.face == cutJoker.face;
    }

    /** Points of a card: aces and pictures 10, others their face, jokers 0. */
    static int value(Card card, Card cutJoker) {
        if (isJoker(card, cutJoker)) return 0;
        if (card.face == 1 || card.face > 10) return 10;
        return card.face;
    }

    static int value(List<Card> cards, Card cutJoker) {
        int total = 0;
        for (Card card : cards) total += value(card, cutJoker);
        return total;
    }

    /** Three or four cards of one face in different suits, jokers standing in. */
    static boolean isSet(List<Card> group, Card cutJoker) {
        if (group.size() < 3 || group.size() > 4) return false;
        int face = -1;
        TreeSet<String> suits = new TreeSet<>();
        for (Card card : group) {
            if (isJoker(card, cutJoker)) continue;
            if (face != -1 && card.face != face) return false;
            face = card.face;
            if (!suits.add(card.suit)) return false;
        }
        return true;
    }

    /** Three or more consecutive cards of one suit (ace low or high), jokers filling gaps. */
    static boolean isSequence(List<Card> group, Card cutJoker) {
        if (group.size() < 3) return false;
        List<Card> naturals = new ArrayList<>();
        for (Card card : group) {
            if (!isJoker(card, cutJoker)) naturals.add(card);
        }
        return fitsRun(naturals, group.size());
    }

    /** A sequence without any joker standing in. */
    static boolean isPureSequence(List<Card> group) {
        if (group.size() < 3) return false;
        for (Card card : group) {
            if (card.printedJoker()) return false;
        }
        return fitsRun(group, group.size());
    }

    private static boolean fitsRun(List<Card> naturals, int length) {
        if (naturals.isEmpty()) return true;
        String suit = naturals.get(0).suit;
        for (Card card : naturals) {
            if (card.printedJoker() || !card.suit.equals(suit)) return false;
        }
        for (boolean aceHigh : new boolean[]{false, true}) {
            TreeSet<Integer> faces = new TreeSet<>();
            boolean distinct = true;
            for (Card card : naturals) distinct &= faces.add(aceHigh && card.face == 1 ? 14 : card.face);
            if (!distinct) return false;
            int span = faces.last() - faces.first() + 1;
            if (span <= length) return true;
        }
        return false;
    }

    /**
     * Whether the groups declare the hand: every group a set or a sequence, at least two
     * sequences, at least one of them pure.
     */
    static boolean validDeclaration(List<List<Card>> groups, Card cutJoker) {
        int sequences = 0;
        boolean pure = false;
        for (List<Card> group : groups) {
            if (group.isEmpty()) continue;
            if (isPureSequence(group)) {
                pure = true;
                sequences++;
            } else if (isSequence(group, cutJoker)) {
                sequences++;
            } else if (!isSet(group, cutJoker)) {
                return false;
            }
        }
        return pure && sequences >= 2;
    }

    /**
     * Points of a hand laid out in the given groups: without a pure sequence every card counts;
     * with one but without a second sequence, everything but the pure sequences counts; else
     * only the cards outside valid groups. At most 80.
     */
    static int points(List<List<Card>> groups, Card cutJoker) {
        int pureCount = 0;
        int sequences = 0;
        int all = 0;
        int outsidePure = 0;
        int loose = 0;
        for (List<Card> group : groups) {
            int value = value(group, cutJoker);
            all += value;
            if (isPureSequence(group)) {
                pureCount++;
                sequences++;
            } else if (isSequence(group, cutJoker)) {
                sequences++;
                outsidePure += value;
            } else if (isSet(group, cutJoker)) {
                outsidePure += value;
            } else {
                outsidePure += value;
                loose += value;
            }
        }
        int points;
        if (pureCount == 0) points = all;
        else if (sequences < 2) points = outsidePure;
        else points = loose;
        return Math.min(MAX_POINTS, points);
    }

    /**
     * The lowest points of the hand over the ways to group it (the engine's own arrangement, used
     * for a player who did not lay his cards out himself); the search stops after a fixed effort.
     */
    static int bestPoints(List<Card> hand, Card cutJoker) {
        List<Integer> groups = candidateGroups(hand, cutJoker);
        int[] best = {points(singletons(hand), cutJoker)};
        int[] budget = {200000};
        search(hand, cutJoker, groups, (1 << hand.size()) - 1, new ArrayList<>(), best, budget);
        return best[0];
    }

    /** A grouping of the hand that declares it, or null when the search finds none. */
    static List<List<Card>> declaration(List<Card> hand, Card cutJoker) {
        List<Integer> groups = candidateGroups(hand, cutJoker);
        int[] budget = {200000};
        return declare(hand, cutJoker, groups, (1 << hand.size()) - 1, new ArrayList<>(), budget);
    }

    private static List<List<Card>> declare(List<Card> hand, Card cutJoker, List<Integer> groups, int left, List<Integer> chosen, int[] budget) {
        if (--budget[0] < 0) return null;
        if (left == 0) {
            List<List<Card>> layout = cards(hand, chosen);
            return validDeclaration(layout, cutJoker) ? layout : null;
        }
        int lowest = Integer.numberOfTrailingZeros(left);
        for (int group : groups) {
            if ((group & (1 << lowest)) == 0 || (group & ~left) != 0) continue;
            chosen.add(group);
            List<List<Card>> layout = declare(hand, cutJoker, groups, left & ~group, chosen, budget);
            if (layout != null) return layout;
            chosen.remove(chosen.size() - 1);
        }
        return null;
    }

    private static void search(List<Card> hand, Card cutJoker, List<Integer> groups, int left, List<Integer> chosen, int[] best, int[] budget) {
        if (--budget[0] < 0) return;
        if (left == 0) {
            best[0] = Math.min(best[0], points(cards(hand, chosen), cutJoker));
            return;
        }
        int lowest = Integer.numberOfTrailingZeros(left);
        for (int group : groups) {
            if ((group & (1 << lowest)) == 0 || (group & ~left) != 0) continue;
            chosen.add(group);
            search(hand, cutJoker, groups, left & ~group, chosen, best, budget);
            chosen.remove(chosen.size() - 1);
        }
        // The lowest card stays loose.
        chosen.add(1 << lowest);
        search(hand, cutJoker, groups, left & ~(1 << lowest), chosen, best, budget);
        chosen.remove(chosen.size() - 1);
    }

    /** Every subset of three or four cards (and longer sequences) that is a set or a sequence. */
    private static List<Integer> candidateGroups(List<Card> hand, Card cutJoker) {
        List<Integer> groups = new ArrayList<>();
        int n = hand.size();
        for (int mask = 1; mask < (1 << n); mask++) {
            int size = Integer.bitCount(mask);
            if (size < 3 || size > 6) continue;
            List<Card> group = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                if ((mask & (1 << i)) != 0) group.add(hand.get(i));
            }
            if (isSequence(group, cutJoker) || isSet(group, cutJoker)) groups.add(mask);
        }
        // Bigger groups first, so good layouts are found early.
        groups.sort((a, b) -> Integer.bitCount(b) - Integer.bitCount(a));
        return groups;
    }

    private static List<List<Card>> cards(List<Card> hand, List<Integer> masks) {
        List<List<Card>> layout = new ArrayList<>();
        for (int mask : masks) {
            List<Card> group = new ArrayList<>();
            for (int i = 0; i < hand.size(); i++) {
                if ((mask & (1 << i)) != 0) group.add(hand.get(i));
            }
            layout.add(group);
        }
        return layout;
    }

    static List<List<Card>> singletons(List<Card> hand) {
        List<List<Card>> layout = new ArrayList<>();
        for (Card card : hand) {
            List<Card> group = new ArrayList<>();
            group.add(card);
            layout.add(group);
        }
        return layout;
    }

    /** Removes one card equal to the given one; false when the hand has none. */
    static boolean remove(List<Card> hand, Card card) {
        for (int i = 0; i < hand.size(); i++) {
            if (hand.get(i).same(card)) {
                hand.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Whether the two lists hold the same cards, in any order. */
    static boolean sameCards(List<Card> a, List<Card> b) {
        if (a.size() != b.size()) return false;
        List<Card> rest = new ArrayList<>(b);
        for (Card card : a) {
            if (!remove(rest, card)) return false;
        }
        return rest.isEmpty();
    }

    static List<PlayingCard> models(List<Card> cards) {
        List<PlayingCard> list = new ArrayList<>();
        for (Card card : cards) list.add(card.model());
        return list;
    }
}
