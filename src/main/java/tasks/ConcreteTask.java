/*
 * A further abstract layer below AbstractTask that still adds no members.
 */
package tasks;

public abstract class ConcreteTask extends AbstractTask {
}
