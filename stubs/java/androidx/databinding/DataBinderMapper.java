// Stand-in for androidx.databinding's DataBinderMapper (databinding-runtime, not served here). The
// app supplies androidx.databinding.DataBinderMapperImpl, which maps its data-binding layouts.
package androidx.databinding;

import android.view.View;

/**
 * Lacks the library's View[] getDataBinder overload and convertBrIdToString.
 */
public abstract class DataBinderMapper {

    /** The binding of the given layout for its inflated root view, or null for another layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id that a root tag such as "layout/name_0" names, or 0 when it names none. */
    public abstract int getLayoutId(String tag);
}
