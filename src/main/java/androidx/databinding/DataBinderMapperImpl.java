/*
 * The package-private constructor registers this module's generated mapper, so lookups through the
 * merged mapper reach it.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks; it joins this module's mapper and the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.nornerix.mbankcore.DataBinderMapperImpl());
    }
}
