/*
 * The type delegate of X0.f_2: getItemType gives a row's view type, addItemType pairs each view
 * type with its layout.
 */
package a1;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public abstract class a_2<T> extends BaseMultiTypeDelegate<T> {
}
