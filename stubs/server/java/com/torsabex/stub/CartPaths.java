/*
 * Stand-in backend, cart and orders area: draft lines, checking, quantities, deleting, submitting, the order list and detail.
 */
package com.torsabex.stub;

class CartPaths {

    static void register(BackendServer s) {
    }
}
