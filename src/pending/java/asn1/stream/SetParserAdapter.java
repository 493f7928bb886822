package asn1.stream;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1SetParser;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSet;

public final class SetParserAdapter implements ASN1SetParser {
    public final ASN1Set set;

    /**
     * As in the sequence adapter, source only receives n(), and b() returns set.
     */
    public SetParserAdapter(final DERSet source, final DERSet set) {
        super();
        this.set = set;
        source.n();
    }

    @Override
    public final DERObject b() {
        return this.set;
    }
}
