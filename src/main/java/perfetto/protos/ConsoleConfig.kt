/*
 * Holds one protobuf message with no declared fields, so every field read from the wire is carried
 * along as unknown-field bytes. The companion ADAPTER decodes by passing each tag to
 * readUnknownField, and it encodes by writing the saved bytes back as they are. equals and
 * hashCode depend only on those bytes, and the builder path throws. The nested Output enum and its
 * adapter turn wire integers into named output targets, separate from the message adapter.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString

class ConsoleConfig protected constructor(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ConsoleConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws on every call, so instances are made only through the adapter's decode and redact.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConsoleConfig) return false
        // Two messages are equal exactly when their kept unknown-field bytes match.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means no hash has been cached yet, so a computed 0 is not remembered.
        if (result == 0) {
            // If the unknown-field hash is 2, the two steps give 2 × 37 × 37 = 2,738.
            result = unknownFields.hashCode()
            // Two fields without a value, each adding 0 to the hash.
            result = result * 37 + 0
            result = result * 37 + 0
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The list is always empty, so the output is "ConsoleConfig{}" for any content.
        return result.joinToString(prefix = "ConsoleConfig{", separator = ", ", postfix = "}")
    }

    enum class Output(override val value: Int) : com.squareup.wire.WireEnum {
        OUTPUT_UNSPECIFIED(0),
        OUTPUT_STDOUT(1),
        OUTPUT_STDERR(2)
        ;

        companion object {
            @kotlin.jvm.JvmField
            val ADAPTER: com.squareup.wire.EnumAdapter<Output> = object : EnumAdapter<Output>(
                Output::class,
                Syntax.PROTO_2,
                Output.OUTPUT_UNSPECIFIED
            ) {
                // Any integer other than 0, 1 or 2 gives null.
                override fun fromValue(value: Int): Output? = values().firstOrNull { it.value == value }
            }
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<ConsoleConfig> = object : com.squareup.wire.ProtoAdapter<ConsoleConfig>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
            ConsoleConfig::class, 
            null, 
            com.squareup.wire.Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: ConsoleConfig): Int {
                val unknownFields = value.unknownFields
                // Matches the encoders, which write only the kept bytes.
                return unknownFields.size
            }

            override fun encode(writer: com.squareup.wire.ProtoWriter, value: ConsoleConfig) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: ConsoleConfig) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ConsoleConfig {
                val token = reader.beginMessage()
                while (true) {
                    // Gets the next field number, or -1 once the message ends.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        
                        else -> {}
                    }
                    // Stores the field's value among the unknown fields, since no tag is handled
                    // by name.
                    reader.readUnknownField(tag)
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ConsoleConfig(unknownFields)
            }

            // The result keeps no fields, whatever the input held.
            override fun redact(value: ConsoleConfig): ConsoleConfig = ConsoleConfig(ByteString.EMPTY)
        }
    }
}
