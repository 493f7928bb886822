/*
 * Declares a final subclass of BaseClass that adds no members of its own.
 */
package ui.state;

import base.BaseClass;

public final class ViewStateBase extends BaseClass {
}
