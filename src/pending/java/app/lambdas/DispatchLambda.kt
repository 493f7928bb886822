/*
 * Packs twelve unrelated one-argument functions into one (Any?) -> Any? class, choosing the
 * behaviour by an integer variant fixed at construction. The constructor is private, so only the
 * twelve companion instances exist and variants stay within 0 to 11. Each branch casts p1 to the
 * type it needs, so a null or wrongly typed argument throws. The file-level suppression lets the
 * code use library-internal members such as printQuoted and okio's internal ZipEntry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import android.view.View
import androidx.work.impl.constraints.controllers.ConstraintController
import app.json.DescriptorSupplier
import app.zip.ZipEntryFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.serializerOrNull
import okio.internal.ZipEntry
import kotlin.reflect.KClass

class DispatchLambda private constructor(
    private val variant: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Variants 1 and 2 behave the same, and so do 6 and 7 apart from wrapping the serializer
        // as nullable. Variant 11, the only other value the companion creates, falls to the else
        // branch.
        return when (variant) {
            0 -> emptyList<Any>()

            1 -> getParentView(p1 as View)

            2 -> getParentView(p1 as View)

            3 -> (p1 as ConstraintController<*>).javaClass.simpleName

            4 -> p1

            5 -> null

            6 -> findSerializer(p1 as KClass<*>)

            7 -> findNullableSerializer(p1 as KClass<*>)

            8 -> Unit

            9 -> buildJsonElementDescriptor(p1 as ClassSerialDescriptorBuilder)

            10 -> entryToJsonString(p1 as Map.Entry<*, *>)

            else -> zipEntryPath(p1 as ZipEntry)
        }
    }

    companion object {
        /**
         * Returns null when the parent is missing or is not a View, as with a window's root view.
         */
        fun getParentView(it: View): View? = it.parent as? View

        /**
         * serializerOrNull returns null when no serializer can be found for the class.
         */
        fun <T : Any> findSerializer(type: KClass<T>): KSerializer<T>? { return type.serializerOrNull() }

        fun <T : Any> findNullableSerializer(type: KClass<T>): KSerializer<T?>? { return type.serializerOrNull()?.nullable }

        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        private fun buildJsonElementDescriptor(it: ClassSerialDescriptorBuilder) {
            // Each descriptor is wrapped in defer so it is resolved lazily. This lets JsonObject
            // and JsonArray refer back to the element descriptor while it is still being built.
            it.element("JsonPrimitive", defer(DescriptorSupplier.jsonPrimitive))
            it.element("JsonNull", defer(DescriptorSupplier.jsonNull))
            it.element("JsonLiteral", defer(DescriptorSupplier.jsonLiteral))
            it.element("JsonObject", defer(DescriptorSupplier.jsonObject))
            it.element("JsonArray", defer(DescriptorSupplier.jsonArray))
        }

        /**
         * The key is escaped and quoted, followed by a colon and the value's own string form. For
         * example, "id" mapped to JsonPrimitive(5) gives "id":5.
         */
        private fun entryToJsonString(it: Map.Entry<*, *>): String {
            @Suppress("UNCHECKED_CAST")
            val key = it.key as String
            @Suppress("UNCHECKED_CAST")
            val value = it.value as JsonElement
            return buildString {
                printQuoted(key)
                append(':')
                append(value)
            }
        }

        /**
         * Returns whatever ZipEntryFilter.accepts gives for the entry's a.
         */
        private fun zipEntryPath(it: ZipEntry) = ZipEntryFilter.accepts(it.a)

        /**
         * The property names do not always match the variant's behaviour. For example,
         * nullOnThrowable returns its argument unchanged.
         */
        val emptyListOnContext = DispatchLambda(0)
        val parentViewOfCurrent = DispatchLambda(1)
        val parentViewOfView = DispatchLambda(2)
        val controllerClassName = DispatchLambda(3)
        val nullOnThrowable = DispatchLambda(4)
        val nullOnThrowableValue = DispatchLambda(5)
        val serializerOrNull = DispatchLambda(6)
        val serializerOfKClass = DispatchLambda(7)
        val jsonElementDescriptorUnit = DispatchLambda(8)
        val jsonElementDescriptorNull = DispatchLambda(9)
        val entryToJsonString = DispatchLambda(10)
        val zipEntryPath = DispatchLambda(11)
    }
}
