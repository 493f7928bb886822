package zalvira

import java.lang.reflect.Constructor

/**
 * Creates a new throwable from [ctor] for a given cause. [variant] selects the constructor
 * shape: (message, cause), (message), (cause) or no arguments; the variants without a cause
 * parameter set the cause through `initCause`.
 */
public class ExceptionRecreator(
    private val ctor: Constructor<*>,
    private val variant: Int,
) : (Throwable) -> Throwable {

    /**
     * variant must match ctor's parameter list, or newInstance throws instead of returning.
     */
    override fun invoke(cause: Throwable): Throwable =
        when (variant) {
            0 -> ctor.newInstance(cause.message, cause) as Throwable
            // initCause throws IllegalStateException if the constructor already set a cause.
            1 -> ((ctor.newInstance(cause.message) as Throwable).apply { initCause(cause) })
            2 -> ctor.newInstance(cause) as Throwable
            else -> ((ctor.newInstance() as Throwable).apply { initCause(cause) })
        }
}
