/*
 * Defines two encode-only Wire protobuf messages, UiState and its nested HighlightProcess.
 * UiState's adapter writes two signed 64-bit fields under tags 1 and 2 and embeds a
 * HighlightProcess under tag 3. Serialization passes from UiState.ADAPTER into
 * HighlightProcess.ADAPTER for that embedded field, and the nested adapter writes an unsigned
 * 32-bit tag 1 and a string tag 2. Both classes cache hashCode in the Message base, return a bare
 * name in braces from toString, and throw on building, decoding and redaction.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Only the protected constructor exists and it fixes unknownFields to ByteString.EMPTY, so any two
 * UiState instances compare equal under equals.
 */
class UiState protected constructor() : Message<UiState, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UiState) return false
        if (this.unknownFields != other.unknownFields) return false
        if (javaClass != other.javaClass) return false
        if (javaClass != other.javaClass) return false
        if (javaClass != other.javaClass) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning unset. Starting from
     * unknownFields.hashCode(), the three result * 37 + 0 steps (one per field) multiply it by 37
     * cubed, 50653, so a start of 2 yields 101306, with Int overflow wrapping larger values.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            super.hashCode = result
        }
        return result
    }

    /**
     * The builder list is empty, so the output is just UiState{}.
     */
    override fun toString(): String {
        val builder = ArrayList<Any>()
        return builder.joinToString(", ", "UiState{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = object : com.squareup.wire.ProtoAdapter<UiState>(
            FieldEncoding.LENGTH_DELIMITED,  /* fieldEncoding */
            UiState::class,  /* type */
            null,
            Syntax.PROTO_2,
            null
        ) {
            public override fun encode(writer: com.squareup.wire.ProtoWriter, value: UiState) {
                // INT64 is written as a varint, and under protobuf's encoding a negative value
                // takes the full ten bytes.
                ProtoAdapter.INT64.encodeWithTag(writer, 1, null)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, null)
                // The embedded message goes through HighlightProcess.ADAPTER, and for the forward
                // writer its length prefix comes from HighlightProcess encodedSize.
                HighlightProcess.ADAPTER.encodeWithTag(writer, 3, null)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in descending tag order, because ReverseProtoWriter
            // prepends each write.
            public override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: UiState) {
                writer.writeBytes(value.unknownFields)
                HighlightProcess.ADAPTER.encodeWithTag(writer, 3, null)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, null)
                ProtoAdapter.INT64.encodeWithTag(writer, 1, null)
            }

            public override fun encodedSize(value: UiState): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, null)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, null)
                // Must agree with encode tag for tag, or the length prefix written by an enclosing
                // forward encode would not match the bytes.
                size += HighlightProcess.ADAPTER.encodedSizeWithTag(3, null)
                return size
            }

            // Encode-only, like the other adapters of these messages.
            override fun decode(reader: ProtoReader): UiState = throw UnsupportedOperationException()

            override fun redact(value: UiState): UiState = throw UnsupportedOperationException()
        }
    }

    /**
     * Nested message that UiState embeds under tag 3. Like its parent, it has only the protected
     * constructor, so unknownFields is always ByteString.EMPTY.
     */
    class HighlightProcess protected constructor() : Message<HighlightProcess, Nothing>(ADAPTER, ByteString.EMPTY) {
        override fun newBuilder(): Nothing = throw UnsupportedOperationException()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HighlightProcess) return false
            if (this.unknownFields != other.unknownFields) return false
            if (javaClass != other.javaClass) return false
            if (javaClass != other.javaClass) return false
            return true
        }

        /**
         * Uses the same caching as UiState but with two field steps, so a start of 2 gives 2 * 37
         * * 37 = 2738.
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

        override fun toString(): String {
            val builder = ArrayList<Any>()
            return builder.joinToString(", ", "HighlightProcess{", "}")
        }

        companion object {
            @JvmField
            val ADAPTER = object : com.squareup.wire.ProtoAdapter<HighlightProcess>(
                FieldEncoding.LENGTH_DELIMITED,  /* fieldEncoding */
                HighlightProcess::class,  /* type */
                null,
                Syntax.PROTO_2,
                null
            ) {
                public override fun encode(writer: com.squareup.wire.ProtoWriter, value: HighlightProcess) {
                    // Tag 1 is an unsigned 32-bit varint and tag 2 a length-prefixed UTF-8 string.
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
                    writer.writeBytes(value.unknownFields)
                }

                // Writes tag 2 before tag 1 so that the prepended result matches the forward
                // layout.
                public override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: HighlightProcess) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
                }

                public override fun encodedSize(value: HighlightProcess): Int {
                    var size = value.unknownFields.size
                    // Sums the same two tags both encodes write, plus the unknown-field bytes.
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, null)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, null)
                    return size
                }

                // Encode-only, like the other adapters of these messages.
                override fun decode(reader: ProtoReader): HighlightProcess = throw UnsupportedOperationException()

                override fun redact(value: HighlightProcess): HighlightProcess = throw UnsupportedOperationException()
            }
        }
    }
}
