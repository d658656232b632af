/*
 * Stand-in backend, reports area: reward goods, recent orders, order totals by store.
 */
package com.torsabex.stub;

class ReportPaths {

    static void register(BackendServer s) {
    }
}
