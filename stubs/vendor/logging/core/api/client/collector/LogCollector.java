// Stand-in for the vendor log collector (its code is not available): nothing is collected or sent, so init() has nothing to reset.
package vendor.logging.core.api.client.collector;

public class LogCollector {

    /** Starts a new collection. */
    public static void init() {
    }
}
