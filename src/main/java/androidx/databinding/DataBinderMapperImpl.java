package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper (com.taltenex.atom.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taltenex.atom.DataBinderMapperImpl());
  }
}
