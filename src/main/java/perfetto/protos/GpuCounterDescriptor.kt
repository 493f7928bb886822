/*
 * Defines a protobuf message for GPU counter descriptors and its nested messages and enums, for
 * use with the Wire runtime. None of the three message classes holds field properties, so each
 * instance carries only its unknownFields bytes. Each message's companion ADAPTER does all wire
 * work: it sizes, encodes forward or in reverse, decodes and redacts. The two enums map wire
 * integers to constants through EnumAdapter lookups, and the messages' adapters reference those
 * enum adapters for their enum-typed tags.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * The constructor is protected and takes no arguments, so instances come from this file's adapter
 * code, and every instance starts with empty unknownFields.
 */
class GpuCounterDescriptor protected constructor() : Message<GpuCounterDescriptor, Nothing>(
  adapter = ADAPTER,
  unknownFields = ByteString.EMPTY
) {
  // Builders are not supported for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Equality falls back to unknownFields after the identity and type checks, because the class has
   * no other state to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      unknownFields.hashCode()
      // No field values exist to hash, so an uncached hash fails.
      throw NullPointerException()
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // No field values exist to print, so this always fails.
    throw NullPointerException()
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GpuCounterDescriptor> = object :
        ProtoAdapter<GpuCounterDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterDescriptor::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterDescriptor", 
      Syntax.PROTO_2, 
      null) {
      // The size starts from the retained unknown bytes and then adds one term per tag, 1 through
      // 5. It has to match what encode writes, because the size prefixes the message when it is
      // nested.
      override fun encodedSize(`value`: GpuCounterDescriptor): Int {
        var size = value.unknownFields.size
        size += GpuCounterSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, null)
        size += GpuCounterBlock.ADAPTER.asRepeated().encodedSizeWithTag(2, null)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, null)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, null)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, null)
        return size
      }

      // Tags are written in ascending order, 1 through 5, and the unknown bytes are appended after
      // them.
      override fun encode(writer: ProtoWriter, `value`: GpuCounterDescriptor) {
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, null)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2, null)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, null)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, null)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, null)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and then
      // tags 5 down to 1 therefore yields the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterDescriptor) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, null)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, null)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, null)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2, null)
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, null)
      }

      // forEachTag runs until the end of the message. No tag has a case, so each one goes to
      // readUnknownField, which consumes that field's value and keeps the reader aligned on the
      // next tag.
      override fun decode(reader: ProtoReader): GpuCounterDescriptor {
        reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterDescriptor()
      }

      // Redaction builds a fresh instance with no arguments, so any unknown bytes on the input are
      // not carried over.
      override fun redact(`value`: GpuCounterDescriptor): GpuCounterDescriptor =
          GpuCounterDescriptor()
    }
  }

  /**
   * The wire values do not follow declaration order. PRIMITIVE(38) and FRAGMENT(39) sit between
   * TRIANGLE(27) and MILLIWATT(28), and INSTRUCTION(40) is last, so conversions must use value and
   * never ordinal.
   */
  enum class MeasureUnit(
    override val `value`: Int
  ) : WireEnum {
    NONE(0),

    BIT(1),

    KILOBIT(2),

    MEGABIT(3),

    GIGABIT(4),

    TERABIT(5),

    PETABIT(6),

    BYTE(7),

    KILOBYTE(8),

    MEGABYTE(9),

    GIGABYTE(10),

    TERABYTE(11),

    PETABYTE(12),

    HERTZ(13),

    KILOHERTZ(14),

    MEGAHERTZ(15),

    GIGAHERTZ(16),

    TERAHERTZ(17),

    PETAHERTZ(18),

    NANOSECOND(19),

    MICROSECOND(20),

    MILLISECOND(21),

    SECOND(22),

    MINUTE(23),

    HOUR(24),

    VERTEX(25),

    PIXEL(26),

    TRIANGLE(27),

    /**
     * This is declared after TRIANGLE(27) but encodes as 38.
     */
    PRIMITIVE(38),

    FRAGMENT(39),

    /**
     * The numbering picks up again at 28 here, after the two out-of-order entries above.
     */
    MILLIWATT(28),

    WATT(29),

    KILOWATT(30),

    JOULE(31),

    VOLT(32),

    AMPERE(33),

    CELSIUS(34),

    FAHRENHEIT(35),

    KELVIN(36),

    PERCENT(37),

    INSTRUCTION(40),
    /**
     * The semicolon closes the constant list so the companion object can follow.
     */
    ;

    companion object {
      /**
       * NONE is the proto2 default passed to EnumAdapter.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MeasureUnit> = object : EnumAdapter<MeasureUnit>(
        MeasureUnit::class, 
        Syntax.PROTO_2, 
        NONE) {
        // The lookup is a linear scan matching on value. For example, 38 returns PRIMITIVE and 28
        // returns MILLIWATT, while an unlisted number such as 41 returns null.
        override fun fromValue(value: Int): MeasureUnit? =
            MeasureUnit.values().firstOrNull { it.value == value }
      }
    }
  }

  /**
   * Unlike MeasureUnit, these values run 0 through 6 in declaration order. UNCLASSIFIED, at 0,
   * serves as the adapter's default.
   */
  enum class GpuCounterGroup(
    override val `value`: Int
  ) : WireEnum {
    UNCLASSIFIED(0),

    SYSTEM(1),

    VERTICES(2),

    FRAGMENTS(3),

    PRIMITIVES(4),

    MEMORY(5),

    COMPUTE(6),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GpuCounterGroup> = object : EnumAdapter<GpuCounterGroup>(
        GpuCounterGroup::class, 
        Syntax.PROTO_2, 
        UNCLASSIFIED) {
        // A scan by value, as in MeasureUnit: 5 gives MEMORY, and any number above 6 or below 0
        // gives null.
        override fun fromValue(value: Int): GpuCounterGroup? =
            GpuCounterGroup.values().firstOrNull { it.value == value }
      }
    }
  }

  /**
   * This nested message uses the same pattern as the outer one: no field properties, a protected
   * no-argument constructor, and all wire handling in the companion adapter.
   */
  class GpuCounterSpec protected constructor() : Message<GpuCounterSpec, Nothing>(
    adapter = ADAPTER,
    unknownFields = ByteString.EMPTY
  ) {
    // Builders are not supported for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * As in the outer class, two instances are equal exactly when their unknownFields bytes are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterDescriptor.GpuCounterSpec) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        unknownFields.hashCode()
        // No field values exist to hash, so an uncached hash fails.
        throw NullPointerException()
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // No field values exist to print, so this always fails.
      throw NullPointerException()
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GpuCounterSpec> = object :
          ProtoAdapter<GpuCounterSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterSpec::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterSpec", 
        Syntax.PROTO_2, 
        null) {
        // The size covers tags 1, 2, 3 and 5 through 10, with no tag 4. Tags 7 and 8 go through
        // the repeated MeasureUnit adapter, and tag 10 through the repeated GpuCounterGroup
        // adapter.
        override fun encodedSize(`value`: GpuCounterSpec): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, null)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, null)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, null)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, null)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, null)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(7, null)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(8, null)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(9, null)
          size += GpuCounterGroup.ADAPTER.asRepeated().encodedSizeWithTag(10,
              null)
          return size
        }

        // The write order here is 1, 2, 3, 7, 8, 9, 10, then 5 and 6, not ascending. The reverse
        // encoder below has to mirror exactly this sequence.
        override fun encode(writer: ProtoWriter, `value`: GpuCounterSpec) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, null)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7, null)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8, null)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, null)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10,
              null)
          // Tags 5 and 6 come after tag 10 in the output, which is the layout the reverse encoder
          // reproduces.
          ProtoAdapter.INT64.encodeWithTag(writer, 5, null)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, null)
          writer.writeBytes(value.unknownFields)
        }

        // The calls run 6, 5, 10, 9, 8, 7, 3, 2, 1 after the unknown bytes. Reading the
        // reverse-built buffer front to back gives 1, 2, 3, 7, 8, 9, 10, 5, 6 followed by the
        // unknown bytes, which matches the forward encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterSpec) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, null)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, null)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10,
              null)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, null)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8, null)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7, null)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, null)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
        }

        // Every tag is consumed as an unknown field, in the same way as the outer decoder.
        override fun decode(reader: ProtoReader): GpuCounterSpec {
          reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterSpec()
        }

        override fun redact(`value`: GpuCounterSpec): GpuCounterSpec = GpuCounterSpec()
      }
    }
  }

  /**
   * This nested message follows the same pattern as GpuCounterSpec, with its own tag set, 1
   * through 5.
   */
  class GpuCounterBlock protected constructor() : Message<GpuCounterBlock, Nothing>(
    adapter = ADAPTER,
    unknownFields = ByteString.EMPTY
  ) {
    // Builders are not supported for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only unknownFields decides equality here, as in the other two messages.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterDescriptor.GpuCounterBlock) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        unknownFields.hashCode()
        // No field values exist to hash, so an uncached hash fails.
        throw NullPointerException()
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // No field values exist to print, so this always fails.
      throw NullPointerException()
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GpuCounterBlock> = object :
          ProtoAdapter<GpuCounterBlock>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterBlock::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterBlock", 
        Syntax.PROTO_2, 
        null) {
        // The size sums the unknown bytes and tags 1 through 5. Tag 5 is a repeated UINT32, and
        // tags 3 and 4 are strings.
        override fun encodedSize(`value`: GpuCounterBlock): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, null)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, null)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, null)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, null)
          // Tag 5 is sized through asRepeated(), so it is measured as a list of UINT32 values
          // rather than a single value.
          size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(5, null)
          return size
        }

        // Tags go out in ascending order, 1 through 5, with the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: GpuCounterBlock) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, null)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, null)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, null)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, null)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tags 5 down to 1. Because ReverseProtoWriter builds from the
        // end, this reproduces the forward layout.
        override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterBlock) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, null)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, null)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, null)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, null)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
        }

        // Each tag has no case and goes to readUnknownField, which advances past its value.
        override fun decode(reader: ProtoReader): GpuCounterBlock {
          reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterBlock()
        }

        // Redaction returns a new instance without the input's unknown bytes.
        override fun redact(`value`: GpuCounterBlock): GpuCounterBlock = GpuCounterBlock()
      }
    }
  }
}
