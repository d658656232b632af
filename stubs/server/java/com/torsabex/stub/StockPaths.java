/*
 * Stand-in backend, goods detail area: stock limits and current stock of a store's goods.
 */
package com.torsabex.stub;

class StockPaths {

    static void register(BackendServer s) {
    }
}
