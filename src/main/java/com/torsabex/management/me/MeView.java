/*
 * View contract for MeFragment; declares nothing beyond what BaseView requires.
 */
package com.torsabex.management.me;

import com.torsabex.management.base.BaseView;

public interface MeView extends BaseView {
}
