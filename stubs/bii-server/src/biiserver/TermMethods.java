// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

/** Term deposits: rates, opening and withdrawal; BPAY bill payments. */
final class TermMethods {

    private TermMethods() {
    }

    static void register(BiiServer server) {
    }
}
