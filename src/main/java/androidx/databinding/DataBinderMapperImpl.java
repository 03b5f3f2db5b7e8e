package androidx.databinding;

/**
 * The data binding compiler writes this class for each app: DataBindingUtil instantiates it by name, and it
 * hands layouts on to the app's own mapper, com.alsatix.doctime.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alsatix.doctime.DataBinderMapperImpl());
    }
}
