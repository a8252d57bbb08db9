package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name; written by the data-binding compiler
 * in a Gradle build. addMapper also adds the app mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Package-private constructor, so only code in androidx.databinding can build it.
    addMapper(new com.seldelix.new_audio_1.DataBinderMapperImpl());
  }
}
