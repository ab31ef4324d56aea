package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as an Android build would generate it: it merges
 * the app module's mapper (which brings in its own dependencies through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cynemex.svqqwx.DataBinderMapperImpl());
    }
}
