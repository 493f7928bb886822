package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import app.layout.LayoutHelpers

class FtraceConfig protected constructor() : Message(null, null) {

	companion object {
		@JvmField
		val adapter = object : ProtoAdapter<FtraceConfig>(FieldEncoding.LENGTH_DELIMITED, FtraceConfig::class, Syntax.PROTO_2, null) {
			override fun encodedSize(value: FtraceConfig): Int {
				// Repeated fields 1 to 3 are summed through nested calls started from the
				// unknown-field size, then fields 10 to 14 are added. The total must match what
				// encode writes.
				return LayoutHelpers.sumEncodedSize(ProtoAdapter.STRING, 3, null, LayoutHelpers.sumEncodedSize(ProtoAdapter.STRING, 2, null, LayoutHelpers.sumEncodedSize(ProtoAdapter.STRING, 1, null, value.unknownFields().size))) + ProtoAdapter.h.encodedSizeWithTag(10, null) + ProtoAdapter.h.encodedSizeWithTag(11, null) + CompactSchedConfig.adapter.encodedSizeWithTag(12, null) + ProtoAdapter.f.encodedSizeWithTag(13, null) + ProtoAdapter.f.encodedSizeWithTag(14, null)
			}

			override fun encode(writer: ProtoWriter, value: FtraceConfig) {
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, null)
				ProtoAdapter.h.encodeWithTag(writer, 10, null)
				ProtoAdapter.h.encodeWithTag(writer, 11, null)
				CompactSchedConfig.adapter.encodeWithTag(writer, 12, null)
				ProtoAdapter.f.encodeWithTag(writer, 13, null)
				ProtoAdapter.f.encodeWithTag(writer, 14, null)
				writer.writeBytes(value.unknownFields())
			}

			// This is the reverse of the forward order, with unknown fields written first, because
			// this writer fills from the end. The resulting bytes match the forward encode.
			override fun encode(writer: ReverseProtoWriter, value: FtraceConfig) {
				writer.writeBytes(value.unknownFields())
				ProtoAdapter.f.encodeWithTag(writer, 14, null)
				ProtoAdapter.f.encodeWithTag(writer, 13, null)
				CompactSchedConfig.adapter.encodeWithTag(writer, 12, null)
				ProtoAdapter.h.encodeWithTag(writer, 11, null)
				ProtoAdapter.h.encodeWithTag(writer, 10, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
			}
		}
	}

	/**
	 * Nested message written as field 12 of FtraceConfig. It holds field 1 plus unknown fields.
	 */
	class CompactSchedConfig protected constructor() : Message(null, null) {

		companion object {
			@JvmField
			val adapter = object : ProtoAdapter<CompactSchedConfig>(FieldEncoding.LENGTH_DELIMITED, CompactSchedConfig::class, Syntax.PROTO_2, null) {
				override fun encodedSize(value: CompactSchedConfig): Int {
					return value.unknownFields().size + ProtoAdapter.f.encodedSizeWithTag(1, null)
				}

				override fun encode(writer: ProtoWriter, value: CompactSchedConfig) {
					ProtoAdapter.f.encodeWithTag(writer, 1, null)
					writer.writeBytes(value.unknownFields())
				}

				override fun encode(writer: ReverseProtoWriter, value: CompactSchedConfig) {
					writer.writeBytes(value.unknownFields())
					ProtoAdapter.f.encodeWithTag(writer, 1, null)
				}
			}
		}

		override fun equals(other: Any?): Boolean {
			if (other === this) {
				return true
			}
			if (other !is CompactSchedConfig) {
				return false
			}
			if (unknownFields() != other.unknownFields()) {
				return false
			}
			if (null != null) {
				return false
			}
			return true
		}

		/**
		 * The hash is cached in c, and 0 means not yet computed, so a hash that works out to 0 is
		 * recomputed on every call. With an unknown-field hash of 2, the result is 2 * 37 + 0 =
		 * 74.
		 */
		override fun hashCode(): Int {
			var result = c
			if (result == 0) {
				result = unknownFields().hashCode()
				result = result * 37 + 0
				this.c = result
			}
			return result
		}

		override fun toString(): String = LayoutHelpers.joinWithTransform(", ", "CompactSchedConfig{", "}", null, 56)
	}

	/**
	 * The same instance returns true at once. Any other instance is compared by unknown fields
	 * first.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is FtraceConfig) {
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
