package basetasks;

/**
 * Base of the task classes in the tasks package; it declares no members.
 */
public abstract class BaseTask {
}
