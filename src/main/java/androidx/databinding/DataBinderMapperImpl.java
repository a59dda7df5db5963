package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this exact name (generated per app in a real
 * build). It merges the mapper of the data-binding adapters library with the app's own mappers,
 * which are loaded by name when first needed (com.elrino.facemagic, com.elrino.beauty_full).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.elrino.facemagic");
        addMapper("com.elrino.beauty_full");
    }
}
