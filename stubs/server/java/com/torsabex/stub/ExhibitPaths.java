/*
 * Stand-in backend, exhibit area: display projects by store and period, enrolment and image audits.
 */
package com.torsabex.stub;

class ExhibitPaths {

    static void register(BackendServer s) {
    }
}
