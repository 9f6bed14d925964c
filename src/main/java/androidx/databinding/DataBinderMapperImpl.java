package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name, generated in a normal build: it merges the
 * app's own mapper (and through it the adapters library's one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soltalio.DataBinderMapperImpl());
  }
}
