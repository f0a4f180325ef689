// Stand-in for androidx.databinding.DataBindingUtil (AAR androidx.databinding:databinding-runtime, not on Maven Central).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
    /** The app module's generated mapper; its collectDependencies() bring in the libraries' mappers. */
    private static final String APP_MAPPER = "me.id.wallet.DataBinderMapperImpl";
    private static final List<DataBinderMapper> MAPPERS = new ArrayList<>();

    static {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + APP_MAPPER, e);
        }
    }

    private DataBindingUtil() {
    }

    private static void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : MAPPERS) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        MAPPERS.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** The component bindings get when none is passed; the app never sets one (no setDefaultComponent call). */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** The binding of layoutId built on its inflated root(s): one view, or several for a merge layout. */
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = roots.length == 1
                    ? mapper.getDataBinder(component, roots[0], layoutId)
                    : mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                @SuppressWarnings("unchecked")
                T result = (T) binding;
                return result;
            }
        }
        throw new IllegalArgumentException("no binding for layout "
                + roots[0].getResources().getResourceEntryName(layoutId));
    }
}
