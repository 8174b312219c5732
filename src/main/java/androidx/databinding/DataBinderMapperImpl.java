/*
 * Registers the app module's mapper as the single root; the merged base class then adds each
 * mapper that collectDependencies returns, recursively.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil makes on first use: the app module's mapper and,
 * through its dependencies, those of com.sj.business, com.sj.ylw and the adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.haowudai.fxm.DataBinderMapperImpl());
  }
}
