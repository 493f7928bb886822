/*
 * Nested proto2 message carried only as bytes. ADAPTER collects every field into unknownFields
 * when reading and writes them back when writing, with no field decoded into its own property.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The message of TrackDescriptor field 4. None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class ThreadDescriptor(unknownFields: ByteString = ByteString.EMPTY) : Message<ThreadDescriptor, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * Two descriptors are equal when they hold the same bytes, so field order inside those bytes
     * matters.
     */
    override fun equals(other: Any?): Boolean = other === this || other is ThreadDescriptor && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ThreadDescriptor> = object : ProtoAdapter<ThreadDescriptor>(FieldEncoding.LENGTH_DELIMITED, ThreadDescriptor::class, null, Syntax.PROTO_2, null) {
            // The message is length-delimited, so this count becomes the length a parent writes
            // before the bytes; for example, 6 stored bytes give length 6.
            override fun encodedSize(value: ThreadDescriptor): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: ThreadDescriptor) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): ThreadDescriptor = ThreadDescriptor(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: ThreadDescriptor): ThreadDescriptor = ThreadDescriptor()
        }
    }
}
