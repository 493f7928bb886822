package base;

/**
 * Base of ui.state.ViewStateBase; it declares no members.
 */
public abstract class BaseClass {
}
