package android.databinding;

/**
 * App-level data binding mapper (the glue the Android build would generate under this name): it
 * merges the module mappers of this app, each bringing its own dependencies. The module mappers are
 * loaded by class name so that this class compiles while some of them are still out of the build;
 * a mapper that is not built is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String[] MODULE_MAPPERS = {
            "com.elbebex.wtopic.DataBinderMapperImpl",
            "com.elbebex.module.chat.DataBinderMapperImpl",
            "com.elbebex.module.core.DataBinderMapperImpl",
            "com.elbebex.module.settings.DataBinderMapperImpl",
            "com.elbebex.module.topic.DataBinderMapperImpl",
            "com.elbebex.module.user.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            DataBinderMapper mapper = loadMapper(name);
            if (mapper != null) {
                addMapper(mapper);
            }
        }
    }

    private static DataBinderMapper loadMapper(String className) {
        Class<?> mapperClass;
        try {
            mapperClass = Class.forName(className);
        } catch (ClassNotFoundException notBuilt) {
            return null;
        }
        try {
            return (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}
