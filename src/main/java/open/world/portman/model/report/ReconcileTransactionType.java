/*
 * Fixed set of transaction kinds used for reconciliation reports.
 */
package open.world.portman.model.report;

public enum ReconcileTransactionType {
    wageredInPlay,
    topUpInPlay,
    leaveTable,
    wager,
    winning,
    withdrawal,
    deposit,
    clearBalance,
    adjustment,
    flowBack,
    promotionCredit,
    cashbackCredit,
    reloadChip,
    /**
     * Cash is the only constant that starts with a capital letter, and name() and valueOf() match
     * it case-sensitively.
     */
    Cash;
}
