// The mapper the data binding runtime loads by this name (DataBindingUtil); normally generated, it registers the app's mapper.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's generated mapper is added, so binding lookups resolve to the app's own
    // layouts.
    addMapper(new com.zentania.app.DataBinderMapperImpl());
  }
}
