package androidx.databinding;

// What the data binding compiler generates in the app: DataBindingUtil instantiates this class by name.
// It merges the app's mapper (which adds the cloud files and ads mappers as its dependencies) and the
// discover module's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dordezo.pdfreader.DataBinderMapperImpl());
        addMapper(new com.elrino.sdk.discover.DataBinderMapperImpl());
    }
}
