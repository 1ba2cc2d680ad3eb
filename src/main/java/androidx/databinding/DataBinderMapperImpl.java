package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the mapper DataBindingUtil creates, which
 * merges the app's own (com.sk.weichat.DataBinderMapperImpl) with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sk.weichat.DataBinderMapperImpl());
    }
}
