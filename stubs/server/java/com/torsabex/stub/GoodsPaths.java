/*
 * Stand-in backend, goods area: goods types, goods lists, the cart from the goods screens, stock adjustment.
 */
package com.torsabex.stub;

class GoodsPaths {

    static void register(BackendServer s) {
    }
}
