/*
 * Builds one merged mapper for this app's binding layouts by registering the app's own mapper
 * once, when the class is constructed.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the DataBinding compiler writes it into each app: it
 * hands this app's layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syneza.pdf.reader.lite.DataBinderMapperImpl());
    }
}
