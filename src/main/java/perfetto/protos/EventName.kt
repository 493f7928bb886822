/*
 * The companion ADAPTER encodes an EventName by calling the uint64 adapter for tag 1 and the
 * string adapter for tag 2, each with null, and then copying the instance's unknown fields.
 * Decoding, redaction and newBuilder all throw. Equality, hashing and toString depend only on the
 * unknown fields, and the hash is cached in the Message base.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EventName protected constructor() : Message<EventName, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()


	companion object {
		@JvmField
		val ADAPTER = object : ProtoAdapter<EventName>(FieldEncoding.LENGTH_DELIMITED, EventName::class, null, Syntax.PROTO_2, null) {
			override fun encodedSize(value: EventName): Int {
				// encodedSize must match the bytes that encode writes, because Wire uses it for
				// the length prefix when this LENGTH_DELIMITED message is nested.
				return value.unknownFields.size + ProtoAdapter.UINT64.encodedSizeWithTag(1, null) + ProtoAdapter.STRING.encodedSizeWithTag(2, null)
			}

			override fun encode(writer: ProtoWriter, value: EventName) {
				ProtoAdapter.UINT64.encodeWithTag(writer, 1, null)
				ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
				writer.writeBytes(value.unknownFields)
			}

			// ReverseProtoWriter fills its buffer from the end, so the calls run in reverse,
			// unknown fields first, and the bytes come out in the same order as the forward
			// encode.
			override fun encode(writer: ReverseProtoWriter, value: EventName) {
				writer.writeBytes(value.unknownFields)
				ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
				ProtoAdapter.UINT64.encodeWithTag(writer, 1, null)
			}

			// Encode-only, like the other adapters of these messages.
			override fun decode(reader: ProtoReader): EventName = throw UnsupportedOperationException()

			override fun redact(value: EventName): EventName = throw UnsupportedOperationException()
		}
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is EventName) {
			return false
		}
		if (unknownFields != other.unknownFields) {
			return false
		}
		if (null != null) {
			return false
		}
		if (null != null) {
			return false
		}
		return true
	}

	/**
	 * With an unknown-field hash of 2, the result is 2 * 37 = 74 and then 74 * 37 = 2738, which is
	 * cached; Int overflow wraps without error.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + 0
			result = result * 37 + 0
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String = listOf<String>().joinToString(", ", "EventName{", "}")
}
