package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

class GpuCounterConfig protected constructor() : Message(null, null) {

	companion object {
		@JvmField
		val adapter = object : ProtoAdapter<GpuCounterConfig>(FieldEncoding.LENGTH_DELIMITED, GpuCounterConfig::class, Syntax.PROTO_2, null) {
			override fun encodedSize(value: GpuCounterConfig): Int {
				// Field 2 is sized as a repeated field. The sum must match encode byte for byte,
				// since it becomes this message's length prefix when nested.
				return value.unknownFields().size + ProtoAdapter.m.encodedSizeWithTag(1, null) + ProtoAdapter.h.asRepeated().encodedSizeWithTag(2, null) + ProtoAdapter.f.encodedSizeWithTag(3, null) + ProtoAdapter.f.encodedSizeWithTag(4, null)
			}

			override fun encode(writer: ProtoWriter, value: GpuCounterConfig) {
				ProtoAdapter.m.encodeWithTag(writer, 1, null)
				ProtoAdapter.h.asRepeated().encodeWithTag(writer, 2, null)
				ProtoAdapter.f.encodeWithTag(writer, 3, null)
				ProtoAdapter.f.encodeWithTag(writer, 4, null)
				writer.writeBytes(value.unknownFields())
			}

			// The order is the reverse of the forward encode because this writer builds output
			// from the end. Unknown fields go first here so they land last.
			override fun encode(writer: ReverseProtoWriter, value: GpuCounterConfig) {
				writer.writeBytes(value.unknownFields())
				ProtoAdapter.f.encodeWithTag(writer, 4, null)
				ProtoAdapter.f.encodeWithTag(writer, 3, null)
				ProtoAdapter.h.asRepeated().encodeWithTag(writer, 2, null)
				ProtoAdapter.m.encodeWithTag(writer, 1, null)
			}
		}
	}

	/**
	 * Identity and type are checked before the unknown-field comparison.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is GpuCounterConfig) {
			return false
		}
		if (unknownFields() != other.unknownFields()) {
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
		var result = c
		if (result == 0) {
			// An uncached hash code cannot be computed and always fails.
			unknownFields().hashCode()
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
