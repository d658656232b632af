// Stand-in for the Bluetooth printer SDK's scan rule (FastBle BleScanRuleConfig, shortened name
// c.b.a.e.h; SDK not served): the service UUIDs to look for and the scan time. Built by h.a_2.
package c.b.a.e;

import java.util.UUID;

/**
 * Only service UUIDs and scan time; FastBle's rule also matches names and addresses.
 */
public class h {
    private UUID[] serviceUuids;
    private long scanTimeOut = 10000L;

    public UUID[] serviceUuids() {
        return serviceUuids;
    }

    public long scanTimeOut() {
        return scanTimeOut;
    }

    /** The builder: a(UUID[]) service UUIDs, a(long) scan time in ms, a() build. */
    public static class a_2 {
        private final h rule = new h();

        public a_2 a(UUID[] serviceUuids) {
            rule.serviceUuids = serviceUuids;
            return this;
        }

        public a_2 a(long scanTimeOut) {
            rule.scanTimeOut = scanTimeOut;
            return this;
        }

        public h a() {
            return rule;
        }
    }
}
