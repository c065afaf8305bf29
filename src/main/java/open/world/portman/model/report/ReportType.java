/*
 * Closed set of report categories, whose constant names are also their valueOf() strings.
 */
package open.world.portman.model.report;

public enum ReportType {
    bonus,
    deposit,
    withdraw,
    refbonus,
    cash;
}
