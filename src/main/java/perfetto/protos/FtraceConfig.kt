/*
 * FtraceConfig and its nested CompactSchedConfig are Wire messages with encode-only adapters.
 * FtraceConfig's adapter calls repeated-string adapters for tags 1 to 3, uint32 adapters for tags
 * 10 and 11, CompactSchedConfig.ADAPTER for tag 12 and bool adapters for tags 13 and 14, each with
 * null, and then appends the unknown fields. The nested adapter follows the same pattern with a
 * single bool at tag 1. Both messages compare, hash and print from their unknown fields only, and
 * neither can be decoded, redacted or rebuilt.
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

class FtraceConfig protected constructor() : Message<FtraceConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()


	companion object {
		@JvmField
		val ADAPTER = object : ProtoAdapter<FtraceConfig>(FieldEncoding.LENGTH_DELIMITED, FtraceConfig::class, null, Syntax.PROTO_2, null) {
			override fun encodedSize(value: FtraceConfig): Int {
				// The terms are summed in a different order from the encode calls, which leaves
				// the total unchanged. The size for tag 12 comes from CompactSchedConfig.ADAPTER,
				// whose own encodedSize sets the nested message's length prefix.
				return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, null) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, null) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, null) + value.unknownFields.size + ProtoAdapter.UINT32.encodedSizeWithTag(10, null) + ProtoAdapter.UINT32.encodedSizeWithTag(11, null) + CompactSchedConfig.ADAPTER.encodedSizeWithTag(12, null) + ProtoAdapter.BOOL.encodedSizeWithTag(13, null) + ProtoAdapter.BOOL.encodedSizeWithTag(14, null)
			}

			// Tags go out in ascending order (1, 2, 3, then 10 to 14) with unknown fields last;
			// the reverse encode below must mirror this sequence exactly.
			override fun encode(writer: ProtoWriter, value: FtraceConfig) {
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, null)
				ProtoAdapter.UINT32.encodeWithTag(writer, 10, null)
				ProtoAdapter.UINT32.encodeWithTag(writer, 11, null)
				CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, null)
				ProtoAdapter.BOOL.encodeWithTag(writer, 13, null)
				ProtoAdapter.BOOL.encodeWithTag(writer, 14, null)
				writer.writeBytes(value.unknownFields)
			}

			// The calls run in exactly the opposite order because ReverseProtoWriter prepends, so
			// the finished bytes match the forward encode.
			override fun encode(writer: ReverseProtoWriter, value: FtraceConfig) {
				writer.writeBytes(value.unknownFields)
				ProtoAdapter.BOOL.encodeWithTag(writer, 14, null)
				ProtoAdapter.BOOL.encodeWithTag(writer, 13, null)
				CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, null)
				ProtoAdapter.UINT32.encodeWithTag(writer, 11, null)
				ProtoAdapter.UINT32.encodeWithTag(writer, 10, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, null)
				ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
			}

			// Encode-only, like the other adapters of these messages.
			override fun decode(reader: ProtoReader): FtraceConfig = throw UnsupportedOperationException()

			override fun redact(value: FtraceConfig): FtraceConfig = throw UnsupportedOperationException()
		}
	}

	/**
	 * FtraceConfig's adapter embeds this message at tag 12 through this ADAPTER, which has the
	 * same encode-only shape with one bool at tag 1.
	 */
	class CompactSchedConfig protected constructor() : Message<CompactSchedConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
		override fun newBuilder(): Nothing = throw UnsupportedOperationException()


		companion object {
			@JvmField
			val ADAPTER = object : ProtoAdapter<CompactSchedConfig>(FieldEncoding.LENGTH_DELIMITED, CompactSchedConfig::class, null, Syntax.PROTO_2, null) {
				override fun encodedSize(value: CompactSchedConfig): Int {
					return value.unknownFields.size + ProtoAdapter.BOOL.encodedSizeWithTag(1, null)
				}

				override fun encode(writer: ProtoWriter, value: CompactSchedConfig) {
					ProtoAdapter.BOOL.encodeWithTag(writer, 1, null)
					writer.writeBytes(value.unknownFields)
				}

				override fun encode(writer: ReverseProtoWriter, value: CompactSchedConfig) {
					writer.writeBytes(value.unknownFields)
					ProtoAdapter.BOOL.encodeWithTag(writer, 1, null)
				}

				// Encode-only, like the other adapters of these messages.
				override fun decode(reader: ProtoReader): CompactSchedConfig = throw UnsupportedOperationException()

				override fun redact(value: CompactSchedConfig): CompactSchedConfig = throw UnsupportedOperationException()
			}
		}

		/**
		 * Once the identity and type checks pass, equality comes down to comparing the unknown
		 * fields.
		 */
		override fun equals(other: Any?): Boolean {
			if (other === this) {
				return true
			}
			if (other !is CompactSchedConfig) {
				return false
			}
			if (unknownFields != other.unknownFields) {
				return false
			}
			if (null != null) {
				return false
			}
			return true
		}

		/**
		 * The hash is cached in super.hashCode, and 0 means not yet computed, so a hash that works out to 0 is
		 * recomputed on every call. With an unknown-field hash of 2, the result is 2 * 37 + 0 =
		 * 74.
		 */
		override fun hashCode(): Int {
			var result = super.hashCode
			if (result == 0) {
				result = unknownFields.hashCode()
				result = result * 37 + 0
				super.hashCode = result
			}
			return result
		}

		/**
		 * With no fields listed, the result is always CompactSchedConfig{}.
		 */
		override fun toString(): String = listOf<String>().joinToString(", ", "CompactSchedConfig{", "}")
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is FtraceConfig) {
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

	/**
	 * Unlike the nested class, no per-field multiplication is applied, so an unknown-field hash of
	 * 5 yields 5 and caches it.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			// An uncached hash code is computed from the unknown fields and cached.
			result = unknownFields.hashCode()
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		// No fields are held, so the list stays empty.
		val arrayList = ArrayList<Any>()
		// Joining an empty list with this prefix and suffix yields FtraceConfig{}.
		return arrayList.joinToString(", ", "FtraceConfig{", "}")
	}
}
