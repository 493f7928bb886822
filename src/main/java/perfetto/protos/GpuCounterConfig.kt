/*
 * The companion ADAPTER encodes GpuCounterConfig by calling a uint64 adapter for tag 1, a repeated
 * uint32 adapter for tag 2 and bool adapters for tags 3 and 4, each with null, and then writing
 * the unknown fields. The reverse encode issues the same calls backwards, so both writers yield
 * one byte order. Decoding, redaction and newBuilder throw, and equals compares only the unknown
 * fields.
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

class GpuCounterConfig protected constructor() : Message<GpuCounterConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()


	companion object {
		@JvmField
		val ADAPTER = object : ProtoAdapter<GpuCounterConfig>(FieldEncoding.LENGTH_DELIMITED, GpuCounterConfig::class, null, Syntax.PROTO_2, null) {
			override fun encodedSize(value: GpuCounterConfig): Int {
				// The size is the unknown-field bytes plus each tagged field's size, and it must
				// agree with what both encode paths write.
				return value.unknownFields.size + ProtoAdapter.UINT64.encodedSizeWithTag(1, null) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, null) + ProtoAdapter.BOOL.encodedSizeWithTag(3, null) + ProtoAdapter.BOOL.encodedSizeWithTag(4, null)
			}

			override fun encode(writer: ProtoWriter, value: GpuCounterConfig) {
				ProtoAdapter.UINT64.encodeWithTag(writer, 1, null)
				ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, null)
				ProtoAdapter.BOOL.encodeWithTag(writer, 3, null)
				ProtoAdapter.BOOL.encodeWithTag(writer, 4, null)
				writer.writeBytes(value.unknownFields)
			}

			// ReverseProtoWriter builds its output from the end, so the unknown fields come first
			// here and tag 1 comes last.
			override fun encode(writer: ReverseProtoWriter, value: GpuCounterConfig) {
				writer.writeBytes(value.unknownFields)
				ProtoAdapter.BOOL.encodeWithTag(writer, 4, null)
				ProtoAdapter.BOOL.encodeWithTag(writer, 3, null)
				ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, null)
				ProtoAdapter.UINT64.encodeWithTag(writer, 1, null)
			}

			// Encode-only, like the other adapters of these messages.
			override fun decode(reader: ProtoReader): GpuCounterConfig = throw UnsupportedOperationException()

			override fun redact(value: GpuCounterConfig): GpuCounterConfig = throw UnsupportedOperationException()
		}
	}

	/**
	 * After the identity and type checks, the result depends only on whether the unknown-field
	 * ByteStrings are equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is GpuCounterConfig) {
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
		if (null != null) {
			return false
		}
		if (null != null) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			// An uncached hash code cannot be computed and always fails.
			unknownFields.hashCode()
			throw NullPointerException()
		}
		return result
	}

	override fun toString(): String {
		// Always fails.
		val arrayList = ArrayList<Any>()
		throw NullPointerException()
	}
}
