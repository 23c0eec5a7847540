/*
 * Stand-in for the Android data binding runtime (not served in a version that fits): DataBindingComponent.
 * The build's binding compiler normally generates it with one getter per binding adapter class that
 * needs an instance; every binding adapter in this tree is static, so it declares none. Bindings
 * receive and keep it (ViewDataBinding, DataBinderMapper.getDataBinder).
 */
package android.databinding;

public interface DataBindingComponent {
}
