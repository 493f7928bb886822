package zalvira

/** Property reference that yields the receiver's simple class name. */
public class SimpleClassNameProperty(private val receiver: Any) {

    /**
     * Class.getSimpleName returns an empty string for anonymous classes.
     */
    public fun get(): String? = receiver.javaClass.simpleName
}
