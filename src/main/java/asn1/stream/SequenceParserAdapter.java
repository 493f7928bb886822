package asn1.stream;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1SequenceParser;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSequence;

public final class SequenceParserAdapter implements ASN1SequenceParser {
    public final ASN1Sequence sequence;
    private int index;

    /**
     * source is used only for the size() call, and getDERObject() returns the second argument.
     */
    public SequenceParserAdapter(final DERSequence source, final DERSequence sequence) {
        super();
        this.sequence = sequence;
        source.size();
    }

    @Override
    public final DERObject getDERObject() {
        return this.sequence;
    }

    /**
     * Hands out the elements in order, a nested sequence or set as its parser, then null.
     */
    @Override
    public final DEREncodable readObject() {
        if (this.index == this.sequence.size()) {
            return null;
        }
        final DEREncodable obj = this.sequence.getObjectAt(this.index++);
        if (obj instanceof ASN1Sequence) {
            return ((ASN1Sequence) obj).parser();
        }
        if (obj instanceof ASN1Set) {
            return ((ASN1Set) obj).parser();
        }
        return obj;
    }
}
