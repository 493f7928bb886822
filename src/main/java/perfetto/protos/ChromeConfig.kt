/*
 * Models a protobuf message that declares no fields of its own. Decoding keeps every field it
 * meets as raw unknown-field bytes, and encoding writes those bytes back unchanged. Equality,
 * hashing and redaction all work from that one byte string. New instances come from the companion
 * ADAPTER, because the builder path throws. The nested ClientPriority enum has its own adapter
 * that maps wire integers to constants, but the message adapter never reads it.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString

class ChromeConfig protected constructor(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChromeConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Every call throws, so an instance can only come from decode or redact.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChromeConfig) return false
        // Only the kept bytes are compared, so two messages decoded from identical input are
        // equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached 0 means the hash is not yet computed, so a hash that really is 0 is worked out
        // again on every call.
        var result = super.hashCode
        if (result == 0) {
            // If the unknown-field hash is 1, the five steps give 37^5 = 69,343,957; larger hashes
            // wrap around in Int arithmetic.
            result = unknownFields.hashCode()
            // Five fields without a value, each adding 0 to the hash.
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Nothing is added to the list, so this always returns "ChromeConfig{}" whatever bytes
        // were kept.
        return result.joinToString(prefix = "ChromeConfig{", separator = ", ", postfix = "}")
    }

    enum class ClientPriority(override val value: Int) : com.squareup.wire.WireEnum {
        UNKNOWN(0),
        BACKGROUND(1),
        USER_INITIATED(2)
        ;

        companion object {
            @kotlin.jvm.JvmField
            val ADAPTER: com.squareup.wire.EnumAdapter<ClientPriority> = object : EnumAdapter<ClientPriority>(
                ClientPriority::class,
                Syntax.PROTO_2,
                ClientPriority.UNKNOWN
            ) {
                // Returns null for an integer with no matching constant, such as 3.
                override fun fromValue(value: Int): ClientPriority? = values().firstOrNull { it.value == value }
            }
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<ChromeConfig> = object : com.squareup.wire.ProtoAdapter<ChromeConfig>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
            ChromeConfig::class, 
            null, 
            com.squareup.wire.Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: ChromeConfig): Int {
                val unknownFields = value.unknownFields
                // The size is just the kept byte count, because the encoders write nothing else.
                return unknownFields.size
            }

            override fun encode(writer: com.squareup.wire.ProtoWriter, value: ChromeConfig) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: ChromeConfig) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ChromeConfig {
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 ends the loop; every other tag falls through to readUnknownField
                    // below.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        
                        else -> {}
                    }
                    reader.readUnknownField(tag)
                }
                // Hands back every field read in the loop as one byte string, which becomes the
                // new message's only content.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ChromeConfig(unknownFields)
            }

            // Drops all kept bytes, so a redacted message encodes to zero bytes.
            override fun redact(value: ChromeConfig): ChromeConfig = ChromeConfig(ByteString.EMPTY)
        }
    }
}
