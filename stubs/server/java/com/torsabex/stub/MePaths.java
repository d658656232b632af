/*
 * Stand-in backend, me area: notices, stores' supply mode, the shortage list.
 */
package com.torsabex.stub;

class MePaths {

    static void register(BackendServer s) {
    }
}
