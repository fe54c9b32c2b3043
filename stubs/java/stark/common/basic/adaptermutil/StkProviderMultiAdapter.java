// Stand-in for the maker's stark framework (not served by any registry): provider-based list adapter.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Adapter that shows its items through the registered providers: a null item uses the
 * {@link StkEmptyProvider} when one is registered, every other item the first other provider.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
    }

    /**
     * @param spanCount columns the caller lays the list out in; the adapter itself does not need it.
     */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        boolean empty = data.get(position) == null;
        for (int i = 0; i < getItemProviders().size(); i++) {
            BaseItemProvider<T> provider = getItemProviders().valueAt(i);
            if ((provider instanceof StkEmptyProvider) == empty) {
                return provider.getItemViewType();
            }
        }
        return getItemProviders().keyAt(0);
    }
}
