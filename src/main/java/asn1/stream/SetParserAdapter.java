package asn1.stream;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1SetParser;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSet;

public final class SetParserAdapter implements ASN1SetParser {
    public final ASN1Set set;
    private int index;

    /**
     * As in the sequence adapter, source only receives size(), and getDERObject() returns set.
     */
    public SetParserAdapter(final DERSet source, final DERSet set) {
        super();
        this.set = set;
        source.size();
    }

    @Override
    public final DERObject getDERObject() {
        return this.set;
    }

    /**
     * Hands out the elements in order, a nested sequence or set as its parser, then null.
     */
    @Override
    public final DEREncodable readObject() {
        if (this.index == this.set.size()) {
            return null;
        }
        final DEREncodable obj = this.set.getObjectAt(this.index++);
        if (obj instanceof ASN1Sequence) {
            return ((ASN1Sequence) obj).parser();
        }
        if (obj instanceof ASN1Set) {
            return ((ASN1Set) obj).parser();
        }
        return obj;
    }
}
