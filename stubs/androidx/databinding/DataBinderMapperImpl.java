package androidx.databinding;

/**
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates for an app: the root of the mapper chain, holding the app module's mapper (which
 * brings in its own dependencies). The app's mapper is named, not linked, as the runtime is built
 * before the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lorvatro.my.team.DataBinderMapperImpl");
    }
}
