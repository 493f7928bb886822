/*
 * Abstract BaseTask subclass that adds no members of its own.
 */
package tasks;

import basetasks.BaseTask;

public abstract class AbstractTask extends BaseTask {

}
