package asn1.stream;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1SequenceParser;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSequence;

public final class SequenceParserAdapter implements ASN1SequenceParser {
    public final ASN1Sequence sequence;

    /**
     * source is used only for the n() call, and b() returns the second argument.
     */
    public SequenceParserAdapter(final DERSequence source, final DERSequence sequence) {
        super();
        this.sequence = sequence;
        source.n();
    }

    @Override
    public final DERObject b() {
        return this.sequence;
    }
}
