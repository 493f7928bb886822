/*
 * Wire-based proto2 message types for a perf event configuration, each pairing a Message subclass
 * with a companion ProtoAdapter that computes the encoded size and writes the bytes. The outer
 * adapter nests CallstackSampling at tag 16, and that adapter nests Scope at tag 1, so one encode
 * call walks down through all three adapters. Each adapter has a forward encode, a reverse encode
 * and an encodedSize that must cover the same tags. The reverse encode calls them in exactly the
 * opposite order. Equality and hashing of all three messages depend only on unknownFields, which
 * the constructors set to an empty ByteString.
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

/**
 * The only state is the unknownFields inherited from Message, and the super call fills it with
 * ByteString.EMPTY.
 */
class PerfEventConfig protected constructor() : Message<PerfEventConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
    /**
     * Callers of newBuilder always get UnsupportedOperationException, and the Nothing return type
     * lets the compiler treat the call as never returning.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  /**
   * The length-delimited encoding means that when the outer adapter writes this message at tag 16,
   * its bytes are preceded by a length prefix taken from encodedSize.
   */
  class CallstackSampling protected constructor() : Message<CallstackSampling, Nothing>(ADAPTER, ByteString.EMPTY) {
      override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    // Two instances are equal when their unknownFields bytes match, whatever their identity; the
    // identity check only short-circuits.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CallstackSampling) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      // The cached value in Message.hashCode is reused. A value of 0 means not yet computed, so a
      // message whose computed hash is 0 is recomputed on every call.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // For example, if unknownFields hashes to 2, the first step gives 2*37 = 74 and the next
        // gives 74*37 = 2738; larger values wrap on Int overflow.
        result = result * 37
        result = result * 37
        super.hashCode = result
      }
      return result
    }

    // The list is empty, so the result is always the literal CallstackSampling{} with nothing
    // between the braces.
    override fun toString(): String =
        listOf<String>().joinToString(", ", "CallstackSampling{", "}")

    companion object {
      // @JvmField exposes ADAPTER to Java as a static field instead of through a companion getter.
      @JvmField
      val ADAPTER: ProtoAdapter<CallstackSampling> = object
          : ProtoAdapter<CallstackSampling>(FieldEncoding.LENGTH_DELIMITED,
          CallstackSampling::class, null, Syntax.PROTO_2, null) {
        // The total must match exactly the tags the encode methods write, because an enclosing
        // length-delimited writer uses this number as the length prefix; a mismatch misaligns
        // every byte after it.
        override fun encodedSize(`value`: CallstackSampling): Int {
          var size = value.unknownFields.size
          // Scope is length-delimited, so its encodedSizeWithTag counts the tag key and the length
          // prefix as well as the body.
          size += Scope.ADAPTER.encodedSizeWithTag(1, null)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, null)
          return size
        }

        // Tag 1, then tag 2, then the raw unknown field bytes, so unknown fields always follow the
        // known ones in the output.
        override fun encode(writer: ProtoWriter, `value`: CallstackSampling) {
          Scope.ADAPTER.encodeWithTag(writer, 1, null)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, null)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so these calls run opposite to the
        // forward encode and still yield the same byte sequence; a new field must go at mirrored
        // positions in both methods.
        override fun encode(writer: ReverseProtoWriter, `value`: CallstackSampling) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, null)
          Scope.ADAPTER.encodeWithTag(writer, 1, null)
        }

          // Encode-only, like the other adapters of these messages.
          override fun decode(reader: ProtoReader): CallstackSampling = throw UnsupportedOperationException()

          // Redaction is unsupported too, so redacting any of these messages throws.
          override fun redact(value: CallstackSampling): CallstackSampling = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Nested at tag 1 of CallstackSampling. The adapter declares repeated int32 fields at tags 1 and
   * 3, repeated strings at 2 and 4, and a uint32 at 5.
   */
  class Scope protected constructor() : Message<Scope, Nothing>(ADAPTER, ByteString.EMPTY) {
      override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Scope) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        // Throws NullPointerException while the hash is not yet cached.
        unknownFields.hashCode()
        throw NullPointerException()
      }
      return result
    }

    override fun toString(): String {
      // Always throws NullPointerException.
      val result = mutableListOf<String>()
      throw NullPointerException()
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Scope> = object : ProtoAdapter<Scope>(FieldEncoding.LENGTH_DELIMITED,
          Scope::class, null, Syntax.PROTO_2, null) {
        // Writing size = X + size is the same sum as size += X; the order of the additions does
        // not change the total, only the set of tags does.
        override fun encodedSize(`value`: Scope): Int {
          var size = value.unknownFields.size
          // Each repeated adapter is created by asRepeated at the call site rather than kept in a
          // field.
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, null)
          size = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, null) + size
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, null)
          size = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, null) + size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, null)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Scope) {
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, null)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, null)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, null)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, null)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, null)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown fields are written first, then tags 5 down to 1, so the buffer reads as tags 1
        // to 5 followed by unknown fields, the same as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Scope) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, null)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, null)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, null)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, null)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, null)
        }

          // Encode-only, like the other adapters of these messages.
          override fun decode(reader: ProtoReader): Scope = throw UnsupportedOperationException()

          override fun redact(value: Scope): Scope = throw UnsupportedOperationException()
      }
    }
  }

  /**
   * Only unknownFields is compared, so any two instances made by the constructor, which gives both
   * empty unknown fields, compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEventConfig) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Throws NullPointerException while the hash is not yet cached.
      unknownFields.hashCode()
      throw NullPointerException()
    }
    return result
  }

  override fun toString(): String {
    // Always throws NullPointerException.
    val result = mutableListOf<String>()
    throw NullPointerException()
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PerfEventConfig> = object
        : ProtoAdapter<PerfEventConfig>(FieldEncoding.LENGTH_DELIMITED, PerfEventConfig::class,
        null,
        Syntax.PROTO_2, null) {
      // Tags 16, 17 and 18 are above 15, so each of their keys takes two varint bytes instead of
      // one. For example, tag 16 with wire type 2 gives key (16 shl 3) or 2 = 130, which is
      // written as 0x82 0x01.
      override fun encodedSize(`value`: PerfEventConfig): Int {
        var size = value.unknownFields.size
        size += PerfEvents.Timebase.ADAPTER.encodedSizeWithTag(15, null)
        size += PerfEventConfig.CallstackSampling.ADAPTER.encodedSizeWithTag(16, null)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, null)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, null)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, null)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, null)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, null)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, null)
        size = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, null) + size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, null)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, null)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, null)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, null)
        size = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, null) + size
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, null)
        size = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, null) + size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, null)
        return size
      }

      // Fields are written in the order 15, 16, 8, 3, 17, 13, 9, 10, 18, 1, 2, 12, 4, 5, 6, 7, 11,
      // not by tag number. Protobuf readers accept any field order, but the reverse encode depends
      // on this exact sequence.
      override fun encode(writer: ProtoWriter, `value`: PerfEventConfig) {
        PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, null)
        // The CallstackSampling adapter runs here and in turn writes its own nested Scope.
        PerfEventConfig.CallstackSampling.ADAPTER.encodeWithTag(writer, 16, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, null)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, null)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, null)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, null)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, null)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, null)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, null)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, null)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, null)
        // Unknown fields come last, after tag 11.
        writer.writeBytes(value.unknownFields)
      }

      // This is the exact reverse of the forward sequence, starting with unknown fields and ending
      // with tag 15, so both writers produce identical bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: PerfEventConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, null)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, null)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, null)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, null)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, null)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, null)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, null)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, null)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, null)
        PerfEventConfig.CallstackSampling.ADAPTER.encodeWithTag(writer, 16, null)
        PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, null)
      }

        // Encode-only, like the other adapters of these messages.
        override fun decode(reader: ProtoReader): PerfEventConfig = throw UnsupportedOperationException()

        override fun redact(value: PerfEventConfig): PerfEventConfig = throw UnsupportedOperationException()
    }
  }
}
